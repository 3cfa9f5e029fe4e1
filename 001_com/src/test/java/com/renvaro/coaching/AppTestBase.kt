package com.renvaro.coaching

import android.os.Looper
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * Tests start the app as Robolectric starts it (the manifest's App), pointed at the stand-in server,
 * which runs in-process on a free port for the whole run.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            if (::server.isInitialized) return
            server = StubServer().start(0)
            System.setProperty("coaching.server", server.url())
            System.setProperty("coaching.publicKey", server.publicKeyBase64())
        }

        /** Runs the main looper until [done] holds (network answers land there), or fails after [seconds]. */
        fun idleUntil(seconds: Long = 10, done: () -> Boolean) {
            val end = System.nanoTime() + seconds * 1_000_000_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                if (System.nanoTime() > end) throw AssertionError("timed out waiting for the app")
                Thread.sleep(10)
            }
        }
    }
}
