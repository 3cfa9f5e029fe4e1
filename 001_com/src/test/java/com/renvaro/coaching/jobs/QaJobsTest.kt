/*
 * Runs the circle tab's question, answer, article and search flows under Robolectric. Each test
 * signs up its own account through the server's SMS login and then builds the screens, taps views
 * as a user would, and compares what the lists show with what the server returns for the same
 * token. The helpers chain together. startCircle opens MainActivity on the circle fragment, shown
 * picks the visible sub-tab list, and row scrolls a RecyclerView and returns the holder at a
 * position. opens empties the queue of started activities before an action, so the intent it
 * returns is the one that action started. Child screens are built from that intent, and their
 * result is handed back with receiveResult before the parent is checked. Server data can carry
 * over between tests, so some expectations are read from the server instead of fixed.
 */
package com.renvaro.coaching.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.ArticleDetailActivity
import com.renvaro.coaching.ui.circle.FragmentCircleRV
import com.renvaro.coaching.ui.circle.FragmentSearch
import com.renvaro.coaching.ui.circle.QADetailActivity
import com.renvaro.coaching.ui.circle.QATopicActivity
import com.renvaro.coaching.ui.circle.QuestionAddActivity
import com.renvaro.coaching.ui.circle.ReplyQAActivity
import com.renvaro.coaching.ui.circle.SearchCircleActivity
import com.renvaro.coaching.ui.circle.adapter.CircleAdapter
import com.renvaro.coaching.ui.circle.adapter.QADetailAdapter
import com.renvaro.coaching.ui.circle.adapter.QATopicAdapter
import com.renvaro.coaching.ui.circle.adapter.SearchAdapter
import com.renvaro.coaching.ui.circle.adapter.TopicAdapter
import com.renvaro.coaching.ui.circle.adapter.TopicTitleAdapter
import com.renvaro.coaching.ui.main.FragmentCircle
import com.renvaro.coaching.ui.main.MainActivity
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

/** Questions, answers, articles and search in the circle tab. */
class QaJobsTest : AppTestBase() {

