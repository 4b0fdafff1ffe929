package ltd.lemeng.mockmap.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.data.entity.MockHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun screenWithIncludedTitleInflatesThroughTheMapper() {
        val binding = CompassActivityBinding.inflate(inflater)
        assertTrue(binding is CompassActivityBindingImpl)
        assertTrue(binding.titleView is TitleViewBindingImpl)
        assertSame(binding.titleView, DataBindingUtil.getBinding<TitleViewBinding>(binding.titleView.root))
        binding.titleView.tvTitle.text = "指南针"
        assertEquals(R.id.tvDegree, binding.tvDegree.id)
        assertEquals(R.id.compassPointer, binding.compassView.id)
    }

    @Test
    fun itemBindingShowsTheVariableItIsGiven() {
        val binding = MockHistoryItemBinding.inflate(inflater)
        binding.item = MockHistory().apply { address = "北京市东城区"; remark = "公司" }
        binding.executePendingBindings()
        assertEquals("北京市东城区", binding.tvAddress.text.toString())
        assertEquals("公司", binding.tvRemark.text.toString())
        assertEquals(View.VISIBLE, binding.tvLatLng.visibility)
    }
}
