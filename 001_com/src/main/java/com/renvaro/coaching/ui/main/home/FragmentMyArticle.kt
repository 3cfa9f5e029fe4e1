/*
 * Shows a list of articles loaded through the presenter's getUserCollectList call (type 3, page
 * size 20) and keeps it in sync by updating rows in place. Taps on a row go through the adapter's
 * click listener, which calls presenter actions, opens the more, share and share-edit dialogs, or
 * launches comment and detail screens. Those dialogs report back through onDialogClick, and
 * launched screens report back through the result launcher registered in onCreate. The public
 * callbacks, from onByTypeId to onError, apply results to the adapter, and several also publish
 * the list to the activity-scoped ActicleViewModel. positionCode1 holds the last tapped row index,
 * which later dialog and success callbacks use to find their item.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ActicleViewModel
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.base.FeedBackModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.databinding.FragmentMyCoachBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.circle.ArticleDetailActivity
import com.renvaro.coaching.ui.circle.ReportActivity
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.adapter.HomeArticleAdapter
import com.renvaro.coaching.ui.main.presenter.MyArticlePresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.QuestionMoreDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareArticleEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.renvaro.coaching.widget.isGone
import com.renvaro.coaching.widget.isVisible
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The fragment passes itself as the listener to each of its three dialogs, so every dialog choice
 * arrives in onDialogClick as a type string plus an option number.
 */
