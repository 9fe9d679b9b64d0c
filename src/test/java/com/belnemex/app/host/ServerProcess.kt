package com.belnemex.app.host

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Files
import kotlin.concurrent.thread

/** The server stand-in (stubs/server) as a subprocess on a loopback port, serving a library folder (a copy of the sample). */
class ServerProcess(val library: File = sampleCopy(), val port: Int = freePort()) {
    val address = addressOf(port)
    /** The server's output lines ("GET /path -> status" per request). */
    val log = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val process: Process

    init {
        val java = File(System.getProperty("java.home"), "bin/java").path
        process = ProcessBuilder(java, "stubs/server/Server.java", library.path, "$port", "--sample", "--code=ABCD-EFGH")
            .redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader()
        while (output.readLine()?.startsWith("Pairing code") == false) Unit
        thread(isDaemon = true) { runCatching { output.forEachLine { log += it } } }
    }

    fun stop() {
        process.destroy()
        process.waitFor()
    }

    companion object {
        fun addressOf(port: Int) = "http://${InetAddress.getLoopbackAddress().hostAddress}:$port"

        fun freePort() = ServerSocket(0).use { it.localPort }

        fun sampleCopy(): File = Files.createTempDirectory("belnemex-library").toFile().also { File("stubs/server/sample").copyRecursively(it) }
    }
}

/** Settles the host until the condition holds (ten seconds at most). */
fun AppHost.await(condition: () -> Boolean) {
    for (i in 0 until 500) {
        settle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out; screen:\n" + screen())
}

/** Pairs the app with this server by its printed code, as the pairing screen does. */
suspend fun ServerProcess.pair(container: unnamed.AppContainer) =
    container.serverState.pair(address, container.api.pairWithSetupToken(address, "ABCD-EFGH", "test"))
