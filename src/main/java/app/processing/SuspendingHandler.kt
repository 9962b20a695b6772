package app.processing

import app.dispatch3.DispatchLambda
import app.requests.FlowCollector
import app.requests.RequestBuilder

/*
  Handles a command as a suspending call
*/
interface SuspendingHandler : FlowCollector {
    // Called when a command needs to be processed
    // It's a suspend function, which means it can do long-running work without blocking the thread
    // It returns an object of any type
    suspend fun handle(command: RequestBuilder, dispatcher: DispatchLambda): Any?
}
