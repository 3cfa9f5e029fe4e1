package com.renvaro.coaching

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.StartupPageActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: `mvn -B -q test -Dtest=AppStart` launches the app as Android would (the manifest's App, then the
 * launcher StartupPageActivity) against the stand-in server, accepts the privacy dialog, reaches MainActivity and
 * opens its five tabs with a finger's tap, from Me the help center and the login, then shows home again for a
 * signed-in user. It prints each screen it reaches and writes a PNG of it under target/screens/.
 */
class AppStart : AppTestBase() {

    @Test
    fun start() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi")
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.renvaro.coaching.lifecycle-process")
        val splash = Robolectric.buildActivity(StartupPageActivity::class.java).setup().get()
        show("01-startup", splash.window.decorView)
        val privacy = ShadowDialog.getLatestDialog()
        show("02-privacy-dialog", privacy.window!!.decorView)
        tap(privacy.findViewById<View>(R.id.tv_right))

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        show("03-main-home", main.window.decorView)
        listOf(R.id.ll_home to "04-tab-consult", R.id.ll_consult to "05-tab-course", R.id.hi to "06-tab-home",
            R.id.ll_circle to "07-tab-circle", R.id.ll_mine to "08-tab-mine").forEach { (tab, name) ->
            tap(main.findViewById<View>(R.id.rg_list).findViewById(tab))  // the tab bar (tabs hold views of the same ids)
            idle()
            show(name, main.window.decorView)
        }
        // From Me: the help center (a toolbar screen) and, signed out, the avatar's login screen.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<com.renvaro.coaching.ui.main.FragmentMine>().single().requireView()
        listOf(R.id.help_center to "10-help-center", R.id.user_img to "11-login").forEach { (id, name) ->
            while (shadowOf(main).nextStartedActivity != null) { /* earlier starts */ }
            tap(mine.findViewById(id))
            val next = shadowOf(main).nextStartedActivity
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            idle()
            show(name, screen.window.decorView)
            screen.finish()
        }
        Dialogs.close(main)

        // A returning user who keeps two coaches: home lists them on its first page.
        val me = loginAs("13800000001", "123456")
        listOf(10003, 10005).forEach { data("user/saveCollect", me.token, """{"id":$it,"type":4}""") }
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        show("09-home-signed-in", again.window.decorView)
        Dialogs.close(again)
    }

    private fun idle() {
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun show(name: String, root: View) {
        println("[screen] $name: ${texts(root).map { it.replace("\n", " ").take(40) }.distinct().take(25).joinToString(" | ")}")
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 2340
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); root.draw(this) }
        val dir = File(System.getProperty("coaching.screens", "screens")).apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private object Dialogs {
        fun close(activity: Activity) { ShadowDialog.getShownDialogs().forEach(Dialog::dismiss); activity.finish() }
    }
}
