// Stand-in for a library upload request (renamed name).
package app.upload

interface UploadRequest {
    fun requiresStacktrace(): Boolean
}
