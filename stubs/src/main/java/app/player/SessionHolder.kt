// Stand-in for a library session holder (renamed name).
package app.player

open class SessionHolder(@JvmField val task: Task, @JvmField val state: State) {
    interface Task {
        fun prepare()
    }

    open class State {
        @JvmField val lock = Any()
        open fun refresh() {}
    }
}
