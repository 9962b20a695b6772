/*
 * A method-call result that ignores every reply value and only counts its latch down, once for
 * each call of success, error or notImplemented. A thread waiting on the latch resumes when the
 * call is answered.
 */
package channel;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.CountDownLatch;

public final class CountDownResult implements MethodChannel.Result {
    public final CountDownLatch countDownLatch;

    public CountDownResult(CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }

    @Override
    public final void error(String str, String str2, Object obj) {
        countDownLatch.countDown();
    }

    @Override
    public final void notImplemented() {
        countDownLatch.countDown();
    }

    @Override
    public final void success(Object obj) {
        countDownLatch.countDown();
    }
}
