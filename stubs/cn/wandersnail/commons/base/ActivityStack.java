// Stand-in for wandersnail commons' activity holder: keeps the started activities and the foreground state.
package cn.wandersnail.commons.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private int startedCount;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (INSTANCE.application == null) {
            Application app = currentApplication();
            if (app != null) {
                INSTANCE.init(app);
            }
        }
        return INSTANCE;
    }

    /**
     * Registers the lifecycle callbacks on the application; call once from Application.onCreate.
     */
    public synchronized void init(Application app) {
        if (application == app) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        if (application == null) {
            getInstance();
        }
        return application;
    }

    static Application currentApplication() {
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method m = cls.getMethod("currentApplication");
            return (Application) m.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whether the app is in the foreground: some activity of it is started.
     */
    public boolean isAppOnForeground() {
        return startedCount > 0;
    }

    /**
     * Finishes every kept activity of the given class name.
     */
    public void finishActivity(String className) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
