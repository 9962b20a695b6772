// Stand-in for the Datadog SDK's file orchestrator (renamed name).
package app.files

interface StorageFileProvider {
    fun getWritableFile(): java.io.File?
}
