// Stand-in for the Datadog SDK's user-info persister (renamed name).
package persistence

interface UserInfoPersister {
    fun persist(info: sdkcontext.UserDetails)
}
