// Stand-in for MobSDK's com.mob.OperationCallback (not served): the outcome callback of an SDK operation.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable throwable) {
    }
}
