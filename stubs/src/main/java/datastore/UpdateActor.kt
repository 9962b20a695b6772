// Stand-in for DataStore's update actor (renamed name).
package datastore

open class UpdateActor(@JvmField val queue: Queue) {
    interface Queue {
        fun close(cancelled: Boolean, cause: Throwable?): Boolean
        fun poll(): Any?
    }
}
