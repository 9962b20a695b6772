// Stands in for the lifecycle library's view-model instantiation helper (renamed library name).
package reflection;

public final class ModelClassInstantiator {
    public static Object newInstance(Class<?> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
