// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package pointer;

import collection.LongMap;
import common.PointerEventBatch;

public class PointerEventFrame {
    public final LongMap changes;
    public final PointerEventBatch batch;

    public PointerEventFrame(LongMap changes, PointerEventBatch batch) {
        this.changes = changes;
        this.batch = batch;
    }
}
