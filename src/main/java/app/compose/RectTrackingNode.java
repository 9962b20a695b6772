/*
 * Links a layout node to a HashAndFormatHelper so that rect updates for the node are tracked while
 * both are live. Attaching records the node on the helper, but registers a listener only if the
 * helper already has a job. Detaching clears that back-link and releases the entry registered
 * last. The listener is a DispatchLambda of kind 0, which on each rect update releases the pending
 * entry and cancels the helper's job.
 */
package app.compose;

import app.ui.binding.BindingHost;

import layout.FragmentUtils;
import layout.HostLookup;
import layout.SortableFragment;

import nodes.BaseNode;

import rects.PositionTracker;
import rects.RectEntry;
import rects.RectStore;

import stores.RectMap;

public final class RectTrackingNode extends BaseNode {

    public final HashAndFormatHelper state;
    /**
     * The entry registered most recently, kept so that onDetach or the listener can release it;
     * null when there is none.
     */
    public RectEntry pendingEntry;

    public RectTrackingNode(HashAndFormatHelper state) {
        super();
        this.state = state;
    }

    @Override
    public final void onAttach() {
        this.state.node = this;
        if (this.state.job != null) {
            registerRectListener();
        }
    }

    @Override
    public final void onDetach() {
        // Clears the back-link only if no other node has taken it over in the meantime.
        if (this.state.node == this) {
            this.state.node = null;
        }
        RectEntry rectEntry = this.pendingEntry;
        if (rectEntry != null) {
            rectEntry.release();
        }
        this.pendingEntry = null;
    }

    public final void registerRectListener() {
        DispatchLambda listener = new DispatchLambda(0, this, this.state);
        SortableFragment element = FragmentUtils.findFragment(this);
        int nodeId = element.index;
        BindingHost host = (BindingHost) HostLookup.find(element);
        PositionTracker tracker = host.getRectManager();
        RectStore store = tracker.store;
        RectMap map = store.entries;
        RectEntry entry = new RectEntry(store, nodeId, this, listener);
        Object found = map.get(nodeId);
        if (found == null) {
            map.put(nodeId, entry);
            found = entry;
        }
        RectEntry existing = (RectEntry) found;
        // append the new entry to the end of the chain already stored for this node
        if (existing != entry) {
            RectEntry tail = existing;
            while (true) {
                RectEntry next = tail.next;
                if (next == null) {
                    break;
                }
                tail = next;
            }
            tail.next = entry;
        }
        // Marks the node attached in the tracker's host only when its fragment is visible. The
        // tracker is flagged dirty and flushed in either case.
        if (FragmentUtils.findFragment(this).visible) {
            tracker.host.setAttached(nodeId, true);
        }
        tracker.dirty = true;
        tracker.flush();
        this.pendingEntry = entry;
    }
}
