/*
 * Holds one float default weight, set to 1.0 in a static initializer.
 */
package app.compose;

public abstract class FloatDefaults {

    public static final float DefaultWeight;

    static {
        DefaultWeight = 1.0f;
    }
}
