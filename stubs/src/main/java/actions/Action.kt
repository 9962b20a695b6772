// Stand-in for a library one-argument action (renamed name).
package actions

interface Action {
    fun call(value: Any?)
}
