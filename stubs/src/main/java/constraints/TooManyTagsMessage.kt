// Stand-in for the Datadog SDK's too-many-tags log message (renamed name).
package constraints

class TooManyTagsMessage(val excess: Int) : () -> String {
    override fun invoke() = "too many tags were added, $excess had to be discarded."
}
