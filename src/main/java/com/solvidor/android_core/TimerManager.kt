/*
 * Runs callbacks on the executor after a delay, using one shared Timer whose single background
 * thread schedules every startTimer call.
 */
package com.solvidor.android_core

import java.util.Timer
import java.util.concurrent.ExecutorService
import kotlin.concurrent.schedule

internal class TimerManager(private val executor: ExecutorService) {
    private val timer = Timer()

    fun startTimer(milliseconds: Number, callback: () -> Unit) {
        timer.schedule(milliseconds.toLong()) {
            executor.submit { callback() }
        }
    }
}
