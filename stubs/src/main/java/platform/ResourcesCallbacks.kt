// Stand-in for Compose's resources callbacks (renamed name).
package platform

open class ResourcesCallbacks : android.content.ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {}
    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
}
