// Stand-in for a library stream reader (renamed name).
package app.streams

open class StreamReader
