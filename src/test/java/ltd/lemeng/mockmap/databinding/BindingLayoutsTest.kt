/*
 * Checks the generated data-binding classes against the app's layouts. The tests cover a screen
 * with an included title, an item layout filled from its variable, and a sweep over every layout
 * file carrying the data-binding root tag.
 */
package ltd.lemeng.mockmap.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.data.entity.MockHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The plain Application replaces MyApplication, so no app startup or server is involved in these
 * tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    /**
     * A getter, so each use builds a new inflater. Wrapping the context in AppTheme lets theme
     * attributes used by the layouts resolve.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun screenWithIncludedTitleInflatesThroughTheMapper() {
        val binding = CompassActivityBinding.inflate(inflater)
        // The Impl class shows that inflate went through the generated mapper.
        assertTrue(binding is CompassActivityBindingImpl)
        assertTrue(binding.titleView is TitleViewBindingImpl)
        // The included layout's root carries its own binding, so looking it up returns the same
        // object the parent exposes.
        assertSame(binding.titleView, DataBindingUtil.getBinding<TitleViewBinding>(binding.titleView.root))
        binding.titleView.tvTitle.text = "指南针"
        assertEquals(R.id.tvDegree, binding.tvDegree.id)
        assertEquals(R.id.compassPointer, binding.compassView.id)
    }

    @Test
    fun itemBindingShowsTheVariableItIsGiven() {
        val binding = MockHistoryItemBinding.inflate(inflater)
        binding.item = MockHistory().apply { address = "北京市东城区"; remark = "公司" }
        // Variable changes are applied on a later frame; this applies them now, so the text reads
        // below see the item.
        binding.executePendingBindings()
        assertEquals("北京市东城区", binding.tvAddress.text.toString())
        assertEquals("公司", binding.tvRemark.text.toString())
        assertEquals(View.VISIBLE, binding.tvLatLng.visibility)
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // Each data-binding layout of the app that the mapper knows must match its Impl: slot count,
        // tags, ids and view classes. A mismatch throws here, as it would when a screen opens.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
            .filter { File("src/main/res/layout/$it.xml").readText().contains("android:tag=\"layout/${it}_0\"") }
        var mapped = 0
        for (name in names) {
            // The R.layout field is looked up by file name; a file with no matching field throws
            // here.
            val id = R.layout::class.java.getField(name).getInt(null)
            // A layout the mapper does not know inflates to null; it is skipped and not counted.
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, null, false) ?: continue
            binding.executePendingBindings()
            assertNotNull(name, DataBindingUtil.getBinding(binding.root))
            mapped++
        }
        // The lower bound keeps the sweep from passing when it finds almost nothing.
        assertTrue(mapped >= 18)
    }
}
