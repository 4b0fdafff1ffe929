package galbedex.lib.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * A view model that observes its screen's lifecycle (onCreate, onStop, onDestroy...).
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver
