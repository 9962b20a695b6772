/*
 * A one-argument function over a ScrollController's items, in two kinds. Kind 0 finds the index of
 * an item. Any other kind treats the argument as an index and starts a scroll to it. The item list
 * is fetched again from itemsProvider on every call.
 */
package app.compose;

import app.pager.ComposeContext;

import checks.Checks;

import coroutines.Coroutines;

import kotlin.jvm.functions.Function1;

public final class ScrollFunction implements Function1 {

    public final int kind;
    public final ScrollController state;

    public ScrollFunction(ScrollController state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean result;
        switch (this.kind) {
            case 0:
                // Compares with the item's equals, passing value as the argument. A null item
                // would throw NullPointerException, while a null value simply never matches.
                ComposeContext context = (ComposeContext) this.state.itemsProvider.invoke();
                int size = context.size();
                int itemIndex = 0;
                // index of the first item equal to value, or -1
                while (true) {
                    if (itemIndex < size) {
                        if (!context.itemAt(itemIndex).equals(value)) {
                            itemIndex++;
                            continue;
                        }
                    } else {
                        itemIndex = -1;
                    }
                    return Integer.valueOf(itemIndex);
                }
            default:
                int index = (Integer) value;
                ScrollController controller = this.state;
                ComposeContext composeContext = (ComposeContext) controller.itemsProvider.invoke();
                // With 5 items, index 5 fails this check with the message Can't scroll to index 5,
                // it is out of bounds [0, 5).
                if (index < 0 || index >= composeContext.size()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Can't scroll to index ");
                    sb.append(index);
                    sb.append(", it is out of bounds [0, ");
                    sb.append(composeContext.size());
                    sb.append(')');
                    Checks.check(sb.toString());
                }
                // Returns TRUE as soon as the ScrollToIndex coroutine is launched on the
                // controller's scope, without waiting for it to finish.
                Coroutines.launch(controller.scope(), null, null, new ScrollToIndex(controller, index, null, 0), 3);
                result = Boolean.TRUE;
                break;
        }
        return result;
    }
}
