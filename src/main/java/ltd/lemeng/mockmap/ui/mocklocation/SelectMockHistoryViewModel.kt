/*
 * Loads the current user's mock-location history into observable LiveData, and reloads it after
 * each deletion. load must run before delete, because it assigns the data source. Both run on a
 * main-thread scope, so the LiveData is set directly, and onDestroy cancels that scope.
 */
package ltd.lemeng.mockmap.ui.mocklocation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ltd.lemeng.mockmap.MyApplication
import ltd.lemeng.mockmap.data.DataSourceManager
import ltd.lemeng.mockmap.data.entity.MockHistory
import ltd.lemeng.mockmap.data.source.MockHistoryDataSource
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class SelectMockHistoryViewModel : BaseViewModel() {
    /**
     * Assigned only in load, so calling delete before load fails on the uninitialized lateinit
     * property.
     */
    private lateinit var mockHistoryDataSource: MockHistoryDataSource
    val histories = MutableLiveData<List<MockHistory>>()
    private val mainScope = MainScope()

    fun delete(history: MockHistory) {
        mainScope.launch {
            mockHistoryDataSource.delete(history)
            // Reloads the whole list instead of removing the item locally, so observers see what
            // the source holds after the deletion.
            histories.value = mockHistoryDataSource.findList(AppUtils.getUserId()!!)
        }
    }

    fun load() {
        mockHistoryDataSource = DataSourceManager.getMockHistoryDataSource(MyApplication.instance)
        mainScope.launch {
            histories.value = mockHistoryDataSource.findList(AppUtils.getUserId()!!)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        try {
            mainScope.cancel()
        } catch (e: Throwable) {}
    }
}
