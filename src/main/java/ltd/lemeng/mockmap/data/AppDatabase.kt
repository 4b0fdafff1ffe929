package ltd.lemeng.mockmap.data

import androidx.room.Database
import androidx.room.RoomDatabase
import ltd.lemeng.mockmap.data.dao.MockHistoryDao
import ltd.lemeng.mockmap.data.entity.MockHistory

/**
 * Version 3: the migrations 1→2 and 2→3 in DataSourceManager change no table.
 */
@Database(entities = [MockHistory::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates this accessor's body. The DAO reaches only the mock_history table, the single
     * entity listed above.
     */
    abstract fun mockHistoryDao(): MockHistoryDao
}
