/*
 * Holds one message string and prints it as Message(message=...).
 */
package app.model

data class MessageData(
    val message: String
) {
    override fun toString(): String = "Message(message=$message)"
}
