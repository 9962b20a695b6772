// Stand-in for the Datadog SDK's write task (renamed name).
package app.persistence

open class WriteTask(@JvmField val writer: Any?)
