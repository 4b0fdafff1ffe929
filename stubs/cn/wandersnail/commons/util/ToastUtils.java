// Stand-in for wandersnail commons' toast helper: shows a short toast on the main thread.
package cn.wandersnail.commons.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.wandersnail.commons.base.ActivityStack;

public class ToastUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            handler.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        Application app = ActivityStack.getInstance().getApplication();
        if (app == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
