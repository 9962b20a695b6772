// Stand-in for a library event (renamed name).
package app.events

open class Event
