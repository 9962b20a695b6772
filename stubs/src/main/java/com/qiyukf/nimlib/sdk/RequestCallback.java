// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): outcome of an SDK request.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
