// Stand-in for a library bundle mapper (renamed name).
package app.render

class BundleMapper(val kind: Int) {
    fun apply(value: Any?): Any? = value as? android.os.Bundle ?: android.os.Bundle()
}
