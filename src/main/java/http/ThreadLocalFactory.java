/*
 * Hands each thread its own value, built by initialValue on that thread's first get according to
 * the type given at construction. The date formats need this because SimpleDateFormat keeps
 * mutable parsing state.
 */
package http;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import binding.FrameDispatcher;

import support.util.AppUtils;

// Per-thread values (date formats, frame dispatcher, buffer, handler-bound config), selected by type.
public final class ThreadLocalFactory extends ThreadLocal {

    /**
     * Chooses the initialValue branch: 0 to 5 pick fixed values, and any other number reaches the
     * default branch, which depends on the calling thread's Looper.
     */
    public final int type;

    public ThreadLocalFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch (type) {
            case 0:
                // Uses strict parsing in GMT with US day and month names, so "Sun, 06 Nov 1994
                // 08:49:37 GMT" parses, while a field such as day 32 is rejected instead of rolled
                // over.
                DateFormat threadSafe = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                threadSafe.setLenient(false);
                threadSafe.setTimeZone(timeutil.TimeZones.GMT);
                return threadSafe;

            case 1:
                Object key = FrameDispatcher.key;
                Choreographer choreographer = Choreographer.getInstance();

                // Must run on a thread with a Looper, because the handler and frame dispatcher are
                // bound to it; otherwise the first get throws IllegalStateException.
                Looper looper = Looper.myLooper();
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }

                Handler handler = AppUtils.createHandler(looper);
                FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, handler);
                return frameDispatcher.plus(frameDispatcher.element);

            case 2:
                platform.PlatformHolder holder = platform.PlatformHolder.instance;
                // Each thread gets its own 16384-byte heap buffer, so callers on that thread can
                // reuse it without locking.
                return ByteBuffer.allocate(16384);

            case 3:
                return new SimpleDateFormat("yyyy:MM:dd", Locale.US);

            case 4:
                return new SimpleDateFormat("HH:mm:ss", Locale.US);

            case 5:
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);

            default:
                // The main thread gets the browser helper's config, other Looper threads get a
                // CacheConfig bound to their own Looper, and threads without a Looper get null.
                if ((Looper.myLooper() == Looper.getMainLooper())) {
                    return browser.BrowserHelper.createCacheConfig();
                } else if (Looper.myLooper() != null) {
                    return new cache.CacheConfig(new Handler(Looper.myLooper()));
                } else {
                    return null;
                }
        }
    }
}
