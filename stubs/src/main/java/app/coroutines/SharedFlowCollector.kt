// Stand-in for a deferred coroutine job (renamed): a plain declaration.
package app.coroutines

abstract class SharedFlowCollector : Job
