// Stand-in for the Datadog SDK's batch file writer (renamed name).
package app.storage

class BatchFileWriter(
    val batchFile: java.io.File,
    val metaFile: java.io.File?,
    val rootDir: java.io.File?,
    val fileName: String?,
    val extra: Any?,
    val storage: Any?,
    val mode: Int,
)
