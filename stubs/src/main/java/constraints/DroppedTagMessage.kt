// Stand-in for the Datadog SDK's dropped-tag log message (renamed name).
package constraints

class DroppedTagMessage(val tag: String, val kind: Int) : () -> String {
    override fun invoke() = "\"$tag\" is an invalid tag, and was ignored."
}
