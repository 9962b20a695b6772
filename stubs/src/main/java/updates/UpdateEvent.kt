// Stand-in for a library update event (renamed name).
package updates

open class UpdateEvent
