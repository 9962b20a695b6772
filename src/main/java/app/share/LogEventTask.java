/*
 * Background task that initialises the share core and, if a config was loaded, logs one event of
 * the given type for the given platform; any failure is logged rather than propagated.
 */
package app.share;

import app.logging.Logger2;
import app.tasks.BackgroundTask;

public final class LogEventTask extends BackgroundTask {
    public final int eventType;
    public final Platform platform;

    public LogEventTask(int eventType, Platform platform) {
        this.eventType = eventType;
        this.platform = platform;
    }

    @Override
    public final void execute() {
        try {
            ShareSdkCore.init();
            if (ShareSdkCore.config != null) {
                DemoLogger.logEvent(eventType, platform);
            }
        } catch (Throwable t) {
            Logger2.getInstance().log(t, "ShareSDK logDemoEvent catch ", new Object[0]);
        }
    }
}
