// Stand-in for the Datadog SDK's block-order log message (renamed name).
package app.anonid

class BlockOrderMessage : () -> String {
    override fun invoke() = "Unexpected block order"

    companion object {
        @JvmField
        val INSTANCE = BlockOrderMessage()
    }
}
