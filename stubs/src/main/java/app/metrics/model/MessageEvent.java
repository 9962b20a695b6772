// Stands in for the telemetry SDK's log event with a message and details (renamed library name).
package app.metrics.model;

import java.util.Map;

public class MessageEvent extends InternalEvent {
    public final String message;
    public final Map<String, Object> details;

    public MessageEvent(String message, Map<String, Object> details) {
        this.message = message;
        this.details = details;
    }
}
