/*
 * Drives the consult, booking, payment, order, rating and archive screens under Robolectric the
 * way a user taps through them, then checks both the views and what the server recorded. Each test
 * opens screens with Robolectric activity controllers, reaches fragments and list rows through
 * polling helpers that move the main looper's clock on, and follows navigation by reading the
 * intents the screens started. Those intents are replayed into `open` to build the next screen,
 * and results are handed back by hand with `receiveResult`. Preconditions outside the screens
 * under test are set by calling the server's HTTP API with OkHttp and the login's token. Any
 * assertion about data that loads later sits behind a `waitUntil`.
 */
package com.renvaro.coaching.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.ui.circle.QADetailActivity
import com.renvaro.coaching.ui.consult.AddCoachActivity
import com.renvaro.coaching.ui.consult.ArchivesActivity
import com.renvaro.coaching.ui.consult.BaseInformationActivity
import com.renvaro.coaching.ui.consult.ConsultAppointmentActivity
import com.renvaro.coaching.ui.consult.ConsultContentActivity
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.FragmentConsultant
import com.renvaro.coaching.ui.consult.FragmentRoom
import com.renvaro.coaching.ui.consult.PayMoneyActivity
import com.renvaro.coaching.ui.consult.PayResultActivity
import com.renvaro.coaching.ui.chat.ChatEvaluateActivity
import com.renvaro.coaching.ui.consult.fragment.ColumnFragment
import com.renvaro.coaching.ui.consult.fragment.ConsultaPackageFragment
import com.renvaro.coaching.ui.consult.fragment.EvaluateFragment
import com.renvaro.coaching.ui.consult.fragment.FragmentConsultRV
import com.renvaro.coaching.ui.main.FragmentMine
import com.renvaro.coaching.ui.mine.MineSettingActivity
import com.renvaro.coaching.ui.login.PwdActivity
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.main.FragmentConsult
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.adapter.ConsultFilterAdapter
import com.renvaro.coaching.ui.order.OrderActivity
import com.renvaro.coaching.ui.order.fragment.OrderAllFragment
import com.renvaro.coaching.widget.dialogactivity.CoachEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.renvaro.coaching.widget.dialogactivity.center.LoginDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDateTime

/** Jobs C (consult) and D (pay, orders): the coach list, my room, a coach's page, booking, paying, orders. */
class ConsultJobsTest : AppTestBase() {
    /**
     * A getter rather than a stored value, so each read returns the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * `setup()` takes the activity through create, start, resume and visible before it is
     * returned. The default intent carries no extras, so screens that need extras are opened with
     * the intent taken from `next`.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Like [idleUntil], but the main looper's clock moves on too (20 ms a turn), so the animations and
     * delayed posts that start loads (pull-to-refresh's auto refresh) run as they would on a device.
     */
    private fun waitUntil(done: () -> Boolean) {
        // The deadline is 15 s of wall time, read with `nanoTime`, so a condition that never holds
        // ends in an AssertionError instead of hanging the run.
        val end = System.nanoTime() + 15_000_000_000L
        while (true) {
            // Each turn moves the looper clock 20 ms and runs everything due by then. The check
            // comes after the idle, so a delayed post that makes the condition true is seen on the
            // same turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for the app")
            // Real sleep gives work done off the main looper real time to finish between turns,
            // because idling the looper does not advance it.
            Thread.sleep(5)
        }
    }

