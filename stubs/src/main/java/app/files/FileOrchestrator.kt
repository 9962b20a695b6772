// Stand-in for the Datadog SDK's file orchestrator (renamed name).
package app.files

interface FileOrchestrator {
    fun resolveFile(): java.io.File?
    fun cacheCopy(file: java.io.File): java.io.File?
}
