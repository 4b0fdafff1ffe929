package eventbus;

import org.greenrobot.eventbus.f_2;
import org.greenrobot.eventbus.g_2;

public abstract class EventBusComponents {
    public final f_2 eventBus;
    public final g_2 threadSupport;

    /**
     * When false, getInstance returns null.
     */
    public static boolean isAvailable() {
        return defaultInstance != null;
    }

    public EventBusComponents(f_2 eventBus, g_2 threadSupport) {
        this.eventBus = eventBus;
        this.threadSupport = threadSupport;
    }

    public static EventBusComponents getInstance() {
        return defaultInstance;
    }

    /**
     * Computed once at class load; stays null off Android or when creating the implementation
     * fails.
     */
    private static final EventBusComponents defaultInstance =
        EventBusComponentLoader.isMainLooperAvailable()
            ? EventBusComponentLoader.createImpl()
            : null;

}
