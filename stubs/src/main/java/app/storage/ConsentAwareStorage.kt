// Stand-in for the Datadog SDK's consent-aware storage (renamed name): only the members the built files call.
package app.storage

open class ConsentAwareStorage(
    @JvmField val permissions: ConsentProvider,
    @JvmField val granted: app.files.FileOrchestrator?,
    @JvmField val pending: app.files.FileOrchestrator?,
) {
    interface ConsentProvider {
        fun currentState(): app.privacy.TrackingConsent
    }

    @JvmField val lock = Any()
    @JvmField var rootDir: java.io.File? = null
    @JvmField var fileName: String? = null
    @JvmField var extra: Any? = null
    @JvmField var mode: Int = 0
}
