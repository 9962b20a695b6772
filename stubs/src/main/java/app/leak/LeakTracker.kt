// Stand-in for a library leak tracker (renamed name).
package app.leak

interface LeakTracker {
    fun reportLeak(reference: LeakReference, e: Throwable?)
}
