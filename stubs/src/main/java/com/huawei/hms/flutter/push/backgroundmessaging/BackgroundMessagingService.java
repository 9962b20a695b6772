// Stand-in for the Huawei push pub plugin's BackgroundMessagingService (not served).
package com.huawei.hms.flutter.push.backgroundmessaging;

public class BackgroundMessagingService {
    public static final Handler h = new Handler();

    public static class Handler {
        public void a(android.content.Intent intent, java.util.concurrent.CountDownLatch latch) {}
    }
}
