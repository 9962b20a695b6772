// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package subtitle;

import util.ResultConsumer;

public interface SubtitleDecoder {
    void parse(byte[] data, int offset, int length, ParseOptions options, ResultConsumer output);

    int getCueReplacementBehavior();
}
