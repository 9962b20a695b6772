// Stand-in for a library one-value callback (renamed name).
package app.functions

interface ResultCallback {
    fun invoke(value: Any?)
}
