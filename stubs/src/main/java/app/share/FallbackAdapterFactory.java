// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.share;

import androidx.appcompat.widget.x_2;

import codecs.AdapterFactory;
import codecs.CodecAdapter;

public class FallbackAdapterFactory implements AdapterFactory {
    public final int kind;

    public FallbackAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public CodecAdapter createAdapter(x_2 configuration) {
        return new CodecAdapter() {
        };
    }
}
