// Stand-in for a local server's bound socket (renamed name).
package app.net

interface BoundSocket {
    fun handler(): Any?
    fun getLocalPort(): Int
}
