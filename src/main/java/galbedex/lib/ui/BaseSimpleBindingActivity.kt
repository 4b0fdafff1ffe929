package galbedex.lib.ui

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import galbedex.lib.MKMP

/**
 * An activity whose content is the data-binding layout getLayoutId().
 */
abstract class BaseSimpleBindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    /**
     * True: the content is drawn under a transparent status bar.
     */
    open fun useTransparentStatusBar(): Boolean = false

    /**
     * True: dark status-bar icons on a light background.
     */
    open fun useLightMode(): Boolean = MKMP.getInstance().theme.isLightMode

    /**
     * Window settings are applied before the content view is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useTransparentStatusBar()) {
            // Content extends under the system bars, so layouts must handle the insets themselves.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        // This is applied whether or not the status bar is transparent.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = useLightMode()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // With a lifecycle owner, LiveData used in the layout updates while this activity is
        // started.
        binding.lifecycleOwner = this
    }
}
