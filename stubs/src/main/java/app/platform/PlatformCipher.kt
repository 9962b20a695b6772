// Stand-in for the Datadog SDK's storage cipher (renamed name).
package app.platform

interface PlatformCipher {
    fun decrypt(data: String): Any?
}
