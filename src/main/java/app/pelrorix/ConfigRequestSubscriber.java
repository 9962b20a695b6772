/*
 * When subscribed, it requests the scene config, then emits a single null item.
 */
package app.pelrorix;

import com.mob.tools.RxMob;

public final class ConfigRequestSubscriber extends RxMob.QuickSubscribe {
    @Override
    public void doNext(RxMob.Subscriber output) {
        SceneConfigHolder.requestConfig();
        output.onNext(null);
    }
}
