/*
 * Fills an a4.a_2 registry with an.c_2 definitions. The constructor runs a configuration block
 * against this builder, and that block calls setContent or addScreen. Each of these appends one
 * entry through slots.b with a leading int, which is always 1 for setContent.
 */
package app.pager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenBuilder implements ScreenScope {

    public final a4.a_2 slots = new a4.a_2();
    public p1.e0_2 navigator;

    /**
     * The block runs inside the constructor after the field initialisers, so slots already exists
     * and navigator is still null.
     */
    public ScreenBuilder(Function1 block) {
        block.invoke(this);
    }

    public final void setContent(Object content, Function3 body) {
        // A null content gives a null key function; otherwise ValueSelector mode 0 returns content
        // for every index.
        ValueSelector owner = content != null ? new ValueSelector(content, 0) : null;
        al.a_2 owner2 = new al.a_2(4);
        ContentAdapter owner3 = new ContentAdapter(body, 0);

        d3.e_2 composableLambda = new d3.e_2(-857469575, true, owner3);

        an.c_2 slot = new an.c_2(owner, 5, owner2, composableLambda);

        this.slots.b(1, slot);
    }

    public final void addScreen(int index, Function1 content, Function1 key, Function4 type) {
        an.c_2 definition = new an.c_2(content, 5, key, type);

        this.slots.b(index, definition);
    }
}
