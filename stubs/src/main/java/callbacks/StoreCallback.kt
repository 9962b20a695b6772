// Stand-in for a Datadog SDK store callback (renamed name).
package callbacks

class StoreCallback(val kind: Int)
