// Stand-in for a function interface (renamed).
package app.functions

interface ValueFunction {
    fun apply_2(input: Any?): Void?
}
