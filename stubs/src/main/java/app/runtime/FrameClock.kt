// Stand-in for Compose's MonotonicFrameClock (renamed name): waits for the next frame.
package app.runtime

interface FrameClock {
    suspend fun <R> awaitFrame(onFrame: Function1<Long, R>): R
}
