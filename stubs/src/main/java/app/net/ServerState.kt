// Stand-in for a local server's state (renamed name): only the members the built files call.
package app.net

open class ServerState(@JvmField val controller: Controller) {
    @JvmField var address: String? = null

    open class Controller {
        @JvmField val registry = Registry()
        @JvmField var bound = false
        open fun refresh() {}
    }

    class Registry {
        @JvmField val ports = Ports()
    }

    class Ports {
        @JvmField val handlers = HashMap<Int, Any>()
    }
}
