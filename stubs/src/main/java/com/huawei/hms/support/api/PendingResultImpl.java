// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.huawei.hms.support.api;

import java.util.concurrent.CountDownLatch;

public class PendingResultImpl<R, T> {
    public final CountDownLatch latch = new CountDownLatch(1);
    public Object response;
    public int statusCode;

    public static void a(PendingResultImpl<?, ?> result, int statusCode, Object response) {
        result.statusCode = statusCode;
        result.response = response;
    }

    public static CountDownLatch a(PendingResultImpl<?, ?> result) {
        return result.latch;
    }
}
