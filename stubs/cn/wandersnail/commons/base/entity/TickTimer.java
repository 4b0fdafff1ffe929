// Stand-in for wandersnail commons' timer: calls onTick every period, on the main thread when asked.
package cn.wandersnail.commons.base.entity;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TickTimer {
    private final boolean callbackOnMainThread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Timer timer;
    private Runnable timerTick;

    public TickTimer(boolean callbackOnMainThread) {
        this.callbackOnMainThread = callbackOnMainThread;
    }

    public abstract void onTick();

    /**
     * Starts ticking after delay ms, then every period ms; a running timer is restarted.
     */
    public synchronized void start(long delay, long period) {
        stop();
        if (callbackOnMainThread) {
            final Runnable tick = new Runnable() {
                @Override
                public void run() {
                    onTick();
                    mainHandler.postDelayed(this, period);
                }
            };
            timerTick = tick;
            mainHandler.postDelayed(tick, delay);
        } else {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    onTick();
                }
            }, delay, period);
        }
    }

    public synchronized void stop() {
        if (timerTick != null) {
            mainHandler.removeCallbacks(timerTick);
            timerTick = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
