/*
 * Pairs an int index with a RequestBuilder item; both are set once.
 */
package app.compose;

public final class PositionedItem {
    public final int index;
    public final RequestBuilder item;

    public PositionedItem(int n, RequestBuilder requestBuilder) {
        this.index = n;
        this.item = requestBuilder;
    }
}
