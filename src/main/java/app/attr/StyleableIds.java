/*
 * Exposes one fixed, shared array of integer identifiers; Java arrays stay writable, so callers
 * share edits.
 */
package app.attr;

public abstract class StyleableIds {
    public static final int[] ids = new int[] {
            16842948, 16842987, 16842993, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969386, 2130969934,
            2130970046, 2130970068
    };
}