    /**
     * Re-read on each access; it supplies the context for getString and for the Intents built
     * directly in the rule tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // ---- browsing questions ----

    @Test
    fun browseQuestionsRecommendedHotTopicsFollowedAndMine() {
        // Each test signs up with its own phone number, so the records checked by user id below
        // belong to this test's account alone.
        val token = newUser("13700140001")
        // The server-side user id for this token; the keys passed to server.holds are built from
        // it, such as "questionId:userId" for question follows.
        val me = server.userIdForToken(token)
        // asked one question and followed another on the other Q&A screens
        val asked = data("appQuestion/release?title=${enc("周末总是提不起劲")}&description=${enc("什么都不想做")}&questionsType=1", token, "{}")
            .asJsonObject["id"].asLong
        // The body is the bare question id 3; the followed sub-tab is later expected to list
        // question 3.
        data("appQuestion/follow", token, "3")
        // The circle tab opens on articles; tab2 switches it to questions, whose sub-tabs are
        // recommended, hot, followed and mine.
        val (main, circle) = startCircle()
        circle.mBinding.tab2.tap()
        settle()

        // recommended: every answer, newest first, as the server lists them
        var rv = shown(circle)
        // The adapter must hold the same answerIds in the same order as the server's first page of
        // 20.
        val recommended = rows(data("appQuestion/getRecommendQuestions?pageIndex=1&pageSize=20", token)).map { it["answerId"].asLong }
        until { rv.adapter?.items?.map { it.answerId } == recommended }
        // The four-row minimum does not depend on answers that other tests add later.
        assertTrue(recommended.size >= 4)

        // hot: the topic row (all four topics) and the hot-question row
        subTab(circle, 1)
        rv = shown(circle)
        // The hot sub-tab has exactly two rows: row 0 carries typeList with the topics, and row 1
        // carries pageUtils with the hot questions.
        until { rv.adapter?.itemCount == 2 }
        assertEquals(listOf("情绪困扰", "人际关系", "职场发展", "亲子教育"), rv.adapter!!.items[0].typeList.map { it.name })
        assertTrue(rv.adapter!!.items[1].pageUtils!!.list.isNotEmpty())
        // the first topic's row opens with its rank, on the topic's line and before it
        val topic = ((row(rv.mBinding.list, 0) as CircleAdapter.QuestionHotVH).viewBinding.topicList
            .findViewHolderForAdapterPosition(0) as TopicAdapter.VH).binding
        // getLocationInWindow fills [x, y], so index 0 of each array is the left edge and index 1
        // is the top edge.
        val (top, rank, name) = listOf(topic.root, topic.titleNum, topic.titleContent).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
        // The topic row's root and its rank label start at the same y.
        assertEquals(top[1], rank[1])
        // The rank ends at or before the name's left edge, and the name starts above the rank's
        // bottom edge, so both sit on one line. For example, rank x=10 with width 20 needs name x
        // ≥ 30.
        assertTrue(rank[0] + topic.titleNum.width <= name[0] && name[1] < rank[1] + topic.titleNum.height)

        // followed: the question I asked (asking follows it) and the one I followed
        subTab(circle, 2)
        rv = shown(circle)
        // Two rows: the question asked above, which asking follows, and question 3.
        until { rv.adapter?.itemCount == 2 }
        // Compared as sets, because only which questions appear is checked and not their order.
        assertEquals(setOf(asked, 3L), rv.adapter!!.items.map { it.questionId }.toSet())
        // the followed question's latest answer shows its text and opens from its row
        val followed = rv.adapter!!.items.indexOfFirst { it.questionId == 3L }
        val answerRow = (row(rv.mBinding.list, followed) as CircleAdapter.QuestionFollowVH).viewBinding
        assertTrue(texts(answerRow.root).contains(rv.adapter!!.items[followed].answerContent))
        // Tapping the answer part of the row, not the whole row, must start QADetailActivity.
        val opened = opens(main) { answerRow.itemAnswer.tap() }
        assertEquals(QADetailActivity::class.java.name, opened.component!!.className)
        // The "uuid" extra carries the question id.
        assertEquals(3L, opened.getLongExtra("uuid", 0))

        // mine: only my question
        subTab(circle, 3)
        rv = shown(circle)
        // Only the question this account asked appears under mine.
        until { rv.adapter?.itemCount == 1 }
        assertEquals("周末总是提不起劲", rv.adapter!!.items[0].questionTitle)
        // Releasing a question also records a follow for its asker.
        assertTrue(server.holds("qfollow", "$asked:$me"))
        // Finishing MainActivity ends each test that started it.
        main.finish()
    }

    // ---- asking ----

    @Test
    fun askAQuestionWithTwoTopics() {
        // A fresh account has no questions, so the single() on getMyQuestionAndAnswer below
        // expects exactly the one published here.
        val token = newUser("13700140002")
        val me = server.userIdForToken(token)
        val (main, circle) = startCircle()
        circle.mBinding.tab2.tap()
        settle()
        // The add icon on the questions tab starts QuestionAddActivity; the captured intent is
        // then used to build it.
        val intent = opens(main) { circle.mBinding.circleIconAdd.tap() }
        assertEquals(QuestionAddActivity::class.java.name, intent.component!!.className)
        // setup() drives the activity through create, start and resume with the captured intent,
        // as if the system had launched it.
        val ask = Robolectric.buildActivity(QuestionAddActivity::class.java, intent).setup().get()
        val labels = ask.getMBinding().labelList
        // Four topic labels come from the server before any can be tapped.
        until { labels.adapter?.itemCount == 4 }

        // publishing without a title is refused
        ask.getMBinding().toolbar.addArticle.tap()
        assertEquals("请填写标题", errorText())
        ask.getMBinding().editText.setText("和同事相处总是很紧张")
        ask.getMBinding().content.setText("开会发言前心跳很快，怎么放松？")
        ask.getMBinding().toolbar.addArticle.tap()
        assertEquals("请选择话题", errorText())
        // Rows 1 and 2 are stored as topic ids 2 and 3, as the "2,3" questionType check below
        // shows.
        tapRow(labels, 1)
        tapRow(labels, 2)
        ask.getMBinding().toolbar.addArticle.tap()
        // A successful publish finishes the screen.
        until { ask.isFinishing }

        val mine = rows(data("appQuestion/getMyQuestionAndAnswer?pageIndex=1&pageSize=20", token)).single()
        assertEquals("和同事相处总是很紧张", mine["questionTitle"].asString)
        assertEquals("开会发言前心跳很快，怎么放松？", mine["questionDescription"].asString)
        assertEquals("2,3", mine["questionType"].asString)
        // The result code and the newQuestion extra are what the caller receives; 25 is checked as
        // given.
        assertEquals(25, shadowOf(ask).resultCode)
        assertTrue(shadowOf(ask).resultIntent.getStringExtra("newQuestion")!!.contains("和同事相处总是很紧张"))
        // Asking records a follow of the new question for its asker.
        assertTrue(server.holds("qfollow", "${mine["questionId"].asLong}:$me"))
        main.finish()
    }

    // ---- a question and its answers ----

    @Test
    fun readAQuestionFollowItLikeAndCollectAnAnswerFollowTheAnswererThenAnswer() {
        // This account's follows, likes, collects and answer on question 1 are checked through
        // keys built from its own user id.
        val token = newUser("13700140003")
        val me = server.userIdForToken(token)
        val (main, circle) = startCircle()
        circle.mBinding.tab2.tap()
        settle()
        val rv = shown(circle)
        // The recommended list must have loaded before question 1's position can be found.
        until { (rv.adapter?.itemCount ?: 0) > 0 }
        val pos = rv.adapter!!.items.indexOfFirst { it.questionId == 1L }
        // The itemQuestion part of a recommended row opens the question, not the answer.
        val intent = opens(main) { (row(rv.mBinding.list, pos) as CircleAdapter.QuestionVH).viewBinding.itemQuestion.tap() }
        assertEquals(QADetailActivity::class.java.name, intent.component!!.className)
        assertEquals(1L, intent.getLongExtra("uuid", 0))

        // Built from the captured intent so it receives the same uuid extra.
        val detail = Robolectric.buildActivity(QADetailActivity::class.java, intent).setup().get()
        val b = detail.getMBinding()
        val answers = b.list.adapter as QADetailAdapter
        // (answers other jobs may have left on this question count too)
        val total = data("appQuestion/getQuestionAnswer?id=1&pageIndex=1&pageSize=10", token).asJsonObject["pageUtils"].asJsonObject["totalCount"].asInt
        until { answers.itemCount == minOf(total, 10) }
        assertTrue(total >= 2)
        assertEquals("总是睡前胡思乱想怎么办？", b.title.text.toString())
        // The "all" label starts with R.string.data_20 formatted with the total answer count.
        assertTrue(b.all.text.toString().startsWith(app.getString(R.string.data_20, total)))

        // follow the question, like and collect the coach's answer, follow the coach
        b.questionBtn.collection.tap()
        until { server.holds("qfollow", "1:$me") }
        // User 10003 is the answerer whose like, collect and follow buttons are exercised.
        val coach = answers.items.indexOfFirst { it.userId == 10003L }
        // The holder is looked up again on each use, so each tap lands on the holder bound to that
        // position at that moment.
        fun answerRow() = (row(b.list, coach) as QADetailAdapter.VH).viewBinding
        assertTrue(texts(answerRow().root).contains(answers.items[coach].answerContent))
        answerRow().bottomBtn.likeNum.tap()
        until { answers.items[coach].isLike == 1 }
        answerRow().bottomBtn.collectionNum.tap()
        until { answers.items[coach].isCollect == 1 }
        answerRow().userBar.collection.tap()
        until { answers.items[coach].isFollow == 1 }
        // Server keys as checked: an answer like is "answer:answerId:user", a collect is
        // "2:id:user", and a user follow is "follower:followee".
        assertTrue(server.holds("like", "answer:1:$me"))
        assertTrue(server.holds("collect", "2:1:$me"))
        assertTrue(server.holds("follow", "$me:10003"))

        // answer it; an empty answer is refused first
        val replyIntent = opens(detail) { b.questionBtn.answer.tap() }
        assertEquals(ReplyQAActivity::class.java.name, replyIntent.component!!.className)
        assertEquals(1L, replyIntent.getLongExtra("questionId", 0))
        val reply = Robolectric.buildActivity(ReplyQAActivity::class.java, replyIntent).setup().get()
        // An empty reply is refused with R.string.txt_116 and the screen stays open.
        reply.getMBinding().addArticle.tap()
        assertEquals(app.getString(R.string.txt_116), errorText())
        reply.getMBinding().questionReleaseContent.setText("睡前把手机放远一点，做几分钟呼吸练习。")
        reply.getMBinding().addArticle.tap()
        // With text, the reply screen finishes at once.
        assertTrue(reply.isFinishing)
        // Robolectric does not pass results between activities built separately, so the reply's
        // result is given to the detail screen by hand.
        shadowOf(detail).receiveResult(replyIntent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
        // The detail list reloads and contains an answer by this account.
        until { answers.items.any { it.userId == me } }
        assertEquals(listOf("睡前把手机放远一点，做几分钟呼吸练习。"),
            rows(data("appQuestion/getMyQuestionAndAnswer?pageIndex=1&pageSize=20", token)).map { it["answerContent"].asString })

        // back hands the follow state and the changed answer to the list
        detail.onBackPressed()
        assertEquals(34, shadowOf(detail).resultCode)
        assertTrue(shadowOf(detail).resultIntent.getBooleanExtra("isFollowed", false))
        main.finish()
    }

    // ---- hot topics ----

    @Test
    fun browseTheQuestionsUnderAHotTopicFollowAndAnswerOne() {
        // The topic list is the first row of the hot sub-tab; tapping its second entry opens that
        // topic's questions.
        val token = newUser("13700140004")
        val me = server.userIdForToken(token)
        val (main, circle) = startCircle()
        circle.mBinding.tab2.tap()
        settle()
        subTab(circle, 1)
        val rv = shown(circle)
        until { rv.adapter?.itemCount == 2 }
        val topics = (row(rv.mBinding.list, 0) as CircleAdapter.QuestionHotVH).viewBinding.topicList
        // Row 1 of the topic list is "人际关系", carried as typeId 2 along with its name.
        val intent = opens(main) { tapRow(topics, 1) }
        assertEquals(QATopicActivity::class.java.name, intent.component!!.className)
        assertEquals("人际关系", intent.getStringExtra("name"))
        assertEquals(2L, intent.getLongExtra("typeId", 0))
        // the second-ranked topic carries its rank, which picks the "hot" banner
        assertEquals(1, intent.getIntExtra("type", -1))

        // The topic screen loads its questions from getQuestionByType with the typeId extra.
        val topic = Robolectric.buildActivity(QATopicActivity::class.java, intent).setup().get()
        val b = topic.getMBinding()
        val questions = b.list.adapter as QATopicAdapter
        // The order must match the server's first page for type 2.
        val expected = rows(data("appQuestion/getQuestionByType?typeId=2&pageIndex=1&pageSize=20", token)).map { it["questionId"].asLong }
        until { questions.items.map { it.questionId } == expected }
        assertTrue(expected.contains(2L))
        // The title is the topic name with a leading '#'.
        assertEquals("#人际关系", b.titleName.text.toString())
        // workImg is shown for this topic, whose type extra is 1.
        assertEquals(View.VISIBLE, b.workImg.visibility)

        val pos = questions.items.indexOfFirst { it.questionId == 2L }
        fun questionRow() = (row(b.list, pos) as QATopicAdapter.VH).viewBinding
        // This row's follow button records "2:userId" under qfollow.
        questionRow().questionBtn.collection.tap()
        until { server.holds("qfollow", "2:$me") }
        // The answer button inside a topic row opens the reply screen for that row's question.
        val replyIntent = opens(topic) { questionRow().questionBtn.answer.tap() }
        assertEquals(2L, replyIntent.getLongExtra("questionId", 0))
        val reply = Robolectric.buildActivity(ReplyQAActivity::class.java, replyIntent).setup().get()
        reply.getMBinding().questionReleaseContent.setText("Say what you can take on this week, and by when.")
        reply.getMBinding().addArticle.tap()
        // The result is handed back by hand, as in the detail test.
        shadowOf(topic).receiveResult(replyIntent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
        // isAnswered on question 2's answer page turns true once this account has answered.
        until { data("appQuestion/getQuestionAnswer?id=2&pageIndex=1&pageSize=10", token).asJsonObject["isAnswered"].asBoolean }
        // The saved answer text is read back as given.
        assertEquals("Say what you can take on this week, and by when.",
            data("appQuestion/getUserAnswerByQuestionId?questionId=2", token).asJsonObject["answer"].asString)
        main.finish()
    }

    // ---- articles ----

    @Test
    fun browseArticlesByCategoryThenReadLikeAndCollectOne() {
        // The article like and collect are checked against keys built from this account's id.
        val token = newUser("13700140005")
        val me = server.userIdForToken(token)
        val (main, circle) = startCircle()
        // the sub-tabs are "recommended" and the server's three categories
        idleUntil { circle.mBinding.tab3.tap(); settle(); circle.mBinding.tabList.adapter?.itemCount == 4 }
        circle.mBinding.tab3.tap() // the categories came after the last tap: the user taps again
        settle()
        var rv = shown(circle)
        // The recommended list must match the server's order and hold four articles.
        val all = rows(data("article/getRecommendList?pageIndex=1&pageSize=20", token)).map { it["id"].asLong }
        until { rv.adapter?.items?.map { it.id } == all }
        assertEquals(4, all.size)

        // Sub-tab 1 is the first category, which holds articles 4 and 1 in that order.
        subTab(circle, 1)
        rv = shown(circle)
        until { rv.adapter?.items?.map { it.id } == listOf(4L, 1L) }
        // Row 1 is article 1, whose detail is opened with its id in "uuid".
        val intent = opens(main) { (row(rv.mBinding.list, 1) as CircleAdapter.ArticleVH).viewBinding.itemCircle.tap() }
        assertEquals(ArticleDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(1L, intent.getLongExtra("uuid", 0))

        val article = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        val b = article.getMBinding()
        // The title text signals that the article has loaded.
        until { b.title.text.toString() == "当焦虑来敲门" }
        // The view named webview is read through its text, and the body must contain the stored
        // sentence.
        assertTrue(b.webview.text.toString().contains("焦虑是一种正常的情绪。"))
        b.bottomBtn.likeNum.tap()
        // The shown like count must equal the server's count of "article:1:" records. count
        // returns -1 when no number is shown.
        until { server.holds("like", "article:1:$me") && count(b.bottomBtn.likeNum) == server.count("like", "article:1:") }
        b.bottomBtn.collectionNum.tap()
        // Article collects use the prefix "3:" where answer collects use "2:".
        until { server.holds("collect", "3:1:$me") && count(b.bottomBtn.collectionNum) == server.count("collect", "3:1:") }

        // back hands the new state to the list row
        article.onBackPressed()
        assertEquals(33, shadowOf(article).resultCode)
        // The list lives in a fragment of MainActivity, so the result is handed to main with the
        // intent that opened the article.
        shadowOf(main).receiveResult(intent, 33, shadowOf(article).resultIntent)
        settle()
        val shownRow = rv.adapter!!.items.first { it.id == 1L }
        // The message prints the shown ids if the row's like state is wrong.
        assertEquals(rv.adapter!!.items.map { it.id }.toString(), 1, shownRow.isLike)
        assertEquals(1, shownRow.isCollect)
        // The row's collectCount must follow the server's count after the collect.
        assertEquals(server.count("collect", "3:1:"), shownRow.collectCount)
        main.finish()
    }

    // ---- search ----

    @Test
    fun searchTopicsArticlesAndAnswersThenActOnTheResults() {
        // Each result page is a FragmentSearch. Page index i uses search type i+1: index 3 is type
        // 4, index 4 is type 5, and index 5 is type 6.
        val token = newUser("13700140006")
        val me = server.userIdForToken(token)
        val (main, circle) = startCircle()
        // The search box on the circle tab starts SearchCircleActivity.
        val intent = opens(main) { circle.mBinding.searchTv.tap() }
        assertEquals(SearchCircleActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(SearchCircleActivity::class.java, intent).setup().get()
        settle()
        val b = search.getMBinding()
        val pages = search.supportFragmentManager.fragments.filterIsInstance<FragmentSearch>()
        // Six result pages exist, one per radio child in rgList.
        assertEquals(6, pages.size)

        // searching for nothing is refused
        b.searchBtn.tap()
        assertEquals(app.getString(R.string.word_20), errorText())

        // topics (search type 5): a result opens the topic
        b.zUnSearchInput.setText("情绪")
        // Radio child 4 searches topics, type 5.
        b.rgList.getChildAt(4).tap()
        // Only one topic name contains the word.
        until { pages[4].adapter?.items?.map { it.name } == listOf("情绪困扰") }
        // A topic result opens QATopicActivity with typeId 1 and type 0, where the hot list passed
        // 1 for its second entry.
        val topic = opens(search) { (row(pages[4].mBinding.list, 0) as SearchAdapter.QuestionHotVH).binding.title.tap() }
        assertEquals(QATopicActivity::class.java.name, topic.component!!.className)
        assertEquals(1L, topic.getLongExtra("typeId", 0))
        assertEquals(0, topic.getIntExtra("type", -1))

        // articles (type 6): collect one, open it
        b.rgList.getChildAt(5).tap()
        // The expected article ids come from the same search as the app runs.
        val articles = search(token, 6, "情绪")
        until { pages[5].adapter?.items?.map { it.id } == articles }
        assertTrue(articles.isNotEmpty())
        fun articleRow() = (row(pages[5].mBinding.list, 0) as SearchAdapter.ArticleVH).viewBinding
        articleRow().bottomBtn.collectionNum.tap()
        // The collect on the first result uses the "3:articleId:user" key, like the detail screen.
        until { server.holds("collect", "3:${articles[0]}:$me") }
        val open = opens(search) { articleRow().itemCircle.tap() }
        assertEquals(ArticleDetailActivity::class.java.name, open.component!!.className)
        assertEquals(articles[0], open.getLongExtra("uuid", 0))

        // answers (type 4) for another word: like one, open its question
        b.zUnSearchInput.setText("boss")
        // Radio child 3 searches answers, type 4, after the word is changed.
        b.rgList.getChildAt(3).tap()
        val answers = search(token, 4, "boss")
        until { pages[3].adapter?.items?.map { it.answerId } == answers }
        assertTrue(answers.contains(3L))
        // Answer 3 must be among the results; its position selects the row.
        val pos = answers.indexOf(3L)
        (row(pages[3].mBinding.list, pos) as SearchAdapter.QuestionVH).viewBinding.bottomBtn.likeNum.tap()
        until { server.holds("like", "answer:3:$me") }
        // Opening an answer result starts the question detail, with "uuid" holding the question id
        // 2 and not the answer id 3.
        val question = opens(search) { (row(pages[3].mBinding.list, pos) as SearchAdapter.QuestionVH).viewBinding.itemQuestion.tap() }
        assertEquals(QADetailActivity::class.java.name, question.component!!.className)
        assertEquals(2L, question.getLongExtra("uuid", 0))
        // The back control finishes the search screen.
        tap(backOf(search))
        assertTrue(search.isFinishing)
        main.finish()
    }

    // ---- rules ----

    @Test
    fun askingTakesAtMostThreeTopicsAndPublishFollowsTheBody() {
        // The account is stored before the screen is built; the screen is built without an intent.
        newUser("13700140007")
        // Built without extras, the screen still loads its four topic labels.
        val ask = Robolectric.buildActivity(QuestionAddActivity::class.java).setup().get()
        val b = ask.getMBinding()
        val topics = b.labelList.adapter as TopicTitleAdapter
        // Four topics are needed to go past the limit of three.
        until { topics.itemCount == 4 }
        (0..3).forEach { tapRow(b.labelList, it) }
        // The fourth tap shows the limit toast.
        assertEquals("最多3个话题", ShadowToast.getTextOfLatestToast())
        // The fourth topic stays unchecked and the first three stay checked.
        assertEquals(listOf(true, true, true, false), topics.items.map { it.isChecked })
        // Unchecking topic 0 frees a slot, so topic 3 can then be checked.
        tapRow(b.labelList, 0)
        tapRow(b.labelList, 3)
        assertEquals(listOf(false, true, true, true), topics.items.map { it.isChecked })
        b.content.setText("想听听大家的经验")
        // Publish is enabled only while the body has text; the title is empty here.
        assertTrue(b.toolbar.addArticle.isEnabled)
        b.content.setText("")
        assertFalse(b.toolbar.addArticle.isEnabled)
    }

    /**
     * Covers re-answering and a share link to an answer that no longer exists.
     */
    @Test
    fun answeringAgainAsksFirstAndEditsTheSameAnswerAndADeletedSharedAnswerShowsEmpty() {
        // The answer is saved through the API before the screen opens, so the detail screen sees
        // an existing answer.
        val token = newUser("13700140008")
        data("appQuestion/saveAnswer", token, """{"questionId":3,"content":"多陪伴。"}""")
        // The detail screen is opened by question id with a title extra.
        val open = Intent(app, QADetailActivity::class.java).putExtra("uuid", 3L).putExtra("title", "孩子不愿意和我说话")
        val detail = Robolectric.buildActivity(QADetailActivity::class.java, open).setup().get()
        val b = detail.getMBinding()
        // The "all" label becoming visible shows that the answers have loaded.
        until { b.all.visibility == View.VISIBLE }

        // already answered: the answer button asks before it opens the editor, which holds the old answer
        while (shadowOf(detail).nextStartedActivity != null) { /* drop */ }
        // With an answer already saved, the tap shows a dialog and starts nothing.
        b.questionBtn.answer.tap()
        settle()
        // The queue was emptied above, so null proves that the tap started no activity.
        assertEquals(null, shadowOf(detail).nextStartedActivity)
        // Tapping R.id.sure in that dialog starts the editor.
        val replyIntent = opens(detail) { ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure).tap() }
        val reply = Robolectric.buildActivity(ReplyQAActivity::class.java, replyIntent).setup().get()
        // The editor loads the existing answer text.
        until { reply.getMBinding().questionReleaseContent.text.toString() == "多陪伴。" }
        reply.getMBinding().questionReleaseContent.setText("多陪伴，少追问。")
        reply.getMBinding().addArticle.tap()
        shadowOf(detail).receiveResult(replyIntent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
        // The edited text replaces the saved answer.
        until { data("appQuestion/getUserAnswerByQuestionId?questionId=3", token).asJsonObject["answer"].asString == "多陪伴，少追问。" }
        val mine = rows(data("appQuestion/getMyQuestionAndAnswer?pageIndex=1&pageSize=20", token))
        // Still a single answer, so the edit updated the answer and did not add one.
        assertEquals(1, mine.size)

        // an answer opened from a share after it was deleted shows the empty page
        val answerId = mine.single()["answerId"].asLong
        // The answer is deleted before the shared link is opened.
        data("appQuestion/deleteAnswer?answerId=$answerId", token, "{}")
        // With shareType 2, "uuid" carries an answer id instead of a question id.
        val shared = Intent(app, QADetailActivity::class.java).putExtra("uuid", answerId).putExtra("shareType", 2)
        val gone = Robolectric.buildActivity(QADetailActivity::class.java, shared).setup().get()
        // A deleted answer shows the empty view together with the R.string.word_211 toast.
        until { gone.getMBinding().empty.visibility == View.VISIBLE && ShadowToast.getTextOfLatestToast() == app.getString(R.string.word_211) }
    }

