// Stand-in for the Datadog SDK's anonymous-id storage (renamed name).
package identity

interface IdStorage {
    fun storeId(id: java.util.UUID, callback: callbacks.StoreCallback)
}
