// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package codecs;

import androidx.appcompat.widget.x_2;

import java.io.IOException;

public interface AdapterFactory {
    CodecAdapter createAdapter(x_2 configuration) throws IOException;
}
