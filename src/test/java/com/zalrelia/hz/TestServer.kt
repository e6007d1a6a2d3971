package com.zalrelia.hz

import android.os.Looper
import com.zalrelia.stub.JokesApiServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Starts the jokes API stand-in once for the test JVM and points HttpClient's URL at it. */
object TestServer {
    val server: JokesApiServer by lazy { JokesApiServer.start(0).also { JokesApiServer.pointJvmAt(it.port) } }

    fun start() = server
}

/** Runs the main looper until done() holds, while background requests finish (at most 5 s). */
fun waitFor(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    fail("timed out")
}
