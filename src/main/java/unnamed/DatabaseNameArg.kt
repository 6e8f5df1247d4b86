package unnamed

import com.veltavo.player.downloadmanager.infrastructure.database.DownloadsDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The downloads database definition of a partition: its file is named after the partition. */
class DatabaseNameArg(private val partitionName: String, kind: Int) : (Scope, ParametersHolder) -> DownloadsDb {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadsDb =
        DownloadsDbProvider.createDatabase(partitionName, scope, parameters)
}
