// Stand-in for the Datadog SDK's UserInfo (renamed name).
package sdkcontext

data class UserDetails(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val anonymousId: String? = null,
    val extraInfo: Map<String, Any?> = emptyMap(),
)
