// Stand-in for a library leak logger (renamed name).
package app.logging

object LeakLogger {
    @JvmStatic
    fun warn(owner: Class<*>, format: String, vararg args: Any?) {}
}
