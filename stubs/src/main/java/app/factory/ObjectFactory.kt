// Stand-in for a library object factory (renamed name).
package app.factory

interface ObjectFactory {
    fun create(): Any?
}
