/*
 * Shows one scrolling social feed whose content depends on two selectors: mainType picks the
 * section (0 dynamics, 1 questions, 2 articles, 3 friends), and chooseTypeMap[mainType] picks the
 * sub tab inside that section. http() wires pull-to-refresh and load-more on refreshLayout for the
 * current section and requests page currentPage through CircleRVPresenter. The public result
 * methods (decodeDynamic, onQuestion1, onError, the refresh, change and delete methods) either
 * replace or extend the CircleAdapter list, or patch single rows in place. Row clicks become
 * presenter calls, activity launches through startActivityLaunch, or dialogs whose answers return
 * through onDialogClick, with positionCode1 remembering which row was clicked. An activity-scoped
 * ActicleViewModel is both observed and notified so that lists on other screens stay in step, and
 * onCreate must run before initData because initData reads the launcher and that view model.
 */
package com.renvaro.coaching.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ActicleViewModel
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.base.CgyReleaseAnswer
import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.base.FeedBackModel
import com.renvaro.coaching.bean.base.FriendModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.NavigationDataModel
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.circle.PageUtil
import com.renvaro.coaching.bean.circle.TopicBean
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.databinding.FragmentCircleBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.adapter.CircleAdapter
import com.renvaro.coaching.ui.circle.presenter.CircleRVPresenter
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.mine.PersonDetailActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ComUtil.Companion.CheckNull
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.QuestionMoreDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareArticleEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareQuestionDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * Fragment for the feed, and also the single OnDialogClickListener for every dialog it builds, so
 * each dialog's outcome arrives in onDialogClick tagged with a type string.
 */
