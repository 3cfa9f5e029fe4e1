/*
 * Runs the circle screens under Robolectric as a user would. Each test signs an account in through
 * the `server` helpers of the base class, starts MainActivity, switches to the circle fragment and
 * taps real views. It then waits with until for both the adapter items and the server's stored
 * records to reach the expected state. The helpers at the end find the sub-tab list that is shown,
 * scroll a RecyclerView before reading a row's holder, capture the Intent an action starts and
 * read views from the latest dialog. A screen that is opened is built from its captured Intent,
 * and its result goes back to the caller with receiveResult, so the order is: capture the start,
 * build the screen, act, then deliver the result.
 */
package com.renvaro.coaching.jobs

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.circle.DynamicAddActivity
import com.renvaro.coaching.ui.circle.DynamicDetailActivity
import com.renvaro.coaching.ui.circle.DynamicListActivity
import com.renvaro.coaching.ui.circle.FragmentCircleRV
import com.renvaro.coaching.ui.circle.FriendActivity
import com.renvaro.coaching.ui.circle.adapter.FriendAdapter
import com.renvaro.coaching.ui.circle.ReadPermissionsActivity
import com.renvaro.coaching.ui.circle.ReportActivity
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.circle.adapter.CircleAdapter
import com.renvaro.coaching.ui.circle.adapter.SocialAllAdapter
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.main.FragmentCircle
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.mine.PersonDetailActivity
import com.renvaro.coaching.widget.dialogactivity.adapter.FollowAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The circle's dynamics and people. */
class CircleJobsTest : AppTestBase() {

