/*
 * Builds the downloads database and a Koin module that registers it for one partition.
 * createModule makes an empty Module and adds a single-instance factory for DownloadsDb.
 * buildDatabase gets the Android Context from the Koin scope, names the file by putting the
 * partition name in front of DATABASE_NAME, and adds four migrations before building. The
 * companion holds the shared file name and the static entry points.
 */
package unnamed

import android.content.Context
import com.veltavo.player.downloadmanager.infrastructure.database.DownloadsDb
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.instance.SingleInstanceFactory

class DownloadsDbProvider {

    constructor()

    constructor(i: Int)

    companion object {
        @Deprecated("")
        @JvmField
        val DATABASE_NAME = "downloadsDatabase.db"

        @JvmStatic
        fun createDatabase(partitionName: String, scope: Scope, parameters: ParametersHolder): DownloadsDb {
            return buildDatabase(partitionName, scope, parameters)
        }

        // Registers a single DownloadsDb definition whose file name is prefixed with the partition name.
        private fun registerModule(partitionName: String, partition: Module) {
            val definition = DatabaseNameArg(partitionName, 4)
            val options = ModuleDefinition(
                ContentCoordinator.ROOT,
                DownloadsDb::class,
                null,
                definition,
                1,
                emptyList()
            )
            partition.addFactory(SingleInstanceFactory(options))
        }

        private fun buildDatabase(
            partitionName: String,
            scope: Scope,
            parameters: ParametersHolder
        ): DownloadsDb {
            // The partition name is joined to the file name with no separator, so partition
            // "guest" gives the file "guestdownloadsDatabase.db".
            val builder = SharedUtils.createDatabaseBuilder(
                scope.get(
                    Context::class,
                    null,
                    null
                ) as Context,
                DownloadsDb::class.java, "$partitionName$DATABASE_NAME"
            )
            // All four migrations are added to the builder before build is called, so they are in
            // place when the database is created.
            builder.addMigrations(
                Migrations.first(), Migrations.second(), Migrations.third(), Migrations.fourth()
            )
            return builder.build() as DownloadsDb
        }
    }

    /**
     * Each call returns a new Module holding one DownloadsDb factory for the given partition.
     */
    fun createModule(partitionName: String): Module {
        val partition = Module()
        registerModule(partitionName, partition)
        return partition
    }
}
