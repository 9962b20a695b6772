// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package cf

open class f_2<R>(@JvmField val width: Int, @JvmField val height: Int) : targets.BaseTarget() {
    private var result: Any? = null
    override fun getSize(callback: requests.SizeCallback) = callback.onSizeReady(width, height)
    override fun removeCallback(callback: requests.SizeCallback) {}
    override fun onLoadFailed(drawable: android.graphics.drawable.Drawable?) {}
    override fun onResourceReady(resource: Any?) { result = resource }
    open fun get(): Any? = result
}
