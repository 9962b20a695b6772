// Stand-in for a library event subscriber (renamed name).
package app.events

interface Subscriber
