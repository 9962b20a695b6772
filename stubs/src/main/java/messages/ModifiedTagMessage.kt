// Stand-in for the Datadog SDK's modified-tag log message (renamed name).
package messages

class ModifiedTagMessage(val tag: String, val transformed: String, val kind: Int) : () -> String {
    override fun invoke() = "tag \"$tag\" was modified to \"$transformed\" to match our constraints."
}
