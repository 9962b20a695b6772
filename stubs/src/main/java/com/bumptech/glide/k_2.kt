// Stand-in for Glide's RequestBuilder under its obfuscated name (no real class of this name).
package com.bumptech.glide

open class k_2<T>(val glide: b_2, val manager: m_2, val type: Class<T>, val context: android.content.Context) {
    open fun C(model: Any?): k_2<T> = this
    open fun i(width: Int, height: Int): k_2<T> = this
    open fun t(transformation: Any?): k_2<T> = this
    open fun o(): k_2<T> = this
    open fun z(view: android.widget.ImageView): Any? = null
    open fun A(target: Any?, listener: Any?, options: k_2<T>, executor: java.util.concurrent.Executor?): Any? = target
}
