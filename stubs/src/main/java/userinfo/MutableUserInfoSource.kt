// Stand-in for the Datadog SDK's mutable user-info provider (renamed name).
package userinfo

interface MutableUserInfoSource {
    fun getUserInfo(): sdkcontext.UserDetails
    fun setUserInfo(id: String?, name: String?, email: String?, extraInfo: Map<String, Any?>)
    fun addUserProperties(properties: Map<String, Any?>)
    fun setAnonymousId(anonymousId: String?)
}
