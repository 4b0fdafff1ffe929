/*
 * Holds the logger and main-thread support for the bus, and exposes one shared instance that is
 * built when the class first initializes.
 */
package eventbus;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;

public abstract class EventBusComponents {
    public final Logger logger;
    public final MainThreadSupport threadSupport;

    public static boolean isAvailable() {
        return defaultInstance != null;
    }

    public EventBusComponents(Logger logger, MainThreadSupport threadSupport) {
        this.logger = logger;
        this.threadSupport = threadSupport;
    }

    public static EventBusComponents getInstance() {
        return defaultInstance;
    }

    /**
     * This is null when Android's main looper is missing or reflective creation fails, so callers
     * of getInstance must handle null.
     */
    private static final EventBusComponents defaultInstance =
        EventBusComponentLoader.isMainLooperAvailable()
            ? EventBusComponentLoader.createImpl()
            : null;

}
