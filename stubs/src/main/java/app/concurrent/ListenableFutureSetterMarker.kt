// Stand-in for WorkManager's cancelled-result marker (renamed name).
package app.concurrent

class ListenableFutureSetterMarker
