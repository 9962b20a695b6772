/*
 * Modifier node that holds a PrefetchState; getTraverseKey returns a fixed string, so every
 * instance shares one traversal key.
 */
package app.compose;

import node.FlingDecayAnimator;
import ui.ModifierNode;

public final class TraversablePrefetchNode extends ModifierNode implements FlingDecayAnimator {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
