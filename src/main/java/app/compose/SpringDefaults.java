package app.compose;

import geometry.IntSize;

import spring.SpringFactory;
import spring.SpringSpec;

public abstract class SpringDefaults {

    /**
     * Built once when the class loads and shared by every user.
     */
    public static final SpringSpec DefaultSpec;

    static {
        long one = 1;
        // packs 1 into both the high and the low 32 bits
        long packed = (one & 4294967295L) | (one << 32);
        float visibilityThreshold = 0.0f;
        // With both halves set to 1, packed equals 4294967297.
        DefaultSpec = SpringFactory.create(visibilityThreshold, 400.0f, new IntSize(packed), 1);
    }
}
