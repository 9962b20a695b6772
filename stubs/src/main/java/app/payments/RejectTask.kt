// Stand-in for the payment plugin's reject task (renamed): a plain declaration.
package app.payments

class RejectTask(val promise: ResultPromise, val code: String, val message: String?, val exception: Exception) : Runnable {
    override fun run() {
    }
}
