/*
 * Orders AnnotatedValue items by a key that the selector extracts from each item's DataItem key,
 * comparing the extracted keys with MessageCache.compareKeys.
 */
package app.compose;

import app.holder3.MessageCache;

import app.pager.DataItem;

import java.util.Comparator;

import selectors.RtspResponse;

public final class KeyComparator implements Comparator {

    /**
     * Two kinds share each direction, so 0 behaves exactly like 1, and 2 exactly like any other
     * value.
     */
    public final int comparatorKind;
    public final RtspResponse selector;

    public KeyComparator(RtspResponse selector, int comparatorKind) {
        this.selector = selector;
        this.comparatorKind = comparatorKind;
    }

    // kinds 0 and 1 sort ascending by key, the others descending
    @Override
    public final int compare(Object a, Object b) {
        switch (this.comparatorKind) {
            case 0:
                // Each item is cast to AnnotatedValue and then to DataItem, so a non-DataItem
                // throws ClassCastException. The descending cases below swap a and b rather than
                // negating the result.
                return MessageCache.compareKeys(this.selector.extractKey(((DataItem) (AnnotatedValue) a).key), this.selector.extractKey(((DataItem) (AnnotatedValue) b).key));
            case 1:
                return MessageCache.compareKeys(this.selector.extractKey(((DataItem) (AnnotatedValue) a).key), this.selector.extractKey(((DataItem) (AnnotatedValue) b).key));
            case 2:
                return MessageCache.compareKeys(this.selector.extractKey(((DataItem) (AnnotatedValue) b).key), this.selector.extractKey(((DataItem) (AnnotatedValue) a).key));
            default:
                return MessageCache.compareKeys(this.selector.extractKey(((DataItem) (AnnotatedValue) b).key), this.selector.extractKey(((DataItem) (AnnotatedValue) a).key));
        }
    }
}
