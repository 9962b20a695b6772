// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package adapters;

import androidx.appcompat.widget.x_2;

import codecs.AdapterFactory;
import codecs.CodecAdapter;

public class Bundler implements AdapterFactory {
    public final Object callbackThread;
    public final Object queueingThread;
    public boolean synchronizeWithQueueing;

    public Bundler(Object callbackThread, Object queueingThread) {
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    @Override
    public CodecAdapter createAdapter(x_2 configuration) {
        return new CodecAdapter() {
        };
    }
}
