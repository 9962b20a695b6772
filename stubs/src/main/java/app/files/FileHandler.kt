// Stand-in for the Datadog SDK's file reader/writer (renamed name).
package app.files

interface FileHandler {
    fun write(file: java.io.File, data: ByteArray, append: Boolean): Boolean
    fun read(file: java.io.File): Any?
}
