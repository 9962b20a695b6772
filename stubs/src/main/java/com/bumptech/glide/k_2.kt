// Stand-in for Glide's RequestBuilder under its obfuscated name (no real class of this name): loads an image
// from a file path, a file: or asset: URI or an asset path; other sources (network) fail.
package com.bumptech.glide

open class k_2<T>(val glide: b_2, val manager: m_2, val type: Class<T>, val context: android.content.Context) {
    private var model: Any? = null

    open fun C(model: Any?): k_2<T> {
        this.model = model
        return this
    }
    open fun i(width: Int, height: Int): k_2<T> = this
    open fun b(options: Any?): k_2<T> = this
    open fun B(model: Any?): k_2<T> = C(model)
    open fun n(signature: Any?): k_2<T> = this
    open fun t(transformation: Any?): k_2<T> = this
    open fun o(): k_2<T> = this

    private fun decode(): android.graphics.Bitmap? {
        val source = model as? String ?: return null
        return try {
            when {
                source.startsWith("asset:///") ->
                    context.assets.open(source.removePrefix("asset:///")).use { android.graphics.BitmapFactory.decodeStream(it) }
                source.startsWith("file://") -> android.graphics.BitmapFactory.decodeFile(source.removePrefix("file://"))
                source.startsWith("/") -> android.graphics.BitmapFactory.decodeFile(source)
                !source.contains("://") -> context.assets.open(source).use { android.graphics.BitmapFactory.decodeStream(it) }
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** Loads into the view; a source that cannot be read leaves the view as it is. */
    open fun z(view: android.widget.ImageView): Any? {
        decode()?.let { view.setImageDrawable(android.graphics.drawable.BitmapDrawable(context.resources, it)) }
        return view
    }

    /** Loads into a target (targets.BaseTarget), reporting on the executor. */
    open fun A(target: Any?, listener: Any?, options: k_2<T>, executor: java.util.concurrent.Executor?): Any? {
        val bitmap = decode()
        val report = Runnable {
            if (target is targets.BaseTarget) {
                if (bitmap != null) target.onResourceReady(bitmap) else target.onLoadFailed(null)
            }
        }
        if (executor != null) executor.execute(report) else report.run()
        return target
    }
}