    /** The row view at [pos] as the screen shows it, once the list holds it (scrolled to where it lies further on). */
    private fun RecyclerView.at(pos: Int): View {
        // A missing adapter counts as 0 rows. For example, position 2 needs an item count of at
        // least 3.
        waitUntil { (adapter?.itemCount ?: 0) > pos }
        // Rows outside the visible area have no view holder until the list scrolls to them.
        scrollToPosition(pos)
        // Waiting for a laid-out item view means sizes and child views are set before callers read
        // text or tap inside the row.
        waitUntil { findViewHolderForAdapterPosition(pos)?.itemView?.isLaidOut == true }
        // The `!!` holds because the wait above returns only once this holder exists.
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** A finger held on [view] past the long-press time, then lifted, through the window that holds it. */
    private fun longPress(view: View) {
        // The touch point is the view's centre in window coordinates. For example, a 200×80 view
        // at (100, 400) is pressed at (200, 440).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        // The event goes to the root view, so it travels the normal dispatch path and reaches
        // whatever view lies under that point.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Idling past the long-press timeout, plus a 100 ms margin, lets the long-click check that
        // was posted on ACTION_DOWN run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // ACTION_UP keeps the same down time `t`, so the view treats it as the end of the same
        // gesture.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // Runs the work the long press posted, such as a dialog being shown.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns 0 while no adapter is set, so waits can compare counts before the first load
     * arrives.
     */
    private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    /**
     * Waits until a child fragment of type F exists and has created its view, so its binding can
     * be read. When there are several, the first match is returned.
     */
    private inline fun <reified F : Fragment> Fragment.child(): F {
        var c: F? = null
        // Each poll repeats the lookup, because the fragment may be added or replaced between
        // turns.
        waitUntil { c = childFragmentManager.fragments.filterIsInstance<F>().firstOrNull(); c?.view != null }
        return c!!
    }

    /**
     * Finds an activity-level fragment the same way. The cast throws ClassCastException if the
     * activity is not a FragmentActivity.
     */
    private inline fun <reified F : Fragment> Activity.fragment(): F {
        var c: F? = null
        val fm = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
        waitUntil { c = fm.fragments.filterIsInstance<F>().firstOrNull(); c?.view != null }
        return c!!
    }

    /** The consult tab as the user reaches it: the app's main screen, then the tab-0 button. */
    private fun consultTab(): Pair<MainActivity, FragmentConsult> {
        // Starts from the main screen with no extras, so the login state comes only from the
        // test's own `loginAs` call or its absence.
        val main = open(MainActivity::class.java)
        tap(main.mBinding.llHome)
        // `fragment()` waits until FragmentConsult's view exists, so callers can read its binding
        // straight away.
        return main to main.fragment()
    }

    /** The latest started screen of class [cls] (earlier starts are passed over). */
    private fun next(a: Activity, cls: Class<*>): Intent {
        // Drains every queued started intent and keeps the last one whose component matches. For
        // example, if SpeedLogin and then AddCoach were started, the AddCoach intent is returned.
        // Because the queue is emptied, a later call sees only starts made after this one.
        var found: Intent? = null
        while (true) {
            val i = shadowOf(a).nextStartedActivity ?: break
            if (i.component?.className == cls.name) found = i
        }
        assertNotNull("${cls.simpleName} not started", found)
        return found!!
    }

    /**
     * Returns null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun str(id: Int) = app.getString(id)

    /** Calls the stand-in server as the user [token] would (a precondition made outside the screens under test). */
    private fun call(path: String, token: String, json: String? = null): JsonObject {
        // The path may carry a query string, as `consult/deleteUserCoach?id=` does. The token
        // header makes the server treat the call as that user's.
        val b = Request.Builder().url(server.url() + "cgy/app/" + path).header("token", token)
        // A request without JSON stays a GET; one with JSON becomes a POST.
        if (json != null) b.post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
        // Runs synchronously on the test thread, and `use` closes the response. A missing body
        // fails with a NullPointerException from `!!`.
        val text = OkHttpClient().newCall(b.build()).execute().use { it.body!!.string() }
        // The reply must be a JSON object. Callers read fields such as `code` from it.
        return com.google.gson.Gson().fromJson(text, JsonObject::class.java)
    }


    /**
     * Logged out, the coach list loads three rows. The layout icon switches the adapter and layout
     * manager and then switches them back, and a card opens the coach's page with its id.
     */
    @Test
    fun browseCoachesAsListAndGridThenOpenOne() {
        val (_, consult) = consultTab()
        val list = consult.child<FragmentConsultant>()
        val rv = list.mBinding.consultRecyclerView
        // The three rows come from the server's coach list. Reading the rows before this count is
        // reached could see a list that is still empty.
        waitUntil { count(rv) == 3 }
        assertEquals("王晓雯老师", rv.at(0).findViewById<TextView>(R.id.coach_name).text.toString())
        assertEquals("Dr. Emma Li", rv.at(2).findViewById<TextView>(R.id.coach_name).text.toString())

        // Logged out, collecting a coach asks to log in first.
        tap(rv.at(0).findViewById<View>(R.id.collection))
        assertTrue(ShadowDialog.getLatestDialog() is LoginDialog)
        ShadowDialog.getLatestDialog().dismiss()

        // The icon is tapped once the pull-to-refresh header is gone, as a user sees it (a refresh
        // that is still finishing ignores the new load).
        waitUntil { list.mBinding.smartRefresh.state == RefreshState.None }
        tap(consult.mBinding.zConsultTop.consultIconList)
        // The first tap swaps in ConsultFilterAdapter with a grid layout. The second tap at 173
        // swaps it back, and the count is rechecked after each swap because the list reloads.
        waitUntil { rv.adapter is ConsultFilterAdapter && count(rv) == 3 }
        assertTrue(rv.layoutManager is GridLayoutManager)
        waitUntil { list.mBinding.smartRefresh.state == RefreshState.None }
        tap(consult.mBinding.zConsultTop.consultIconList)
        waitUntil { rv.adapter !is ConsultFilterAdapter && count(rv) == 3 }
        waitUntil { list.mBinding.smartRefresh.state == RefreshState.None }  // a finishing refresh takes the touch
        tap(rv.at(1).findViewById<View>(R.id.card))
        // The second row (position 1) must carry coach id 10004 as the `coachId` string extra.
        val opened = next(list.requireActivity(), ConsultDetailActivity::class.java)
        assertEquals("10004", opened.getStringExtra("coachId"))
    }

    /**
     * Logged in, the user adds two coaches from the add screen and removes one through the edit
     * dialog. The server's record and the room's strip are checked after each step.
     */
    @Test
    fun addTwoCoachesToMyRoomThenRemoveOne() {
        val me = loginAs("13800000002", "abc12345")
        val uid = me.showUid.toLong()
        // Removes each coach this user already has, so the strip starts with only its add tile,
        // which gives the count of 1 below.
        for (c in server.myCoaches(uid)) call("consult/deleteUserCoach?id=$c", me.token) // start from an empty room
        val (main, consult) = consultTab()
        tap(consult.mBinding.zConsultTop.myRoom)
        val room = consult.child<FragmentRoom>()
        val strip = room.mBinding.coachList
        waitUntil { count(strip) == 1 }
        // With no coaches to edit, the edit button shows a message dialog instead of the edit
        // dialog.
        tap(room.mBinding.editCoach) // nothing to edit yet
        assertEquals(str(R.string.txt_204), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_describe).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        tap(strip.at(0)) // the "+" tile
        val addIntent = next(main, AddCoachActivity::class.java)
        val add = open(AddCoachActivity::class.java, addIntent)
        val rows = add.mBinding.coachList
        waitUntil { count(rows) == 3 }
        // Collecting rows 0 and 2 adds their coaches in tap order. Each wait holds until the
        // server has stored the previous add.
        tap(rows.at(0).findViewById<View>(R.id.collection))
        waitUntil { server.myCoaches(uid).size == 1 }
        tap(rows.at(2).findViewById<View>(R.id.collection))
        waitUntil { server.myCoaches(uid).size == 2 }
        assertEquals(listOf(10003L, 10005L), server.myCoaches(uid))

        add.onBackPressed()
        // The main screen gets its result by hand, because Robolectric does not pass results back
        // between screens built separately.
        shadowOf(main).receiveResult(addIntent, 36, Intent().putExtra("RESULT_DATA", 1))
        // Three items: the add tile plus the two coaches.
        waitUntil { count(strip) == 3 }
        assertEquals("王晓雯老师", strip.at(0).findViewById<TextView>(R.id.coach_name).text.toString())

        tap(room.mBinding.editCoach)
        val dialog = ShadowDialog.getLatestDialog() as CoachEditDialog<*>
        val grid = dialog.findViewById<RecyclerView>(R.id.coach_list)
        // The edit grid lists only the two coaches, without the add tile.
        assertEquals(2, count(grid))
        tap(grid.at(0).findViewById<View>(R.id.edit_close))
        // Closing the first coach in the grid removes 10003, so the server keeps only 10005 and
        // the strip drops to the tile plus one coach.
        waitUntil { server.myCoaches(uid) == listOf(10005L) && count(strip) == 2 }
    }

    // signed in from my room's login gate, the room shows everyone's questions
    @Test
    fun myRoomShowsEveryonesQuestions() {
        val (main, consult) = consultTab()
        tap(consult.mBinding.zConsultTop.myRoom)
        val room = consult.child<FragmentRoom>()
        tap(room.mBinding.coachList.at(0))                                  // the coach tile asks for a login
        // Confirming the login dialog starts SpeedLoginActivity. `next` only checks that start and
        // clears it, and the password screen is then opened directly.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right))
        next(main, SpeedLoginActivity::class.java)
        val pwd = open(PwdActivity::class.java)                             // its password route
        pwd.findViewById<EditText>(R.id.floor1_phone).setText("13800000001")
        pwd.findViewById<EditText>(R.id.floor1_code).setText("123456")
        // The check box is ticked before the login button is tapped.
        tap(pwd.findViewById(R.id.check_box))
        tap(pwd.findViewById(R.id.phone_login))
        val hot = room.mBinding.hotQa
        // The room fragment is still live from before the login, and it must load both question
        // lists on its own.
        waitUntil { count(hot) > 0 && count(room.mBinding.newQa) > 0 }
        assertEquals(View.VISIBLE, room.mBinding.otherQa.visibility)
        assertEquals(View.VISIBLE, room.mBinding.other.visibility)
        tap(hot.at(0))
        val opened = next(room.requireActivity(), QADetailActivity::class.java)
        assertTrue(opened.getStringExtra("title")!!.isNotEmpty())
    }

    @Test
    fun coachPageShowsProfileTimesAndFollows() {
        loginAs("13800000002", "abc12345")
        // The follow state is read from the server first, so the expected label and the later
        // toggle work whichever state this user starts in.
        val followed = server.holds("follow", "10002:10005")
        val page = open(ConsultDetailActivity::class.java, Intent(app, ConsultDetailActivity::class.java).putExtra("coachId", "10005"))
        waitUntil { page.mBinding.coachName.text.isNotEmpty() }
        assertEquals(if (followed) str(R.string.txt_71) else str(R.string.txt_22), page.mBinding.socialType05.text.toString())
        // Whole years are the days since that start divided by 365, truncated by Long division.
        // For example, 5000 days gives 13.
        val years = Duration.between(LocalDateTime.of(2010, 7, 1, 0, 0), LocalDateTime.now()).toDays() / 365 // in practice since 2010-07
        assertEquals(String.format(str(R.string.data_28), years.toInt()), page.mBinding.consultNum2.text.toString())

        tap(page.mBinding.follow)
        // One tap must flip the stored follow record and then the label, in the opposite direction
        // from how it started.
        waitUntil { server.holds("follow", "10002:10005") != followed }
        waitUntil { page.mBinding.socialType05.text.toString() == (if (followed) str(R.string.txt_22) else str(R.string.txt_71)) }

        tap(page.mBinding.availableTime)
        val times = page.fragment<com.renvaro.coaching.ui.consult.fragment.AvailableTimeFragment>()
        // The available-time tab lists two reservation rows for this coach.
        waitUntil { count(times.mBinding.reservation) == 2 }
        tap(backOf(page))
        assertTrue(page.isFinishing)
    }

    @Test
    fun coachPackagesListed() {
        loginAs("13800000001", "123456")
        val page = open(ConsultDetailActivity::class.java, Intent(app, ConsultDetailActivity::class.java).putExtra("coachId", "10003"))
        waitUntil { page.mBinding.coachName.text.isNotEmpty() }
        tap(page.mBinding.consultationPackage)
        val packages = page.fragment<ConsultaPackageFragment>()
        // This coach has two packages.
        waitUntil { count(packages.mBinding.packageList) == 2 }
    }

    @Test
    fun coachColumnShowsDynamicsAndArticles() {
        loginAs("13800000001", "123456")
        val page = open(ConsultDetailActivity::class.java, Intent(app, ConsultDetailActivity::class.java).putExtra("coachId", "10003"))
        waitUntil { page.mBinding.coachName.text.isNotEmpty() }
        tap(page.mBinding.column)
        val column = page.fragment<ColumnFragment>()
        var pages: List<FragmentConsultRV> = emptyList()
        // The column holds three FragmentConsultRV pages, and each must have its view before its
        // list is read.
        waitUntil { pages = column.childFragmentManager.fragments.filterIsInstance<FragmentConsultRV>(); pages.size == 3 && pages.all { it.view != null } }
        waitUntil { count(pages[0].mBinding.list) == 1 && count(pages[2].mBinding.list) == 2 } // the coach's one dynamic, two articles
        tap(column.requireView().findViewById(R.id.consult_03))
        // The consult_03 tab shows the third page and hides the first.
        waitUntil { pages[2].isVisible && !pages[0].isVisible }
    }

    @Test
    fun coachReviewsShowNewestFirst() {
        loginAs("13800000001", "123456")
        val page = open(ConsultDetailActivity::class.java, Intent(app, ConsultDetailActivity::class.java).putExtra("coachId", "10003"))
        waitUntil { page.mBinding.coachName.text.isNotEmpty() }
        tap(page.mBinding.evaluate)
        val reviews = page.fragment<EvaluateFragment>()
        val list = reviews.mBinding.contentList
        waitUntil { count(list) == 2 }
        // The "All" tab's label counts the reviews.
        assertEquals("All (2)", reviews.mBinding.allBind.text.toString())
        val rows = listOf(0, 1).map { list.at(it) }
        assertEquals(listOf("Mia", "小林"), rows.map { it.findViewById<TextView>(R.id.coach_name).text.toString() }) // sortType 2: newest first
        assertTrue(texts(rows[0]).contains("Professional and warm."))
        assertEquals("2026-11-18 21:00:00", rows[1].findViewById<TextView>(R.id.coach_time).text.toString())
    }

    @Test
    fun coachsCardShowsThenShares() {
        // Opened logged out, the coach's card still shows, and a long press on its face leads to a
        // message dialog.
        val page = open(ConsultDetailActivity::class.java, Intent(app, ConsultDetailActivity::class.java).putExtra("coachId", "10004"))
        waitUntil { page.mBinding.coachName.text.isNotEmpty() }
        tap(page.mBinding.card)
        val card = ShadowDialog.getLatestDialog()
        assertEquals("陈默老师", card.findViewById<TextView>(R.id.user_name).text.toString())

        // Granting these permissions first lets the save path go past any permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val face = card.findViewById<View>(R.id.card)
        // A zero-sized view cannot be pressed at its centre or drawn into a picture, so the test
        // waits for the card to have a size.
        waitUntil { face.width > 0 && face.height > 0 } // the card is drawn, so there is a picture to save
        longPress(face)
        waitUntil { ShadowDialog.getLatestDialog() !== card }
        // The library's gallery insert gives the MIME type "image/*", which the media store refuses from Android 10 on.
        assertEquals(str(R.string.word_193), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_describe).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // The share button is on the card dialog, which is still open behind the message dialog
        // that was dismissed.
        tap(card.findViewById<View>(R.id.share_friend))
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog<*>)
    }


    @Test
    fun bookASlotThenPayEndsUnpaid() {
        val me = loginAs("13800000001", "123456")
        val uid = me.showUid.toLong()
        val page = open(ConsultDetailActivity::class.java, Intent(app, ConsultDetailActivity::class.java).putExtra("coachId", "10003"))
        waitUntil { page.mBinding.coachName.text.isNotEmpty() }
        tap(page.mBinding.nowNotice)
        val book = open(ConsultAppointmentActivity::class.java, next(page, ConsultAppointmentActivity::class.java))
        val b = book.mBinding
        // The date strip holds seven days, and today shows one morning slot.
        waitUntil { count(b.timeList) == 7 && count(b.morningList) == 1 }
        assertEquals(1, count(b.afternoonList)) // today's 15:00 slot, already taken

        // Confirming with no slot chosen only shows a toast and starts nothing.
        tap(b.sure) // no slot chosen yet
        waitUntil { toast() == "请选择预约时间" }

        tap(b.timeList.at(1)) // tomorrow: 19:00
        waitUntil { count(b.nightList) == 1 && count(b.morningList) == 0 }
        tap(b.nightList.at(0).findViewById<View>(R.id.time))
        // The order count is taken before confirming, so the check below can be exact: one new
        // order.
        val orders = server.orders(uid).size
        tap(b.sure)
        // The pay screen is started only after the server accepts the booking, so the order is
        // stored by the time this wait ends.
        waitUntil { shadowOf(book).peekNextStartedActivity() != null }
        assertEquals(orders + 1, server.orders(uid).size)
        assertEquals(2, server.slotStatus(3))
        assertEquals("10003:3:1", server.orders(uid).last())

        val payIntent = next(book, PayMoneyActivity::class.java)
        // The pay screen's order id extra carries an `out_trade_no=` parameter.
        assertTrue(payIntent.getStringExtra("orderId")!!.contains("out_trade_no="))
        val pay = open(PayMoneyActivity::class.java, payIntent)
        assertEquals("王晓雯老师", pay.mBinding.userName.text.toString())
        waitUntil { pay.mBinding.couponMoney.text.toString() == str(R.string.word_237) } // this user has no coupon
        // With no coupon, the amount payable equals the coach's video price.
        assertEquals("¥300", pay.mBinding.payMoney.text.toString()) // so the full video price is payable
        tap(pay.mBinding.sure) // agreement not ticked
        assertEquals(str(R.string.word_250), toast())
        // Ticking the agreement lets the tap on the pay button at 362 get past the agreement
        // check.
        tap(pay.mBinding.checkBox)
        assertEquals(str(R.string.pay_alipay), pay.mBinding.zhifubaoCheckBox.text.toString())
        tap(pay.mBinding.zhifubaoCheckBox) // pay with Alipay
        assertTrue(pay.mBinding.zhifubaoCheckBox.isChecked)
        tap(pay.mBinding.sure)
        assertEquals(str(R.string.word_252), toast()) // no Alipay on this host: the payment ends unpaid
        // The last order is unchanged, so the failed payment made no new order.
        assertEquals("10003:3:1", server.orders(uid).last())
        tap(backOf(pay))
        assertTrue(pay.isFinishing)
    }

    // the result screen the pay screen opens with Alipay's status (Alipay isn't on this host, so it is opened as the pay screen opens it)
    @Test
    fun payResultShowsItsWordUnderTheToolbar() {
        // Each pass opens the result screen with one status code and checks its word, its position
        // between the toolbar and the Done button, and every text in the window.
        for ((status, word) in listOf("6001" to R.string.word_304, "9000" to R.string.word_303)) {
            val result = open(PayResultActivity::class.java, Intent(app, PayResultActivity::class.java).putExtra("result", status))
            val shown = result.mBinding.paySuccessImage.findViewById<TextView>(R.id.button_text)
            assertEquals(str(word), shown.text.toString())
            readable(shown)                                               // readable on what is drawn behind it
            assertTrue(y(result.mBinding.tranToolbar.root) < y(shown) && y(shown) < y(result.mBinding.commit))
            // For status "9000" the screen shows two texts. For the other status it adds the
            // back-to-main text between them.
            assertEquals(if (status == "9000") listOf(str(word), str(R.string.txt_79)) else listOf(str(word), str(R.string.pay_back_main), str(R.string.txt_79)),
                texts(result.window.decorView))
            tap(result.mBinding.commit)                                   // Done closes the result
            assertTrue(result.isFinishing)
        }
    }

    @Test
    fun myOrdersShowInTheAllTab() {
        val me = loginAs("13800000001", "123456")
        // Books slots 6 and 8 through the API with payType 1. Each call must answer code 0 before
        // the order screen opens.
        for (slot in listOf(6, 8)) assertEquals(0, call("consult/makeAppointment", me.token, """{"type":1,"scheduleId":$slot,"payType":1}""")["code"].asInt)
        val n = server.orders(me.showUid.toLong()).size
        assertTrue(n >= 2)
        val orders = open(OrderActivity::class.java)
        val all = orders.fragment<OrderAllFragment>()
        // The list shows at most ten orders. For example, with 12 orders it holds 10 rows.
        waitUntil { count(all.mBinding.list) == minOf(n, 10) }
        val day = java.time.LocalDate.now()
        // newest first: Dr. Emma Li's slot (in two days, 16:00), then 陈默老师's (tomorrow, 11:00), both unpaid
        val first = texts(all.mBinding.list.at(0))
        assertTrue(first.toString(), first.containsAll(listOf("Dr. Emma Li", "${day.plusDays(2)} 16:00-17:00", "¥500.00", str(R.string.word_267))))
        val second = texts(all.mBinding.list.at(1))
        assertTrue(second.toString(), second.containsAll(listOf("陈默老师", "${day.plusDays(1)} 11:00-11:50", "¥200.00", str(R.string.word_267))))
    }

    @Test
    fun pickACouponAndReadItsRules() {
        val me = loginAs("13800000002", "abc12345")
        // Claims the coupon a share earns, so the pay screen has one coupon to apply.
        call("coupon/shareClaimCoupon", me.token, "{}") // the coupon a share earns (once per user)
        val consult = """{"userId":10004,"userName":"陈默老师","videoPrice":260.0}"""
        // The pay screen takes the coach as a JSON extra and applies the best coupon itself. The
        // order id here is only a placeholder string.
        val pay = open(PayMoneyActivity::class.java, Intent(app, PayMoneyActivity::class.java).putExtra("consult", consult).putExtra("orderId", "x"))
        waitUntil { pay.mBinding.couponMoney.text.toString() == "-¥30" }
        // 260 minus the 30 coupon leaves 230.
        assertEquals("¥230", pay.mBinding.payMoney.text.toString()) // the price less the coupon shown
        tap(pay.mBinding.couponCheck)
        val dialog = ShadowDialog.getLatestDialog()
        val coupons = dialog.findViewById<RecyclerView>(R.id.coupon_list)
        waitUntil { count(coupons) == 1 }
        tap(coupons.at(0))
        tap(dialog.findViewById<View>(R.id.use_detail))
        // The usage details open as a second dialog over the coupon dialog, which stays open.
        assertTrue(ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rateAConsultationFromMine() {
        loginAs("13800000001", "123456")
        val main = open(MainActivity::class.java)
        tap(main.mBinding.llMine)
        val mine = main.fragment<FragmentMine>()
        tap(mine.mBinding.order)
        // The Mine tab's order button starts the rating screen, and the screen is built from that
        // intent.
        val rate = open(ChatEvaluateActivity::class.java, next(main, ChatEvaluateActivity::class.java))
        assertEquals(0f, rate.mBinding.evaluateStart.getRating())
        tap(rate.mBinding.evaluateStart) // the middle of the third of five stars
        assertEquals(3f, rate.mBinding.evaluateStart.getRating())
    }

    @Test
    fun fillInMyArchiveInTwoParts() {
        val me = loginAs("13800000001", "123456")
        val uid = me.showUid.toLong()
        val (main, consult) = consultTab()
        tap(consult.mBinding.zConsultTop.myRoom)
        val room = consult.child<FragmentRoom>()
        tap(room.mBinding.coachArchives.at(0))
        val archives = open(ArchivesActivity::class.java, next(main, ArchivesActivity::class.java))
        waitUntil { archives.mBinding.integrity.text.isNotEmpty() }

        tap(archives.mBinding.archives01)
        val infoIntent = next(archives, BaseInformationActivity::class.java)
        val info = open(BaseInformationActivity::class.java, infoIntent)
        info.mBinding.userName.setText("林小")
        info.mBinding.userCall.setText("")
        // An empty form of address stops the save and shows an error dialog; the form stays open.
        tap(info.mBinding.receive) // the form of address is left empty
        val err = ShadowDialog.getLatestDialog()
        assertEquals("请填写您希望被如何称呼", err.findViewById<TextView>(R.id.tv_describe).text.toString())
        err.dismiss()
        info.mBinding.userCall.setText("小林")
        tap(info.mBinding.layoutDate) // the month picker opens on this month
        // Confirming the picker without changes keeps this month, which the server stores as
        // answer 4 in `YearMonth` form.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure))
        tap(info.mBinding.checkFemale)
        info.mBinding.urgentShip.setText("妈\"妈")
        tap(info.mBinding.receive)
        assertTrue(info.isFinishing)
        // The archive screen gets the form's result by hand. Only then does the wait see the
        // answers on the server.
        shadowOf(archives).receiveResult(infoIntent, Activity.RESULT_OK, shadowOf(info).resultIntent)
        waitUntil { server.profileAnswer(uid, 3) == "小林" }
        assertEquals("女", server.profileAnswer(uid, 2))
        assertEquals(java.time.YearMonth.now().toString(), server.profileAnswer(uid, 4))
        tap(archives.mBinding.archives01) // reopened, the quote typed in the relationship reads back as typed
        // A double quote inside the relationship field must survive the save and the reload.
        assertEquals("妈\"妈", open(BaseInformationActivity::class.java, next(archives, BaseInformationActivity::class.java)).mBinding.urgentShip.text.toString())

        tap(archives.mBinding.archives02)
        val contentIntent = next(archives, ConsultContentActivity::class.java)
        val content = open(ConsultContentActivity::class.java, contentIntent)
        val q = content.mBinding.list.at(0).findViewById<TextView>(R.id.consult_content)
        q.text = "睡前总是焦虑"
        tap(content.mBinding.receive)
        shadowOf(archives).receiveResult(contentIntent, Activity.RESULT_OK, shadowOf(content).resultIntent)
        waitUntil { server.profileAnswer(uid, 6) == "睡前总是焦虑" }
        // Saving the second part leaves the first part's answers in place.
        assertEquals("小林", server.profileAnswer(uid, 3))
    }

    // Rules: a coach's other tabs need login, and the profile tab stays chosen; an appointment needs a free slot.
    @Test
    fun loggedOutCoachTabsAskForLogin() {
        // Logged out, tapping the reviews tab keeps the profile tab checked and starts the login
        // screen.
        val page = open(ConsultDetailActivity::class.java, Intent(app, ConsultDetailActivity::class.java).putExtra("coachId", "10004"))
        waitUntil { page.mBinding.coachName.text.isNotEmpty() }
        tap(page.mBinding.evaluate)
        assertEquals(R.id.personal_profile, page.mBinding.rgList.checkedRadioButtonId)
        next(page, SpeedLoginActivity::class.java)
    }

    // logging out from Settings leaves my room its tile, which asks for login again
    @Test
    fun myRoomKeepsItsTileAfterLoggingOut() {
        // Logs out through Settings and checks that the room's strip drops back to its single
        // tile.
        loginAs("13800000002", "abc12345")
        val (main, consult) = consultTab()
        tap(consult.mBinding.zConsultTop.myRoom)
        val room = consult.child<FragmentRoom>()
        val strip = room.mBinding.coachList
        waitUntil { count(strip) >= 1 }
        tap(main.findViewById(R.id.mine_icon))
        val mine = main.fragment<FragmentMine>()
        waitUntil { mine.requireView().findViewById<View>(R.id.sys_setting).isShown }
        tap(mine.requireView().findViewById(R.id.sys_setting))
        val settings = open(MineSettingActivity::class.java, next(main, MineSettingActivity::class.java))
        tap(settings.findViewById(R.id.logOut))
        // Confirms the logout in the choice dialog. The settings screen then finishes itself.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.close_choose))
        waitUntil { settings.isFinishing }
        tap(main.mBinding.llHome)
        waitUntil { strip.isShown }
        // After logout, the strip keeps only its add tile.
        assertEquals(1, count(strip))
    }

    // choosing a second slot lets go of the first, which shows free again
    @Test
    fun choosingASecondSlotFreesTheFirst() {
        // Chooses a slot two days ahead and then another four days ahead. Back on the first day,
        // its slot shows as free again.
        loginAs("13800000001", "123456")
        val page = open(ConsultDetailActivity::class.java, Intent(app, ConsultDetailActivity::class.java).putExtra("coachId", "10003"))
        waitUntil { page.mBinding.coachName.text.isNotEmpty() }
        tap(page.mBinding.nowNotice)
        val b = open(ConsultAppointmentActivity::class.java, next(page, ConsultAppointmentActivity::class.java)).mBinding
        waitUntil { count(b.timeList) == 7 }
        tap(b.timeList.at(2)) // in two days: 09:00
        waitUntil { count(b.morningList) == 1 && count(b.afternoonList) == 0 }
        tap(b.morningList.at(0).findViewById<View>(R.id.time))
        // A chosen slot's time view is disabled, which is how the screen marks the choice.
        assertTrue(!b.morningList.at(0).findViewById<View>(R.id.time).isEnabled) // shown as chosen
        tap(b.timeList.at(4)) // in four days: 14:00
        waitUntil { count(b.afternoonList) == 1 && count(b.morningList) == 0 }
        tap(b.afternoonList.at(0).findViewById<View>(R.id.time))
        tap(b.timeList.at(2))
        waitUntil { count(b.morningList) == 1 && count(b.afternoonList) == 0 }
        // Choosing the 14:00 slot released the 09:00 one, so its time view is enabled again.
        assertTrue(b.morningList.at(0).findViewById<View>(R.id.time).isEnabled)
    }
}
