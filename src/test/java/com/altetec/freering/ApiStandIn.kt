/*
 * Starts a Java process that runs ApiServer.java on a free local port before each test, and polls
 * until the process accepts connections. It then writes the server's base URL into the Koin
 * property that RingApi reads, and after() kills the process. The top-level idleUntil polls a
 * condition while it drains the Robolectric main looper, so a test can wait for network and
 * coroutine results that post back to the main thread.
 */
package com.altetec.freering

import com.altetec.freering.data.net.RingApi
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files

/**
 * The API stand-in (stubs/server) for one test, as a rule: started on a free port, the app pointed at it
 * through the Koin property before the first call, stopped after. [editData] gives the test its own copy of
 * stubs/server with the api-data.txt it returns.
 */
class ApiStandIn(private val editData: ((String) -> String)? = null) : ExternalResource() {
    /**
     * The port comes from binding a throwaway ServerSocket to port 0 and closing it at once, which
     * frees that number for the child process to bind.
     */
    val port = ServerSocket(0).use { it.localPort }
    val url = "http://127.0.0.1:$port/"
    private lateinit var server: Process

    override fun before() {
        // Walks up from the working directory through its parents until one contains stubs/server;
        // first() throws NoSuchElementException if no parent does.
        val root = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "stubs/server").isDirectory }
        var dir = File(root, "stubs/server")
        if (editData != null) {
            val copy = Files.createTempDirectory("api-stand-in").toFile()
            dir.copyRecursively(copy)
            // editData receives the whole text of api-data.txt and returns its replacement, and
            // only the temporary copy is rewritten.
            File(copy, "api-data.txt").apply { writeText(editData.invoke(readText())) }
            dir = copy
        }
        // Runs the single source file with the java launcher of the JVM that runs the tests,
        // passing the port as the only argument; output and errors go to a log under target named
        // by port.
        server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "ApiServer.java", "$port")
            .directory(dir).redirectErrorStream(true).redirectOutput(File("target/api-server-$port.log")).start()
        // Tries a connection every 100 ms for up to 60 s; the loop ends on the first accepted
        // connection or at the deadline, and raises nothing in either case.
        val deadline = System.currentTimeMillis() + 60_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
        }
        // The property is set only after the wait, so the first request finds the server
        // listening.
        GlobalContext.get().setProperty(RingApi.BASE_URL_PROPERTY, url)
    }

    /**
     * Public so that a test can stop the server partway through and make every later call fail;
     * waitFor blocks until the process has exited.
     */
    public override fun after() {
        server.destroy()
        server.waitFor()
    }
}

/** Runs the main looper until [done] holds or 10 s have passed; returns [done]. */
fun idleUntil(done: () -> Boolean): Boolean {
    // Each pass sleeps 10 ms to let background threads progress, then runs whatever they posted to
    // the paused main looper; done is checked once more at the end, so the result reflects the
    // state after the last idle.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
    return done()
}
