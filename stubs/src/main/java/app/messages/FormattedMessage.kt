// Stand-in for the Datadog SDK's size-limit log message (renamed name).
package app.messages

class FormattedMessage(val length: Int, val kind: Int, val source: Any?) : () -> String {
    override fun invoke() = "Can't write data with size $length"
}