    /**
     * Checks the like toggle and an article that cannot be loaded.
     */
    @Test
    fun anArticleLikeTogglesBackAndAMissingArticleSaysSo() {
        // The like toggle is checked through this account's "article:3:user" record.
        val token = newUser("13700140009")
        val me = server.userIdForToken(token)
        // The screen opens article 3 directly by id.
        val article = Robolectric.buildActivity(ArticleDetailActivity::class.java,
            Intent(app, ArticleDetailActivity::class.java).putExtra("uuid", 3L)).setup().get()
        val b = article.getMBinding()
        until { b.title.text.toString() == "给自己一份成长清单" }
        b.bottomBtn.likeNum.tap()
        // The first tap adds the like record.
        until { server.holds("like", "article:3:$me") }
        // The like request must finish before the second tap, so the second tap sends an unlike.
        settle()
        b.bottomBtn.likeNum.tap()
        // The second tap removes the record again.
        until { !server.holds("like", "article:3:$me") }

        // No article has id 999, so loading it ends with the not-found toast.
        Robolectric.buildActivity(ArticleDetailActivity::class.java,
            Intent(app, ArticleDetailActivity::class.java).putExtra("uuid", 999L)).setup()
        until { ShadowToast.getTextOfLatestToast() == "文章不存在或已删除" }
    }

