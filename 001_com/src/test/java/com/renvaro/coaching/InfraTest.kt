/*
 * Checks the infrastructure the app's jobs rely on: how DataTools keeps or drops a login depending
 * on the server's answer, whether ACache values survive across instances, and whether RSA section
 * encryption round-trips. Each test runs against the server that AppTestBase starts, and static
 * state is reset after each test.
 */
package com.renvaro.coaching

import android.view.View
import com.renvaro.coaching.kantanKotlin.common.helper.PreferenceHelper
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.utils.RsaUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** What the jobs rest on: the login store, the envelope's routing, the disk cache and the RSA sections. */
class InfraTest : AppTestBase() {

    @Test
    fun loginIsKeptUntilTheServerSaysTheTokenIsLost() {
        // loginAs stores the login through DataTools. For this phone the test expects user id
        // 10001.
        loginAs("13800000001", "123456")
        assertTrue(DataTools.idBoolean)
        assertEquals(10001L, DataTools.id)
        // Set before MainActivity is built.
        PreferenceHelper.commitBoolean("PrivacyDialog", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById(R.id.ll_mine))
        // Waits for profile text from the server to appear, which shows the stored token was
        // accepted.
        idleUntil { texts(main.window.decorView).contains("小林") }  // code 0: the profile from the server

        // Going to Home and then tapping Me again is what the test relies on to send a request
        // with this token. It then waits for the login to be cleared and the id to become -1.
        DataTools.token = "stale"
        tap(main.findViewById(R.id.hi))
        tap(main.findViewById(R.id.ll_mine))
        idleUntil { !DataTools.idBoolean }  // code -101 "token失效": the login is cleared
        assertEquals(-1L, DataTools.id)
    }

    @Test
    fun cacheKeepsValuesOnDiskAcrossInstances() {
        val app = RuntimeEnvironment.getApplication()
        ACache.get(app).put("index", "3")
        ACache.get(app).put("title", "gone")
        ACache.get(app).remove("title")
        // Reading through a separate instance over the same folder shows that values come from
        // disk. It also shows that the removed key is gone there too.
        val other = ACache.get(File(app.cacheDir, "ACache/."))  // another instance over the same folder
        assertEquals("3", other.getAsString("index"))
        assertNull(other.getAsString("title"))
    }

    @Test
    fun rsaSectionsRoundTripLongerThanOneBlock() {
        val keys = RsaUtil.generatePublicPrivateKeys()
        // Two hundred three-byte UTF-8 characters give over 600 bytes, more than one RSA block, so
        // the sectioned methods have to split and join blocks.
        val text = "{\"uPhone\":\"13800000001\",\"note\":\"" + "长".repeat(200) + "\"}"
        val sealed = RsaUtil.encryptByPublicKeySection(text, keys["pubKey"]!!)!!
        assertEquals(text, RsaUtil.decryptByPrivateKeySection(sealed, keys["priKey"]!!))
        // Also checks that the phone number does not appear in plain form in the sealed text.
        assertFalse(sealed.contains("13800000001"))
    }
}
