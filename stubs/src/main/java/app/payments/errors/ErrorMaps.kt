// Stand-in for the payment plugin's error maps (renamed).
package app.payments.errors

object ErrorMaps {
    @JvmStatic
    fun fromMessage(code: String, message: String?): Map<String, Any?> = mapOf("code" to code, "message" to message)

    @JvmStatic
    fun fromThrowable(code: String, error: Throwable?): Map<String, Any?> = fromMessage(code, error?.message)
}
