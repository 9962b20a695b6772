/*
 * Contract for recording events with properties, looking up string attributes by user id, and
 * supplying a request context.
 */
package app.stub;

import java.util.HashMap;
import java.util.Map;

import request.RequestContext;

public interface Telemetry {
    void record(String event, HashMap<String, Object> properties);
    Map<String, String> lookup(String userId);
    RequestContext getContext();
}
