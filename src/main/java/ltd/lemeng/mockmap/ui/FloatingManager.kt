/*
 * Wraps WindowManager so overlay views can be added, removed and relaid out, with each call
 * returning true on success and false when WindowManager throws, after printing the stack trace.
 * The private constructor means instances come from the companion, which passes the constructor to
 * SingletonHolder with a Context.
 */
package ltd.lemeng.mockmap.ui

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams

import ltd.lemeng.mockmap.utis.SingletonHolder

class FloatingManager private constructor(context: Context) {
    private val mWindowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    fun addView(view: View, params: LayoutParams): Boolean {
        // Failure is reported through the return value, so callers must check it rather than
        // expect an exception.
        return try {
            mWindowManager.addView(view, params)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun removeView(view: View): Boolean {
        return try {
            mWindowManager.removeView(view)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun updateView(view: View, params: LayoutParams): Boolean {
        return try {
            mWindowManager.updateViewLayout(view, params)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object :
        SingletonHolder<FloatingManager, Context>(::FloatingManager)
}