class FragmentCircleRV :BaseFragment<FragmentCircleBinding, CircleRVPresenter, MainActivity>(),
    OnDialogClickListener<Any> {
    /**
     * Inflates the binding without attaching it to the container (attachToRoot false), and keeps
     * the inflater and container in fields as it does so.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCircleBinding {
        mcontainer = container
        minflater = inflater
        return FragmentCircleBinding.inflate(inflater, container, false)
    }

    private var mcontainer: ViewGroup?=null
    private var minflater: LayoutInflater?=null
    /**
     * Pairs with loadData: the fragment subscribes to the default EventBus there and releases the
     * subscription here, so events stop reaching it once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Registers this fragment with the default EventBus; onDestroy holds the matching unregister.
     */
    override fun loadData() {
        EventBus.getDefault().register(this)
    }

    /**
     * Switches section and sub tab, then calls http(), which installs new refresh and load-more
     * listeners for that section and fetches page currentPage. The item and type arguments are not
     * read, and currentPage is not reset here.
     */
    fun refreshData(typeMap: HashMap<Int, Int>, maintype: Int, item: CircleItem, type: Int) {
        chooseTypeMap = typeMap
        mainType = maintype
        http()
    }
    /**
     * Sets the section and sub tab but calls getQuestionData directly, so the refresh and
     * load-more listeners stay as http() last installed them while the request is picked from the
     * new map.
     */
    fun refreshData(typeMap: HashMap<Int, Int>, maintype: Int, type: SocialChildTypeEnum) {
        chooseTypeMap = typeMap
        mainType = maintype
        getQuestionData()
    }
    /**
     * Rebuilt each time initData runs, so any reference held elsewhere to an older adapter no
     * longer matches the one attached to the list.
     */
    internal var adapter: CircleAdapter? = null
    /**
     * Set in onCreate from the activity's ViewModelProvider, so it is the same instance other
     * fragments of that activity get; initData and the result methods need it set first.
     */
    private lateinit var acticleViewModel: ActicleViewModel
    /**
     * Subscribes to the shared LiveData, builds the adapter with its click listener, attaches it
     * to the list and runs the first fetch. onLogin(1000) calls it again after removing these
     * observers, so it must not be called twice without that removal.
     */
    override fun initData() {
        // Only updates with type 3 are taken; they copy the sub-tab map, article type and section
        // into fields without fetching, so the new filters apply from the next http() or refresh
        // onward.
        dataModel.childFragmentPosition.observe(viewLifecycleOwner){
            if(it.type==3){
                chooseTypeMap = it.chooseTypeMap
                articleType = it.articleType
                mainType = it.mainType
            }
        }
        // A list pushed from another screen replaces this one only while the dynamics section
        // shows its third sub tab (mainType 0, sub tab 2). It is wrapped as a CircleBean of page 0
        // and size 20, and decodeDynamic chooses between replacing and appending from currentPage,
        // not from the 1 passed as pageIndex.
        acticleViewModel.aaToCaLiveData.observe(viewLifecycleOwner) {
            if(it!=null){
                val circleBean = CircleBean(it.toMutableList(), 0, 20, type = SocialChildTypeEnum.DYNAMICS_MINE)
                if(mainType == 0 && chooseTypeMap[mainType] == 2){
                    decodeDynamic(1, SocialChildTypeEnum.DYNAMICS_MINE,circleBean)
                }
            }
        }
        // Same as above for the questions section on sub tab 3. The bean is built tagged
        // DYNAMICS_MINE, but decodeDynamic overwrites data.type with QUESTIONS_MINE before use.
        acticleViewModel.QAToclLiveData.observe(viewLifecycleOwner) {
            if(it!=null){
                val circleBean = CircleBean(it.toMutableList(), 0, 20, type = SocialChildTypeEnum.DYNAMICS_MINE)
                if(mainType == 1 && chooseTypeMap[mainType] == 3){
                    decodeDynamic(1, SocialChildTypeEnum.QUESTIONS_MINE,circleBean)
                }
            }
        }
        // Article lists pushed from elsewhere are taken on every article sub tab, since only
        // mainType == 2 is checked.
        acticleViewModel.arToclLiveData.observe(viewLifecycleOwner) {
            if(it!=null){
                val circleBean = CircleBean(it.toMutableList(), 0, 20, type = SocialChildTypeEnum.ARTICLES_RECOMMEND)
                if(mainType == 2){
                    decodeDynamic(1, SocialChildTypeEnum.ARTICLES_RECOMMEND,circleBean)
                }
            }
        }
        mBinding.list.layoutManager = LinearLayoutManager(activity)
        // With a zero change duration, notifyItemChanged after a like, collect or follow redraws
        // the row in place instead of cross-fading it.
        mBinding.list.itemAnimator?.changeDuration = 0
        // One listener serves every row type; onItemClick switches on the ClickJumpEnum value and
        // does nothing when the item is null or the value is not listed.
        adapter = CircleAdapter().apply {
            setOnClickListener(object: ComUtil.Companion.CircleItemClickListener{
                /*
                * position 第几个item 点击
                * position2用作二级 item 比如第一个item 的点赞ALL
                * click 点击事件
                * */
                override fun onItemClick(
                    item: CircleItem?,
                    type: SocialChildTypeEnum,
                    position: Int,
                    position2: Int,
                    click: ClickJumpEnum
                ) {
                    // Recorded before the null check and before any branch, because dialogs
                    // (onDialogClick), success callbacks (onSuccess, onFeedSuccess) and the
                    // REFRESH_QUESTION result all act on adapter row positionCode1 later, after
                    // this call has returned.
                    positionCode1 = position
                    if (item != null) {
                        when (click) {
                            // Opens the profile of the row's author (userId); USER_ICON_EX below
                            // uses showUserId instead, the same field groupInvoke matches results
                            // against.
                            ClickJumpEnum.USER_ICON -> {
                                val context: Context = requireActivity()
                                context.startActivity(createIntent(context, PersonDetailActivity::class.java,
                                    arrayOf<Pair<String, Any?>>("userId" to item.userId)))
                            }
                            ClickJumpEnum.USER_ICON_EX -> {
                                val context: Context = requireActivity()
                                context.startActivity(createIntent(context, PersonDetailActivity::class.java,
                                    arrayOf<Pair<String, Any?>>("userId" to item.showUserId)))
                            }
                            // position2 indexes the row's admirelist, and the size check drops
                            // taps past its end; with three likers, position2 3 does nothing.
                            ClickJumpEnum.USER_ICON_EX2 -> {
                                if (item.admirelist.size > position2) {
                                    val context: Context = requireActivity()
                                    context.startActivity(createIntent(context, PersonDetailActivity::class.java,
                                        arrayOf<Pair<String, Any?>>("userId" to item.admirelist[position2].likerId)))
                                }
                            }
                            // Actions that change server state run only when DataTools.idBoolean
                            // is true, otherwise the login dialog opens. The return just ends
                            // onItemClick with the Unit result of the call.
                            ClickJumpEnum.USER_FOLLOW -> {
                                if(DataTools.idBoolean){
                                    return onPresenter().postClickFollow(item.userId, type)
                                }else showLoginDialog(0)
                            }
                            // Passes the row position and tab type along with showUserId so that
                            // the outcome can be written back to that exact row, as groupInvoke
                            // does.
                            ClickJumpEnum.USER_FOLLOW_EX -> {
                                if(DataTools.idBoolean){
                                    return onPresenter().getGroupFollow(item.showUserId, position, type)
                                }else showLoginDialog(0)
                            }
                            // Only the dynamic's id and row position are sent; refreshLike later
                            // confirms the id still matches that row before changing it.
                            ClickJumpEnum.DYNAMICS_LIKE -> {
                                if(DataTools.idBoolean){
                                    return onPresenter().socialDynamicClickLike(item.id, position)
                                }else showLoginDialog(0)
                            }
                            // Launched through startActivityLaunch so the REFRESH_ANSWER result
                            // can write the new comment count back; "type" carries the DYNAMICS
                            // ordinal, which makes that handler match rows by id.
                            ClickJumpEnum.DYNAMICS_COMMENT -> {
                                if(DataTools.idBoolean){
                                    val intent =
                                        Intent(requireActivity(), SocialAllCommentActivity::class.java)
                                    intent.putExtra(
                                        "type",
                                        SocialTabTypeEnum.DYNAMICS.ordinal
                                    )
                                    intent.putExtra("id", item.id)
                                    intent.putExtra("num", item.commentCount)
                                    return startActivityLaunch.launch(intent)
                                }else showLoginDialog(0)
                            }
                            // The confirm dialog carries a payload of prefix plus id; for a
                            // dynamic with id 42 it is "deleteDynamic42", and
                            // onDialogClick("sure") strips the prefix and parses 42 back. No login
                            // check is made before showing it.
                            ClickJumpEnum.DYNAMICS_DELETE ->{
                                centerCommonTipDialog.setDialogAttr(0.7, 0.25, Gravity.CENTER)
                                centerCommonTipDialog.setData(App.strings(R.string.txt_319),
                                    App.strings(R.string.txt_321), deleteDynamic+item.id, position,
                                    App.strings(R.string.word_86),
                                    App.strings(R.string.sure),
                                    ContextCompat.getColor(requireActivity(), R.color.color666666),
                                    ContextCompat.getColor(requireActivity(), R.color.color000000),
                                )
                                return centerCommonTipDialog.show()
                            }
                            // Calling toString on nullable fields turns a null value into the text
                            // "null" in the extras. Started with startActivity, so no result comes
                            // back to this fragment.
                            ClickJumpEnum.DYNAMICS_DETAIL ->{
                                val context: Context = requireActivity()
                                context.startActivity(createIntent(context, DynamicListActivity::class.java,
                                    arrayOf<Pair<String, Any?>>(
                                        "userId" to item.userId,
                                        "ipAddress" to item.ipAddress.toString(),
                                        "userName" to item.userName.toString(),
                                        "uiconUrl" to item.uiconUrl.toString(),
                                        "content" to item.content.toString(),
                                    )))
                            }
                            // Goes through startActivityLaunch, so any result code it returns is
                            // handled by the callback set in onCreate.
                            ClickJumpEnum.DYNAMICS_ADD ->{
                                return startActivityLaunch.launch(Intent(requireActivity(), DynamicAddActivity::class.java))
                            }
                            // shareType picks the destination: 1 and any unlisted value open
                            // question detail, 2 opens question detail with shareType added, 3
                            // opens article detail with the row position, and 4 opens course
                            // detail.
                            ClickJumpEnum.DYNAMICS_TRANSMIT->{
                                when(item.shareType){
                                    1 ->{
                                        val intent = Intent(
                                            requireActivity(),
                                            QADetailActivity::class.java
                                        )
                                        intent.putExtra("uuid", item.shareId)
                                        intent.putExtra("title", item.questionTitle)
                                        intent.putExtra("description", item.questionDescription)
                                        return startActivityLaunch.launch(intent)
                                    }
                                    2->{
                                        val intent =
                                            Intent(
                                                requireActivity(),
                                                QADetailActivity::class.java
                                            )
                                        intent.putExtra("uuid", item.shareId)
                                        intent.putExtra("shareType", item.shareType)
                                        intent.putExtra("title", item.questionTitle)
                                        intent.putExtra("description", item.questionDescription)
                                        return startActivityLaunch.launch(intent)
                                    }
                                    3->{
                                        val intent =
                                            Intent(
                                                requireActivity(),
                                                ArticleDetailActivity::class.java
                                            )
                                        intent.putExtra("uuid", item.shareId)
                                        intent.putExtra("position", position)
                                        return startActivityLaunch.launch(intent)
                                    }
                                    // Builds the RecommendType the course screen expects from the
                                    // shared course's image, id (passed in both id slots), name
                                    // and brief introduction, with every other argument fixed.
                                    // "type" is sent as the string "2".
                                    4->{
                                        val recommendType = RecommendType(
                                            1, 1, item.courseImgs, 0.0,
                                            item.shareId, item.shareId, item.courseName,
                                            "", "", "", "", "",
                                            item.courseBriefIntroduction, 9.0, false,
                                            0, 0, 0, 0, 0, 0, 0
                                        )
                                        val context: Context = requireActivity()
                                        context.startActivity(createIntent(context, CourseDetailActivity::class.java,
                                            arrayOf<Pair<String, Any?>>(
                                                "type" to 2.toString(),
                                                "id" to item.shareId,
                                                "titleName" to item.courseName,
                                                "coverUrl" to item.courseImgs,
                                                "recommendType" to recommendType
                                            )))
                                    }
                                    else->{
                                        val intent = Intent(
                                            requireActivity(),
                                            QADetailActivity::class.java
                                        )
                                        intent.putExtra("uuid", item.shareId)
                                        intent.putExtra("title", item.questionTitle)
                                        intent.putExtra("description", item.questionDescription)
                                        return startActivityLaunch.launch(intent)
                                    }

                                }
                            }
                            // Differs from QUESTIONS_FOLLOW_QA below only in the last argument,
                            // false here and true there; the tab type and position go along so the
                            // row can be patched.
                            ClickJumpEnum.QUESTIONS_FOLLOW ->{
                                if(DataTools.idBoolean){
                                    return onPresenter().postQuestionFollow(
                                        item.questionId,
                                        position, type, false
                                    )
                                }else showLoginDialog(0)
                            }
                            ClickJumpEnum.QUESTIONS_FOLLOW_QA ->{
                                if(DataTools.idBoolean){
                                    return onPresenter().postQuestionFollow(
                                        item.questionId,
                                        position, type, true
                                    )
                                }else showLoginDialog(0)
                            }
                            // The SendShareMsg type tells onDialogClick("share") which edit dialog
                            // to open: 1 for questions, 2 for answers (shareEditDialog), 3 for
                            // articles. In the articles section the article dialog is opened
                            // whatever the type.
                            ClickJumpEnum.QUESTIONS_SHARE ->{
                                shareDialog.setData(requireActivity(), SendShareMsg(item.questionId, 1))
                                shareDialog.setDialogAttr(Gravity.BOTTOM)
                                shareDialog.setCanceledOnTouchOutside(true)
                                return shareDialog.show()
                            }
                            // Same payload scheme as dynamics: for question id 7 the payload is
                            // "deleteQuestion7", confirmed in onDialogClick("sure").
                            ClickJumpEnum.QUESTIONS_DELETE->{
                                centerCommonTipDialog.setDialogAttr(0.7, 0.25, Gravity.CENTER)
                                centerCommonTipDialog.setData(App.strings(R.string.delete),
                                    App.strings(R.string.txt_315), deleteQuestion+item.questionId, position,
                                    App.strings(R.string.word_86),
                                    App.strings(R.string.sure),
                                ContextCompat.getColor(requireActivity(), R.color.color666666),
                                ContextCompat.getColor(requireActivity(), R.color.color000000)
                                )
                                return centerCommonTipDialog.show()
                            }
                            // Launched for a result; REFRESH_QUESTION then sets the follow state
                            // of row positionCode1 and copies answer counters back by answerId.
                            ClickJumpEnum.QUESTIONS_DETAIL->{
                                val intent = Intent(
                                    requireActivity(),
                                    QADetailActivity::class.java
                                )
                                intent.putExtra("uuid", item.questionId)
                                intent.putExtra("title", item.questionTitle)
                                intent.putExtra("description", item.questionDescription)
                                startActivityLaunch.launch(intent)
                            }
                            ClickJumpEnum.QUESTIONS_HOT_TOPIC->{
                                // position2 indexes the topic list and is checked against its
                                // size. "type" passes the topic's rank, which picks the banner.
                                if(item.typeList.size > position2){
                                    val context: Context = requireActivity()
                                    context.startActivity(createIntent(context, QATopicActivity::class.java,
                                        arrayOf<Pair<String, Any?>>(
                                            "name" to item.typeList[position2].name,
                                            "typeId" to item.typeList[position2].id,
                                            "type" to position2
                                        )))
                                }
                            }
                            // position2 selects an entry in the hot list carried in pageUtils, the
                            // second of the two rows onQuestion1 builds; a null pageUtils or list
                            // makes the tap do nothing.
                            ClickJumpEnum.QUESTIONS_HOT->{
                                item.pageUtils?.list?.get(position2)?.let {
                                    val intent = Intent(
                                        requireActivity(),
                                        QADetailActivity::class.java
                                    )
                                    intent.putExtra("uuid", it.questionId)
                                    intent.putExtra("title", it.questionTitle)
                                    intent.putExtra("description", it.questionDescription)
                                    startActivityLaunch.launch(intent)
                                }
                            }
                            // Sends the answer id with the row position and tab type; changeLike
                            // writes the result only if that row's answerId still equals the
                            // returned id.
                            ClickJumpEnum.ANSWER_LIKE->{
                                if(DataTools.idBoolean){
                                    return onPresenter().postLike(item.answerId, position, type)
                                }else showLoginDialog(0)
                            }
                            // Collects the answer with collect kind 2 (articles pass 3).
                            // QUESTIONS_USER_FOLLOW below sends the same request with the last
                            // flag true instead of false.
                            ClickJumpEnum.ANSWER_COLLECT->{
                                if(DataTools.idBoolean){
                                    return onPresenter().postCollect(collectModel(item.answerId, 2),
                                        position, type, false)
                                }else showLoginDialog(0)
                            }
                            ClickJumpEnum.QUESTIONS_USER_FOLLOW->{
                                if(DataTools.idBoolean){
                                    return onPresenter().postCollect(collectModel(item.answerId, 2),
                                        position, type, true)
                                }else showLoginDialog(0)
                            }
                            // "type" is the QUESTIONS ordinal, so when REFRESH_ANSWER comes back
                            // the row is found by answerId rather than by id.
                            ClickJumpEnum.ANSWER_COMMENT->{
                                if(DataTools.idBoolean){
                                    val intent =
                                        Intent(requireActivity(), SocialAllCommentActivity::class.java)
                                    intent.putExtra(
                                        "type",
                                        SocialTabTypeEnum.QUESTIONS.ordinal
                                    )
                                    intent.putExtra("id", item.answerId)
                                    intent.putExtra("num", item.commentCount)
                                    return startActivityLaunch.launch(intent)
                                }else showLoginDialog(0)
                            }
                            // Share type 2 makes onDialogClick("share") open shareEditDialog,
                            // unless the articles section is showing.
                            ClickJumpEnum.ANSWER_SHARE->{
                                shareDialog.setData(requireActivity(), SendShareMsg(item.answerId, 2))
                                shareDialog.setDialogAttr(Gravity.BOTTOM)
                                shareDialog.setCanceledOnTouchOutside(true)
                                return shareDialog.show()
                            }

                            // Payload "deleteAnswer" plus answerId, e.g. "deleteAnswer105", which
                            // onDialogClick("sure") turns back into 105.
                            ClickJumpEnum.ANSWER_DELETE->{
                                centerCommonTipDialog.setDialogAttr(0.7, 0.25, Gravity.CENTER)
                                centerCommonTipDialog.setData(App.strings(R.string.delete),
                                    App.strings(R.string.txt_316), deleteAnswer+item.answerId, position,
                                    App.strings(R.string.word_86),
                                    App.strings(R.string.sure),
                                    ContextCompat.getColor(requireActivity(), R.color.color666666),
                                    ContextCompat.getColor(requireActivity(), R.color.color000000)
                                )
                                return centerCommonTipDialog.show()
                            }
                            // The feedback dialog's choices come back as
                            // onDialogClick("feedback"); blocking and reporting there act on row
                            // positionCode1, which was set at the top of this method.
                            ClickJumpEnum.ANSWER_FEEDBACK->{
                                if(DataTools.idBoolean){
                                    questionMoreDialog.setData(item.questionTitle, item.answerId, 1)
                                    questionMoreDialog.setDialogAttr(Gravity.BOTTOM)
                                    questionMoreDialog.setCanceledOnTouchOutside(true)
                                    return questionMoreDialog.show()
                                }else showLoginDialog(0)

                            }
                            // questionId keeps its last non-zero value (initially -1), and the
                            // ANSWER_ADD result uses it to create the answer, so a row with
                            // questionId 0 leaves the earlier question as the target.
                            ClickJumpEnum.ANSWER_ADD->{
                                if(item.questionId != 0L){
                                    questionId = item.questionId
                                }
                                val intent = Intent(
                                    requireActivity(),
                                    ReplyQAActivity::class.java
                                )
                                intent.putExtra("questionId", item.questionId)
                                intent.putExtra("title", item.questionTitle)
                                intent.putExtra("content", item.answerContent)
                                startActivityLaunch.launch(intent)
                            }
                            // Article actions use the row's id and pass the tab type so
                            // refreshArticleLike and changeArticleCollect can also push the item
                            // to the shared view model.
                            ClickJumpEnum.ARTICLES_LIKE->{
                                if(DataTools.idBoolean){
                                    return onPresenter().socialArticleClickLike(item.id, position, type)
                                }else showLoginDialog(0)
                            }
                            ClickJumpEnum.ARTICLES_COLLECT->{
                                if(DataTools.idBoolean){
                                    return onPresenter().postArticleCollect(collectModel(item.id, 3), position, type)
                                }else showLoginDialog(0)
                            }
                            // Uses the ARTICLES ordinal; REFRESH_ANSWER matches such rows by id.
                            ClickJumpEnum.ARTICLES_COMMENT->{
                                if(DataTools.idBoolean){
                                    val intent =
                                        Intent(requireActivity(), SocialAllCommentActivity::class.java)
                                    intent.putExtra(
                                        "type",
                                        SocialTabTypeEnum.ARTICLES.ordinal
                                    )
                                    intent.putExtra("id", item.id)
                                    intent.putExtra("num", item.commentCount)
                                    startActivityLaunch.launch(intent)
                                }else showLoginDialog(0)
                            }
                            // Share type 3 marks an article; in the articles section the edit
                            // dialog is always shareArticle.
                            ClickJumpEnum.ARTICLES_SHARE->{
                                shareDialog.setData(requireActivity(), SendShareMsg(item.id, 3))
                                shareDialog.setDialogAttr(Gravity.BOTTOM)
                                shareDialog.setCanceledOnTouchOutside(true)
                                return shareDialog.show()
                            }
                            // Passes the row position as an extra, but the REFRESH_ARTICLE result
                            // finds the row again by id, so it still lands correctly if the list
                            // has moved.
                            ClickJumpEnum.ARTICLES_DETAIL->{
                                if(DataTools.idBoolean){
                                    val intent = Intent(
                                        requireActivity(),
                                        ArticleDetailActivity::class.java
                                    )
                                    intent.putExtra("uuid", item.id)
                                    intent.putExtra("position", position)
                                    startActivityLaunch.launch(intent)
                                }else showLoginDialog(0)
                            }
                            // Unlike ANSWER_FEEDBACK this passes the article id, kind 2 and an
                            // extra true flag.
                            ClickJumpEnum.ARTICLES_FEEDBACK->{
                                if(DataTools.idBoolean){
                                    questionMoreDialog.setData(item.questionTitle, item.id, 2, true)
                                    questionMoreDialog.setDialogAttr(Gravity.BOTTOM)
                                    questionMoreDialog.setCanceledOnTouchOutside(true)
                                    return questionMoreDialog.show()
                                }else showLoginDialog(0)
                            }
                            else->{}
                        }
                    }

                }
            } )
        }
        // The adapter is attached before http() so the first load has a target to fill.
        mBinding.list.adapter = adapter
        http()
    }

    /**
     * Sets up the refresh and load-more listeners for the current section and fetches page
     * currentPage. Refresh resets currentPage to 1 and load-more increments it before fetching; a
     * mainType outside 0..3 leaves the listeners as they were and fetches nothing.
     */
    fun http(){
        when(mainType){
            0->{
                mBinding.refreshLayout.setOnRefreshListener {
                    currentPage = 1
                    getDynamicData()
                }
                mBinding.refreshLayout.setOnLoadMoreListener {
                    currentPage ++
                    getDynamicData()
                }
                getDynamicData()
            }
            1->{
                mBinding.refreshLayout.setOnRefreshListener {
                    currentPage = 1
                    getQuestionData()
                }
                mBinding.refreshLayout.setOnLoadMoreListener {
                    currentPage ++
                    getQuestionData()
                }
                getQuestionData()
            }
            2->{
                mBinding.refreshLayout.setOnRefreshListener {
                    currentPage = 1
                    getArticleData()
                }
                mBinding.refreshLayout.setOnLoadMoreListener {
                    currentPage ++
                    getArticleData()
                }
                getArticleData()
            }
            // In the friends section, sub tab 2 has no server paging. Load-more only ends the
            // loading state with no more data, pull-to-refresh also refetches, and the first load
            // happens through getFriendList.
            3->{
                mBinding.refreshLayout.setOnRefreshListener {
                    currentPage = 1
                    if(chooseTypeMap[mainType] == 2){
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        getFriendList()
                    }else{
                        getFriendList()
                    }
                }
                mBinding.refreshLayout.setOnLoadMoreListener {
                    currentPage ++
                    if(chooseTypeMap[mainType] == 2){
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        getFriendList()
                    }
                }
                getFriendList()
            }
        }
    }

    /**
     * Sub tabs 0 and 1 load recommended and followed dynamics on a transparent background, while
     * sub tab 2 loads the user's own on a rounded backdrop. A missing or other sub-tab value
     * fetches nothing.
     */
    private fun getDynamicData() {
        when (chooseTypeMap[mainType]) {
            0 -> {
                mBinding.list.setBackgroundResource(R.drawable.corner_1000_tran)
                onPresenter().getSocialDynamic0(currentPage, SocialChildTypeEnum.DYNAMICS_RECOMMEND)
            }
            1 ->{
                mBinding.list.setBackgroundResource(R.drawable.corner_1000_tran)
                 onPresenter().getSocialDynamic2(currentPage, SocialChildTypeEnum.DYNAMICS_FOLLOW)
            }
            2 ->{
                mBinding.list.setBackgroundResource(R.drawable.corner_18_7a_393935)
                onPresenter().getMyDynamic(currentPage, SocialChildTypeEnum.DYNAMICS_MINE)
            }
        }
    }

    /**
     * On page 1 the list is rebuilt, with a leading marker row (showType 1) added only when no
     * loaded item was created today. For example, three items from yesterday give [marker, a, b,
     * c], and an empty page gives [marker]. Later pages are appended unchanged.
     */
    fun dynamicMine(data: CircleBean, showType: SocialChildTypeEnum) {
        if(currentPage == 1) {
            dataList = mutableListOf()
            var isToday = false
            data.list.forEachIndexed { _, item0 ->
                if (DateUtils.isToday(item0.createTime)) {
                    isToday = true
                }
            }
            if(!isToday){
                val t0 = CircleItem()
                t0.showType = 1
                dataList.add(t0)
            }
            data.list?.let {
                dataList.addAll(it)
                adapter?.submitListType(dataList, showType)
            }
        }else{
            data.list?.let { it1-> adapter?.addAllList(it1, showType) }
        }
    }
    var dynamic = 1
    /**
     * Holds the first-page list dynamicMine built, including the marker row when one was added.
     */
    var dataList: MutableList<CircleItem> = mutableListOf()


    /**
     * Tags the bean with showType, regroups received likes for GROUP_THUMBS, then replaces the
     * adapter list when currentPage is 1 or less and appends otherwise. pageIndex does not
     * influence this choice.
     */
    fun decodeDynamic(pageIndex: Int, showType: SocialChildTypeEnum, data: CircleBean) {
        data.type = showType
        // The likes tab shows the received likes grouped into today, this week and earlier.
        if (showType == SocialChildTypeEnum.GROUP_THUMBS) data.list = getList(data)
        data.list.CheckNull {
            if (currentPage <= 1) {
                adapter?.submitListType(data.list,showType)
            } else {
                adapter?.addAllList(data.list, showType)
            }
        }
        // For the three friend tabs the follow, fan and like totals from the response are posted
        // as FriendModel code 8 to every EventBus subscriber.
        if (showType == SocialChildTypeEnum.GROUP_FANS
            || showType == SocialChildTypeEnum.GROUP_FOLLOW
            || showType == SocialChildTypeEnum.GROUP_THUMBS) {
            EventBus.getDefault()
                .post(
                    FriendModel(
                        code = 8,
                        followCount = data.followCount, //关注数量
                        fansCount = data.fansCount,//粉丝量
                        likeCount = data.likeCount//点赞
                    )
                )
        }
    }

    /**
     * Maps sub tabs 0 to 3 to the recommended, hot, followed and own question requests; any other
     * value requests nothing.
     */
    private fun getQuestionData() {
        when (chooseTypeMap[mainType]) {
            0 -> onPresenter().getSocialQuestion0(currentPage, SocialChildTypeEnum.QUESTIONS_RECOMMEND)
            1 -> onPresenter().getSocialQuestion1(currentPage, SocialChildTypeEnum.QUESTIONS_HOT)
            2 -> onPresenter().getSocialQuestion2(currentPage, SocialChildTypeEnum.QUESTIONS_FOLLOW)
            3 -> onPresenter().getMyQuestionAndAnswer(currentPage, SocialChildTypeEnum.QUESTIONS_MINE)
        }
    }

    /**
     * The hot tab's first page is exactly two rows: one holding the topic list (indexed by
     * position2 in QUESTIONS_HOT_TOPIC) and one holding the paged hot list (indexed in
     * QUESTIONS_HOT). Later pages change nothing, and the refresh indicator is finished in every
     * case.
     */
    fun onQuestion1(pageIndex: Int, showType: SocialChildTypeEnum, data: TopicBean) {
        if (pageIndex <= 1) {
            val list = mutableListOf<CircleItem>()
            val item0  = CircleItem(
                0,
                typeEnum = showType,
                typeList = data.typeList.toMutableList()
            )
            val item1 = CircleItem(
                1,
                data.pageUtils,
                typeEnum = showType
            )
            list.add(item0)
            list.add(item1)
            val newDta = CircleBean(list = list, type = showType)
            adapter?.submitListType(newDta.list, showType)
            //手动使rv滑动,纠正空布局
            mBinding.list.smoothScrollBy(0, 1)
        }
        // Only the refresh animation is stopped here; a pending load-more is not finished by this
        // method.
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * 文章接口
     */
    private fun getArticleData() {
        // Sub tab 0 requests recommended articles 20 per page; every other sub tab requests
        // articleType (set by the childFragmentPosition observer, default 1) tagged
        // ARTICLES_EMOTION with an empty first argument.
        when (chooseTypeMap[mainType]) {
            0 -> onPresenter().getRecommendList(currentPage, 20, SocialChildTypeEnum.ARTICLES_RECOMMEND)
            else -> onPresenter().getByTypeId("", articleType, currentPage, 20, SocialChildTypeEnum.ARTICLES_EMOTION)
        }
    }

    /**
     * 好友接口
     */
    private fun getFriendList() {
        // The first argument selects the list kind: sub tab 0 sends 2 for fans, 1 sends 1 for
        // followed users, and 2 sends 3 for received likes without a page size. http() also stops
        // load-more on that last tab.
        when (chooseTypeMap[mainType]) {
            0 -> onPresenter().getFriendList(2, currentPage, 20, SocialChildTypeEnum.GROUP_FANS)
            1 -> onPresenter().getFriendList(1, currentPage, 20, SocialChildTypeEnum.GROUP_FOLLOW)
            2 -> onPresenter().getFriendList(3, currentPage, SocialChildTypeEnum.GROUP_THUMBS)
        }
    }

    /**
     * One-based page number shared by all sections; refresh sets it to 1, load-more raises it, and
     * onError lowers it again when a load-more fails.
     */
    internal var currentPage = 1
    /**
     * Selects the section: 0 dynamics, 1 questions, 2 articles, 3 friends, as handled by http().
     */
    private var mainType = 0

    /**
     * Stops the refresh indicator, and a failed load-more gives its page back.
     */
    fun onError(error: String) {
        mBinding.refreshLayout.finishRefresh()
        if (mBinding.refreshLayout.isLoading) {
            currentPage--
            mBinding.refreshLayout.finishLoadMore(false)
        }
        CgyToastUtil.showToast(error)
    }

    /**
     * Each dialog is built on first use with requireActivity(), so it must first be touched while
     * the fragment is attached, and the same instance is reused for later rows by calling setData
     * again.
     */
    private val questionMoreDialog: QuestionMoreDialog<Any> by lazy {
        QuestionMoreDialog(requireActivity(), this)
    }
    private val shareDialog: ShareDialog<Any> by lazy {
        ShareDialog(requireActivity(), this)
    }
    private val shareEditDialog: ShareEditDialog<Any> by lazy {
        ShareEditDialog(requireActivity(), this)
    }
    private val shareArticle: ShareArticleEditDialog<Any> by lazy {
        ShareArticleEditDialog(requireActivity(), this)
    }
    //问答转发
    private val shareQuestionDialog: ShareQuestionDialog<Any> by lazy {
        ShareQuestionDialog(requireActivity(), this)
    }

    private val centerCommonTipDialog: CenterCommonTipDialog<Any> by lazy {
        CenterCommonTipDialog(requireActivity(), this)
    }
    /**
     * Maps a section number to its chosen sub tab; a section with no entry makes the get* methods
     * fetch nothing.
     */
    private var chooseTypeMap = hashMapOf<Int, Int>()
    /**
     * Shared with the host activity, so the tab choice posted there reaches this fragment through
     * the observer in initData.
     */
    private val dataModel: NavigationDataModel by activityViewModels()
    private var articleType = 1
    /**
     * Adapter index of the most recently clicked row; dialog answers and activity results read it
     * later to find the row they concern.
     */
    private var positionCode1 = 0
    /**
     * Prefixes for delete payloads. None starts with another, so the startsWith checks in
     * onDialogClick("sure") pick exactly one branch.
     */
    private val deleteDynamic = "deleteDynamic"
    private val deleteQuestion = "deleteQuestion"
    private val deleteAnswer = "deleteAnswer"
    /**
     * Dispatches dialog answers by type string. "shareEdit" positions 0 and 2 post the share as a
     * dynamic, while 1, 3 and 4 share to WeChat, WeChat Moments and QQ through UMUtils.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "shareEdit" -> {
                when (position) {
                    0 -> {
                        if (data is ShareMsg) {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            if (mainType == 2){
                                onPresenter().postShareDynamic( data)
                            }else{
                                // Outside the articles section the share type follows the clicked
                                // row: answerId 0 gives type 1 (question), and answerId 57 gives
                                // type 2 (answer). With no adapter or row, null == 0L is false, so
                                // type 2 is used.
                                if(adapter?.getItem(positionCode1)?.answerId == 0L){
                                    data.type = 1
                                    onPresenter().postShareDynamic( data)
                                }else{
                                    data.type = 2
                                    onPresenter().postShareDynamic( data)
                                }
                            }
                        }
                    }
                    // The share title is the clicked row's questionTitle; for a missing row it
                    // becomes the text "null". The callback lambda is empty, so nothing follows
                    // the share.
                    1 -> {
                        if (data is ShareMsg) {
                            UMUtils.shareWechat(curActivity(), SHARE_MEDIA.WEIXIN,
                                adapter?.getItem(positionCode1)?.questionTitle.toString(), data.content, "") {
                            }
                        }
                    }
                    2 -> {
                        if (data is ShareMsg) {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            if (mainType == 2){
                                onPresenter().postShareDynamic( data)
                            }else{
                                if(adapter?.getItem(positionCode1)?.answerId == 0L){
                                    data.type = 1
                                    onPresenter().postShareDynamic( data)
                                }else{
                                    data.type = 2
                                    onPresenter().postShareDynamic( data)
                                }
                            }
                        }
                    }
                    3 -> {
                        if (data is ShareMsg) {
                            UMUtils.shareWechat(curActivity(), SHARE_MEDIA.WEIXIN_CIRCLE,
                                adapter?.getItem(positionCode1)?.questionTitle.toString(), data.content, "") {
                            }
                        }
                    }
                    4 -> {
                        if (data is ShareMsg) {
                            UMUtils.shareWechat(curActivity(), SHARE_MEDIA.QQ,
                                adapter?.getItem(positionCode1)?.questionTitle.toString(), data.content, "") {
                            }
                        }
                    }
                }
            }
            "shareDis" -> {
                // Dismissing the share dialog only closes the soft keyboard.
                SoftKeyboardUtils.hideKeyboard(requireContext())
            }
            "feedback" -> {
                // Positions 1, 3, 4 and 5 save feedback of kinds 1, 2, 3 and 4 for the id in data,
                // which must print as a whole number or toLong throws. Position 2 blocks the
                // clicked row's author, with 1 in the questions section and 2 elsewhere, and 6
                // opens a report.
                when (position) {
                    1 -> {
                        saveFeedBack(data.toString().toLong(), 1)
                    }
                    2 -> {
                        if (mainType == 1) {
                            onPresenter().postBlockUser(
                                BlockUser(
                                    adapter?.getItem(positionCode1)?.userId,
                                    1
                                )
                            )
                        } else {
                            onPresenter().postBlockUser(
                                BlockUser(
                                    adapter?.getItem(positionCode1)?.userId,
                                    2
                                )
                            )
                        }
                    }
                    3 -> {
                        saveFeedBack(data.toString().toLong(), 2)
                    }
                    4 -> {
                        saveFeedBack(data.toString().toLong(), 3)
                    }
                    5 -> {
                        saveFeedBack(data.toString().toLong(), 4)
                    }
                    // Reports the clicked row's answerId in the questions section and its id
                    // elsewhere, with mainType sent as "position".
                    6 -> {
                        adapter?.getItem(positionCode1)?.let {
                            val id = if(mainType == 1){
                                it.answerId
                            }else it.id
                            val intent = Intent(requireActivity(), ReportActivity::class.java)
                            intent.putExtra("position", mainType)
                            intent.putExtra("relationshipId", id)
                            startActivity(intent)
                        }
                    }
                }
            }
            "share" -> {
                // Needs a signed-in user. In the articles section the article dialog is always
                // used; otherwise type 2 opens shareEditDialog and any other type opens
                // shareQuestionDialog. In each case, choice 2 builds the ShareMsg with 3 as its
                // second argument, and every other choice builds it with 1.
                if(DataTools.idBoolean){
                    if(data is SendShareMsg){
                        if(mainType == 2){
                            if(position == 2){
                                shareArticle.setData(ShareMsg(data.answerId, 3, type = data.type),
                                    position,
                                    adapter?.items?.get(positionCode1))
                                shareArticle.setDialogAttr(Gravity.BOTTOM)
                                shareArticle.setCanceledOnTouchOutside(true)
                                return shareArticle.show()
                            }
                            shareArticle.setData(ShareMsg(data.answerId, 1, type = data.type),
                                position,
                                adapter?.items?.get(positionCode1))
                            shareArticle.setDialogAttr(Gravity.BOTTOM)
                            shareArticle.setCanceledOnTouchOutside(true)
                            return shareArticle.show()
                        }
                        when (data.type) {
                            2 -> {
                                if(position == 2){
                                    shareEditDialog.setData(ShareMsg(data.answerId, 3, type = data.type),
                                        position,
                                        adapter?.items?.get(positionCode1))
                                    shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                                    return shareEditDialog.show()
                                }
                                shareEditDialog.setData(ShareMsg(data.answerId, 1, type = data.type),
                                    position,
                                    adapter?.items?.get(positionCode1))
                                shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                                return shareEditDialog.show()

                            }
                            else -> {
                                if(position == 2){
                                    shareQuestionDialog.setData(ShareMsg(data.answerId, 3, type = data.type),
                                        position,
                                        adapter?.items?.get(positionCode1))
                                    shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                                    return shareQuestionDialog.show()
                                }
                                shareQuestionDialog.setData(ShareMsg(data.answerId, 1, type = data.type),
                                    position,
                                    adapter?.items?.get(positionCode1))
                                shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                                return shareQuestionDialog.show()
                            }
                        }

                    }

                }else showLoginDialog(0)

            }
            "sure" -> {
                // Delete confirmations carry a prefixed id: "deleteAnswer105" is cut to "105" and
                // parsed to 105L, then sent with the dialog's row position and QUESTIONS_MINE. A
                // string with none of the prefixes is ignored, and non-string data leads to
                // login(0).
                if(data is String){
                    return when {
                        data.startsWith(deleteDynamic) -> {
                            val parseLong = data.substringAfter(deleteDynamic).toLong()
                            onPresenter().deleteDynamic(parseLong, position)
                        }
                        data.startsWith(deleteQuestion) -> {
                            val parseLong = data.substringAfter(deleteQuestion).toLong()
                            onPresenter().deleteQuestion(parseLong, position, SocialChildTypeEnum.QUESTIONS_MINE)
                        }
                        data.startsWith(deleteAnswer) -> {
                            val parseLong = data.substringAfter(deleteAnswer).toLong()
                            onPresenter().deleteAnswer(parseLong, position, SocialChildTypeEnum.QUESTIONS_MINE)
                        }
                        else -> {}
                    }
                }else{
                    login(0)
                }

            }
            else -> {
            }
        }
    }
    /**
     * Feedback is sent only from the questions section (relation kind 1) and the articles section
     * (kind 2); other sections send nothing. feedbackType is passed twice so the result can reach
     * onFeedSuccess with its kind.
     */
    private fun saveFeedBack(questionId: Long, feedbackType: Int) {
        if (mainType == 1) {
            onPresenter().getSaveFeedBack(
                FeedBackModel(
                    questionId,
                    1,
                    feedbackType
                ), feedbackType
            )
        } else if (mainType == 2) {
            onPresenter().getSaveFeedBack(
                FeedBackModel(
                    questionId,
                    2,
                    feedbackType
                ), feedbackType
            )
        }
    }
    /**
     * Only feedback kind 1 removes the clicked row. size is counted before removal, so with 10
     * rows and positionCode1 4 the rebind covers rows 4 to 9.
     */
    fun onFeedSuccess(data: String, feedbackType: Int) {
        if (feedbackType == 1) {
            adapter?.let {
                val size = it.itemCount
                it.removeAt(positionCode1)
                it.notifyItemRangeChanged(positionCode1, size - positionCode1)
            }
        }
    }

    /**
     * Drops the row at positionCode1 and rebinds from there to the former end, so rows that
     * shifted up redraw with their new positions.
     */
    fun onSuccess(data: String) {
        adapter?.let {
            val size = it.itemCount
            it.removeAt(positionCode1)
            it.notifyItemRangeChanged(positionCode1, size - positionCode1)
        }
    }
    /**
     * -1 until an ANSWER_ADD click sees a non-zero question id.
     */
    private var questionId = -1L
    /**
     * Removes the given row, then pushes a new list holding the remaining items to the shared view
     * model so the other views observing it can follow.
     */
    fun onDelete(position: Int) {
        adapter?.let {
            val size = it.itemCount
            it.removeAt(position)
            it.notifyItemRangeChanged(position, size - position)
        }
        // toMutableList builds a new list, so later changes to the adapter's list do not alter
        // what was sent, although the items are the same objects.
        acticleViewModel.notifyMyDataChanged(adapter?.items?.toMutableList())
    }

    /**
     * Code 1000 (a sign-in) reruns initData, which replaces the observers, builds a new adapter and
     * refetches. Code 13 only refetches for the current section.
     */
    override fun onLogin(code : Int) {
        when(code){
            1000 ->{
                LogUtils.e("我刷新了$code")
                // Observers are removed before initData adds them again; otherwise each sign-in
                // would stack another observer on each LiveData, and every post would be handled
                // more than once.
                dataModel.childFragmentPosition.removeObservers(viewLifecycleOwner)
                acticleViewModel.aaToCaLiveData.removeObservers(viewLifecycleOwner)
                acticleViewModel.QAToclLiveData.removeObservers(viewLifecycleOwner)
                acticleViewModel.arToclLiveData.removeObservers(viewLifecycleOwner)
                initData()
            }
            13 ->{
                http()
            }
            else ->{}
        }
    }

    /**
     * Acts only when the row at position still has the returned showUserId. On the followed-users
     * tab the row is removed, and on other tabs its mutual-follow state is updated.
     */
    fun groupInvoke(result: ComClickResult?, position: Int, type : SocialChildTypeEnum) {
        if(result!=null){
            adapter?.getItem(position)?.apply {
                if(this.showUserId == result.id){
                    if(SocialChildTypeEnum.GROUP_FOLLOW == type){
                        adapter?.removeAt(position)
                        adapter?.notifyItemChanged(position)
                    }else{
                        this.isMutualAttention = result.status
                        adapter?.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * 问题列表关注/取消 刷新，不同type可能要刷新多个界面
     */
    fun questionFollow(result: ComClickResult?, position: Int, type : SocialChildTypeEnum, delete: Boolean) {
        // Writes the follow status without checking ids. On the own-questions tab the full list is
        // pushed to the view model, and on the followed-questions tab with delete set the row is
        // removed and LoginEvent(35) is posted.
        if (result != null) {
            adapter?.getItem(position)?.apply {
                this.isFollow = result.status
                adapter?.notifyItemChanged(position)
            }
        }
        if (type == SocialChildTypeEnum.QUESTIONS_MINE) {
            acticleViewModel.notifyQADataChanged(adapter?.items?.toMutableList())
        }else if(type == SocialChildTypeEnum.QUESTIONS_FOLLOW && delete){
            adapter?.removeAt(position)
            adapter?.notifyItemChanged(position)
            EventBus.getDefault().post(LoginEvent(35))
        }
    }

    /**
     * 用户关注/取消关注 刷新
     * id用户Id
     */
    fun followUser(result: ComClickResult?, type : SocialChildTypeEnum) {
        // Every row by that user is updated, since one author can appear many times. The
        // recommended and followed question tabs keep the state in isFollowUser and the other tabs
        // in isFollow.
        if (result != null) {
            adapter?.let {
                it.items?.forEachIndexed { index, item ->
                    if (item.userId == result.id){
                        //QA界面 根据接口字段分开处理
                        if(SocialChildTypeEnum.QUESTIONS_RECOMMEND == type
                            || SocialChildTypeEnum.QUESTIONS_FOLLOW == type){
                            item.isFollowUser = result.status
                        }else{
                            item.isFollow = result.status
                        }
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }
    /**
     * 文章点赞刷新
     * id文章Id
     */
    fun refreshArticleLike(result: ComClickResult?, position: Int, type: SocialChildTypeEnum) {
        // The id check keeps a late result from changing a row that has moved since the tap. On
        // article tabs the row at position is pushed to the view model even when the result is
        // null.
        if (result != null) {
            adapter?.getItem(position)?.apply {
                if(this.id == result.id){
                    this.isLike = result.status
                    this.likesCount = result.count
                    adapter?.notifyItemChanged(position)
                }
            } }
        if(SocialChildTypeEnum.ARTICLES_RECOMMEND == type
            || SocialChildTypeEnum.ARTICLES_EMOTION == type
            ||SocialChildTypeEnum.ARTICLES_WORK == type
            ||SocialChildTypeEnum.ARTICLES_DEPRESSED == type
            ||SocialChildTypeEnum.ARTICLES_FAMILY == type){
            acticleViewModel.notifyArDataChanged(adapter?.getItem(position))
        }
    }

    /**
     * 动态列表点赞刷新
     * id动态Id
     */
    fun refreshLike(result: ComClickResult?, position: Int) {
        // Writes like state and count only if the row at position still has the dynamic's id.
        if (result != null) {
            adapter?.getItem(position)?.apply {
                if(this.id == result.id){
                    this.isLike = result.status
                    this.likesCount = result.count
                    adapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * 问题回答点赞/点赞取消刷新，要刷新多个界面
     * id回答Id
     */
    fun changeLike(result: ComClickResult?, position: Int, type : SocialChildTypeEnum) {
        // Writes like state and count only if the row's answerId equals the returned id; on the
        // own-questions tab the whole list is then pushed to the view model.
        if (result != null) {
            adapter?.getItem(position)?.apply {
                if(this.answerId == result.id){
                    this.isLike = result.status
                    this.likesCount = result.count
                    adapter?.notifyItemChanged(position)
                }
            }
        }
        if(type == SocialChildTypeEnum.QUESTIONS_MINE){
            acticleViewModel.notifyQADataChanged(adapter?.items?.toMutableList())
        }
    }

    /**
     * 问题回答收藏刷新，要刷新多个界面
     * id回答Id
     */
    fun changeCollect(result: ComClickResult?, position: Int, type : SocialChildTypeEnum, delete: Boolean = false) {
        // After patching the row, exactly one follow-up runs: a view-model push on the
        // own-questions tab; removal and LoginEvent(35) on the followed tab when delete is set;
        // LoginEvent(36) on the recommended tab.
        if (result != null) {
            adapter?.getItem(position)?.apply {
                if(this.answerId == result.id){
                    this.isCollect = result.status
                    this.collectCount = result.count
                    adapter?.notifyItemChanged(position)
                }
            }
        }
        if(type == SocialChildTypeEnum.QUESTIONS_MINE){
            acticleViewModel.notifyQADataChanged(adapter?.items?.toMutableList())
            return
        }
        if(type == SocialChildTypeEnum.QUESTIONS_FOLLOW){
            if(delete){
                adapter?.removeAt(position)
                adapter?.notifyItemChanged(position)
                EventBus.getDefault().post(LoginEvent(35))
            }
            return
        }
        if(type == SocialChildTypeEnum.QUESTIONS_RECOMMEND){
            return EventBus.getDefault().post(LoginEvent(36))
        }
    }

    /**
     * 文章收藏刷新
     * id文章Id
     */
    fun changeArticleCollect(result: ComClickResult?, position: Int, type : SocialChildTypeEnum) {
        if (result != null) {
            adapter?.getItem(position)?.apply {
                if(this.id == result.id){
                    this.isCollect = result.status
                    this.collectCount = result.count
                    adapter?.notifyItemChanged(position)
                }
            }
        }
        if(SocialChildTypeEnum.ARTICLES_RECOMMEND == type
            || SocialChildTypeEnum.ARTICLES_EMOTION == type
            ||SocialChildTypeEnum.ARTICLES_WORK == type
            ||SocialChildTypeEnum.ARTICLES_DEPRESSED == type
            ||SocialChildTypeEnum.ARTICLES_FAMILY == type){
            acticleViewModel.notifyArDataChanged(adapter?.getItem(position))
        }
    }

    /**
     * id 转发Id
     * type 文章还是问题
     */
    fun shareDynamic(shareMsg: ShareMsg, shareCount: Int, msg: String) {
        // Type 2 matches rows by answerId and type 3 by id, because && binds tighter than ||.
        // Types 1 and 4 update no row and only show the toast.
        if (2 == shareMsg.type || 3 == shareMsg.type){
            adapter?.run {
                val adaptList = this.items
                adaptList?.forEachIndexed { index, item ->
                    if (2 == shareMsg.type && item.answerId == shareMsg.id || 3 == shareMsg.type && item.id == shareMsg.id) {
                        item.shareCount = shareCount
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
        // The toast names what was shared for types 1 to 4; any other type fills the message with
        // an empty string.
        if(shareMsg.type == 1){
            CgyToastUtil.showToast(getString(R.string.data_43, App.strings(R.string.word_195)))
        } else if(shareMsg.type == 2){
            CgyToastUtil.showToast(getString(R.string.data_43, App.strings(R.string.txt_20)))
        } else if(shareMsg.type == 3){
            CgyToastUtil.showToast(getString(R.string.data_43, App.strings(R.string.txt_21)))
        } else if(shareMsg.type == 4){
            CgyToastUtil.showToast(getString(R.string.data_43, App.strings(R.string.nav_3)))
        }
        else{
            CgyToastUtil.showToast(getString(R.string.data_43, ""))
        }
    }
    /**
     * 按点赞时间分为今天、本周、更早三组
     */
    internal fun getList(data: CircleBean): MutableList<CircleItem> {
        // Always returns three rows, floors 0, 1 and 2 for today, earlier this week and before,
        // even when a group is empty.
        val todayList = mutableListOf<CircleItem>()
        val weekList = mutableListOf<CircleItem>()
        val agoList = mutableListOf<CircleItem>()
        val temp = mutableListOf<CircleItem>()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val now = LocalDate.now()
        // The week starts on the Monday on or before today. If today is Wednesday, likes from
        // Monday and Tuesday go to the week group and last Sunday's go to the earlier group; on a
        // Monday the week group is always empty.
        val startWeek =now.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        data.list.forEach {
            // likeTime must match "yyyy-MM-dd HH:mm:ss" or parse throws; only the date part is
            // compared.
            val localDate = LocalDateTime.parse(it.likeTime,formatter).toLocalDate()
            if (localDate == now) {
                todayList.add(it)
            } else if (localDate >= startWeek && localDate < now) {
                weekList.add(it)
            } else {
                agoList.add(it)
            }
        }
        val item0 = CircleItem()
        item0.floor = 0
        item0.admirelist = todayList
        item0.todayLikeCount = todayList.size
        temp.add(item0)
        val item1 = CircleItem()
        item1.floor = 1
        item1.admirelist = weekList
        item1.thisWeekLikeCount = weekList.size
        temp.add(item1)
        val item2 = CircleItem()
        item2.floor = 2
        item2.admirelist = agoList
        item2.beforeLikeCount = agoList.size
        temp.add(item2)
        return temp
    }
    /**
     * Removes the row and rebinds the shifted rows; on the own-questions tab the remaining list is
     * also pushed to the view model.
     */
    fun deleteQuestion(position: Int, type: SocialChildTypeEnum) {
        adapter?.let {
            val size = it.itemCount
            it.removeAt(position)
            it.notifyItemRangeChanged(position, size - position)
        }
        if(type == SocialChildTypeEnum.QUESTIONS_MINE){
            acticleViewModel.notifyQADataChanged(adapter?.items?.toMutableList())
        }
    }
    /**
     * Same steps as deleteQuestion, for an answer row.
     */
    fun deleteAnswer(position: Int, type: SocialChildTypeEnum) {
        adapter?.let {
            val size = it.itemCount
            it.removeAt(position)
            it.notifyItemRangeChanged(position, size - position)
        }
        if(type == SocialChildTypeEnum.QUESTIONS_MINE){
            acticleViewModel.notifyQADataChanged(adapter?.items?.toMutableList())
        }
    }
    /**
     * Must be registered in onCreate, since the Activity Result API requires registration before
     * the fragment starts; every launch that needs a result goes through it.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results are dispatched by result code. The shared view model is fetched at the end of
        // onCreate from the activity's provider, so initData and the result methods can use it.
        startActivityLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // An answer is created only for non-empty content, using the questionId stored on
                // the ANSWER_ADD click.
                GlobalVariable.ANSWER_ADD -> {//发布回答
                    val content = result.data?.getStringExtra("content")
                    if (!content.isNullOrEmpty()) {
                        onPresenter().postAnswersCreate(CgyReleaseAnswer(questionId, content))
                    }
                }
                // A missing extra becomes "", which Gson decodes to null, so nothing changes;
                // otherwise the row with the same id gets its like, collect, comment and share
                // counters copied back.
                GlobalVariable.REFRESH_ARTICLE -> {//从文章更新
                    (result.data?.getStringExtra("refreshArticle") ?: "")
                        .let {
                            val decode =
                                GlobalVariable.instance.comGson.fromJson(it, CircleItem::class.java)
                            if (decode != null) {
                                val index = adapter?.items?.indexOfFirst { itemBean ->
                                    itemBean.id == decode.id
                                } ?: -1
                                if (-1 != index) {
                                    adapter?.getItem(index)?.apply {
                                        this.isLike = decode.isLike
                                        this.likesCount = decode.likesCount
                                        this.isCollect = decode.isCollect
                                        this.collectCount = decode.collectCount
                                        this.commentCount = decode.commentCount
                                        this.shareCount = decode.shareCount
                                        //刷新 文章界面
                                    }
                                    adapter?.notifyItemChanged(index)
                                }
                            }

                        }
                }
                GlobalVariable.REFRESH_QUESTION -> {//从回答更新
                    (result.data?.getStringExtra("refreshQuestion") ?: "").run {
                        val decode = GlobalVariable.instance.comGson.fromJson(
                            this,
                            PageUtil::class.java
                        )
                        // The follow flag goes to row positionCode1 whatever the payload holds:
                        // true sets isFollow 1, and false or missing sets 2.
                        if (result.data?.getBooleanExtra("isFollowed", false) == true) {
                            adapter?.getItem(positionCode1)?.isFollow = 1
                        }else {
                            adapter?.getItem(positionCode1)?.isFollow = 2//未关注
                        }
                        adapter?.notifyItemChanged(positionCode1)
                        // Each returned answer is matched by a positive answerId, so rows whose
                        // answerId is 0 are never matched.
                        if (this.isNotEmpty()) {
                            decode?.list?.forEach { item ->
                                val index = adapter?.items?.indexOfFirst { itemBean ->
                                    itemBean.answerId > 0 && itemBean.answerId == item.answerId
                                } ?: -1
                                if (-1 != index) {
                                    adapter?.getItem(index)?.apply {
                                        this.isLike = item.isLike
                                        this.likesCount = item.likesCount
                                        this.isCollect = item.isCollect
                                        this.collectCount = item.collectCount
                                        this.commentCount = item.commentCount
                                        //刷新 回答界面
                                    }
                                    adapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }

                }
                // "type" defaults to the DYNAMICS ordinal when absent; num and id are null only
                // when the result carries no Intent at all.
                GlobalVariable.REFRESH_ANSWER -> {//从全部评论界面更新,动态更新
                    val type = result.data?.getIntExtra(
                        "type",
                        SocialTabTypeEnum.DYNAMICS.ordinal
                    )
                    val num = result.data?.getIntExtra("num", -1)
                    val id = result.data?.getLongExtra("parentId", -1)
                    if (num != null && id != null) {
                        // Question comments find their row by answerId; every other tab type
                        // compares with id. The new count is written only when a match exists.
                        val index = adapter?.items?.indexOfFirst { itemBean ->
                            when (type) {
                                SocialTabTypeEnum.QUESTIONS.ordinal -> {
                                    id == itemBean.answerId
                                }
                                SocialTabTypeEnum.DYNAMICS.ordinal -> {
                                    id == itemBean.id
                                }
                                SocialTabTypeEnum.ARTICLES.ordinal -> {
                                    id == itemBean.id
                                }
                                SocialTabTypeEnum.COURSE.ordinal -> {
                                    id == itemBean.id
                                }
                                else -> {
                                    id == itemBean.id
                                }
                            }
                        } ?: -1
                        if (-1 != index) {
                            adapter?.getItem(index)?.apply {
                                this.commentCount = num
                                //刷新 动态界面 答案评论成功
                            }
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }

                else -> {}
            }
        }
        //初始化 viewModel activity 通用
        acticleViewModel = ViewModelProvider(requireActivity())[ActicleViewModel::class.java]
    }
}