    /**
     * This is a getter, so each use reads the application of the current Robolectric environment
     * instead of holding one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // ---- the feed ----

    @Test
    fun browseTheFeedLikeDynamicsAndFollowTheirAuthor() {
        // Each test uses its own phone number, so each signs in as a separate account with no
        // likes, follows or posts of its own yet.
        val (token, me) = newUser("13700130001")
        val (main, circle) = startCircle()
        var rv = shownList(circle)
        // The feed loads asynchronously; rows are read only once post 2 is in the adapter.
        until { items(rv).any { it.id == 2L } }
        // everyone's public posts; a friends-only post of a stranger is not there
        assertTrue(items(rv).any { it.id == 1L && it.content == "今天第一次完成了十分钟冥想。" })
        assertTrue(items(rv).none { it.id == 4L })
        // a plain post's row reads author, text, then its one like/comment bar
        val post = dyn(rv, 1L)
        assertTrue(texts(post.root).contains("今天第一次完成了十分钟冥想。"))
        // Layout order is checked by on-screen y position: author name above the text, and the
        // text above the like count.
        assertTrue(y(post.userBar.coachName) < y(post.publicDy.dynamicContent) && y(post.publicDy.dynamicContent) < y(post.bottomBtn.likeNum))
        // A post by someone else must not show the owner's bottom bar with its more button.
        assertFalse(post.publicDy.mineBottom.root.isShown)

        // like two posts
        for (id in listOf(2L, 1L)) {
            // Each like is checked both in the row's isLike flag and in the server's record keyed
            // by post id and user id, waiting for each before the next tap.
            dyn(rv, id).bottomBtn.likeNum.tap()
            until { items(rv).first { it.id == id }.isLike == 1 }
            assertTrue(server.holds("like", "dynamic:$id:$me"))
        }
        // After this user's like, post 2 holds exactly one like.
        assertEquals(1, items(rv).first { it.id == 2L }.likesCount)

        // follow Mia (author of post 2): the button turns to "Following"
        dyn(rv, 2L).userBar.collection.tap()
        until { server.holds("follow", "$me:10002") }
        until { items(rv).first { it.id == 2L }.isFollow == 1 }
        // settle lets the row be rebound with the new follow state before its button text is read.
        settle()
        assertEquals(app.getString(R.string.txt_71), dyn(rv, 2L).userBar.collection.text.toString())

        // "following" shows only the people I follow
        subTab(circle, 1)
        rv = shownList(circle)
        until { items(rv).isNotEmpty() }
        // Only user 10002 has been followed, so every row on the following sub-tab must be by that
        // user, and the earlier like must still show there.
        assertTrue(items(rv).all { it.userId == 10002L })
        assertTrue(items(rv).any { it.id == 2L && it.isLike == 1 })

        // the avatar opens the author's page
        val person = opens(main) { dyn(rv, 2L).userBar.coachImg.tap() }
        assertEquals(PersonDetailActivity::class.java.name, person.component!!.className)
        assertEquals(10002L, person.getLongExtra("userId", 0))
        // Sends the follow request for user 10002 once more, directly to the server, after the UI
        // checks are done.
        call("user/followUser", token, "10002")
        // a finger on the tile's word opens the messages
        val word = ArrayList<View>().also { (circle.mBinding.homeIconNotice.parent as View).findViewsWithText(it, app.getString(R.string.word_94), View.FIND_VIEWS_WITH_TEXT) }.single()
        assertEquals(MsgActivity::class.java.name, opens(main) { word.tap() }.component!!.className)
    }

    // ---- posting ----

    @Test
    fun postADynamicWithTextAndTwoImagesForFriendsAndSeeItUnderMine() {
        val (token, me) = newUser("13700130002")
        // Permissions are granted before the picker is used, so the album path is taken without a
        // permission prompt.
        grantMedia()
        val (main, circle) = startCircle()
        val launch = opens(main) { circle.mBinding.circleIconAdd.tap() }
        assertEquals(DynamicAddActivity::class.java.name, launch.component!!.className)
        // The add screen is built from the captured Intent, so it gets exactly the extras the
        // circle passed it.
        val add = Robolectric.buildActivity(DynamicAddActivity::class.java, launch).setup().get()

        // nothing typed, nothing picked: refused on the spot
        add.findViewById<View>(R.id.add_article).tap()
        settle()
        // Publishing with no text and no pictures shows a dialog and sends nothing; the dialog is
        // dismissed so that later dialogView calls find the next one.
        assertEquals("请填写发布内容", dialogView<TextView>(R.id.tv_describe).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // two pictures from the album
        pickImages(add.getMBinding().selectedImg, 2)
        until { add.imageFiles.size == 2 }
        // The grid shows the two pictures plus the trailing add tile, hence three items.
        assertEquals(3, add.adapter.itemCount)

        // only friends may read it
        val perm = opens(add) { add.getMBinding().dynamicReleaseWhoCanWatchBtn.tap() }
        // The permission screen is built from the Intent the add screen started; its result is
        // then handed back to the add screen with the same request Intent.
        val read = Robolectric.buildActivity(ReadPermissionsActivity::class.java, perm).setup().get()
        read.getMBinding().permission3.tap()
        read.findViewById<View>(R.id.release).tap()
        assertEquals(19, shadowOf(read).resultCode)
        shadowOf(add).receiveResult(perm, 19, shadowOf(read).resultIntent)
        assertEquals("好友", add.getMBinding().dynamicReleaseReadPermission.text.toString())

        add.getMBinding().content.setText("周末去了植物园")
        add.findViewById<View>(R.id.add_article).tap()
        // Publishing is asynchronous; the result code is set only once the server has answered.
        until { shadowOf(add).resultCode == 24 }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)
        // The post is checked at the server: one post with the typed text and two comma-separated
        // image entries.
        val mine = rows(data("appDynamic/getMyDynamic?pageIndex=1&pageSize=20", token))
        assertEquals(1, mine.size)
        assertEquals("周末去了植物园", mine[0]["content"].asString)
        assertEquals(2, mine[0]["imgs"].asString.split(",").size)
        // a stranger does not see a friends-only post
        assertTrue(rows(data("appDynamic/getByUserId?queryShowUserId=$me&pageIndex=1&pageSize=20", null)).isEmpty())

        // back on the circle the post is under "mine"
        shadowOf(main).receiveResult(launch, 24, shadowOf(add).resultIntent)
        subTab(circle, 2)
        val rv = shownList(circle)
        until { items(rv).any { it.content == "周末去了植物园" } }
        // single() also checks that the new post is the only one under "mine".
        assertEquals(2, items(rv).single().imgs.split(",").size)
    }

    @Test
    fun remindTwoPeopleIFollowWhenPosting() {
        val (token, _) = newUser("13700130022")
        // Two follows are made at the server before the screen opens, so the friend picker has two
        // people to list.
        listOf(10002, 10003).forEach { data("user/followUser", token, "$it") }
        val add = Robolectric.buildActivity(DynamicAddActivity::class.java).setup().get()
        val pick = opens(add) { add.getMBinding().dynamicReleaseRemindBtn.tap() }
        assertEquals(FriendActivity::class.java.name, pick.component!!.className)
        val friends = Robolectric.buildActivity(FriendActivity::class.java, pick).setup().get()
        val groups = friends.getMBinding().tipList
        // The cast with as? lets the wait return false instead of throwing while the adapter is
        // still unset.
        until { (groups.adapter as? FriendAdapter)?.items?.any { it.word == "W" } == true }
        // tick Mia (under M) and 王晓雯老师 (under W)
        for (letter in listOf("M", "W")) {
            // Friends are grouped by first letter. For each letter, the group's nested list is
            // found and the box of its first person is ticked.
            val g = (groups.adapter as FriendAdapter).items.indexOfFirst { it.word == letter }
            val inner = row(groups, g).itemView.findViewById<RecyclerView>(R.id.list)
            row(inner, 0).itemView.findViewById<View>(R.id.box).tap()
        }
        friends.findViewById<View>(R.id.release).tap()
        // The picker's result code and Intent are handed back to the add screen, which then shows
        // one remind icon per ticked person.
        assertEquals(18, shadowOf(friends).resultCode)
        shadowOf(add).receiveResult(pick, 18, shadowOf(friends).resultIntent)
        assertEquals(2, add.getMBinding().dynamicReleaseWhoIcon.adapter!!.itemCount)
        // Sends the same follow requests for both users again at the server once the checks are
        // done.
        listOf(10002, 10003).forEach { data("user/followUser", token, "$it") }
    }

    // ---- deleting ----

    @Test
    fun deleteMyOwnDynamicQuestionAndAnswer() {
        val (token, _) = newUser("13700130003")
        // Seeds two posts, one question and one answer through the server, so the "mine" lists
        // start with known content.
        release(token, "第一条")
        release(token, "第二条")
        data("appQuestion/release?title=${enc("怎么早睡？")}&description=${enc("总熬夜")}&questionsType=1", token, "{}")
        data("appQuestion/saveAnswer", token, """{"questionId":2,"content":"先列出能做的事。"}""")
        val (_, circle) = startCircle()
        subTab(circle, 2)
        var rv = shownList(circle)
        until { items(rv).size == 2 }

        // cancel keeps the post, sure deletes it here and on the server
        val first = pos(rv, items(rv).first { it.content == "第一条" }.id)
        mine(rv, first).publicDy.mineBottom.iconMorePoint.tap()
        // Cancel must leave the post on the server; the count is read back from the server, not
        // from the list.
        dialogView<View>(R.id.cancel).tap()
        settle()
        assertEquals(2, myDynamics(token).size)
        mine(rv, first).publicDy.mineBottom.iconMorePoint.tap()
        dialogView<View>(R.id.sure).tap()
        // Confirming deletes the post, and the wait needs both the server and the shown list to
        // drop to one.
        until { myDynamics(token).size == 1 && items(rv).size == 1 }
        assertEquals(listOf("第二条"), items(rv).map { it.content })

        // my questions and answers on the Q&A tab
        circle.mBinding.tab2.tap()
        settle()
        subTab(circle, 3)
        rv = shownList(circle)
        until { items(rv).size == 2 }
        val answer = items(rv).indexOfFirst { it.answerId != 0L }
        (row(rv.mBinding.list, answer) as CircleAdapter.QuestionMineVH).viewBinding.bottomBtn.iconMorePoint.tap()
        // The answer is deleted first through its more button, then the question through its own
        // delete button, and each is confirmed with sure.
        dialogView<View>(R.id.sure).tap()
        until { myQA(token).size == 1 && items(rv).size == 1 }
        (row(rv.mBinding.list, 0) as CircleAdapter.QuestionMineVH).viewBinding.deleteBtn2.tap()
        dialogView<View>(R.id.sure).tap()
        until { myQA(token).isEmpty() && items(rv).isEmpty() }
    }

    // ---- one user's dynamics and a dynamic's detail ----

    @Test
    fun oneUsersDynamicsAndADynamicsDetail() {
        newUser("13700130004")
        val (main, circle) = startCircle()
        val rv = shownList(circle)
        until { items(rv).any { it.id == 2L } }
        // Tapping a post's text opens that author's post list, with the author's id passed as the
        // userId extra.
        val list = opens(main) { dyn(rv, 2L).publicDy.dynamicContent.tap() }
        assertEquals(DynamicListActivity::class.java.name, list.component!!.className)
        assertEquals(10002L, list.getLongExtra("userId", 0))
        val page = Robolectric.buildActivity(DynamicListActivity::class.java, list).setup().get()
        assertEquals("Mia", page.getMBinding().name.text.toString())
        // Mia's public posts only (her friends-only post is not for a stranger)
        until { page.adapter!!.itemCount == 1 }
        assertEquals("Morning walk by the lake.", page.adapter!!.items[0].content)

        // The comment count of the row opens the detail screen for post 2.
        val detail = opens(page) { row(page.getMBinding().dynamicList, 0).itemView.findViewById<View>(R.id.comment_num).tap() }
        assertEquals(DynamicDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2L, detail.getLongExtra("id", 0))
        val d = Robolectric.buildActivity(DynamicDetailActivity::class.java, detail).setup().get()
        // The detail loads asynchronously; its text view is read only once the content has
        // arrived.
        until { texts(d.getMBinding().content) == listOf("Morning walk by the lake.") }
        assertTrue(y(d.getMBinding().greenToolbar.root) < y(d.getMBinding().content))
        assertEquals("Mia", d.getMBinding().name.text.toString())
        // The ip field is checked by prefix only, so text after the expected start is not
        // compared.
        assertTrue(d.getMBinding().ip.text.toString().startsWith("2026/12/11"))
        assertEquals(2, d.getMBinding().imgList.adapter!!.itemCount)
    }

    // ---- comments ----

    @Test
    fun commentOnADynamicReplyLikeAndDeleteMyComment() {
        val (token, me) = newUser("13700130012")
        val (main, circle) = startCircle()
        val rv = shownList(circle)
        until { items(rv).any { it.id == 1L } }
        val open = opens(main) { dyn(rv, 1L).bottomBtn.commentNum.tap() }
        assertEquals(SocialAllCommentActivity::class.java.name, open.component!!.className)
        val c = Robolectric.buildActivity(SocialAllCommentActivity::class.java, open).setup().get()
        val list = c.getMBinding().socialAllCommentRecyclerView
        until { list.adapter!!.itemCount >= 1 }
        // The shown row count and the stored comment count are taken as baselines, because the
        // post already carries comments.
        val shown = list.adapter!!.itemCount
        val stored = server.commentTexts("dynamic", 1).size

        // sending nothing is refused
        c.getMBinding().send.tap()
        settle()
        assertEquals(app.getString(R.string.txt_116), dialogView<TextView>(R.id.tv_describe).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // The refused empty send must not add a comment at the server.
        assertEquals(stored, server.commentTexts("dynamic", 1).size)

        c.getMBinding().edit.setText("坚持就是胜利")
        c.getMBinding().send.tap()
        // The list grows by exactly one row once the server accepts the comment.
        until { list.adapter!!.itemCount == shown + 1 }
        assertTrue(server.commentTexts("dynamic", 1).contains("坚持就是胜利"))

        // reply to Mia's comment through the input dialog
        val mia = (list.adapter as SocialAllAdapter).items.indexOfFirst { it.id == 1L }
        assertTrue(texts(row(list, mia).itemView).contains((list.adapter as SocialAllAdapter).items[mia].comment))
        // its reply reads its author before its text
        val reply = row(row(list, mia).itemView.findViewById(R.id.secondRV), 0).itemView
        assertTrue(y(reply.findViewById(R.id.left_text)) < y(reply.findViewById(R.id.comment_reply_content)))
        // Tapping someone else's comment opens an input dialog, and sending from it stores a reply
        // under this post.
        row(list, mia).itemView.findViewById<View>(R.id.social_comment_content).tap()
        settle()
        dialogView<EditText>(R.id.input_hint).setText("一起加油")
        dialogView<View>(R.id.send).tap()
        until { server.commentTexts("dynamic", 1).contains("一起加油") }
        // and like it
        val miaRow = (list.adapter as SocialAllAdapter).items.indexOfFirst { it.id == 1L }
        row(list, miaRow).itemView.findViewById<View>(R.id.like_num).tap()
        until { server.holds("like", "comment:1:$me") }

        // my own comment: a tap offers to delete it
        val mineRow = (list.adapter as SocialAllAdapter).items.indexOfFirst { it.userId == me }
        row(list, mineRow).itemView.findViewById<View>(R.id.social_comment_content).tap()
        dialogView<View>(R.id.sure).tap()
        until { !server.commentTexts("dynamic", 1).contains("坚持就是胜利") }
        // After deletion the list is back to its baseline row count.
        until { list.adapter!!.itemCount == shown }
        // Going back sets the result code and passes the post id as parentId, so the caller can
        // refresh that post.
        c.onBackPressed()
        assertEquals(35, shadowOf(c).resultCode)
        assertEquals(1L, shadowOf(c).resultIntent.getLongExtra("parentId", 0))
        server.commentTexts("dynamic", 1).let { assertTrue(it.contains("一起加油")) }
        // Sends the like request for comment 1 once more, directly to the server.
        call("appDynamic/commentLike?id=1", token, "{}")
    }

    @Test
    fun commentsOfAnswersArticlesAndCoursesGoToTheirOwnTargets() {
        newUser("13700130013")
        // Each triple gives the tab type passed to the screen, the kind the server files comments
        // under, and a seeded comment expected in that list.
        for ((type, kind, seeded) in listOf(
            Triple(SocialTabTypeEnum.QUESTIONS, "answer", "试了一下，真的有帮助。"),
            Triple(SocialTabTypeEnum.ARTICLES, "article", "Very helpful, thank you."),
            Triple(SocialTabTypeEnum.COURSE, "course", "呼吸练习那一课很实用。"))) {
            // The Intent is built by hand: the type as its ordinal, target id 1 and a num extra of
            // 1.
            val intent = Intent(app, SocialAllCommentActivity::class.java).putExtra("type", type.ordinal).putExtra("id", 1L).putExtra("num", 1)
            val c = Robolectric.buildActivity(SocialAllCommentActivity::class.java, intent).setup().get()
            val list = c.getMBinding().socialAllCommentRecyclerView
            until { list.adapter!!.itemCount >= 1 }
            // Finding the seeded comment shows the screen loaded the list for the right kind of
            // target.
            assertTrue((list.adapter as SocialAllAdapter).items.any { it.comment == seeded })
            c.getMBinding().edit.setText("来自$kind")
            c.getMBinding().send.tap()
            // The new comment must appear both at the server under its own kind and in the shown
            // list.
            until { server.commentTexts(kind, 1).contains("来自$kind") }
            until { (list.adapter as SocialAllAdapter).items.any { it.comment == "来自$kind" } }
        }
        // each went only to its own kind
        assertFalse(server.commentTexts("article", 1).contains("来自answer"))
    }

    // ---- my fans, follows and likes ----

    @Test
    fun myFansFollowsAndLikesThenFollowBack() {
        // a stranger follows me and likes my post
        val (other, otherId) = signIn("13700130113")
        // The other account signs in first and this one last, because newUser stores its login in
        // the app and signIn leaves the app's login untouched.
        val (token, me) = newUser("13700130014")
        release(token, "今天很开心")
        // The new post's id is read from the server so the other account can like it by id.
        val mineId = rows(data("appDynamic/getMyDynamic?pageIndex=1&pageSize=20", token))[0]["id"].asLong
        data("user/followUser", other, "$me")
        data("appDynamic/like?id=$mineId", other, "{}")

        val (_, circle) = startCircle()
        // On tab4 the first list shown holds this user's fans; the one fan is the other account.
        circle.mBinding.tab4.tap()
        settle()
        var rv = shownList(circle)
        until { items(rv).size == 1 }
        assertEquals(otherId, items(rv)[0].showUserId)
        var fan = (row(rv.mBinding.list, 0) as CircleAdapter.GroupFansVH).viewBinding
        // The button text is txt_22 before following back and word_182 afterwards, once the row's
        // isMutualAttention becomes 1.
        assertEquals(app.getString(R.string.txt_22), fan.collection.text.toString())
        // follow back: now mutual
        fan.collection.tap()
        until { server.holds("follow", "$me:$otherId") }
        until { items(rv)[0].isMutualAttention == 1 }
        // The binding is fetched again because the row has been rebound after the change.
        fan = (row(rv.mBinding.list, 0) as CircleAdapter.GroupFansVH).viewBinding
        assertEquals(app.getString(R.string.word_182), fan.collection.text.toString())

        // the people I follow; un-following takes the row off
        subTab(circle, 1)
        rv = shownList(circle)
        until { items(rv).size == 1 }
        (row(rv.mBinding.list, 0) as CircleAdapter.GroupFansVH).viewBinding.collection.tap()
        // Unfollowing from the following sub-tab removes the server record, and the wait then
        // needs the row to leave the list.
        until { !server.holds("follow", "$me:$otherId") }
        until { items(rv).isEmpty() }

        // the likes I received, today
        subTab(circle, 2)
        rv = shownList(circle)
        // The likes sub-tab is expected to hold three items; its first item lists only the other
        // account as liker.
        until { items(rv).size == 3 }
        assertEquals(listOf(otherId), items(rv)[0].admirelist.map { it.likerId })
        // The first row's count text is data_12 formatted with the number 1.
        assertEquals(String.format(app.getString(R.string.data_12), 1),
            (row(rv.mBinding.list, 0) as CircleAdapter.GroupAdmireVH).viewBinding.timeNum.text.toString())
    }

    // ---- recommended users ----

    @Test
    fun followRecommendedUsersFromTheGroupTab() {
        val (_, me) = newUser("13700130015")
        val (_, circle) = startCircle()
        circle.mBinding.tab4.tap()
        settle()
        // On the group tab the add icon opens a dialog of recommended users. The wait needs the
        // dialog to be showing and its list to hold at least two rows; the elvis operator binds
        // tighter than >=, so a missing adapter counts as 0.
        circle.mBinding.circleIconAdd.tap()
        until { ShadowDialog.getLatestDialog()?.isShowing == true && dialogView<RecyclerView>(R.id.recommend_list).adapter?.itemCount ?: 0 >= 2 }
        val list = dialogView<RecyclerView>(R.id.recommend_list)
        // User ids are captured before any tap so the later checks refer to the same people; this
        // user must not be recommended to themselves.
        val people = (list.adapter as FollowAdapter).items.map { it.userId }
        assertFalse(people.contains(me))
        // follow two, then change my mind about the first
        for (i in 0..1) {
            // Tapping a row toggles the follow, and each follow is waited for at the server before
            // the next tap.
            row(list, i).itemView.tap()
            until { server.holds("follow", "$me:${people[i]}") }
        }
        // rows is the adapter's list captured once; the waits rely on the adapter updating
        // isFollow on these same objects.
        val rows = (list.adapter as FollowAdapter).items
        until { rows[1].isFollow == 1 }
        assertEquals(app.getString(R.string.txt_71), (row(list, 1) as FollowAdapter.VH).binding.collection.text.toString())
        row(list, 0).itemView.tap()
        // A second tap on the first row removes the follow, and its isFollow becomes 2 while the
        // second follow remains.
        until { !server.holds("follow", "$me:${people[0]}") && rows[0].isFollow == 2 }
        assertEquals(app.getString(R.string.txt_22), (row(list, 0) as FollowAdapter.VH).binding.collection.text.toString())
        assertTrue(server.holds("follow", "$me:${people[1]}"))
    }

    // ---- a user's home page ----

    @Test
    fun aUsersHomePageFollowThenBlockAndUnblock() {
        val (token, me) = newUser("13700130016")
        // The person page gets user 10002 as an extra and loads that user's profile
        // asynchronously.
        val p = Robolectric.buildActivity(PersonDetailActivity::class.java,
            Intent(app, PersonDetailActivity::class.java).putExtra("userId", 10002L)).setup().get()
        until { p.getMBinding().briefIntroduction.text.toString() == "Learning to rest." }
        assertTrue(y(p.getMBinding().tranToolbar.root) < y(p.getMBinding().briefIntroduction))
        // The three-point button opens a sheet each time it is tapped; its follow and block labels
        // reflect the current state.
        val more = p.findViewById<View>(R.id.icon_three_point)

        more.tap()
        settle()
        assertEquals(app.getString(R.string.txt_22), dialogView<TextView>(R.id.follow).text.toString())
        dialogView<View>(R.id.follow).tap()
        // Following is confirmed by the server record and by the toast text, which is read once
        // the request has finished.
        until { server.holds("follow", "$me:10002") && ShadowToast.getTextOfLatestToast() == app.getString(R.string.txt_71) }

        more.tap()
        settle()
        assertEquals(app.getString(R.string.txt_71), dialogView<TextView>(R.id.follow).text.toString())
        dialogView<View>(R.id.block).tap()
        // The block goes into the type 2 block list at the server, and the feed query for this
        // user then leaves out the blocked user's posts.
        until { blocked(token, 2).contains(10002L) && ShadowToast.getTextOfLatestToast() == app.getString(R.string.word_150) }
        // her posts leave my feed
        assertTrue(rows(data("appDynamic/getRecommendDynamic?pageIndex=1&pageSize=50", token)).none { it["userId"].asLong == 10002L })

        more.tap()
        settle()
        // Once blocked, the block entry shows word_152, and tapping it again takes the block back.
        assertEquals(app.getString(R.string.word_152), dialogView<TextView>(R.id.block).text.toString())
        dialogView<View>(R.id.block).tap()
        until { !blocked(token, 2).contains(10002L) && ShadowToast.getTextOfLatestToast() == app.getString(R.string.word_154) }
        // Sends the follow request for user 10002 once more, directly to the server.
        call("user/followUser", token, "10002")
    }

    // ---- feedback, blocking and reports ----

    @Test
    fun feedbackOnAnswersBlockAnAuthorAndReportAnAnswerWithImages() {
        val (token, me) = newUser("13700130017")
        grantMedia()
        val (main, circle) = startCircle()
        circle.mBinding.tab2.tap()
        settle()
        val rv = shownList(circle)
        // The Q&A tab must show answers 1, 2 and 3 before any feedback is given.
        until { items(rv).count { it.answerId in listOf(1L, 2L, 3L) } == 3 }

        // "not interested" takes the answer off and is kept
        more(rv, 3L)
        dialogView<View>(R.id.feedback1).tap()
        until { items(rv).none { it.answerId == 3L } }
        assertEquals(1, rows(data("userBlock/getUserFoldList?type=1&pageIndex=1&pageSize=20", token)).size)
        // another kind of feedback leaves it
        more(rv, 2L)
        dialogView<View>(R.id.feedback3).tap()
        // Two settle rounds give feedback3 time to act; the answer must still be listed
        // afterwards.
        settle(); settle()
        assertTrue(items(rv).any { it.answerId == 2L })
        // block the author of answer 2
        more(rv, 2L)
        // feedback2 adds answer 2's author to the type 1 block list and takes the answer off the
        // list.
        dialogView<View>(R.id.feedback2).tap()
        until { blocked(token, 1).contains(10002L) && items(rv).none { it.answerId == 2L } }

        // report answer 1
        more(rv, 1L)
        // feedback6 opens the report screen with the answer id as relationshipId.
        val open = opens(main) { dialogView<View>(R.id.feedback6).tap() }
        assertEquals(ReportActivity::class.java.name, open.component!!.className)
        assertEquals(1L, open.getLongExtra("relationshipId", 0))
        val r = Robolectric.buildActivity(ReportActivity::class.java, open).setup().get()
        val tags = r.getMBinding().typeList
        // The reason tags load asynchronously; five tags are expected before one is chosen.
        until { tags.childCount == 5 }
        // no reason chosen
        r.getMBinding().commit.tap()
        settle()
        assertEquals(app.getString(R.string.txt_322), dialogView<TextView>(R.id.tv_describe).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // Choosing the third tag (index 2) must make the stored report carry reportBackTagId 3.
        tags.getChildAt(2).findViewById<View>(R.id.type).tap()
        // a report without an image is refused
        r.getMBinding().commit.tap()
        settle()
        assertEquals(app.getString(R.string.txt_317), dialogView<TextView>(R.id.tv_describe).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        pickImages(r.getMBinding().imgList, 2)
        until { r.imageFiles.size == 2 }
        r.getMBinding().reportContent.setText("答非所问，还带广告")
        // llCheck is tapped before the final commit.
        r.getMBinding().llCheck.tap()
        r.getMBinding().commit.tap()
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txt_318) }
        assertTrue(r.isFinishing)
        // Exactly one report by this user is stored; it must hold the answer id, the tag id, the
        // text and exactly two occurrences of report/, matching the two picked pictures.
        val report = server.reports(me).single()
        assertTrue(report.contains("\"relationshipId\":1") && report.contains("\"reportBackTagId\":3") && report.contains("答非所问"))
        assertEquals(2, Regex("report/").findAll(report).count())
        // The block is removed at the server afterwards.
        data("user/cancelBlockUser", token, """{"blockShowUserId":10002,"type":1}""")
    }

    // ---- pictures full screen ----

    @Test
    fun tapAPictureInTheFeedToSeeItFullScreen() {
        newUser("13700130019")
        val (_, circle) = startCircle()
        val rv = shownList(circle)
        until { items(rv).any { it.id == 2L } }
        // the picture grid is filled once its row has been laid out
        until { dyn(rv, 2L).publicDy.dynamicImg.adapter?.itemCount == 2 }
        // Tapping the second picture opens the full-screen dialog, whose counter reads position
        // over total.
        row(dyn(rv, 2L).publicDy.dynamicImg, 1).itemView.tap()
        settle()
        assertEquals("2/2", dialogView<TextView>(R.id.scale_image_count).text.toString())
    }

    // ---- rules ----

    @Test
    fun loggedOutTheFeedShowsButLikesFollowsAndPostingGoToLogin() {
        // Login data is cleared before MainActivity starts, so the whole run is logged out.
        DataTools.clearLoginInfo()
        val (main, circle) = startCircle()
        val rv = shownList(circle)
        until { items(rv).any { it.id == 1L } }
        // The like count for post 1 is taken before the tap, so the check does not depend on
        // seeded likes.
        val likes = server.count("like", "dynamic:1:")
        dyn(rv, 1L).bottomBtn.likeNum.tap()
        settle()
        // A logged-out like shows a dialog and stores no like; the dialog is dismissed before the
        // next action.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(likes, server.count("like", "dynamic:1:"))
        ShadowDialog.getLatestDialog().dismiss()
        // The add icon starts the login screen instead of the posting screen.
        assertEquals(SpeedLoginActivity::class.java.name, opens(main) { circle.mBinding.circleIconAdd.tap() }.component!!.className)
    }

    @Test
    fun likingTwiceTakesTheLikeBackAndOnlyMyOwnPostsCanBeDeleted() {
        val (token, me) = newUser("13700130021")
        val (_, circle) = startCircle()
        val rv = shownList(circle)
        until { items(rv).any { it.id == 1L } }
        // The like count is compared with its starting value, so seeded likes do not matter.
        val before = items(rv).first { it.id == 1L }.likesCount
        dyn(rv, 1L).bottomBtn.likeNum.tap()
        until { items(rv).first { it.id == 1L }.likesCount == before + 1 }
        dyn(rv, 1L).bottomBtn.likeNum.tap()
        // The second tap takes the like back: the count returns to its start and isLike becomes 2.
        until { items(rv).first { it.id == 1L }.likesCount == before && items(rv).first { it.id == 1L }.isLike == 2 }
        assertFalse(server.holds("like", "dynamic:1:$me"))
        // the server keeps others' posts and comments out of my reach
        assertEquals("只能删除自己的动态", call("appDynamic/delete?id=1", token, "{}")["msg"].asString)
        assertEquals("只能删除自己的评论", call("appDynamic/deleteComment?commentId=1", token, "{}")["msg"].asString)
        assertEquals("不能关注自己", call("user/followUser", token, "$me")["msg"].asString)
    }

    // ---- helpers ----

    private fun mine(rv: FragmentCircleRV, pos: Int) = (row(rv.mBinding.list, pos) as CircleAdapter.DynamicMineVH).viewBinding

    /** Opens the "more" sheet of an answer row on the Q&A tab. */
    private fun more(rv: FragmentCircleRV, answerId: Long) {
        // Fails with a message naming the answer when the answer is not in the list, instead of
        // tapping a wrong row.
        val p = items(rv).indexOfFirst { it.answerId == answerId }.also { assertTrue("no answer $answerId", it >= 0) }
        (row(rv.mBinding.list, p) as CircleAdapter.QuestionVH).viewBinding.bottomBtn.iconMorePoint.tap()
        settle()
    }