class FragmentMyArticle: BaseFragment<FragmentMyCoachBinding, MyArticlePresenter, MainActivity>(), View.OnClickListener,
    OnDialogClickListener<Any> {
    /**
     * Scoped to the host activity and assigned in onCreate, so initData may only run after
     * onCreate has set it.
     */
    private lateinit var acticleViewModel: ActicleViewModel
    companion object {
        private const val ARG_TITLE = "title"
        /**
         * The title is stored in the arguments Bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(title: String): FragmentMyArticle {
            val args = Bundle()
            args.putString(ARG_TITLE, title) // 传递标题参数
            val fragment = FragmentMyArticle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyCoachBinding {
       return FragmentMyCoachBinding.inflate(inflater,container,false)
    }
    /**
     * Code 1000 shows the list and requests currentPage again, and code 13 switches to the empty
     * view without any request. Any other code leaves the screen unchanged.
     */
    override fun onLogin(code: Int) {
        when (code) {
            1000 -> {
                mBinding.reList.visibility=View.VISIBLE
                mBinding.nullData.visibility=View.GONE
                onPresenter().getUserCollectList(3, currentPage, 20)
            }
            13 -> {
                mBinding.reList.visibility = View.GONE
                mBinding.nullData.visibility = View.VISIBLE
            }
        }
    }
    override fun loadData() {

    }

    override fun isBindingBus(): Boolean = true
    /**
     * Replaces the adapter built by the field initializer with a fresh one, attaches it with a
     * vertical layout, and requests the first page.
     */
    override fun initData() {
        homeArticleAdapter=HomeArticleAdapter()
        mBinding.reList.adapter=homeArticleAdapter
        mBinding.reList.layoutManager=LinearLayoutManager(requireActivity())
        onPresenter().getUserCollectList(3, currentPage, 20)

        // Other screens publish a changed CircleItem through the shared ViewModel. A matching row is
        // replaced in place, and an unknown id is appended.
        acticleViewModel.clToArLiveData.observe(viewLifecycleOwner, { data ->
            data?.let {
                // getPosition starts at the last index and isAdd stays true until a matching id is
                // found during the backward scan.
                var isAdd = true
                var getPosition = homeArticleAdapter.items.size - 1
                // The match is written into a copy, and the copy is then assigned back as the
                // adapter's items.
                val selectedMembers: MutableList<CircleItem> =
                    homeArticleAdapter.items.toMutableList()
                for (i in selectedMembers.size - 1 downTo 0) {
                    if (it.id == selectedMembers[i].id) {
                        isAdd = false
                        getPosition = i
                        selectedMembers[i] = it
                        homeArticleAdapter.items = selectedMembers
                        // When the published item has isFollow 2, the row is removed instead of
                        // kept. For example, with ids [7, 9, 12], an update for id 9 replaces
                        // index 1, and with isFollow 2 that index is dropped.
                        if (it.isFollow==2){
                            homeArticleAdapter.removeAt(getPosition)
                        }
                        homeArticleAdapter.notifyItemChanged(getPosition)
                        break
                    }
                }
                // An unknown id is appended only when the list already has rows, so an empty list
                // ignores updates.
                if (isAdd && selectedMembers.isNotEmpty()) {
                    homeArticleAdapter.add(it)
                }
            }
        })
    }
    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * fragment is started. Both the comment screen and the detail screen are launched through it.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                // The detail screen returns a CircleItem as JSON under "refreshArticle". If the
                // extra is absent, the empty string is parsed and a null result is skipped by
                // bean?.let.
                GlobalVariable.REFRESH_ARTICLE -> {
                    val refreshBean = result.data?.getStringExtra("refreshArticle") ?: ""

                    val bean=GlobalVariable.instance.comGson.fromJson(refreshBean, CircleItem::class.java)
                    bean?.let {
                        var currentPosition = -1
                        val items = homeArticleAdapter.items
                        for (index in items.indices) {
                            if (items[index].id == bean.id) {
                                currentPosition = index
                                break
                            }
                        }
                        // Only the like, collect, comment and share counters and flags are copied
                        // onto the existing row. Every other field of the row keeps its current
                        // value.
                        if (-1 != currentPosition) {
                            val item = homeArticleAdapter.getItem(currentPosition)
                            item?.let {
                                it.isLike = bean.isLike
                                it.likesCount = bean.likesCount
                                it.isCollect = bean.isCollect
                                it.collectCount = bean.collectCount
                                it.commentCount = bean.commentCount
                                it.shareCount = bean.shareCount
                            }
                            homeArticleAdapter.notifyItemChanged(currentPosition)
                        }
                    }
                }

                // The comment screen returns the new count as "num" and the article id as
                // "parentId". A missing extra becomes -1 rather than null, and the values are null
                // only when the result has no data Intent.
                GlobalVariable.REFRESH_ANSWER -> {
                    val findCommendCount = result.data?.getIntExtra("num", -1)

                    val findCircle = result.data?.getLongExtra("parentId", -1)

                    if (findCommendCount != null && findCircle != null) {
                        var positionChange = -1
                        val items = homeArticleAdapter.items
                        for (index in items.indices) {
                            val id = items[index].id
                            if (findCircle == id) {
                                positionChange = index
                                break
                            }
                        }
                        if (-1 != positionChange) {
                            // The count is written straight into the adapter's item object, and
                            // then only that row is redrawn.
                            items[positionChange].commentCount=findCommendCount
                            homeArticleAdapter.notifyItemChanged(
                                positionChange
                            )
                        }
                    }
                }
            }
        }

        // Because the provider uses requireActivity(), every fragment in the same activity gets
        // this same ViewModel instance.
        acticleViewModel= ViewModelProvider(requireActivity()).get(ActicleViewModel::class.java)
    }
    /**
     * Built on first use, which calls requireContext(), so the first access must happen while the
     * fragment is attached.
     */
    private val shareDialog by lazy {
        ShareDialog<Any>(requireContext(), this)
    }
    /**
     * This initial instance only serves until initData swaps in a new adapter.
     */
    var homeArticleAdapter: HomeArticleAdapter = HomeArticleAdapter()
    /**
     * Stores an index, not an id, so later callbacks act on whatever row sits at that index when
     * they run.
     */
    private var positionCode1 = 0
    private val questionMoreDialog by lazy {
        QuestionMoreDialog<Any>(requireActivity(), this)
    }
    private val shareEditDialog by lazy {
        ShareArticleEditDialog<Any>(requireActivity(), this)
    }
    /**
     * When CheckNull reports a null list, size stays 0. The three lambdas replace the list, append
     * to it, or show the empty view.
     */
    fun onByTypeId(data: CircleBean) {
        ComUtil.CheckNull(data.list, {
            var finish = 1
            var size = 0
            if (!it) {
                size = data.list.size
            }
            ComUtil.finishRecyclerView(finish, size, {
                       homeArticleAdapter.submitList(data.list)
                mBinding.reList.visibility=View.VISIBLE
                mBinding.nullData.visibility=View.GONE
            }, {
                mBinding.reList.visibility=View.VISIBLE
                mBinding.nullData.visibility=View.GONE
                homeArticleAdapter.addAll( data.list.toMutableList())
            }, {
                mBinding.reList.visibility=View.GONE
                mBinding.nullData.visibility=View.VISIBLE
            })
        })
        // Each call installs a new listener, which replaces the previous one, so the click
        // handling below is active only after the first result has arrived.
        homeArticleAdapter.setOnClickListener(object :
            HomeArticleAdapter.ItemClickListener {
            override fun onItemClick(
                view: View,
                item: CircleItem?,
                position: Int,
                click: Int
            ) {
                // Recorded before dispatch so that the dialog and success callbacks can find this
                // row later.
                positionCode1 = position
                when (click) {
                    1 -> { //点赞
                        item?.let {
                            onPresenter().socialArticleClickLike(it.id, position)
                        }
                    }

                    // The share message is set only when the item is non-null, but the dialog is
                    // shown in either case.
                    4 -> { //转发
                        item?.let {
                            val shareMsg =
                                SendShareMsg(it.id, 3)
                            shareDialog.setData(requireActivity(), shareMsg)
                        }
                        shareDialog.setDialogAttr(Gravity.BOTTOM)
                        shareDialog.setCanceledOnTouchOutside(true)
                        shareDialog.show()
                    }

                    3 -> { //收藏
                        item?.let {
                            onPresenter().postArticleCollect(
                                collectModel(it.id, 3),
                                position
                            )
                        }
                    }

                    // The comment screen receives the article id and its current comment count.
                    // Its REFRESH_ANSWER result updates the count through the launcher.
                    2 -> { //评论
                        val intent = Intent(context, SocialAllCommentActivity::class.java)
                        intent.putExtra("type", SocialTabTypeEnum.ARTICLES.ordinal)
                        intent.putExtra("id", item?.id)
                        intent.putExtra("num", item?. commentCount)
                        startActivityLaunch.launch(intent)
                    }

                    // This branch reads the item again from the adapter by position rather than
                    // using the item parameter, and it passes the title and id to the more dialog.
                    0 -> { //跟多回答
                        val idQ = homeArticleAdapter.getItem(position)?.id
                        idQ?.let {
                            questionMoreDialog.setData(
                                homeArticleAdapter.getItem(
                                    position
                                )?.questionTitle.toString(), it, 2,true
                            )
                        }
                        questionMoreDialog.setDialogAttr(Gravity.BOTTOM)
                        questionMoreDialog.setCanceledOnTouchOutside(true)
                        questionMoreDialog.show()
                    }

                    else -> { //打开文章
                        // Any click value other than 0 to 4 opens the detail screen. Its
                        // REFRESH_ARTICLE result then syncs the row's counters.
                        val intent = Intent(context, ArticleDetailActivity::class.java)
                        intent.putExtra("uuid", item?.id)
                        intent.putExtra("position", position)
                        startActivityLaunch.launch(intent)
                    }
                }
            }
        })
    }
    /**
     * Updates the row only if its id equals result.id, so a reply that arrives after the list has
     * shifted cannot overwrite a different article.
     */
    fun refreshArticleLike(result: ComClickResult?, position: Int) {
        result?.let {
            val getArticle = homeArticleAdapter.getItem(position)
            getArticle?.let { item ->
                if (item.id == result.id) {
                    item.isLike = result.status
                    item.likesCount = result.count
                    homeArticleAdapter.notifyItemChanged(position)
                }
            }
        }
    }
    /**
     * The result is not read. The row at position is removed after any collect reply.
     */
    fun changeArticleCollect(result: ComClickResult?, position: Int) {
        homeArticleAdapter. removeAt(position)
        homeArticleAdapter.notifyItemChanged(position)
    }
    /**
     * type names the dialog that sent the event, position is the option chosen, and data carries
     * that dialog's payload.
     */
    override fun onDialogClick(type: String, data: Any?, position:Int) {
        when (type) {
            "feedback" -> {
                when (position) {
                    1 -> {
                        // data must print as a number, because toString().toLong() throws
                        // NumberFormatException otherwise.
                        saveFeedback(data.toString().toLong(), 1)
                    }
                    2 -> {
                        // Blocks the author of the last tapped row, and sends nothing useful if
                        // that index no longer has an item.
                        onPresenter().postBlockUser(BlockUser(homeArticleAdapter.getItem(positionCode1)?.userId,2))
                    }
                    3 -> {
                        saveFeedback(data.toString().toLong(),2)
                    }
                    4 -> {
                        saveFeedback(data.toString().toLong(),3)
                    }
                    5 -> {
                        saveFeedback(data.toString().toLong(),4)
                    }
                    6 -> {
                        val intent= Intent(getContext(), ReportActivity::class.java)
                        intent.putExtra("position",2)
                        // The report screen receives the row's questionId as relationshipId.
                        intent.putExtra("relationshipId",homeArticleAdapter.getItem(positionCode1)?.questionId)
                        startActivity(intent)
                    }
                }
            }
            "share" -> {
                // The WeChat platform keys and file provider authority are set on every share
                // event, before the share-edit dialog opens.
                PlatformConfig.setWeixin(
                    "YOUR_WEIXIN_APP_ID",
                    "YOUR_WEIXIN_APP_SECRET"
                )
                PlatformConfig.setWXFileProvider("com.renvaro.coaching.fileprovider")
                if (data is SendShareMsg) {
                    // Option 2 builds a ShareMsg with type 3, and every other option uses type 1.
                    // The original data.type is passed through as the third value in both cases.
                    if (position==2){
                        shareEditDialog.setData(
                            ShareMsg(data.answerId, 3,data.type), position,
                            homeArticleAdapter.getItem(
                                positionCode1
                            )
                        )
                        shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                        shareEditDialog.show()
                    }else{
                        shareEditDialog.setData(
                            ShareMsg(data.answerId, 1,data.type), position,
                            homeArticleAdapter.getItem(
                                positionCode1
                            )
                        )
                        shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                        shareEditDialog.show()
                    }
                }
            }
            "shareEdit" -> {
                if (data is ShareMsg) {
                    when (position) {
                        // Options 0 and 2 hide the keyboard and post the share through the
                        // presenter. Options 1, 3 and 4 share to WeChat chat, WeChat Moments and
                        // QQ, using the tapped row's title and the typed content.
                        0, 2 -> {
                            //分享
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic((data as ShareMsg))

                        }
                        1 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.WEIXIN,
                                homeArticleAdapter.getItem(positionCode1)?.questionTitle.toString(),
                                data.content,
                                "",
                                {

                                }
                            )
                        }
                        3 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                homeArticleAdapter.getItem(positionCode1)?.questionTitle.toString(),
                                data.content,
                                "",
                                {

                                }
                            )
                        }
                        4 -> {
                            UMUtils.shareWechat(
                                curActivity(),
                                SHARE_MEDIA.QQ,
                                homeArticleAdapter.getItem(positionCode1)?.questionTitle.toString(),
                                data.content,
                                "",
                                {

                                }
                            )
                        }
                    }
                }
            }
            "shareDis" -> {
                // Dismissing the share-edit dialog only hides the keyboard.
                SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
            }
        }
    }
    /**
     * Always sends 2 as the middle value. feedback options 1, 3, 4 and 5 map to feedbackType 1, 2,
     * 3 and 4, so option 4 sends feedbackType 3.
     */
    fun saveFeedback(questionId: Long, feedbackType: Int) {
        onPresenter().getSaveFeedBack(
            FeedBackModel(
                questionId, 2, feedbackType
            )
        )
    }
    /**
     * Removes the last tapped row and then publishes the remaining list, so other screens sharing
     * the ViewModel drop that article too.
     */
    fun onSuccess(data: String) {
        homeArticleAdapter.removeAt(positionCode1)
        homeArticleAdapter.notifyItemChanged(positionCode1)
        acticleViewModel.notifyclDataChanged(homeArticleAdapter.items.toMutableList())
    }
    /**
     * Page number passed to every getUserCollectList call, starting at 1.
     */
    private var currentPage=1
    fun onSaveFeedBackError(error: String) {
        CgyToastUtil.showToast(error)
    }
    /**
     * Share counts are updated only for type 3 messages, and every row with the matching id is
     * updated. The toast and the ViewModel publish happen for every type.
     */
    fun shareDynamic(shareMsg: ShareMsg, shareCount:Int, msg: String) {
        if (3==shareMsg.type){
            homeArticleAdapter.items.forEachIndexed { index, item ->
                if (item.id ==shareMsg.id){
                    item.shareCount=shareCount
                    homeArticleAdapter.notifyItemChanged(index)
                }
            }
        }
        CgyToastUtil.showToast("分享$msg")
        acticleViewModel.notifyclDataChanged(homeArticleAdapter.items.toMutableList())
    }
    /**
     * If rows are already present, they stay visible after an error. Otherwise the empty view is
     * shown with its image and text, and the error toast appears in both cases.
     */
    fun onError(error: String) {
        if (homeArticleAdapter.items.size>0){
            mBinding.reList.isVisible()
            mBinding.nullData.isGone()
        }else{
            mBinding.reList.visibility=View.GONE
            mBinding.nullData.visibility=View.VISIBLE
            Glide.with(requireActivity()).load(R.drawable.icon_null_collect).into(mBinding.emptyImage)
            mBinding.emptyText.setText(App.strings(R.string.word_283))
        }
        CgyToastUtil.showToast(error,)
    }
}
