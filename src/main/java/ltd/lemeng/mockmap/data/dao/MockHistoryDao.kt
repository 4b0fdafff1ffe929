/*
 * Room access interface for the mock_history table: reads one user's rows, writes or removes
 * single rows, and clears a user's rows in one go.
 */
package ltd.lemeng.mockmap.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ltd.lemeng.mockmap.data.entity.MockHistory

@Dao
interface MockHistoryDao {
    /**
     * The user's places, the latest first.
     */
    @Query("SELECT * FROM mock_history WHERE userId = :userId ORDER BY id DESC")
    fun queryAll(userId: String): List<MockHistory>

    @Insert
    fun insert(mockHistory: MockHistory)

    @Update
    fun update(mockHistory: MockHistory)

    @Delete
    fun delete(mockHistory: MockHistory)

    /**
     * Removes every row carrying this userId; a userId with no rows deletes nothing.
     */
    @Query("DELETE FROM mock_history WHERE userId = :userId")
    fun delete(userId: String)
}
