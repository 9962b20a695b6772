// Stand-in for the Datadog SDK's batch file writer (renamed name).
package app.filewriters

interface BatchFileWriter {
    fun writeData(file: java.io.File, data: ByteArray, append: Boolean): Boolean
}
