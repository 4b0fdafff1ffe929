/*
 * Checks by reflection whether Android classes are present, and builds the Android components
 * implementation with no compile-time link to it. Each probe returns false or null instead of
 * throwing.
 */
package eventbus;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventBusComponentLoader {

    private static final String implClassName =
        "org.greenrobot.eventbus.android.AndroidComponentsImpl";

    public static boolean isAndroidAvailable() {
        try {
            // Loading only checks that the class is on the classpath; it does not create an
            // instance.
            Class.forName(implClassName);
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    public static EventBusComponents createImpl() {
        try {
            Class<?> componentClazz = Class.forName(implClassName);
            Constructor<?> constructor = componentClazz.getConstructor();
            return (EventBusComponents) constructor.newInstance();
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isMainLooperAvailable() {
        try {
            Class<?> looperClz = Class.forName("android.os.Looper");
            Method method = looperClz.getDeclaredMethod("getMainLooper");
            // getMainLooper is static, so invoke takes a null receiver; a null main looper also
            // counts as unavailable.
            Object result = method.invoke(null);
            return (result != null);
        } catch (ClassNotFoundException
                 | NoSuchMethodException
                 | IllegalAccessException
                 | InvocationTargetException ignored) {
            return false;
        }
    }

}
