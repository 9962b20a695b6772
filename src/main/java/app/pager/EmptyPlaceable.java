/*
 * Implements c1_2 with zero width and height, an empty d(), and the shared map rv.f_2.a;
 * ThemeDefaults uses it as a placeholder.
 */
package app.pager;

import app.ui.lambdas.c1_2;

import java.util.Map;

public final class EmptyPlaceable implements c1_2 {

    @Override
    public final Map b() {
        return rv.f_2.a;
    }

    @Override
    public final void d() {

    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
