package app.pelrorix;

import com.mob.commons.eventrecoder.EventRecorder;
import com.mob.tools.RxMob;
import com.mob.tools.utils.Hashon;

public final class EventEndSubscriber extends RxMob.Subscriber {
    @Override
    public void onNext(Object input) {
        Hashon hashon = SceneConfigHolder.hashon;
        // Ignores the emitted value and only closes the PELRORIX config event.
        EventRecorder.addEnd("PELRORIX", "event_id_config");
    }
}