    // ---- helpers ----

    private fun startCircle(): Pair<MainActivity, FragmentCircle> {
        // MainActivity is brought to resumed before the circle entry is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The llCircle entry switches MainActivity to the circle tab.
        main.getMBinding().llCircle.tap()
        settle()
        // The fragment must be visible before it is returned.
        until { main.supportFragmentManager.fragments.any { it is FragmentCircle && it.isVisible } }
        // single() fails if zero or several FragmentCircle instances are attached.
        return main to main.supportFragmentManager.fragments.filterIsInstance<FragmentCircle>().single()
    }

    /** The sub-tab list the circle shows now. */
    private fun shown(circle: FragmentCircle): FragmentCircleRV {
        // Settling first lets a sub-tab switch that was just tapped finish.
        settle()
        // Sub-tab fragments stay added but are hidden, so exactly one must be added and not
        // hidden; single() throws otherwise.
        return circle.childFragmentManager.fragments.filterIsInstance<FragmentCircleRV>().single { it.isAdded && !it.isHidden }
    }

    /** The number a like/collect button shows. */
    private fun count(button: View): Int {
        // Depth-first search that returns the text of the first TextView found under the view, or
        // null when there is none.
        fun text(v: View): String? = if (v is TextView) v.text.toString()
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
        // Text "12" gives 12; empty or non-numeric text gives -1, which cannot match a server
        // count.
        return text(button)?.toIntOrNull() ?: -1
    }

