/*
 * Holds one slot's key and content together with its owning SlotTable and a mutable slot id.
 * DisposableAction kind 0 sets cachedScope back to null.
 */
package app.compose;

import slots.ComposableSlot;

public final class ContentSlot {

    public int slotId;
    public ComposableSlot cachedScope;
    public final Object key;
    public final Object content;
    public final SlotTable owner;

    public ContentSlot(SlotTable owner, int slotId, Object key, Object content) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.slotId = slotId;
    }
}
