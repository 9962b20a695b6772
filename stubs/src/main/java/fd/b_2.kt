// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package fd

object b_2 {
    @JvmStatic
    fun U(logger: Any?, level: Any?, target: Any?, message: Any?, error: Throwable?, onlyOnce: Boolean, mask: Int) {
        android.util.Log.w("InternalLogger", message.toString(), error)
    }

    /** The cellular part of a connectivity object. */
    @JvmStatic
    fun s(json: com.google.gson.JsonObject): Any? = json.get("carrier_name")?.asString
}