    /**
     * Sub-tabs are rows of tabList, so switching sub-tab is a row tap.
     */
    private fun subTab(circle: FragmentCircle, pos: Int) = tapRow(circle.mBinding.tabList, pos)

    /** Runs a user action and returns the activity it starts. */
    private fun opens(from: Activity, action: () -> Unit): Intent {
        // nextStartedActivity removes one intent from the queue each call; emptying it means the
        // intent returned below was started by this action.
        while (shadowOf(from).nextStartedActivity != null) { /* drop earlier starts */ }
        action()
        settle()
        // Fails when the action started nothing.
        return shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing was started")
    }

    /** The text of the error dialog ComUtil.showError shows. */
    private fun errorText(): String {
        // Settling first lets the tap that raised the error show its dialog.
        settle()
        // ShadowDialog keeps the latest dialog even after it is dismissed.
        val d: Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog")
        // A dismissed dialog fails this check, so a refusal that shows no new dialog fails instead
        // of returning old text.
        assertTrue(d.isShowing)
        // The message is read from the dialog's tv_describe view.
        val text = d.findViewById<TextView>(R.id.tv_describe).text.toString()
        // Dismissed so the next call must find a new dialog.
        d.dismiss()
        return text
    }

    /** The row at [pos], after the user scrolled the list to it. */
    private fun row(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        // Settling before and after the scroll lets the list lay out and bind the row at pos.
        settle()
        rv.scrollToPosition(pos)
        settle()
        // Fails when no holder is bound at pos.
        return rv.findViewHolderForAdapterPosition(pos) ?: throw AssertionError("row $pos is not shown")
    }

