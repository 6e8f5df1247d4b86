package unnamed

import android.content.Context
import com.veltavo.player.downloadmanager.infrastructure.database.DownloadsDb

class DownloadsDbProvider {

    constructor()

    /**
     * The Int argument is ignored.
     */
    constructor(i: Int)

    companion object {
        @Deprecated("")
        @JvmField
        val DATABASE_NAME = "downloadsDatabase.db"

        @JvmStatic
        fun createDatabase(partitionName: String, scope: DependencyScope, parameters: wni): DownloadsDb {
            return buildDatabase(partitionName, scope, parameters)
        }

        // Registers a single DownloadsDb definition whose file name is prefixed with the partition name.
        private fun registerModule(partitionName: String, partition: ContentPartition) {
            val definition = DatabaseNameArg(partitionName, 4)
            val options = ModuleDefinition(
                ContentCoordinator.ROOT,
                DownloadsDb::class,
                null,
                definition,
                1,
                emptyList()
            )
            partition.addFactory(ModuleWrapper(options))
        }

        private fun buildDatabase(
            partitionName: String,
            scope: DependencyScope,
            parameters: wni
        ): DownloadsDb {
            // The Context is resolved from the scope with no qualifier or parameters.
            val builder = SharedUtils.createDatabaseBuilder(
                scope.get(
                    Context::class,
                    null,
                    null
                ) as Context,
                DownloadsDb::class.java, "$partitionName$DATABASE_NAME"
            )
            // Migrations are registered before build so they apply when an existing file is
            // opened.
            builder.addMigrations(
                Migrations.first(), Migrations.second(), Migrations.third(), Migrations.fourth()
            )
            return builder.build() as DownloadsDb
        }
    }

    /**
     * Each call returns a new partition holding one DownloadsDb definition.
     */
    fun createModule(partitionName: String): ContentPartition {
        val partition = ContentPartition()
        registerModule(partitionName, partition)
        return partition
    }
}
