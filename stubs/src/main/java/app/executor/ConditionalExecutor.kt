// Stand-in for a library executor that runs one of two tasks (renamed name).
package app.executor

open class ConditionalExecutor {
    @JvmField
    var active: Boolean = false
}