    /**
     * Covers both the storage and the media-image permission, plus the camera.
     */
    private fun grantMedia() = shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)

    /** Taps the add tile of a picture grid, chooses the album and picks [n] pictures there (PictureSelector hands them back). */
    private fun pickImages(grid: RecyclerView, n: Int) {
        // The add tile is the grid's last item; its sheet is opened, and feedback2 in that sheet
        // is tapped to reach the album.
        row(grid, grid.adapter!!.itemCount - 1).itemView.findViewById<View>(R.id.image_bg).tap()
        settle()
        dialogView<View>(R.id.feedback2).tap()
        settle()
        // Writes n real PNG files with unique names and a different colour each, so the files
        // differ in content.
        val picked = (1..n).map { i ->
            val f = File(app.filesDir, "pick_${System.nanoTime()}_$i.png")
            f.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(60 * i, 120, 200)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            LocalMedia.create().apply { realPath = f.path }
        }
        // The picked list is handed straight to the selector config's result listener, in the way
        // the picker returns a selection.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked))
        settle()
    }

    /**
     * Returns the showUid values in the server's block list of the given type.
     */
    private fun blocked(token: String, type: Int) =
        rows(data("userBlock/getUserBlockList?type=$type&pageIndex=1&pageSize=20", token)).map { it["showUid"].asLong }

    /** Signs another account in at the server only (the app stays as it is); returns (token, uid). */
    private fun signIn(phone: String): Pair<String, Long> {
        // Requests an SMS code, then logs in with the latest code the server holds for that phone.
        call("user/sendSms", null, """{"uPhone":"$phone","type":2}""")
        val d = data("user/smsLogin", null, """{"uPhone":"$phone","code":"${server.lastSmsCode(phone)}"}""").asJsonObject
        return d["token"].asString to d["showUid"].asLong
    }

    /** Starts MainActivity as the launcher does and taps the circle tab. */
    private fun startCircle(): Pair<MainActivity, FragmentCircle> {
        // Settles after setup and again after the tab tap, so the circle fragment is attached
        // before it is looked up; single() fails if there is none or more than one.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_circle).tap()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<FragmentCircle>().single()
    }

    /** The list of the sub-tab now shown. */
    private fun shownList(circle: FragmentCircle): FragmentCircleRV {
        // Sub-tabs are child fragments; the wait needs one that is added, not hidden and has a
        // view, and the first such fragment is returned.
        until { circle.childFragmentManager.fragments.any { it is FragmentCircleRV && it.isAdded && !it.isHidden && it.view != null } }
        return circle.childFragmentManager.fragments.filterIsInstance<FragmentCircleRV>().first { it.isAdded && !it.isHidden && it.view != null }
    }

    private fun subTab(circle: FragmentCircle, pos: Int) {
        // Sub-tab rows are tapped like list rows, then settle lets the newly shown list attach.
        row(circle.mBinding.tabList, pos).itemView.tap()
        settle()
    }

    private fun adapter(rv: FragmentCircleRV) = rv.mBinding.list.adapter as CircleAdapter
    private fun items(rv: FragmentCircleRV): List<CircleItem> = adapter(rv).items
    /**
     * Fails with a message naming the id when no row has that id.
     */
    private fun pos(rv: FragmentCircleRV, id: Long) = items(rv).indexOfFirst { it.id == id }.also { assertTrue("no row $id", it >= 0) }
    /**
     * The cast fails if the row at that position has a holder other than DynamicVH.
     */
    private fun dyn(rv: FragmentCircleRV, id: Long) = (row(rv.mBinding.list, pos(rv, id)) as CircleAdapter.DynamicVH).viewBinding

    /** The row at [pos], after the user scrolled the list to it. */
    private fun row(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        // Settles first so that pending adapter changes are applied before scrolling; if the
        // holder is still absent after the scroll, the test fails.
        settle()
        rv.scrollToPosition(pos)
        until { rv.itemAnimator?.isRunning != true }  // a changed row is shown by its new holder once the change animation ends
        return rv.findViewHolderForAdapterPosition(pos) ?: throw AssertionError("row $pos is not shown")
    }

    private fun View.tap() = AppTestBase.tap(this)

    /** Runs a user action and returns the activity it starts. */
    private fun opens(main: android.app.Activity, action: () -> Unit): Intent {
        // Drains start Intents already queued, so the one returned comes from the action itself.
        while (shadowOf(main).nextStartedActivity != null) { /* drop earlier starts */ }
        action()
        settle()
        return shadowOf(main).nextStartedActivity ?: throw AssertionError("nothing was started")
    }

    private fun <T : View> dialogView(id: Int): T {
        // Reads from the most recent dialog only, and fails if it is not showing.
        val d: Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog")
        assertTrue(d.isShowing)
        return d.findViewById(id)
    }

    /** Signs a new account in by SMS code at the stand-in server and stores the login as the app does; returns (token, uid). */
    private fun newUser(phone: String): Pair<String, Long> {
        // Logs in by SMS code at the server, then stores the id, token, name and phone as the
        // app's login.
        call("user/sendSms", null, """{"uPhone":"$phone","type":2}""")
        val d = data("user/smsLogin", null, """{"uPhone":"$phone","code":"${server.lastSmsCode(phone)}"}""").asJsonObject
        DataTools.getInstance().setUserInfo(UserLoginData().apply {
            userId = d["showUid"].asLong; token = d["token"].asString; userName = d["appName"].asString; this.phone = phone
        })
        // Sets isWriteRegisterQuestionnaire to "1" in ACache before any screen is started.
        ACache.get(app).put("isWriteRegisterQuestionnaire", "1")
        return d["token"].asString to d["showUid"].asLong
    }
}
