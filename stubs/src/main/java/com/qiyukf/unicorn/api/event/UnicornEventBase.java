// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): the app's handler of one event.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);
}
