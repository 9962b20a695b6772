// Stand-in for Huawei HMS's PendingResultImpl with its obfuscated static accessors (not served).
package com.huawei.hms.support.api;

public class PendingResultImpl<R, T> {
    private final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);

    public static void a(PendingResultImpl<?, ?> result, int code, com.huawei.hms.core.aidl.i_2 response) {
    }

    public static java.util.concurrent.CountDownLatch a(PendingResultImpl<?, ?> result) {
        return result.latch;
    }
}
