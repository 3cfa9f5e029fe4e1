/*
 * Shows one tab of search results for a keyword and keeps the rows in step with actions taken on
 * them here or on screens it opens. refreshData or the refresh layout starts getSearch, which asks
 * SearchPresenter for one page of 20. onSuccess(type, data) fills or extends the SearchAdapter,
 * and onError rolls back the page count. Row clicks are routed by row type and click code to
 * presenter calls, detail or comment screens opened through startActivityLaunch, or bottom dialogs
 * whose choices come back through onDialogClick. The public change/refresh methods patch one row
 * from a ComClickResult, and positionCode1 carries the last clicked row into later dialog and
 * feedback steps.
 */
package com.renvaro.coaching.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.base.FeedBackModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.circle.PageUtil
import com.renvaro.coaching.bean.course.SearchItem
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.bean.course.SearchBean
import com.renvaro.coaching.databinding.FragmentSearchBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.BodeLib
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.adapter.SearchAdapter
import com.renvaro.coaching.ui.circle.presenter.SearchPresenter
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.mine.PersonDetailActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import com.renvaro.coaching.widget.dialogactivity.QuestionMoreDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareArticleEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareCourseEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareQuestionDialog
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus

/**
 * Passes itself as the OnDialogClickListener to every dialog it creates, so all dialog choices
 * arrive in onDialogClick.
 */
