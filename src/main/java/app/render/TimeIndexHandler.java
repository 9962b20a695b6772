/*
 * Records, for each index, the earliest time carried by messages whose what is 1, in a TreeMap
 * ordered by index. The constructor stores its collaborators, makes a BoundedQueue of capacity 1
 * and passes itself to createHandler.
 */
package app.render;

import android.os.Handler;
import android.os.Message;

import app.source.SeekSource;

import app.dispatch6.AudioDeviceUtils;

import compat.TypedHolder;

import app.queue.BoundedQueue;

import app.callback.TimeSeekCallback;

import java.util.TreeMap;

public final class TimeIndexHandler implements Handler.Callback {
    public final Handler handler ;
    public SeekSource seekSource ;
    public final TreeMap timestamps ;
    public final BoundedQueue queue ;
    public final TypedHolder listener ;
    public final TimeSeekCallback callback ;
    public boolean pending ;
    public boolean released ;
    public boolean seeking ;

    @Override
    public final boolean handleMessage(Message message) {
        // Once released is set, every message counts as handled and is dropped. Other what values
        // return false, so the Handler can fall back to its own handling.
        if (released) return true ;
        if (message.what != 1) return false ;
        TimeIndexEntry holder = (TimeIndexEntry) message.obj ;
        long time = holder.time ;
        Long index = holder.index;
        // Keep the smallest time seen for each index.
        Long lastTime = (Long) this.timestamps.get(index) ;
        if (lastTime == null) {
            this.timestamps.put(index, time);
        } else if (lastTime > time) {
            this.timestamps.put(index, time);
        }
        return true ;
    }

    public TimeIndexHandler(SeekSource source, TypedHolder holder, TimeSeekCallback timeSeekCallback) {
        this.seekSource = source ;
        this.listener = holder ;
        this.callback = timeSeekCallback ;
        this.timestamps = new TreeMap() ;
        this.handler = AudioDeviceUtils.createHandler(this);
        this.queue = new BoundedQueue(1) ;
    }
}
