// Stand-in for a library leak reference (renamed name).
package app.leak

interface LeakReference {
    fun referent(): Any?
}
