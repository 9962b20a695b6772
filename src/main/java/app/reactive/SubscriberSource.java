package app.reactive;

import app.place.PlaceCallback;

public interface SubscriberSource {
    /**
     * Attaches the callback to this source; no cancellation handle is returned.
     */
    void subscribe(final PlaceCallback callback);
}
