// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package app.extractor;

import android.view.View;

import app.flow.FlowCollector;

public interface AnnotatedString {
    boolean perform(View view, FlowCollector collector);
}