class FragmentSearch : BaseFragment<FragmentSearchBinding, SearchPresenter, SearchCircleActivity>(),
    OnDialogClickListener<Any> {

    /**
     * Set to the hosting activity in onCreate and replaced by the attach context in onAttach; the
     * type 5 row click and the question detail branch dereference it with !!.
     */
    private var mContext: Context? = null
    /**
     * Tab index of this page. getSearch sends it plus one as the search type, and it also chooses
     * the block type, the feedback kind and the report extras. It comes from the "position"
     * argument in onCreateView, or from refreshData.
     */
    private var mPosition: Int=0
    /**
     * List position of the most recently clicked row, set before any handler runs. Share dialogs,
     * share titles, blocking, reporting and feedback removal all read this value, not the position
     * argument of their own callback, so they act on whichever row was clicked last.
     */
    private var positionCode1 = 0
    private var minflater: LayoutInflater?=null
    private var mcontainer: ViewGroup?=null
    /**
     * False until onViewCreated or init sets it; refreshData only searches straight away once it
     * is true.
     */
    private var isViewCreated: Boolean=false
    /**
     * Registered in onViewCreated. Launching through it earlier throws because the lateinit
     * property has no value yet. Screens opened through it return result codes that the callback
     * uses to patch rows.
     */
    private lateinit var startActivityLaunch:ActivityResultLauncher<Intent>
    /**
     * An empty keyword makes getSearch do nothing, so no request goes out until refreshData
     * supplies text.
     */
    private var keyWord=""
    /**
     * Stores the tab and keyword. It only searches right away once the view exists; otherwise the
     * values wait for the next getSearch call. currentPage is reset here, so the next request
     * starts again from page 1.
     */
    fun refreshData(position:Int,key:String){
        mPosition=position
        keyWord=key
        currentPage=1
        if(isViewCreated){
            getSearch()
        }
    }
    /**
     * Keeps the inflater and container and inflates with attachToRoot false; the fragment host
     * attaches the returned root.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        mcontainer = container
        minflater = inflater
        return FragmentSearchBinding.inflate(inflater,container,false)
    }

    /**
     * newInstance stores the tab index with putSerializable under POSITION, and onCreateView reads
     * the same key back with getInt.
     */
    companion object {
        private const val POSITION="position"
        fun newInstance(position: Int): FragmentSearch {
            val fragment = FragmentSearch()
            val bundle=Bundle()
            bundle.putSerializable(POSITION,position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registers this fragment on the default EventBus as soon as it is created, before any view
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
        setMBode(requireActivity().application as BodeLib<*>)
        EventBus.getDefault().register(this)
    }

    /**
     * Each dialog is built lazily on first use, so requireContext and requireActivity run only
     * once the fragment is attached, and the same instance is reused for every later row.
     */
    private val questionMoreDialog: QuestionMoreDialog<Any> by lazy { QuestionMoreDialog(this.requireContext(), this) }
    private val shareDialog: ShareDialog<Any> by lazy { ShareDialog(this.requireContext(), this) }
    private val shareCourseEditDialog: ShareCourseEditDialog<Any> by lazy {
        ShareCourseEditDialog(requireActivity(), this)
    }
    private val shareEditDialog: ShareEditDialog<Any> by lazy {
        ShareEditDialog(requireActivity(), this)
    }
    private val shareQuestionDialog: ShareQuestionDialog<Any> by lazy {
        ShareQuestionDialog(requireActivity(), this)
    }

    private val shareArticleEditDialog: ShareArticleEditDialog<Any> by lazy {
        ShareArticleEditDialog(requireActivity(), this)
    }
    /**
     * mPosition is taken from the arguments only when the "position" entry exists. When it is
     * there, it replaces any tab index that refreshData set before the view was created.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (arguments!=null&&arguments!!.getSerializable(POSITION)!=null){
            mPosition = arguments!!.getInt(POSITION)
        }
        setBinding(viewBinding(inflater, container))
        return mBinding.root
    }
    /**
     * Shows the empty state with the plain empty-search image and word_284 text, hiding the list.
     */
    fun refreshNull(){
        mBinding.list.visibility = View.GONE
        mBinding.nullData.visibility = View.VISIBLE
        Glide.with(this.requireActivity()).load(R.drawable.icon_null_search).into(mBinding.emptyImage)
        mBinding.emptyText.text=App.strings(R.string.word_284)

    }
    /**
     * Null until loadData runs, which is why most callers go through adapter?; onError uses
     * adapter!! and needs loadData to have run first.
     */
    var adapter: SearchAdapter? = null
    /**
     * One-based page index. Pull-to-refresh resets it to 1, load-more raises it before the
     * request, and onError lowers it again after a failed later page.
     */
    var currentPage = 1
    /**
     * Builds the list and wires refresh and load-more, both of which end in getSearch with the
     * current keyword and tab.
     */
    override fun loadData() {
        mBinding.list.layoutManager = LinearLayoutManager(activity)
        adapter = SearchAdapter()
        mBinding.list.adapter = adapter
        // Removing the item animator stops RecyclerView from running its default change animation
        // on each notifyItemChanged patch below.
        mBinding.list.itemAnimator = null
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            getSearch()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage++;
            getSearch()
        }
    }

    /**
     * Marks the view as created and registers the result callback that patches rows after a detail
     * or comment screen returns. Each result code uses its own matching key: post id, answer id,
     * or course id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated=true
        startActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                GlobalVariable.REFRESH_ARTICLE -> {
                    val json = result.data?.getStringExtra("refreshArticle") ?: ""
                    val mPost: CircleItem? = GlobalVariable.instance.getComGson().fromJson(json, CircleItem::class.java)
                    // position stays -1 when the JSON gives no post or no row has that id, and
                    // then no row is touched.
                    var position = mPost?.let { thisPost ->
                        adapter?.items?.indexOfFirst { it.id == thisPost.id }
                    } ?: -1
                    if (mPost != null && -1 != position) {
                        adapter?.getItem(position)?.let { item ->
                            item.isLike = mPost.isLike
                            item.likesCount = mPost.likesCount
                            item.isCollect = mPost.isCollect
                            item.collectCount = mPost.collectCount
                            item.commentCount = mPost.commentCount
                            item.shareCount = mPost.shareCount
                        }
                        adapter?.notifyItemChanged(position)
                    }
                }
                GlobalVariable.REFRESH_QUESTION -> {
                    val json = result.data?.getStringExtra("refreshQuestion") ?: ""
                    // For a PageUtil of answers, each entry is matched to a row by answerId; the
                    // 0L < answerId test keeps rows with no answer (id 0) from matching.
                    val mPage = GlobalVariable.instance.getComGson().fromJson(json, PageUtil::class.java)
                    mPage?.list?.forEach { qrt ->
                        val index =
                            adapter?.items?.indexOfFirst { 0L < it.answerId && it.answerId == qrt.answerId } ?: -1
                        if (-1 != index) {
                            adapter?.getItem(index)?.let {
                                it.isLike = qrt.isLike
                                it.likesCount = qrt.likesCount
                                it.isCollect = qrt.isCollect
                                it.collectCount = qrt.collectCount
                                it.commentCount = qrt.commentCount
                            }
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
                GlobalVariable.REFRESH_ANSWER -> { // 刷新数量
                    // The extras fall back to the DYNAMICS tab, num -1 and parentId -1. When
                    // result.data is null, item and id are null and nothing changes. Example: type
                    // QUESTIONS, parentId 42, num 7 sets commentCount 7 on the row whose answerId
                    // is 42.
                    val type = result.data?.getIntExtra("type", SocialTabTypeEnum.DYNAMICS.ordinal)
                    val item = result.data?.getIntExtra("num", -1)
                    val id = result.data?.getLongExtra("parentId", -1L)
                    if (item != null && id != null) {
                        adapter?.items?.indexOfFirst {
                            when (type) {
                                SocialTabTypeEnum.DYNAMICS.ordinal -> it.id == id
                                SocialTabTypeEnum.QUESTIONS.ordinal -> it.answerId == id
                                SocialTabTypeEnum.ARTICLES.ordinal -> it.id == id
                                SocialTabTypeEnum.COURSE.ordinal -> it.id == id
                                else -> it.id == id
                            }
                        }?.let {
                            if (-1 != it) {
                                adapter?.items?.let { it1 -> it1[it].commentCount = item }
                                adapter?.notifyItemChanged(it)
                            }
                        }
                    }
                }
                GlobalVariable.REFRESH_MY_COURSE -> { // 刷新数量
                    val json = result.data?.getStringExtra("refreshCourse") ?: ""
                    // An empty extra is skipped. Otherwise only the first entry of the parsed list
                    // is used, and every row whose id equals its courseId gets its like, collect,
                    // comment and share numbers copied and is redrawn.
                    if(json.length>0) {
                        var mIms = GlobalVariable.instance.getComGson().fromJson(json, RecommendTypeList::class.java)
                        // 课程需要刷新点赞数量
                        adapter?.items?.forEachIndexed { index, item9 ->
                            if (item9.id == mIms.list[0].courseId) {
                                item9.isLike = mIms.list[0].isLike
                                item9.isLike = mIms.list[0].isLike
                                item9.likeNumber = mIms.list[0].likeNumber
                                item9.isCollect = mIms.list[0].isCollect
                                item9.collectNumber = mIms.list[0].collectNumber
                                item9.commentCount = mIms.list[0].commentCount
                                item9.shareNumber = mIms.list[0].shareNumber
                                adapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs before onCreate, so mContext is first the attach context and is then overwritten with
     * the activity in onCreate.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    /**
     * Also sets isViewCreated, so refreshData searches immediately after init, and posts a
     * LoginEvent with code 9 on the default bus.
     */
    override fun init() {
        super.init()
        isViewCreated=true
        EventBus.getDefault().post(LoginEvent(9))
    }
     /**
      * Sends page currentPage, page size 20 and the tab as mPosition + 1. Example: mPosition 2 on
      * page 3 requests getSearch(3, 20, 3, keyWord). Only an empty keyword is skipped; whitespace
      * still searches.
      */
     fun getSearch(){
        if(keyWord.isNotEmpty()){
            onPresenter().getSearch(currentPage, 20,(mPosition+1),keyWord)
        }
    }
    /**
     * Handles one page for the given type. The CheckNull callback gets a flag, and curSize is the
     * list size when the flag is false and 0 when it is true. For type 3 the list first gets
     * colours and backgrounds. ComUtil.circleViewReplacer then receives the page, the size, the
     * empty-state views and two callbacks, one that replaces the list and one that appends to it.
     */
    fun onSuccess(type:Int, data: SearchBean) {
        ComUtil.CheckNull(data.list){
                n ->
            val curSize = if (!n) data.list.size else 0
            //根據type給資訊來源的顏色
            val v = if (3==type) addColorsToConsultList(data) else data
            // Loads the keyword-empty image before the helper runs, while the helper itself is
            // given icon_null_search.
            Glide.with(this.requireActivity()).load(R.drawable.icon_null_search_key).into(mBinding.emptyImage)
            ComUtil.circleViewReplacer(
                currentPage,
                mBinding.refreshLayout,
                curSize,
                mBinding.nullData,
                mBinding.emptyText,
                App.strings(R.string.word_285),
                R.drawable.icon_null_search,
                mBinding.emptyImage,
                requireContext(),
                mBinding.list,
                {adapter?.submitListType(v.list,type)},
                { adapter?.addAllList(v.list.toMutableList(),type)}
            )
        }
        // The click listener is set again after every successful page, replacing the previous one.
        // Rows are routed by row type 1 to 6 and by the click code within the row.
        adapter?.setOnClickListener(object : SearchAdapter.ItemClickListener {
            override fun onItemClick(
                view: View,
                item: SearchItem?,
                type: Int,
                position: Int, // 在列表中的位置
                position2: Int, // 在item中的位置
                click: Int
            ) {
                // Recorded first so any dialog or callback that follows this click can find the
                // row again.
                positionCode1 = position
                when (type){
                    1->{
                        when(click){
                            0->{
                                context?.let {  val intent = Intent(
                                    context,
                                    ConsultDetailActivity::class.java
                                )
                                // When item is null the coachId extra becomes the text "null",
                                // because toString is called on the null result.
                                intent.putExtra("coachId", (item?.userId ?: null).toString())
                                startActivity(intent) }
                            }
                               1->{
                                // With DataTools.idBoolean set, this follows the coach using
                                // collectModel kind 4 and passes the list position so the result
                                // can be matched to the row. Otherwise it opens SpeedLoginActivity
                                // with login_code 2.
                                if (DataTools.idBoolean) {
                                    item?.let {
                                        onPresenter().postFollow(
                                            collectModel(
                                                it.userId,
                                                4
                                            ), position
                                        )
                                    }
                                } else {
                                    curContext().run {
                                        startActivity(
                                            createIntent<SpeedLoginActivity>(this, ("login_code" to 2) )
                                        )
                                    }
                                }
                            }}}
                    2->{
                        when(click){
                            1-> startActivity(
                                createIntent<PersonDetailActivity>(
                                    requireActivity(),
                                    ("userId" to (item?.userId?: null))
                                )
                            )
                            // Follows through postClickFollow, whose result invoke can apply to
                            // the row by userId.
                            2-> if (DataTools.idBoolean) {
                                item?.let {
                                    onPresenter().postClickFollow(it.userId, position)
                                }
                            } else {
                                showLoginDialog(28)
                            }
                        }
                    }
                    3->{
                        clickCourse(item,position,click)
                    }
                    4-> {
                        clickQuestion(item,position,click)
                    }
                    5->{
                        // name and typeId come from the adapter row at position, not from the item
                        // argument; type is the row's rank, which picks the topic banner.
                        this@FragmentSearch.mContext!!.startActivity(
                            createIntent<QATopicActivity>(
                            this@FragmentSearch.mContext!!,
                            ("name" to if(adapter?.getItem(position) != null) adapter?.getItem(position)?.name else null),
                            ("typeId" to if(adapter?.getItem(position) != null) adapter?.getItem(position)?.id else null),
                            ("type" to position)
                        )) }
                    6-> {
                        clickArticle(item,position,click)
                    }
                }
            }
        })
    }

    /**
     * Course row clicks: 1 likes, 2 opens comments, 3 collects, 4 shares and any other code opens
     * the course detail. Apart from sharing and opening the detail, each action needs
     * DataTools.idBoolean and otherwise shows the login dialog.
     */
    private fun clickCourse(item: SearchItem?, position: Int, click: Int) {
        when (click) {
            1 -> {
                if (DataTools.idBoolean) {
                    item?.id?.let {
                        onPresenter().postCourseLike(
                            it, position
                        )
                    }
                } else {
                    showLoginDialog(28)
                }
            }

            2 -> {
                if (DataTools.idBoolean) {
                    // Launched through startActivityLaunch so a REFRESH_ANSWER result with the
                    // COURSE type can update this row's comment count by id.
                    val intent = Intent(context, SocialAllCommentActivity::class.java)
                    intent.putExtra("type", SocialTabTypeEnum.COURSE.ordinal)
                    intent.putExtra("id", item?.id)
                    intent.putExtra("num", item?.commentCount)
                    startActivityLaunch.launch(intent)
                } else {
                    showLoginDialog(28)
                }
            }

            3 -> {
                if (DataTools.idBoolean) {
                    if (item != null) {
                        val id = item.id
                        // Collect kind 5 is used for courses; changeCollect later matches the row
                        // by id because the type is not 2.
                        onPresenter().postCollect(collectModel(id, 5), position, 5)
                    }
                } else {
                    showLoginDialog(28)
                }
            }

            4 -> {
                // SendShareMsg.type 1是问题，2是答案，3是资讯，4是课程
                if (item != null) {
                    // Any choice made in the share dialog comes back to onDialogClick as "share"
                    // with this SendShareMsg.
                    val sendShareMsg = SendShareMsg(item.id, 4)
                    shareDialog.setData(requireActivity(), sendShareMsg)
                }
                // The dialog is shown even when item is null, in which case it keeps whatever data
                // it was last given.
                shareDialog!!.setDialogAttr(Gravity.BOTTOM)
                shareDialog!!.setCanceledOnTouchOutside(true)
                shareDialog!!.show()
            }

            else -> {
                if (item != null) {
                    // Rebuilds the row as a RecommendType passed as a Serializable extra. Item id
                    // fills two slots, commentCount fills two slots, and the rest are fixed
                    // literals or empty strings.
                    val recommendType = RecommendType(
                        1,
                        1,
                        item.coverUrl,
                        0.000,
                        item.id,
                        item.id,
                        item.name,
                        item.teachName,
                        "",
                        "",
                        "",
                        "",
                        item.briefIntroduction,
                        9.0,
                        false,
                        item.shareNumber,
                        item.likeNumber,
                        item.collectNumber,
                        item.commentCount,
                        item.commentCount,
                        0,
                        0
                    )
                    val intent = Intent(context, CourseDetailActivity::class.java)
                    intent.putExtra("titleName", item.name)
                    intent.putExtra("id", item.id)
                    intent.putExtra("coverUrl", item.coverUrl)
                    intent.putExtra("recommendType", recommendType as java.io.Serializable)
                    // Opened through the launcher so a REFRESH_MY_COURSE result patches the
                    // matching row's counts on return.
                    startActivityLaunch.launch(intent)
                }

            }
        }

    }

    /**
     * Question rows work by answer: likes, comments, shares and collects use answerId, while the
     * "more" dialog and the detail screen use questionId.
     */
    private fun clickQuestion(item: SearchItem?, position: Int, click: Int) {
        when (click) {
            0 -> { // 更多
                // The "more" dialog reads the row from the adapter at position, not the item
                // argument. It is shown even when the row has no questionId, in which case setData
                // is skipped.
                val thisItem = adapter?.getItem(position)
                thisItem?.questionId?.let { qId ->
                    this@FragmentSearch.questionMoreDialog.setData(
                        adapter?.getItem(position)?.questionTitle.toString(),
                        qId,
                        1
                    )
                }
                this@FragmentSearch.questionMoreDialog.setDialogAttr(Gravity.BOTTOM)
                this@FragmentSearch.questionMoreDialog.setCanceledOnTouchOutside(true)
                this@FragmentSearch.questionMoreDialog.show()
            }
            1 -> {
                if (DataTools.idBoolean){
                    item?.answerId?.let {
                        onPresenter().postLike(it, position)
                    }
                }else{
                    showLoginDialog(28)
                }
            }
            2 -> {
                if (DataTools.idBoolean){
                    // Uses the QUESTIONS type with answerId as the id, which is exactly what the
                    // REFRESH_ANSWER branch matches on for that type.
                    val mCommentIntent = Intent(this@FragmentSearch.context, SocialAllCommentActivity::class.java)
                    mCommentIntent.putExtra("type", SocialTabTypeEnum.QUESTIONS.ordinal)
                    mCommentIntent.putExtra("id", item?.answerId)
                    mCommentIntent.putExtra("num", item?.commentCount)
                    this@FragmentSearch.startActivityLaunch.launch(mCommentIntent)
                }else{
                    showLoginDialog(28)
                }
            }
            4 -> {
                // SendShareMsg.type 1是问题，2是答案，3是资讯
                if (item != null) {
                    val sendShareMsg = SendShareMsg(item.answerId, 2)
                    shareDialog.setData(requireActivity(), sendShareMsg)
                }
                shareDialog.setDialogAttr(Gravity.BOTTOM)
                shareDialog.setCanceledOnTouchOutside(true)
                shareDialog.show()
            }
            5 ->{
                // 关注动态发布人
                item?.userId?.let {
                    // Follows the item's userId without the DataTools.idBoolean check the other
                    // branches make.
                    this@FragmentSearch.onPresenter().postClickFollow(it, position)
                }
            }
            3 ->{
                if (DataTools.idBoolean) {
                    item?.answerId?.let {
                        // Collect kind 2 matches changeCollect's type 2 branch, which accepts a
                        // row whose answerId or questionId equals the result id.
                        onPresenter().postCollect(collectModel(it, 2), position, 2)
                    }
                } else {
                    showLoginDialog(28)
                }
            }
            else -> {
                item?.let {
                    // Opens the question detail with the question's title, description and
                    // questionId as uuid.
                    mContext!!.startActivity(
                        createIntent<QADetailActivity>(mContext!!,
                            ("title" to ( it.questionTitle)),
                            ("description" to (it.questionDescription)),
                            ("uuid" to it.questionId) )
                    )
                }
            }
        }
    }

    /**
     * Article row clicks mirror clickQuestion's codes but key everything by the row id and use
     * mode 2 in the "more" dialog.
     */
    private fun clickArticle(item: SearchItem?, position: Int, click: Int) {
        when (click) {
            0 -> {
                // 更多
                val thisItem = adapter?.getItem(position)
                thisItem?.questionId?.let { qId ->
                    this@FragmentSearch.questionMoreDialog.setData(
                        adapter?.getItem(position)?.questionTitle.toString(),
                        qId,
                        2
                    )
                }
                this@FragmentSearch.questionMoreDialog.setDialogAttr(Gravity.BOTTOM)
                this@FragmentSearch.questionMoreDialog.setCanceledOnTouchOutside(true)
                this@FragmentSearch.questionMoreDialog.show()
            }

            1 -> {
                // 点赞
                if (DataTools.idBoolean) {
                    // 是帖子
                    if (item != null) {
                        // item?.id 是帖子ID
                        val feedId = item?.id
                        if (feedId != null) {
                            // Like results for articles are matched by row id in
                            // refreshArticleLike.
                            onPresenter().socialArticleClickLike(feedId, position)
                        }
                    }
                } else {
                    showLoginDialog(28)
                }
            }

            2 -> { // 评论
                if (DataTools.idBoolean) {
                    val mCommentIntent = Intent(context, SocialAllCommentActivity::class.java)
                    mCommentIntent.putExtra("type", SocialTabTypeEnum.ARTICLES.ordinal)
                    mCommentIntent.putExtra("id", item?.id)
                    mCommentIntent.putExtra("num", item?.commentCount)
                    startActivityLaunch.launch(mCommentIntent)
                } else {
                    showLoginDialog(28)
                }
            }

            3 -> { // 收藏
                if (DataTools.idBoolean) {
                    if (item != null) {
                        val id = item.id
                        // Collect kind 3 goes through changeCollect's non-2 branch, matching by
                        // row id.
                        onPresenter().postCollect(collectModel(id, 3), position, 3)
                    }
                } else {
                    showLoginDialog(28)
                }
            }

            4 -> { // 分享

                // SendShareMsg.type 1是问题，2是答案，3是资讯
                if (item != null) {
                    val sendShareMsg = SendShareMsg(item.id, 3)
                    shareDialog.setData(requireActivity(), sendShareMsg)
                }
                shareDialog.setDialogAttr(Gravity.BOTTOM)
                shareDialog.setCanceledOnTouchOutside(true)
                shareDialog.show()

            }

            else -> {
                if (DataTools.idBoolean) {
                    // The article detail is opened through the launcher, so its REFRESH_ARTICLE
                    // result updates the row's like, collect, comment and share counts by post id.
                    val int = Intent(context, ArticleDetailActivity::class.java)
                    int.putExtra("uuid", item?.id)
                    int.putExtra("position", position)
                    startActivityLaunch.launch(int)
                } else {
                    showLoginDialog(28)
                }
            }
        }
    }

    /**
     * Applies a follow result only when the row at position still belongs to result.id, so a list
     * that has changed since the click does not get a stale flag.
     */
    fun invoke(result: ComClickResult?,position:Int){
        adapter?.getItem(position)?.let {
            if(result!=null&&it.userId==result.id){
                it.isFollow=result.status
                adapter?.notifyItemChanged(position)
            }
        }
    }
    /**
     * Rolls the page back only for later pages. Example: load-more moves from 2 to 3, the request
     * fails, and currentPage returns to 2 so the next load-more asks for 3 again. The list stays
     * visible if it has rows, otherwise the keyword-empty state appears, and the error is always
     * shown as a toast.
     */
    fun onError(error: String){
        if(currentPage>1){
            currentPage--
        }
        if(adapter!!.items.size>0){
            mBinding.list.isVisible()
            mBinding.nullData.isGone()
        }else{
            mBinding.list.visibility = View.GONE
            mBinding.nullData.visibility = View.VISIBLE
            Glide.with(this.requireActivity()).load(R.drawable.icon_null_search_key).into(mBinding.emptyImage)
            mBinding.emptyText.text=App.strings(R.string.word_285)
        }
        CgyToastUtil.showToast(error)
    }
/**
 * Like result for an article row, matched by row id, updating isLike and likesCount.
 */
fun refreshArticleLike(result: ComClickResult?,position:Int){
    adapter?.getItem(position)?.let { item ->
        result?.let {
            if (item.id == it.id) {
                item.isLike = result.status
                item.likesCount = result.count
                adapter?.notifyItemChanged(position)
            }
        }
    }
}
    /**
     * Receives every dialog choice, keyed by type string. "sure" starts login, "share" opens the
     * right edit dialog, "shareEdit" performs the chosen share, and "feedback" handles the
     * more-dialog actions for the row in positionCode1.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "sure" -> {
                login(0)
            }

            "share" -> { // 分享的彈框
                // data.type picks the edit dialog: 1 question, 2 answer, 3 article, 4 course.
                // Within each, share position 2 builds ShareMsg with 3 as its second value and
                // every other position uses 1, and the row at positionCode1 is handed to the
                // dialog.
                when {
                    data is SendShareMsg -> {
                        if (data.type == 1) {
                            when {
                                data is SendShareMsg -> {
                                    when (position) {
                                        2 -> {
                                            shareQuestionDialog.setData(
                                                ShareMsg(
                                                    data.answerId,
                                                    3,
                                                    data.type
                                                ), position, adapter?.getItem(positionCode1)
                                            )
                                            shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                                            shareQuestionDialog!!.show()
                                        }
                                        else -> {
                                            shareQuestionDialog.setData(
                                                ShareMsg(
                                                    data.answerId,
                                                    1,
                                                    data.type
                                                ), position, adapter?.getItem(positionCode1)
                                            )
                                            shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                                            shareQuestionDialog!!.show()
                                        }
                                    }
                                }
                            }
                        } else if (data.type == 2) {
                            when {
                                data is SendShareMsg -> {
                                    when (position) {
                                        2 -> {
                                            shareEditDialog.setData(
                                                ShareMsg(
                                                    data.answerId,
                                                    3,
                                                    data.type
                                                ), position, adapter?.getItem(positionCode1)
                                            )
                                            shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                                            shareEditDialog!!.show()
                                        }
                                        else -> {
                                            shareEditDialog.setData(
                                                ShareMsg(
                                                    data.answerId,
                                                    1,
                                                    data.type
                                                ), position, adapter?.getItem(positionCode1)
                                            )
                                            shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                                            shareEditDialog!!.show()
                                        }
                                    }
                                }
                            }
                        } else if (data.type == 3) {
                            when {
                                data is SendShareMsg -> {
                                    when (position) {
                                        2 -> {
                                            shareArticleEditDialog.setData(
                                                ShareMsg(
                                                    data.answerId,
                                                    3,
                                                    data.type
                                                ), position, adapter?.getItem(positionCode1)
                                            )
                                            shareArticleEditDialog.setDialogAttr(Gravity.BOTTOM)
                                            shareArticleEditDialog!!.show()
                                        }
                                        else -> {
                                            shareArticleEditDialog.setData(
                                                ShareMsg(
                                                    data.answerId,
                                                    1,
                                                    data.type
                                                ), position, adapter?.getItem(positionCode1)
                                            )
                                            shareArticleEditDialog.setDialogAttr(Gravity.BOTTOM)
                                            shareArticleEditDialog!!.show()
                                        }
                                    }
                                }
                            }
                        } else if (data.type == 4) {
                            when {
                                data is SendShareMsg -> {
                                    when (position) {
                                        2 -> {
                                            shareCourseEditDialog.setData(
                                                ShareMsg(
                                                    data.answerId,
                                                    3,
                                                    data.type
                                                ), position, adapter?.getItem(positionCode1)
                                            )
                                            shareCourseEditDialog.setDialogAttr(Gravity.BOTTOM)
                                            shareCourseEditDialog!!.show()
                                        }
                                        else -> {
                                            shareCourseEditDialog.setData(
                                                ShareMsg(
                                                    data.answerId,
                                                    1,
                                                    data.type
                                                ), position, adapter?.getItem(positionCode1)
                                            )
                                            shareCourseEditDialog.setDialogAttr(Gravity.BOTTOM)
                                            shareCourseEditDialog!!.show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            "shareDis" -> {
                // Closing the share editor only hides the soft keyboard.
                SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
            }
            "shareEdit" -> {
                // Positions 0 and 2 post the share through the presenter after hiding the
                // keyboard; 1, 3 and 4 share to WeChat, WeChat moments and QQ. The title is the
                // name of the row at positionCode1, concatenated to "", so a null name appears as
                // the text "null".
                if (data is ShareMsg) {
                    when (position) {
                        0 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic(data as ShareMsg)
                        }
                        1 -> {
                            UMUtils.shareWechat(
                                curActivity(), SHARE_MEDIA.WEIXIN,
                                "" + adapter?.getItem(positionCode1)?.name, (data as ShareMsg).content,
                                ""
                            ) {}
                        }
                        4 -> {
                            UMUtils.shareWechat(
                                curActivity(), SHARE_MEDIA.QQ,
                                "" + adapter?.getItem(positionCode1)?.name, (data as ShareMsg).content,
                                ""
                            ) {}
                        }
                        2 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic(data as ShareMsg)
                        }
                        3 -> {
                            UMUtils.shareWechat(
                                curActivity(), SHARE_MEDIA.WEIXIN_CIRCLE,
                                "" + adapter?.getItem(positionCode1)?.name, (data as ShareMsg).content,
                                ""
                            ) {}
                        }
                    }
                }
            }
            "feedback" -> {
                when (position) {
                    // data must print as a number, or toLong throws. Choices 1, 3, 4 and 5 become
                    // feedback kinds 1 to 4 in saveFeedBack.
                    1 -> saveFeedBack(data.toString().toLong(), 1)
                    // 屏蔽
                    2 -> {
                        // Tab 1 blocks with type 1, every other tab with type 2, always for the
                        // user of the row in positionCode1.
                        if(this.mPosition==1){
                            onPresenter().postBlockUser(
                                    BlockUser(
                                        adapter?.getItem(positionCode1)?.userId,
                                        1
                                    )
                                )
                        } else{
                            onPresenter().postBlockUser(
                                BlockUser(
                                    adapter?.getItem(positionCode1)?.userId,
                                    2
                                )
                            )
                        }

                    }
                    3 -> saveFeedBack(data.toString().toLong(), 2)
                    4 -> saveFeedBack(data.toString().toLong(), 3)
                    5 -> saveFeedBack(data.toString().toLong(), 4)
                    6 -> {
                        // Only tabs 3 and 5 add the position and relationshipId extras (1 and 2
                        // respectively, with the row's answerId); other tabs start ReportActivity
                        // with no extras.
                        val mReportIntent = Intent(requireActivity(), ReportActivity::class.java)
                        if (this@FragmentSearch.mPosition == 3) {
                            mReportIntent.putExtra("position", 1)
                            mReportIntent.putExtra("relationshipId", adapter?.getItem(positionCode1)?.answerId)
                        } else if (this@FragmentSearch.mPosition == 5) {
                            mReportIntent.putExtra("position", 2)
                            mReportIntent.putExtra("relationshipId", adapter?.getItem(positionCode1)?.answerId)
                        }
                        startActivity(mReportIntent)
                    }
                }
            }
        }
    }
    /**
     * Removes the row at positionCode1 from the list first, so it disappears even if the request
     * fails. The server is told only on tabs 3 and 5, with source 1 or 2 and the given feedback
     * kind; other tabs drop the row only locally.
     */
    fun saveFeedBack(dataId: Long, typePosition: Int) {
        adapter?.removeAt(positionCode1)
        adapter?.notifyItemChanged(positionCode1)
        when (this@FragmentSearch.mPosition) {
            3 -> {
                onPresenter().getSaveFeedBack(
                    FeedBackModel(
                        dataId, 1,typePosition
                    )
                )
            }
            5 -> {
                onPresenter().getSaveFeedBack(
                    FeedBackModel(
                        dataId, 2, typePosition
                    )
                )
            }
        }
    }
    /**
     * Removes the row at positionCode1, the row the last dialog acted on.
     */
    fun onSuccess(data: String) {
        adapter?.removeAt(positionCode1)
        adapter?.notifyItemChanged(positionCode1)
    }

    /**
     * Like result for an answer row, matched by answerId rather than row id.
     */
    fun changeLike(result: ComClickResult?,position:Int){
        adapter?.getItem(position)?.let {
            if(result!=null&&it.answerId==result.id){
                    it.isLike=result.status
                    it.likesCount=result.count
                    adapter?.notifyItemChanged(position)
                }
        }
    }
    /**
     * Like result for a course row, matched by id and stored in likeNumber rather than likesCount.
     */
    fun changeCourseLike(result: ComClickResult?,position:Int){
        adapter?.getItem(position)?.let {
            if(result!=null&&it.id==result.id){
                it.isLike=result.status
                it.likeNumber=result.count
                adapter?.notifyItemChanged(position)
            }
        }
    }
    /**
     * Type 2 (answers) matches the row by answerId or questionId; every other collect type matches
     * by row id. Example: changeCollect(result with id 42, 5, 2) updates row 5 if its answerId or
     * questionId is 42.
     */
    fun changeCollect(result: ComClickResult?,position:Int,type:Int){
        //判斷類型
        if(2==type){
            adapter?.getItem(position)?.let {
                if(result!=null&&(it.answerId==result.id||it.questionId==result.id)){
                    it.isCollect=result.status
                    it.collectCount=result.count
                    adapter?.notifyItemChanged(position)
                }
            }
        }else{
            adapter?.getItem(position)?.let {
                if(result!=null&&it.id==result.id){
                    it.isCollect=result.status
                    it.collectCount=result.count
                    adapter?.notifyItemChanged(position)
                }
            }
        }

    }
    /**
     * Matches the row by userId and writes result.status into isCollect before redrawing it.
     */
    fun changeFollow(result: ComClickResult, position: Int) {
        adapter?.getItem(position)?.let {
            if (it.userId == result.id) {
                it.isCollect = result.status
                adapter?.notifyItemChanged(position)
            }
        }
    }
    /**
     * Shows a confirmation toast built from data_43 with the label for share types 1 to 4; any
     * other type shows nothing.
     */
    fun shareDynamic(data:ShareMsg){
        data.let {
            if (it.type==1){
                CgyToastUtil.showToast(getString(R.string.data_43,App.strings(R.string.word_195)))
            }else  if (it.type==2){
                CgyToastUtil.showToast(getString(R.string.data_43,App.strings(R.string.word_200)))
            }else  if (it.type==3){
                CgyToastUtil.showToast(getString(R.string.data_43,App.strings(R.string.txt_21)))
            }else  if (it.type==4){
                CgyToastUtil.showToast( getString(R.string.data_43,App.strings(R.string.nav_3)))
            }
        }
    }
    /**
     * Adds one to shareNumber on the first row whose id equals qId and redraws only that row;
     * nothing happens if no row matches.
     */
    fun onShareCourse(qId:Long){
        adapter?.items?.let {
            val i=it.indexOfFirst { it.id==qId }
            if(-1!=i){
                it[i].shareNumber=it[i].shareNumber+1
                adapter?.notifyItemChanged(i)
            }
        }
    }
    /**
     * Changes the items of data in place and returns the same object. Each row's own type picks an
     * entry from both lists: 3 takes the second, 2 the first and anything else the third. Example:
     * a row with type 2 gets corner_24_d8dbec and bg_course_v1.
     */
    private fun addColorsToConsultList(data: SearchBean): SearchBean {
        val colors = listOf(
            R.drawable.corner_24_d8dbec,
            R.drawable.corner_24_c8a8e0,
            R.drawable.corner_24_d4d0d4
        );
        val drCourse = listOf(
            R.drawable.bg_course_v1,
            R.drawable.bg_course_v2,
            R.drawable.bg_course_v3
        );
        data.list.onEachIndexed { index, item ->
            when (item.type) {
                //综合类型
                3 -> {
                    item.colors = colors[1]
                    item.drawable = drCourse[1]
                }
                //技术教学
                2 -> {
                    item.colors = colors[0]
                    item.drawable = drCourse[0]
                }
                else -> {
                    item.colors = colors[2]
                    item.drawable = drCourse[2]
                }
            }
        }
        return data
    }
}
