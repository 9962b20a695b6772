// Stands in for the share SDK's thread factory (renamed library name).
package app.factory;

import java.util.concurrent.ThreadFactory;

public final class IndexedThreadFactory implements ThreadFactory {
    public final int kind;

    public IndexedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }
}
