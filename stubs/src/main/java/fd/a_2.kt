// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package fd

object a_2 {
    @JvmStatic
    fun E(json: com.google.gson.JsonObject): Any? = json.get("carrier_name")?.asString
}
