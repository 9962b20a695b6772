// Stand-in for an HTTP request description (renamed name).
package common

class RequestOptions(val kind: Int, val sync: Boolean) {
    @JvmField var method: String? = null
    @JvmField var url: String? = null
}
