// Stands in for the companion of the scene library's rect provider (renamed library name).
package app.scene;

public final class SceneRectProviderCompanion {
    public static final SceneRectProviderCompanion instance = new SceneRectProviderCompanion();
}
