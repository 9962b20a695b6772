// Stand-in for the Datadog SDK's ActivityLifecycleTrackingStrategy (renamed name): only the members the built files call.
package instrumentation

abstract class LifecycleCallbacksBase : android.app.Application.ActivityLifecycleCallbacks {
    @JvmField
    var core: core.TrackingCore? = null

    fun withCore(block: (core.TrackingCore) -> Unit) {
        core?.let(block)
    }

    override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) {}
    override fun onActivityStarted(activity: android.app.Activity) {}
    override fun onActivityResumed(activity: android.app.Activity) {}
    override fun onActivityPaused(activity: android.app.Activity) {}
    override fun onActivityStopped(activity: android.app.Activity) {}
    override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
    override fun onActivityDestroyed(activity: android.app.Activity) {}
}
