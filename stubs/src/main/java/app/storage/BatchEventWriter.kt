// Stand-in for the Datadog SDK's batch event writer (renamed name).
package app.storage

open class BatchEventWriter(
    @JvmField val serializer: Any?,
    @JvmField val internalLogger: Any?,
    @JvmField val fileOrchestrator: Any?,
    @JvmField val fileWriter: Any?,
)
