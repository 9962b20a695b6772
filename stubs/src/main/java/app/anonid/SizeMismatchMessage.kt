// Stand-in for the Datadog SDK's size-mismatch log message (renamed name).
package app.anonid

class SizeMismatchMessage(val expected: Int, val actual: Int, val kind: Int) : () -> String {
    override fun invoke() = "Size mismatch: $expected / $actual ($kind)"
}
