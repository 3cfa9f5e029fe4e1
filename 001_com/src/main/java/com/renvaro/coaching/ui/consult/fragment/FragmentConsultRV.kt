/*
 * Shows one user's posts, questions or articles, chosen by a "type" argument, in a paged
 * pull-to-refresh list, and keeps single rows in step with changes made elsewhere. loadData reads
 * the user id and type, then binds the refresh and load-more listeners to one of three view-model
 * fetches. Each successful fetch goes to decodeDynamic, which hands the page to
 * ComUtil.circleViewReplacer together with a replace callback and an append callback. All three
 * paths share the currentPage counter. Activity results and the public refresh methods patch rows
 * in place by matching ids, then call notifyItemChanged.
 */
package com.renvaro.coaching.ui.consult.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.R
import com.renvaro.coaching.App
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.circle.CircleBean
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.databinding.FragmentSmartRecyclerviewBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.base.BaseVMFragment
import com.renvaro.coaching.ui.circle.ReportActivity
import com.renvaro.coaching.ui.consult.adapter.EvaluateAdapter
import com.renvaro.coaching.ui.consult.vm.ConsultColumnModel
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.dialogactivity.QuestionMoreDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import java.io.Serializable

class FragmentConsultRV: BaseVMFragment<FragmentSmartRecyclerviewBinding, ConsultColumnModel>(),
    OnDialogClickListener<Any> {

    override fun viewModelClass(): Class<ConsultColumnModel> =
        ConsultColumnModel::class.java

    /**
     * Picks which of the three fetch paths loadData wires up. A value outside 0..2 matches no
     * branch, so no listener is set and no fetch starts.
     */
    private var mainType: Int = 0 // 0:动态 1:问题 2:文章
    private var coachId: Long = 0
    private var mContext: Context?=null
    private var minflater: LayoutInflater?=null
    private var mcontainer: ViewGroup?=null
    /**
     * Row index used by onSuccess, saveFeedBack and the report branch of onDialogClick.
     */
    private var positionCode1:Int=0
    private var positionCode2:Int=0
    /**
     * Both dialogs are built on first use with requireContext(), so first access has to happen
     * while the fragment is attached. Each one receives this fragment as its
     * OnDialogClickListener.
     */
    private val questionMoreDialog by lazy { QuestionMoreDialog(requireContext(), this) }
    private val shareDialog by lazy { ShareDialog(requireContext(), this) }

    var mAdapter = EvaluateAdapter()
    /**
     * One-based page number shared by refresh, load-more and the error handlers. A failed load of
     * page 3 drops it back to 2, so the next load-more asks for page 3 again.
     */
    var currentPage = 1

    /**
     * Registered in onCreate because activity-result callbacks must be registered before the
     * fragment reaches STARTED.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>
    override fun viewBinding(layoutInflater: LayoutInflater): FragmentSmartRecyclerviewBinding {
        return FragmentSmartRecyclerviewBinding.inflate(layoutInflater)
    }

    /**
     * Without an arguments bundle, coachId and mainType keep their defaults of 0. A new adapter is
     * created and attached each time, so rows from an earlier call are dropped.
     */
    override fun loadData() {
        if (arguments != null) {
            coachId = requireArguments().getLong("userId")
            mainType = requireArguments().getInt("type")
        }
        mBinding.list.layoutManager = LinearLayoutManager(activity)
        mAdapter = EvaluateAdapter()
        mBinding.list.adapter = mAdapter
        // Each branch fixes the child type for its rows, installs refresh and load-more listeners
        // that change currentPage before fetching, and then loads the current page at once.
        when (mainType) {
            0 -> {
                val scte = SocialChildTypeEnum.DYNAMICS_RECOMMEND
                mBinding.refreshLayout.setOnRefreshListener {
                    currentPage = 1
                    getIdDynamic(scte)
                }
                mBinding.refreshLayout.setOnLoadMoreListener {
                    currentPage++
                    getIdDynamic(scte)
                }
                getIdDynamic(scte)
            }
            1 -> {
                val scte = SocialChildTypeEnum.QUESTIONS_RECOMMEND
                mBinding.refreshLayout.setOnRefreshListener {
                    currentPage = 1
                    getIdQuestion(scte)
                }
                mBinding.refreshLayout.setOnLoadMoreListener {
                    currentPage++
                    getIdQuestion(scte)
                }
                getIdQuestion(scte)
            }

            2 -> {
                val scte = SocialChildTypeEnum.ARTICLES_RECOMMEND
                mBinding.refreshLayout.setOnRefreshListener {
                    currentPage = 1
                    getIdArticle(scte)
                }
                mBinding.refreshLayout.setOnLoadMoreListener {
                    currentPage++
                    getIdArticle(scte)
                }
                getIdArticle(scte)
            }
        }
    }

    /**
     * Requests page currentPage of coachId's posts and passes a successful page to decodeDynamic
     * with showType. On failure it shows the message, stops both indicators with load-more marked
     * as failed, and steps the page back unless it is already 1.
     */
    fun getIdDynamic(showType: SocialChildTypeEnum) {
        mViewModel.getIdDynamic(coachId, currentPage, {
            decodeDynamic(showType, it) },
            {
                CgyToastUtil.showToast(it)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore(false)
                if (currentPage > 1) currentPage--
            })
    }
    /**
     * Does the same as getIdDynamic for questions, with the same error rollback.
     */
    fun getIdQuestion(showType: SocialChildTypeEnum) {
        mViewModel.getIdQuestion(coachId, currentPage, {
            decodeDynamic(showType, it) },
            {
                CgyToastUtil.showToast(it)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore(false)
                if (currentPage > 1) currentPage--
            })
    }
    /**
     * Does the same as getIdDynamic for articles, with the same error rollback.
     */
    fun getIdArticle(showType: SocialChildTypeEnum) {
        mViewModel.getIdArticle(coachId, currentPage, {
            decodeDynamic(showType, it) },
            {
                CgyToastUtil.showToast(it)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore(false)
                if (currentPage > 1) currentPage-- })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only REFRESH_ANSWER and REFRESH_ARTICLE are handled. Any other result code leaves the
        // list unchanged.
        startActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                GlobalVariable.REFRESH_ANSWER -> {
                    // A missing extra falls back to its default: DYNAMICS for type and -1 for num
                    // and parentId.
                    val type = result.data?.getIntExtra("type", SocialTabTypeEnum.DYNAMICS.ordinal)
                    val num = result.data?.getIntExtra("num", -1)
                    val parentId = result.data?.getLongExtra("parentId", -1L)
                    // num and parentId are null only when the result carries no Intent at all.
                    if (num == null || parentId == null) return@registerForActivityResult
                    // Question rows are matched by answerId and every other type, unknown ones
                    // included, by id. For example, type QUESTIONS with parentId 42 updates the
                    // first row whose answerId is 42.
                    val pos = mAdapter.items.indexOfFirst {
                        when (type) {
                            SocialTabTypeEnum.DYNAMICS.ordinal -> it.id == parentId
                            SocialTabTypeEnum.QUESTIONS.ordinal -> it.answerId == parentId
                            SocialTabTypeEnum.ARTICLES.ordinal -> it.id == parentId
                            SocialTabTypeEnum.COURSE.ordinal -> it.id == parentId
                            else -> it.id == parentId
                        }
                    }
                    // When no row matches, indexOfFirst returns -1 and the list is left as it is.
                    if (-1 != pos) {
                        mAdapter.items[pos].commentCount = num
                        mAdapter.notifyItemChanged(pos)
                    }
                }

                GlobalVariable.REFRESH_ARTICLE -> {
                    val refreshData = result.data?.getStringExtra("refreshArticle") ?: ""
                    // A null parse result ends the callback before the list is searched.
                    val mData = GlobalVariable.getInstance().comGson.fromJson(refreshData, CircleItem::class.java) ?: return@registerForActivityResult
                    val pos = mAdapter.items.indexOfFirst {
                        it.id == mData.id
                    }
                    if (-1 != pos) {
                        // Only the like and collect flags and the four counters are copied from
                        // the parsed item. Every other field of the row keeps its current value.
                        val mIt = mAdapter.getItem(pos)
                        mIt?.isLike = mData.isLike
                        mIt?.likesCount = mData.likesCount
                        mIt?.isCollect = mData.isCollect
                        mIt?.collectCount = mData.collectCount
                        mIt?.commentCount = mData.commentCount
                        mIt?.shareCount = mData.shareCount
                        mAdapter.notifyItemChanged(pos)
                    }
                }
            }
        }
    }

    /**
     * total is 0 when CheckNull passes true, otherwise the size of data.list. The page, total,
     * empty-state views and both callbacks go to circleViewReplacer, which decides between
     * replacing the list through submitListType and appending through addAllList.
     */
    fun decodeDynamic(showType: SocialChildTypeEnum, data: CircleBean) {
        ComUtil.CheckNull(data.list) {
            val total = if (it) 0 else data.list.size
            ComUtil.circleViewReplacer(
                currentPage,
                mBinding.refreshLayout,
                total,
                mBinding.nullData,
                mBinding.emptyText,
                App.strings(R.string.word_164),
                R.drawable.icon_null_data,
                mBinding.emptyImage,
                requireContext(),
                mBinding.list,
                { mAdapter.submitListType(data.list, showType) },
                { mAdapter.addAllList(data.list.toMutableList(), showType) })
        }
        mAdapter.setOnClickListener(object : EvaluateAdapter.ItemClickListener {
            override fun onItemClick(
                view: View,
                item: CircleItem?,
                type: SocialChildTypeEnum,
                position: Int,
                position2: Int,
                click: Int
            ) {
            }

        })

    }

    /**
     * Sets the follow flag of the row at position, but only if that row's userId equals result.id.
     * A null result or a different user leaves the row as it is.
     */
    fun invoke(result: ComClickResult?, position: Int) {
        if (result != null) {
            val mIt = mAdapter.getItem(position)
            if (mIt?.userId == result.id) {
                mIt?.isFollow = result.status
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Copies like status and count into the row at position only when its id equals result.id.
     */
    fun refreshArticleLike(result: ComClickResult?, position: Int) {
        if (result != null) {
            val mIt = mAdapter.getItem(position)
            if (mIt?.id == result.id) {
                mIt?.isLike = result.status
                mIt?.likesCount = result.count
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Unlike the position-based updaters, this searches the whole list for the first row with
     * result.id. A null result or no match changes nothing.
     */
    fun refreshLike(result: ComClickResult?) {
        if (result == null || mAdapter == null) return
        val pos = (mAdapter?.items)?.indexOfFirst {
            it.id == result.id
        }
        if (pos != -1 && pos != null) {
            mAdapter?.items?.get(pos)?.isLike = result.status
            mAdapter?.items?.get(pos)?.likesCount = result.count
            if (mAdapter != null) {
                mAdapter?.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Matches on answerId rather than id, so it applies to question rows whose answer was liked.
     */
    fun changeLike(result: ComClickResult?, position: Int) {
        if (result != null) {
            val mIt = mAdapter.getItem(position)
            if (mIt?.answerId == result.id) {
                mIt?.isLike = result.status
                mIt?.isLike = result.status
                mIt?.likesCount = result.count
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Copies collect status and count into the row at position only when its id equals result.id.
     */
    fun changeCollect(result: ComClickResult?,position: Int) {
        if (result != null) {
            val mIt = mAdapter.getItem(position)
            if (mIt?.id == result.id) {
                mIt?.isCollect = result.status
                mIt?.collectCount = result.count
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Removes the row at positionCode1, then notifies a change at that same index.
     */
    fun onSuccess(data: String) {
        mAdapter.removeAt(positionCode1)
        mAdapter.notifyItemChanged(positionCode1)
    }

    /**
     * Stops only the refresh indicator; the load-more indicator is left as it is.
     */
    fun onError(error: String) {
        mBinding.refreshLayout.finishRefresh()
        CgyToastUtil.showToast(error)
    }

    /**
     * Drops the row at positionCode1 from the adapter.
     */
    fun saveFeedBack(questionId: Long, feedbackType: Int) {
        mAdapter.removeAt(positionCode1)
        mAdapter.notifyItemChanged(positionCode1)
    }

    /**
     * "sure" calls login(0). "feedback" maps dialog positions 1, 3, 4 and 5 to feedback types 1 to
     * 4; for example, position 4 with data 17 calls saveFeedBack(17, 3). data must print as a
     * whole number, or toLong() throws NumberFormatException. Position 6 opens ReportActivity, and
     * any other position does nothing.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "sure") {
            login(0)
        } else if (type == "feedback") {
            when (position) {
                1 -> {
                    saveFeedBack(data.toString().toLong(), 1)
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

                6 -> {
                    // Sends mainType as "position" and the questionId of the row at positionCode1
                    // as "relationshipId".
                    Intent(context, ReportActivity::class.java).apply {
                        putExtra("position", mainType)
                        val item = mAdapter.getItem(positionCode1)
                        putExtra("relationshipId", item?.questionId as Serializable?)
                        startActivity(this)
                    }
                }
            }
        }
    }

}
