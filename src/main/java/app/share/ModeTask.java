/*
 * Background task whose mode picks the job: 0 only initialises the share core; 1 initialises it
 * and, if a config exists, submits an API request event for the token path; any other value starts
 * the device-info fetch.
 */
package app.share;

import app.events.ApiRequest2;
import app.logging.Logger2;
import app.sync.EventLogger;
import app.tasks.BackgroundTask;

public final class ModeTask extends BackgroundTask {
    public final int mode;

    public ModeTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0: {
                try {
                    ShareSdkCore.init();
                } catch (Throwable t) {
                    // In mode 0 an init failure is only logged, and the task ends normally.
                    Logger2.getInstance().error(t);
                }
                break;
            }
            case 1: {
                try {
                    ShareSdkCore.init();
                    if (ShareSdkCore.config != null) {
                        EventLogger manager = EventLogger.getInstance();
                        // No request is submitted when the event logger is absent.
                        if (manager != null) {
                            ApiRequest2 request = new ApiRequest2(0);
                            request.path = "/oauth2/v2.1/token";
                            request.type = 32;
                            manager.submit(request);
                        }
                    }
                } catch (Throwable t) {
                    Logger2.getInstance().log(t, "ShareSDK logApiEvent catch ", new Object[0]);
                }
                break;
            }
            default: {
                // This mode skips core init; fetchDeviceInfo catches and reports its own errors.
                ApiClient.getInstance().fetchDeviceInfo();
                break;
            }
        }
    }
}
