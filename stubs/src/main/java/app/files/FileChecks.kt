// Stand-in for the Datadog SDK's file checks (renamed name).
package app.files

object FileChecks {
    @JvmStatic
    fun isValidFile(file: java.io.File, logger: Any?): Boolean = file.isFile
}