    /**
     * Lets views in this test call tap() directly through AppTestBase.tap.
     */
    private fun View.tap() = AppTestBase.tap(this)

    /**
     * Taps the whole row view, then settles so its effects have run before the caller checks them.
     */
    private fun tapRow(rv: RecyclerView, pos: Int) {
        row(rv, pos).itemView.tap()
        settle()
    }

    /** Signs a new account in by SMS code at the stand-in server and stores the login as the app does; returns its token. */
    private fun newUser(phone: String): String {
        // sendSms with type 2 makes the server produce a code for this phone.
        call("user/sendSms", null, """{"uPhone":"$phone","type":2}""")
        // The code is read back from the server and used to log in; the response carries showUid,
        // token and appName.
        val d = data("user/smsLogin", null, """{"uPhone":"$phone","code":"${server.lastSmsCode(phone)}"}""").asJsonObject
        // The login is stored in DataTools so the screens built next send this token.
        DataTools.getInstance().setUserInfo(UserLoginData().apply {
            userId = d["showUid"].asLong; token = d["token"].asString; userName = d["appName"].asString; this.phone = phone
        })
        // The questionnaire flag is set in ACache to "1" before any screen of the test is built.
        ACache.get(app).put("isWriteRegisterQuestionnaire", "1")
        // The token is returned for the API checks the tests make for this account.
        return d["token"].asString
    }

