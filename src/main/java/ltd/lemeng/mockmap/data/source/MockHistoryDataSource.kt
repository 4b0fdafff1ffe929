/*
 * Wraps MockHistoryDao so that each query, insert, update and delete runs on ioDispatcher, which
 * is Dispatchers.IO unless another dispatcher is passed. Callers can therefore call these suspend
 * functions from a main-thread coroutine. Insert and update report any exception as false instead
 * of throwing it.
 */
package ltd.lemeng.mockmap.data.source

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ltd.lemeng.mockmap.data.dao.MockHistoryDao
import ltd.lemeng.mockmap.data.entity.MockHistory

class MockHistoryDataSource(
    private val dao: MockHistoryDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun findList(userId: String): List<MockHistory> = withContext(ioDispatcher) {
        dao.queryAll(userId)
    }

    suspend fun insert(mockHistory: MockHistory): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            dao.insert(mockHistory)
            true
        } catch (e: Exception) {
            false
        }
    }

    suspend fun update(mockHistory: MockHistory): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            dao.update(mockHistory)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Unlike insert and update, both deletes let DAO exceptions reach the caller and return
     * whatever the DAO returns.
     */
    suspend fun delete(mockHistory: MockHistory) = withContext(ioDispatcher) {
        dao.delete(mockHistory)
    }

    suspend fun delete(userId: String) = withContext(ioDispatcher) {
        dao.delete(userId)
    }
}
