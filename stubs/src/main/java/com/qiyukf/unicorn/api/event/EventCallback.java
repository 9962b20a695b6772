// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): how an event handler answers the SDK.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T result);

    void onPorcessEventError();

    void onInterceptEvent();

    void onNotPorcessEvent();
}
