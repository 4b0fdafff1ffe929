/*
 * Lazily builds one Room database file, "mock_location.db", and one MockHistoryDataSource per
 * process, then hands the same instances back on later calls. getMockHistoryDataSource locks on
 * this object, so getDatabase and createDatabase are reached only while that lock is held.
 * getDatabase reuses the database or builds it from the application context, and its DAO backs the
 * cached data source.
 */
package ltd.lemeng.mockmap.data

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import ltd.lemeng.mockmap.data.source.MockHistoryDataSource

object DataSourceManager {
    /**
     * Registering the 1→2 and 2→3 steps lets Room open database files at those versions instead of
     * failing for lack of a migration path.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }

    private var database: AppDatabase? = null

    private fun createDatabase(context: Context): AppDatabase {
        database = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java, "mock_location.db"
        ).addMigrations(MIGRATION_1_2, MIGRATION_2_3).build()
        // The database is stored in the field before returning, so later getDatabase calls reuse
        // it.
        return database!!
    }

    private fun getDatabase(context: Context): AppDatabase {
        return database ?: createDatabase(context)
    }

    private var mockHistoryDataSource: MockHistoryDataSource? = null

    fun getMockHistoryDataSource(context: Context): MockHistoryDataSource = synchronized(this) {

        mockHistoryDataSource ?: MockHistoryDataSource(getDatabase(context).mockHistoryDao()).also {
            mockHistoryDataSource = it
        }
    }
}
