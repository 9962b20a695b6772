/*
 * Loading the class sets zero to 0 and calls UnitConstraints.createDefault once.
 */
package app.compose;

import unit.UnitConstraints;

public abstract class LayoutConstants {
    public static final int zero;

    static {
        zero = 0;
        UnitConstraints.createDefault(0, 0, 5);
    }

    public LayoutConstants() {
    }
}
