/*
 * Shows the list returned by getMyQuestionAndAnswer as paged, pull-to-refresh rows, and turns taps
 * on a row into presenter calls, dialogs or launched screens. The presenter answers through the
 * public callbacks (onQuestionAndAnswer, questionFollow, changeLike, changeCollect,
 * deleteQuestion, deleteAnswer, onSuccess, shareDynamic, onError), which change adapter rows in
 * place. currentPage and loadingMore are shared by the refresh listeners, onQuestionAndAnswer and
 * onError, so a failed load-more can step the page back. positionCode1 holds the last tapped row,
 * and the activity-result callback, the dialog callbacks, saveFeedBack and onSuccess all act on
 * it, so a row tap must come before them. Several callbacks then push a copy of the whole item
 * list to the activity-scoped ActicleViewModel.
 */
package com.renvaro.coaching.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ActicleViewModel
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.base.CgyReleaseAnswer
import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.base.FeedBackModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.bean.circle.PageUtil
import com.renvaro.coaching.databinding.FragmentMyCoachBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.QADetailActivity
import com.renvaro.coaching.ui.circle.ReplyQAActivity
import com.renvaro.coaching.ui.circle.ReportActivity
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.circle.adapter.CircleAdapter
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.presenter.MyQAPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareQuestionDialog
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.Serializable

