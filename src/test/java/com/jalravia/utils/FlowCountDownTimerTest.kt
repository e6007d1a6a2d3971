/*
 * Checks that reset stops the timer with no further ticks and reports 0 to its finish callback,
 * and that a later start counts 1 then 0 about a second apart.
 */
package com.jalravia.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class FlowCountDownTimerTest {
    private val ticks = LinkedBlockingQueue<Pair<Int, Long>>()
    private val finishes = LinkedBlockingQueue<Int>()

    private fun FlowCountDownTimer.go() =
        start(2, { ticks.add(it to System.nanoTime()) }, { finishes.add(it) })

    /**
     * Waits up to three seconds for a tick and fails with a NullPointerException if none comes.
     */
    private fun tick() = ticks.poll(3, TimeUnit.SECONDS)!!

    @Test
    fun countsDownStopsOnResetAndStartsAgain() {
        val timer = FlowCountDownTimer(2)
        timer.go()
        assertEquals(1, tick().first)
        timer.reset()
        assertEquals(0, finishes.poll(3, TimeUnit.SECONDS))
        assertTrue(ticks.isEmpty())

        timer.go()
        val (one, at1) = tick()
        val (zero, at0) = tick()
        assertEquals(1 to 0, one to zero)
        // The two ticks must be at least 900 ms apart, measured from their nanoTime stamps.
        assertTrue(TimeUnit.NANOSECONDS.toMillis(at0 - at1) >= 900)
        assertEquals(0, finishes.poll(3, TimeUnit.SECONDS))
        assertTrue(ticks.isEmpty())
    }
}
