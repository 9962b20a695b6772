/*
 * Holds fixed initialization log texts, each wrapped as a () -> String whose call returns the
 * message.
 */
package app.messages

internal class InitMessage private constructor(val debugMessage: () -> String) : () -> String {
    override fun invoke(): String = debugMessage()

    companion object {
        val SDK_INSTANCE_ID_FAILED = InitMessage(
            debugMessage = { "Cannot create SDK instance ID, stopping SDK initialization." }
        )

        val ALREADY_INITIALIZED = InitMessage(
            debugMessage = { "The Datadog library has already been initialized." }
        )
    }
}
