// Stands in for the UI toolkit's spring() builder with default arguments (renamed library name).
package spring;

public final class SpringFactory {
    public static SpringSpec create(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
