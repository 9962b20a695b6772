// Stand-in for the Datadog SDK's stored anonymous id (renamed name).
package app.anonid

class AnonIdInfo(@JvmField val version: Int, @JvmField val id: Any?)