    /**
     * Answer searches (type 4) are keyed by answerId; every other type is keyed by id.
     */
    private fun search(token: String, type: Int, word: String) =
        rows(data("search?pageIndex=1&pageSize=20&type=$type&params=${enc(word)}", token)).map { if (type == 4) it["answerId"].asLong else it["id"].asLong }


    /**
     * Checks paging through a question's answers.
     */
    @Test
    fun tappingForMoreAnswersPastTheLastPageStartsAgainAtTheFirst() {
        // The asker publishes the question that receives eleven answers.
        val asker = newUser("13700149000")
        val id = data("appQuestion/release?title=${enc("怎样安排午休")}&description=${enc("下午总犯困")}&questionsType=1", asker, "{}")
            .asJsonObject["id"].asLong
        // Eleven answers, each from its own account; "%02d" gives the suffixes 01 to 11.
        for (i in 1..11) data("appQuestion/saveAnswer", newUser("137001490%02d".format(i)), """{"questionId":$id,"content":"回答$i"}""")
        val open = Intent(app, QADetailActivity::class.java).putExtra("uuid", id).putExtra("title", "怎样安排午休")
        val b = Robolectric.buildActivity(QADetailActivity::class.java, open).setup().get().getMBinding()
        // The first page shows 10 of the 11 answers.
        until { b.list.adapter!!.itemCount == 10 }
        b.all.tap() // the second page holds the eleventh answer
        // The second page holds the one remaining answer.
        until { b.list.adapter!!.itemCount == 1 }
        b.all.tap() // past the last page: the first page again, not an empty list
        // The third tap wraps around to the full first page.
        until { b.list.adapter!!.itemCount == 10 }
    }
}
