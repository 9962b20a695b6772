/*
 * On each emitted item, it clears the restoring flag of the given scene restore state and logs
 * receipt; a null state does nothing.
 */
package app.pelrorix;

import com.mob.tools.RxMob;

import app.holder.SceneRestoreState;

public final class RestoreCompleteSubscriber extends RxMob.Subscriber {
    public final SceneRestoreState state;
    public RestoreCompleteSubscriber(SceneRestoreState state) {
        this.state = state;
    }
    @Override
    public void onNext(Object input) {
        // The item is cast to Void, so only null fits, and the logs print "null".
        Void b = (Void)input;
        SceneRestoreState state = this.state;
        if (state != null) {
            state.restoring = false;
            PelroRixLog.getLogger().d("[PELRORIX]%s", "config onReceiveData：" + b);
            PelroRixLog.getLogger().d("[PELRORIX]%s", "config endRestoreScene：" + b);
        }
    }
}
