// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package emoji;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiLoader {
    private static final EmojiLoader INSTANCE = new EmojiLoader();
    public final Object lock = new ReentrantReadWriteLock();
    public volatile int state;
    public final List<Object> callbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EmojiLoader getInstance() {
        return INSTANCE;
    }

    public int loadState() {
        return state;
    }
}
