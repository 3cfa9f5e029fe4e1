package com.renvaro.coaching

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.renvaro.coaching.bean.login.LoginBean
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.net.RequestAPI
import com.renvaro.coaching.kantanKotlin.common.request.RetrofitService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.greenrobot.eventbus.EventBus
import org.junit.After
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
    /** Each test is a fresh app process: the statics that outlive Robolectric's per-test app start anew. */
    @After
    fun endProcess() {
        // Answers still on their way belong to this test: they land here, not in the next test's app
        // (a late profile answer would store the previous user's login there).
        landAnswers()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        com.renvaro.coaching.kantanKotlin.lib.ActivityCache.getInstance().getStack()?.clear()
    }

    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // A fresh server from the seed for each test class, on the port the app was pointed at first.
            server = if (::server.isInitialized) server.run { val port = port(); stop(); StubServer().start(port) } else StubServer().start(0)
            System.setProperty("coaching.server", server.url())
            System.setProperty("coaching.publicKey", server.publicKeyBase64())
        }

        /**
         * A logged-in precondition: signs in with a password at the stand-in server and stores the login
         * through the app's own DataTools, as the password screen does.
         */
        fun loginAs(phone: String, password: String): LoginBean {
            val body = server.encrypt(JsonObject().apply { addProperty("uPhone", phone); addProperty("password", password) }.toString())
            val request = Request.Builder().url(server.url() + "cgy/app/user/passwordLogin")
                .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
            val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
            val d = Gson().fromJson(Gson().fromJson(json, JsonObject::class.java).get("data"), LoginBean::class.java)
            DataTools.getInstance().setUserInfo(UserLoginData().apply {
                userId = d.showUid; token = d.token; userName = d.appName; userIcon = d.appUrl; this.phone = d.appPhone; lastLoginTime = d.lastLoginTime
                isWriteRegisterQuestionnaire = d.isWriteRegisterQuestionnaire
            })
            ACache.get(RuntimeEnvironment.getApplication()).put("isWriteRegisterQuestionnaire", "1")
            return d
        }

        /** Calls the stand-in server (GET without a body, POST with one) and returns its envelope. */
        fun call(path: String, token: String?, body: String? = null): JsonObject {
            val b = Request.Builder().url(server.url() + "cgy/app/" + path)
            token?.let { b.header("token", it) }
            body?.let { b.post(it.toRequestBody("application/json; charset=utf-8".toMediaType())) }
            return OkHttpClient().newCall(b.build()).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        }

        /** The data of a successful call. */
        fun data(path: String, token: String?, body: String? = null): com.google.gson.JsonElement {
            val env = call(path, token, body)
            org.junit.Assert.assertEquals(env.toString(), 0, env["code"].asInt)
            return env["data"]
        }

        /** The texts a user sees in a view tree. */
        fun texts(root: android.view.View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: android.view.View) {
                if (v.visibility != android.view.View.VISIBLE) return
                if (v is android.widget.TextView && v.text.isNotBlank()) out += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        /**
         * A finger's tap: brings [view] into sight where a scrolling parent holds it, fails when it isn't shown, has
         * no size or its centre lies outside its window, else touches down and up at its centre through the window
         * that holds it (the activity's, a dialog's or a popup's), then runs the main looper.
         */
        fun tap(view: android.view.View) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            looper.idle()
            val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
            org.junit.Assert.assertTrue("$name is not shown", view.isShown)
            org.junit.Assert.assertTrue("$name has no size: ${view.width}x${view.height}", view.width > 0 && view.height > 0)
            if (view is android.widget.ImageView) org.junit.Assert.assertTrue("$name shows no picture", view.drawable != null || view.background != null)
            val root = view.rootView
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            org.junit.Assert.assertTrue("$name's centre ($x, $y) is outside its window ${root.width}x${root.height}",
                x >= 0 && y >= 0 && x < root.width && y < root.height)
            readable(view)
            val t = android.os.SystemClock.uptimeMillis()
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
                val event = android.view.MotionEvent.obtain(t, t, action, x, y, 0)
                root.dispatchTouchEvent(event)
                event.recycle()
            }
            looper.idle()
            if (view.isShown && view.width > 0) readable(view)  // its words in the state the tap left them (a selected tab)
        }

        /**
         * Fails when a word of [view] (itself or the texts it holds) can't be told from its ground: a contrast of less
         * than 3:1 between the word's colour and the colour that shows most behind it, drawn as the screen draws it.
         */
        fun readable(view: android.view.View) {
            val words = ArrayList<android.widget.TextView>()
            fun walk(v: android.view.View) {
                if (!v.isShown || v.width == 0 || v.height == 0) return
                if (v is android.widget.TextView && v.text.isNotBlank()) words += v
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            words.forEach { word ->
                val at = IntArray(2).also { word.getLocationInWindow(it) }
                val bitmap = android.graphics.Bitmap.createBitmap(word.width, word.height, android.graphics.Bitmap.Config.ARGB_8888)
                val colours = word.textColors
                word.setTextColor(android.graphics.Color.TRANSPARENT)  // the ground alone, as the screen draws it
                android.graphics.Canvas(bitmap).apply { drawColor(android.graphics.Color.WHITE); translate(-at[0].toFloat(), -at[1].toFloat()); word.rootView.draw(this) }
                word.setTextColor(colours)
                val counts = HashMap<Int, Int>()
                for (y in 0 until bitmap.height step 3) for (x in 0 until bitmap.width step 3) counts.merge(bitmap.getPixel(x, y), 1, Int::plus)
                val ground = counts.maxBy { it.value }.key
                val ink = androidx.core.graphics.ColorUtils.compositeColors(word.currentTextColor, ground)
                val contrast = androidx.core.graphics.ColorUtils.calculateContrast(ink, ground)
                val name = runCatching { word.resources.getResourceEntryName(word.id) }.getOrDefault("")
                org.junit.Assert.assertTrue("\"${word.text}\" ($name) can't be read: %06X on %06X, contrast %.1f:1".format(
                    ink and 0xFFFFFF, ground and 0xFFFFFF, contrast), contrast >= 3.0)
            }
        }

        /** A view's top in its window. */
        fun y(v: android.view.View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

        /** The back control of a screen: its toolbar's navigation button or its own back picture, found by their word "Back". */
        fun backOf(activity: android.app.Activity): android.view.View {
            val found = ArrayList<android.view.View>()
            activity.window.decorView.findViewsWithText(found, activity.getString(R.string.back), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            return found.single()
        }

        /** Runs the main looper until every call the app has on its way is answered and its answer has run (or 5 s pass). */
        fun landAnswers() {
            val api = RequestAPI.getInstance(RuntimeEnvironment.getApplication())
            val service = RequestAPI::class.java.getDeclaredField("retrofitService").apply { isAccessible = true }.get(api)
            val client = RetrofitService::class.java.getDeclaredField("client").apply { isAccessible = true }.get(service) as OkHttpClient
            // A call leaves the count before its body is read and handed on, so the count stays 0 for a while first.
            val end = System.nanoTime() + 5_000_000_000
            var quiet = 0
            do {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                quiet = if (client.dispatcher.runningCallsCount() > 0) 0 else quiet + 1
            } while (quiet < 3 && System.nanoTime() < end)
        }

        /** The rows of a list answer. */
        fun rows(e: com.google.gson.JsonElement) = e.asJsonObject["list"].asJsonArray.map { it.asJsonObject }
        fun myDynamics(token: String) = rows(data("appDynamic/getMyDynamic?pageIndex=1&pageSize=20", token))
        fun myQA(token: String) = rows(data("appQuestion/getMyQuestionAndAnswer?pageIndex=1&pageSize=20", token))
        fun enc(s: String): String = java.net.URLEncoder.encode(s, "UTF-8")

        /** Posts a text dynamic as the circle's post screen does (multipart). */
        fun release(token: String, text: String) {
            val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("content", text).addFormDataPart("permission", "1").build()
            val req = Request.Builder().url(server.url() + "cgy/app/appDynamic/release").header("token", token).post(body).build()
            val env = OkHttpClient().newCall(req).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
            org.junit.Assert.assertEquals(env.toString(), 0, env["code"].asInt)
        }

        /** Runs the main looper for a few frames, so layouts and posted work happen. */
        fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }

        /** idleUntil, letting frames pass too (layouts, scrolls and posted work happen on them). */
        fun until(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); done() }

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
