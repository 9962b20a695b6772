// Stand-in for a socket stream writer (renamed name).
package app.net

open class StreamWriter(@JvmField val output: java.io.OutputStream)
