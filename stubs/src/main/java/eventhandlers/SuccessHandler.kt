// Stand-in for an HTTP request success handler (renamed name).
package eventhandlers

class SuccessHandler(val target: Any?, val kind: Int)
