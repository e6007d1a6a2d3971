package com.jalravia.utils

import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs blocks on background (daemon) threads. cancelAll cancels what is queued or running
 * (interrupting it); the pool stays usable afterwards.
 */
object TaskPool {
    private val executor = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "TaskPool").apply { isDaemon = true }
    }
    private val tasks = mutableListOf<Future<*>>()

    fun execute(block: () -> Unit) {
        synchronized(tasks) {
            tasks.removeAll { it.isDone }
            tasks.add(executor.submit(Runnable { block() }))
        }
    }

    fun cancelAll() {
        synchronized(tasks) {
            tasks.forEach { it.cancel(true) }
            tasks.clear()
        }
    }
}
