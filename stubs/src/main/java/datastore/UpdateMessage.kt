// Stand-in for DataStore's update message (renamed name).
package datastore

class UpdateMessage(@JvmField val ack: kotlinx.coroutines.CompletableDeferred<Any?>)
