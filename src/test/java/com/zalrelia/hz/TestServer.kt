package com.zalrelia.hz

import com.zalrelia.stub.JokesApiServer

/** Starts the jokes API stand-in once for the test JVM and points HttpClient's URL at it. */
object TestServer {
    val server: JokesApiServer by lazy { JokesApiServer.start(0).also { JokesApiServer.pointJvmAt(it.port) } }

    fun start() = server
}
