/*
 * Turns one raw value into another, and may throw JSONException instead.
 */
package app.events;

import org.json.JSONException;

public interface JsonConverter {
    Object convert(Object raw) throws JSONException;
}
