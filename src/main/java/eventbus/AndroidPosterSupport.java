package eventbus;

import android.os.Looper;

import org.greenrobot.eventbus.c_2;
import org.greenrobot.eventbus.e_2;
import org.greenrobot.eventbus.g_2;
import org.greenrobot.eventbus.k_2;

public class AndroidPosterSupport implements g_2 {

    @Override
    public k_2 a(c_2 eventBus) {
        // Bound to the main looper, whatever thread calls this.
        return new e_2(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean b() {
        // True only when the caller runs on the main looper's thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