class FragmentMyQA :
    BaseFragment<FragmentMyCoachBinding, MyQAPresenter, MainActivity>(),
    View.OnClickListener,
    OnDialogClickListener<Any> {

    /**
     * Taken from the activity's ViewModelProvider in onCreate, so it lives at activity scope.
     * initData observes clToQALiveData on it, and the change callbacks send the current rows back
     * through notifyCDataChanged. It must be assigned before initData reads it.
     */
    private lateinit var acticleViewModel: ActicleViewModel
    /**
     * Stays null until initData creates it, which is why most calls reach it through safe calls.
     */
    var homeQAAdapter: CircleAdapter?= null
    /**
     * Adapter position of the last row whose click listener fired. Item clicks set it, and the
     * activity-result, dialog, feedback and onSuccess paths read it later.
     */
    private var positionCode1 = 0
    /**
     * Registered in onCreate, because registerForActivityResult has to be called while the
     * fragment is being created. All three screens this fragment opens for a result share this one
     * callback.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    /**
     * Built lazily on first use because requireContext needs an attached fragment. The fragment
     * passes itself as the OnDialogClickListener, so choices come back through onDialogClick.
     */
    private val shareDialog: ShareDialog<Any> by lazy {
        ShareDialog<Any>(requireContext(), this)
    }
    /**
     * Prefixes that are joined with an id to form the tag given to the confirm dialog. For
     * example, deleteQuestion followed by 42 is later split back into id 42 by the "sure" branch
     * of onDialogClick. Neither prefix begins with the other, so the startsWith checks cannot
     * confuse the two.
     */
    private val deleteQuestion = "deleteQuestion"
    private val deleteAnswer = "deleteAnswer"
    private val shareEditDialog: ShareEditDialog<Any> by lazy {
        ShareEditDialog(requireActivity(), this)
    }
    /**
     * Page to request next. Refresh resets it to 1, load-more adds 1 before the request, and
     * onError subtracts 1 only when loadingMore is set. A failed load of page 3 therefore leaves
     * the value at 2.
     */
    var currentPage = 1
    private var loadingMore = false
    private val shareQuestionDialog: ShareQuestionDialog<Any>  by lazy {
        ShareQuestionDialog(requireActivity(), this)
    }

    private val centerCommonTipDialog: CenterCommonTipDialog<Any> by lazy {
        CenterCommonTipDialog(requireActivity(), this)
    }


    companion object {
        private const val ARG_TITLE = "title"

        /**
         * Stores the title in the arguments bundle under ARG_TITLE, so it is kept when the
         * fragment is recreated.
         */
        fun newInstance(title: String): FragmentMyQA {
            val fragment = FragmentMyQA()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isBindingBus(): Boolean {
        return true
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyCoachBinding {
        return FragmentMyCoachBinding.inflate(inflater, container, false)
    }

    /**
     * Code 13 hides the list and shows the empty view. Code 1000 shows the list and requests
     * currentPage again. It does not reset currentPage to 1. Any other code changes nothing.
     */
    override fun onLogin(code: Int) {
        when (code) {
            13 -> {
                mBinding.reList.visibility = View.GONE
                mBinding.nullData.visibility = View.VISIBLE
            }
            1000 -> {
                mBinding.reList.visibility = View.VISIBLE
                mBinding.nullData.visibility = View.GONE
                onPresenter().getMyQuestionAndAnswer(currentPage)

            }
        }

    }


    override fun loadData() {
    }

    /**
     * Wires the adapter and the refresh and load-more listeners, starts the first fetch, and
     * subscribes to list pushes from the shared view model. It runs after onCreate, so
     * acticleViewModel and startActivityLaunch already exist.
     */
    override fun initData() {
        homeQAAdapter = CircleAdapter()
        mBinding.reList.adapter = homeQAAdapter
        mBinding.reList.layoutManager = LinearLayoutManager(context)

        // Clears loadingMore so that an error during a refresh is not treated as a failed
        // load-more and the page is not decremented.
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            loadingMore = false
            onPresenter().getMyQuestionAndAnswer(currentPage)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage += 1
            loadingMore = true
            onPresenter().getMyQuestionAndAnswer(currentPage)
        }
        onPresenter().getMyQuestionAndAnswer(currentPage)
        // Lists pushed through the shared view model take the same path as server pages. They are
        // wrapped in a CircleBean tagged QUESTIONS_MINE, with the other fields fixed. A null value
        // is ignored.
        acticleViewModel.clToQALiveData.observe(viewLifecycleOwner) {

            it?.let {
                onQuestionAndAnswer(CircleBean(it.toMutableList(), 0, 20, 0, 0, SocialChildTypeEnum.QUESTIONS_MINE,0,0,0,0,0))
            }
        }


    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 35: comment count changed, 32: reply content returned, 34: question detail state changed
        startActivityLaunch =  registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) {
            // The screens launched from the row listener report back through the result codes
            // handled below. Any other code is ignored.
            when (it.resultCode) {
                GlobalVariable.REFRESH_ANSWER -> {
                    // These values are null only when the result carries no Intent. A missing
                    // extra falls back to -1 and is still used.
                    val num = it.data?.getIntExtra("num", -1)
                    val parentId = it.data?.getLongExtra("parentId", -1)
                    if (num != null && parentId != null){
                        var index = -1
                        // Finds the first row whose answerId equals parentId, then sets its
                        // commentCount to num and redraws that row. If no row matches, nothing
                        // changes.
                        homeQAAdapter?.items?.apply {
                            for ((i, item) in this.withIndex()) {
                                if (parentId == item.answerId) {
                                    index = i
                                    break
                                }
                            }
                        }
                        if (-1 != index) {
                            homeQAAdapter?.let {
                                it.items[index].commentCount = num
                                it.notifyItemChanged(index)
                            }
                        }
                    }


                }
                GlobalVariable.ANSWER_ADD -> {
                    val content = it.data?.getStringExtra("content")
                    // The answer goes to the question of the row whose answer button was tapped.
                    if (!content.isNullOrEmpty()) {
                        // If the adapter or row is gone, questionId is null and is passed on as it
                        // is.
                        onPresenter().postAnswersCreate(CgyReleaseAnswer(homeQAAdapter?.getItem(positionCode1)?.questionId, content))
                    }

                }
                GlobalVariable.REFRESH_QUESTION -> {
                    // A missing extra becomes an empty string. The check further down skips the
                    // merge in that case, whatever Gson returns.
                    val questionJson = it.data?.getStringExtra("refreshQuestion") ?: ""
                    val refreshQuestion: PageUtil? = GlobalVariable.getInstance().comGson.fromJson(questionJson, PageUtil::class.java)

                    val isFollowed =  it.data?.getBooleanExtra("isFollowed", false)

                    // Sets the follow flag on the tapped row. A true extra sets 1. A false or
                    // absent extra sets 2.
                    if (isFollowed == true) {
                        homeQAAdapter?.getItem(positionCode1)?.isFollow = 1
                    } else {
                        homeQAAdapter?.getItem(positionCode1)?.isFollow = 2
                    }
                    homeQAAdapter?.notifyItemChanged(positionCode1)

                    if (questionJson.isNotEmpty() && refreshQuestion != null) {
                        // For each returned item, copies the like, collect and comment state onto
                        // the matching row. For example, item1.answerId 7 found at row 3 updates
                        // row 3 and redraws it. Rows whose answerId is 0 or below never match.
                        for (item1 in refreshQuestion.list) {
                            var index = -1
                            homeQAAdapter?.items?.apply {
                                for ((i, item) in this.withIndex()) {
                                    if ((item.answerId > 0L) && item.answerId == item1.answerId) {
                                        index = i
                                        break

                                    }
                                }
                            }
                            if (-1 != index) {
                                homeQAAdapter?.getItem(index)?.let {
                                    it.isLike = item1.isLike
                                    it.likesCount = item1.likesCount
                                    it.isCollect = item1.isCollect
                                    it.collectCount = item1.collectCount
                                    it.commentCount = item1.commentCount
                                }

                                homeQAAdapter?.notifyItemChanged(index)
                            }
                        }
                    }

                }
            }
        }

        acticleViewModel = ViewModelProvider(requireActivity()).get(ActicleViewModel::class.java)
    }

    /**
     * Clears loadingMore because the request has finished. itemCount is the list size, or 0 when
     * CheckNull passes true. circleViewReplacer receives currentPage, the empty-state views, and
     * two lambdas: one replaces the rows through submitListType and the other appends them through
     * addAllList.
     */
    fun onQuestionAndAnswer(data: CircleBean){
        loadingMore = false

        ComUtil.CheckNull(data.list) {
            var itemCount = if (!it) {
                data.list.size
            } else {
                0
            }

            ComUtil.circleViewReplacer(currentPage,
                mBinding.refreshLayout,itemCount,
                mBinding.nullData,mBinding.emptyText,App.strings(R.string.word_164),R.drawable.icon_null_data,mBinding.emptyImage, requireContext(),mBinding.reList,{
                    homeQAAdapter?.submitListType(data.list, SocialChildTypeEnum.QUESTIONS_MINE)
                }){
                homeQAAdapter?.addAllList(data.list.toMutableList(), SocialChildTypeEnum.QUESTIONS_MINE )
            }
        }

        // A new listener is installed on every response and replaces the previous one.
        homeQAAdapter?.setOnClickListener(object : ComUtil.Companion.CircleItemClickListener {
            override fun onItemClick(
                item: CircleItem?,
                type: SocialChildTypeEnum,
                position1: Int,
                position2: Int,
                click: ClickJumpEnum
            ) {
                // Recorded before any branch runs, so later results and dialog callbacks act on
                // this row.
                positionCode1 = position1
                item?.let {
                    when(click){
                        ClickJumpEnum.QUESTIONS_DETAIL->{
                            val intent = Intent(requireActivity(), QADetailActivity::class.java)
                            intent.putExtra("uuid",it.questionId)
                            intent.putExtra("title",it.questionTitle)
                            intent.putExtra("description",it.questionDescription)
                            startActivityLaunch.launch(intent)
                        }
                        ClickJumpEnum.QUESTIONS_FOLLOW->{
                            // Follow, like, comment and collect go ahead only when
                            // DataTools.getIdBoolean() is true. Otherwise showLoginDialog(0) is
                            // called. Opening details, sharing and deleting skip this check.
                            if (DataTools.getIdBoolean()){
                                onPresenter().postQuestionFollow(it.questionId,position1)
                            }else{
                                showLoginDialog(0)
                            }
                        }
                        ClickJumpEnum.QUESTIONS_DELETE->{
                            // The tag carries a prefix and the question id, and position1 is
                            // passed along with it. Both come back in the "sure" branch of
                            // onDialogClick when the user confirms.
                            centerCommonTipDialog.setDialogAttr(0.7,0.25, Gravity.CENTER)
                            centerCommonTipDialog.setData(
                                App.strings(R.string.delete),
                                App.strings(R.string.txt_315),"${deleteQuestion}${it.questionId}",
                                position1,
                                App.strings(R.string.word_86),
                                App.strings(R.string.sure),
                                ContextCompat.getColor(requireActivity(), R.color.color666666),
                                ContextCompat.getColor(requireActivity(),R.color.color000000)
                            )
                            centerCommonTipDialog.show()
                        }
                        ClickJumpEnum.QUESTIONS_SHARE->{
                            // The second SendShareMsg argument is 1 here and 2 for answers. The
                            // "share" branch of onDialogClick uses this type to pick the edit
                            // dialog (2) or the question dialog (anything else).
                            shareDialog.setData(requireActivity(), SendShareMsg(it.questionId,1))
                            shareDialog.setDialogAttr(Gravity.BOTTOM)
                            shareDialog.setCanceledOnTouchOutside(true)
                            shareDialog.show()
                        }
                        ClickJumpEnum.ANSWER_ADD->{
                            // The reply screen opens only for rows with a positive questionId. Its
                            // returned content arrives as ANSWER_ADD.
                            if (it.questionId > 0L){
                                val intent = Intent(requireActivity(), ReplyQAActivity::class.java)
                                intent.putExtra("questionId",it.questionId)
                                intent.putExtra("title",it.questionTitle)
                                intent.putExtra("content",it.answerContent)
                                startActivityLaunch.launch(intent)
                            }
                        }
                        ClickJumpEnum.ANSWER_LIKE->{
                            if (DataTools.getIdBoolean()){
                                onPresenter().postLike(it.answerId, position1)
                            }else{
                                showLoginDialog(0)
                            }
                        }
                        ClickJumpEnum.ANSWER_COMMENT->{
                            if (DataTools.getIdBoolean()){
                                val intent = Intent(requireActivity(), SocialAllCommentActivity::class.java)
                                // The comment screen gets the tab type as an ordinal and the
                                // current count. Its reply comes back as REFRESH_ANSWER, keyed by
                                // parentId.
                                intent.putExtra("type", SocialTabTypeEnum.QUESTIONS.ordinal)
                                intent.putExtra("id",it.answerId)
                                intent.putExtra("num",it.commentCount)
                                startActivityLaunch.launch(intent)
                            }else{
                                showLoginDialog(0)
                            }
                        }
                        ClickJumpEnum.ANSWER_COLLECT->{
                            if (DataTools.getIdBoolean()){
                                onPresenter().postCollect(collectModel(it.answerId, 2), position1)
                            }else{
                                showLoginDialog(0)
                            }
                        }
                        ClickJumpEnum.ANSWER_SHARE->{
                            shareDialog.setData(requireActivity(), SendShareMsg(it.answerId,2))
                            shareDialog.setDialogAttr(Gravity.BOTTOM)
                            shareDialog.setCanceledOnTouchOutside(true)
                            shareDialog.show()
                        }
                        ClickJumpEnum.ANSWER_DELETE->{
                            centerCommonTipDialog.setDialogAttr(0.7,0.25, Gravity.CENTER)
                            centerCommonTipDialog.setData(
                                App.strings(R.string.delete),
                                App.strings(R.string.txt_316),"${deleteAnswer}${it.answerId}",
                                position1,
                                App.strings(R.string.word_86),
                                App.strings(R.string.sure),
                                ContextCompat.getColor(requireActivity(), R.color.color666666),
                                ContextCompat.getColor(requireActivity(),R.color.color000000)
                            )
                            centerCommonTipDialog.show()
                        }
                        else->{
                        }
                    }
                }

            }
        })
    }

    /**
     * Applies the returned status only if the row at position still has the same questionId. A
     * mismatch or a null result leaves the rows as they are. Either way, the current list is
     * pushed to the view model.
     */
    fun questionFollow(result: ComClickResult?, position: Int){
        result?.apply {
            val mItem = homeQAAdapter?.getItem(position)
            if (mItem != null){
                if (mItem.questionId == id){
                    mItem.isFollow = this.status
                    homeQAAdapter?.notifyItemChanged(position)
                }

            }
        }
        acticleViewModel.notifyCDataChanged(homeQAAdapter?.items?.toMutableList())

    }

    /**
     * Steps currentPage back only for a failed load-more, then shows the list if it still has rows
     * and the empty view otherwise, and shows the error as a toast.
     */
    fun onError(error: String){
        if (loadingMore) {
            loadingMore = false
            currentPage -= 1
        }
        if ((homeQAAdapter as CircleAdapter).items.size > 0) {
            mBinding.reList.isVisible()
            mBinding.nullData.isGone()
        } else {
            mBinding.reList.visibility = View.GONE
            mBinding.nullData.visibility = View.VISIBLE
        }
        CgyToastUtil.showToast(error)
    }

    /**
     * The returned status and count are applied only when the row at position still has the
     * answerId the request was made for.
     */
    fun changeLike(result: ComClickResult?, position: Int){
       result?.let {

           val mItem = homeQAAdapter?.getItem(position)
           if (mItem != null){
               if (mItem.answerId == it.id){
                   mItem.isLike = it.status
                   mItem.likesCount = it.count
                   homeQAAdapter?.notifyItemChanged(position)
               }
           }
       }
        acticleViewModel.notifyCDataChanged(homeQAAdapter?.items?.toMutableList())
    }

    /**
     * Only the collect flag is copied. collectCount on the row keeps its old value here.
     */
    fun changeCollect(result: ComClickResult?, position: Int){
       result?.let {

           val mItem = homeQAAdapter?.getItem(position)
           if (mItem != null){
               if (mItem.answerId == it.id){
                   mItem.isCollect = it.status
                   homeQAAdapter?.notifyItemChanged(position)
               }
           }
       }
        acticleViewModel.notifyCDataChanged(homeQAAdapter?.items?.toMutableList())
    }


    /**
     * Takes itemCount before the removal and redraws from position to the old end. With 10 rows
     * and position 3, the range is 3 with count 7, covering positions 3 to 9.
     */
    fun deleteQuestion(position: Int){
        homeQAAdapter?.apply {
            val positionStart = homeQAAdapter!!.itemCount
            this.removeAt(position)
            this.notifyItemRangeChanged(position, positionStart - position)

        }
        acticleViewModel.notifyCDataChanged(homeQAAdapter?.items?.toMutableList())
    }

    /**
     * Uses the same removal and range redraw as deleteQuestion. For example, 5 rows and position 4
     * give a range of 4 with count 1.
     */
    fun deleteAnswer(position: Int){
        homeQAAdapter?.apply {
            val positionStart = itemCount
            this.removeAt(position)
            this.notifyItemRangeChanged(position, positionStart - position)

        }
        acticleViewModel.notifyCDataChanged(homeQAAdapter?.items?.toMutableList())

    }

    /**
     * Dispatches on the type string sent by the dialogs this fragment owns. Several branches read
     * the row at positionCode1 rather than the position argument.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "share" -> {
                if (data !is SendShareMsg) return
                val msg = data as SendShareMsg
                // position 2 gives a from value of 3. Every other position gives 1.
                val from = if (position == 2) 3 else 1
                val item = homeQAAdapter?.items?.get(positionCode1)
                if (msg.type == 2) {
                    shareEditDialog.setData(ShareMsg(msg.answerId, from, msg.type), position, item)
                    shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                    shareEditDialog.show()
                } else {
                    shareQuestionDialog.setData(ShareMsg(msg.answerId, from, msg.type), position, item)
                    shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                    shareQuestionDialog.show()
                }
            }
            "sure" -> {
                // Splits a confirm tag back into prefix and id, so "deleteAnswer15" calls
                // deleteAnswer(15, position). Data that is not a String leads to login(0) instead.
                if (data is String) {
                    if (data.startsWith(deleteQuestion)) {
                        val questionId = data.substring(deleteQuestion.length).toLong()
                        onPresenter().deleteQuestion(questionId, position)
                    } else if (data.startsWith(deleteAnswer)) {
                        val answerId = data.substring(deleteAnswer.length).toLong()
                        onPresenter().deleteAnswer(answerId, position)
                    }
                } else {
                    login(0)
                }
            }

            "feedback" -> {

                // position 1, 3, 4 and 5 send feedback types 1 to 4 for the id in data. Position 2
                // blocks the author of the tapped row. Position 6 opens the report screen for the
                // tapped row's questionId. data must print as a whole number, or toLong throws.
                when (position) {
                    1 -> saveFeedBack(data.toString().toLong(), 1)

                    3 -> saveFeedBack(data.toString().toLong(), 2)

                    4 -> saveFeedBack(data.toString().toLong(), 3)

                    5 -> saveFeedBack(data.toString().toLong(), 4)

                    6 -> {
                        val intent = Intent(context, ReportActivity::class.java)
                        intent.putExtra("position", 1)
                        intent.putExtra("relationshipId", homeQAAdapter?.getItem(positionCode1)?.questionId as Serializable?)
                        startActivity(intent)
                    }
                    2->{
                        onPresenter().postBlockUser(BlockUser(homeQAAdapter?.getItem(positionCode1)?.userId,1))
                    }
                }

            }
            "shareEdit" -> if (data !is ShareMsg) {
                return
            } else {
                val msg = data as ShareMsg
                // Positions 0 and 2 hide the keyboard and post the share through the presenter.
                // Positions 1, 3 and 4 share through UMUtils to WEIXIN, WEIXIN_CIRCLE and QQ,
                // titled with the tapped row's questionTitle.
                when (position) {
                    0, 2 -> {
                        SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                        onPresenter().postShareDynamic(msg)
                    }
                    1 -> {
                        val userName = homeQAAdapter?.getItem(positionCode1)?.questionTitle
                        UMUtils.shareWechat(curActivity(), SHARE_MEDIA.WEIXIN, userName.toString(), msg.content, "") {

                        }
                    }
                    3 -> {
                        val title = homeQAAdapter?.getItem(positionCode1)?.questionTitle
                        UMUtils.shareWechat(curActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, title.toString(), msg.content, "") {

                        }
                    }
                    4 -> {
                        val title = homeQAAdapter?.getItem(positionCode1)?.questionTitle
                        UMUtils.shareWechat(curActivity(), SHARE_MEDIA.QQ, title.toString(), msg.content, "") {

                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Removes the tapped row locally before the feedback request is sent. Unlike onSuccess, it
     * does not push the list to the view model.
     */
    fun saveFeedBack(questionId: Long, feedbackType: Int) {
        homeQAAdapter?.removeAt(positionCode1)
        homeQAAdapter?.notifyItemChanged(positionCode1)
        onPresenter().getSaveFeedBack(FeedBackModel(questionId, 1, feedbackType))
    }
    /**
     * Removes the row at positionCode1 and pushes the remaining rows to the shared view model.
     */
    fun onSuccess(data: String) {
        homeQAAdapter?.removeAt(positionCode1)
        homeQAAdapter?.notifyItemChanged(positionCode1)
        acticleViewModel.notifyCDataChanged(homeQAAdapter?.items?.toMutableList())

    }
    /**
     * Shows one confirmation toast, filling data_43 with word_195 when shareMsg.type is 1 and with
     * txt_20 otherwise.
     */
    fun shareDynamic(msg: String, shareMsg: ShareMsg) {
        if(shareMsg.type == 1){
            CgyToastUtil.showToast(getString(R.string.data_43, App.strings(R.string.word_195)))
        }else{
            CgyToastUtil.showToast(getString(R.string.data_43, App.strings(R.string.txt_20)))

        }
    }
}
