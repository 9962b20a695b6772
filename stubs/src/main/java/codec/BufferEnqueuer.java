// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package codec;

import android.os.Bundle;

import crypto.CryptoData;

public interface BufferEnqueuer {
    void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags);

    void queueInputBuffer(int index, int size, int flags, long presentationTimeUs);

    void setParameters(Bundle bundle);

    void shutdown();

    void flush();

    void start();

    void waitUntilQueued();
}
