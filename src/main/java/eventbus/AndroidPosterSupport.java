/*
 * Ties event delivery to the Android main thread: the poster runs events through the main looper,
 * and the thread check compares loopers.
 */
package eventbus;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class AndroidPosterSupport implements MainThreadSupport {

    @Override
    public Poster createPoster(EventBus eventBus) {
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean isMainThread() {
        // myLooper is null on threads without a looper, so those threads report false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
