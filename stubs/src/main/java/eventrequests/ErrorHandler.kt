// Stand-in for an HTTP request error handler (renamed name).
package eventrequests

class ErrorHandler(val client: Any?, val kind: Int)
