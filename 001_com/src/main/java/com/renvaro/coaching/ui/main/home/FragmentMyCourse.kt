/*
 * Shows the user's course list in a RecyclerView and keeps it in step with the comment, detail and
 * share screens. A load result arrives in onCourseSuccess or onError. Like, collect and share
 * results arrive in changeLike, changeCollect, onShareCourse and shareDynamic. Changes are copied
 * into the activity-scoped CourseViewModel LiveData childFragmentPosition, which this fragment
 * also observes so it can reload when the myCourse flag is 1. positionCode1 records the last
 * clicked row, and the later collect and share callbacks act on that row.
 */
package com.renvaro.coaching.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CourseViewModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.RecommendTypeBean
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.databinding.FragmentMyCourseBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.adapter.HomeCourseAdapter
import com.renvaro.coaching.ui.main.presenter.MyCoursePresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ConsultDataUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareCourseEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Acts as the OnDialogClickListener given to both share dialogs, so their events come back through
 * onDialogClick.
 */
class FragmentMyCourse : BaseFragment<FragmentMyCourseBinding, MyCoursePresenter, MainActivity>(),
    View.OnClickListener, OnDialogClickListener<Any> {

    companion object {
        private const val ARG_TITLE = "title"

        /**
         * Stores the title in the arguments bundle under ARG_TITLE, so it survives re-creation by
         * the fragment manager.
         */
        fun newInstance(title: String): FragmentMyCourse {
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            val fragment = FragmentMyCourse()
            fragment.arguments = bundle
            return fragment
        }
    }

    var homeCourseAdapter: HomeCourseAdapter? = null
    /**
     * Adapter position of the last clicked row, set in onItemClick. changeCollect removes this
     * row, and the share handlers read its name and data, so a click must set it before those
     * callbacks run.
     */
    private var positionCode1 = 0
    /**
     * Registered in onCreate, before the fragment starts, as the Activity Result API requires. The
     * comment page and the detail page are both launched through it, so their results land in the
     * callback below.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyCourseBinding =
        FragmentMyCourseBinding.inflate(inflater, container, false)

    /**
     * Code 1000 shows the list and reloads the courses. Code 13 switches to the empty view. Any
     * other code leaves the views unchanged.
     */
    override fun onLogin(code: Int) {
        when (code) {
            1000 -> {
                mBinding.reList.visibility = View.VISIBLE
                mBinding.nullData.visibility = View.GONE
                onPresenter().getUserAllCourse()
            }

            13 -> {
                mBinding.reList.visibility = View.GONE
                mBinding.nullData.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLaunch =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                //刷新评论总数
                GlobalVariable.REFRESH_ANSWER -> {
                    // A missing extra yields -1 for num and -1L for parentId, so these are null
                    // only when the result has no Intent. For example, num 7 with parentId 42 sets
                    // commentCount 7 on the first row whose courseId is 42.
                    val num = result?.data?.getIntExtra("num", -1)
                    val parentId = result?.data?.getLongExtra("parentId", -1L)
                    if (num != null && parentId != null) {
                        val items = homeCourseAdapter?.items
                        if (null != items) {
                            val index = items.indexOfFirst { it.courseId == parentId }
                            if (-1 != index) {
                                items[index].commentCount = num
                                homeCourseAdapter?.notifyItemChanged(index)
                            }
                        }
                        // A copy of the adapter list is posted with myCourse 1 so the other
                        // screens sharing the view model see the new count.
                        val mutableList = homeCourseAdapter?.items?.toMutableList()?: mutableListOf()
                        courseViewModel.childFragmentPosition.setValue(RecommendTypeBean(mutableList, 1))
                    }
                }
                GlobalVariable.REFRESH_MY_COURSE-> {
                    // An absent or empty JSON string skips the whole branch, including the
                    // view-model post.
                    var string =  result?.data?.getStringExtra("refreshCourse")?:""
                    if (string.isNotEmpty()) {
                        // Only the first entry of the parsed list is used as the updated course.
                        val gson: RecommendTypeList = GlobalVariable.instance.getComGson().fromJson(string, RecommendTypeList::class.java)
                        val items = homeCourseAdapter?.items
                        if (null != items) {
                            // Walks the indices from the end so that removeAt does not shift rows
                            // still to be visited. Rows are matched on id, which the detail-click
                            // branch below sets to courseId before launching.
                            items.indices.reversed().forEach { index ->
                                val homeAnswerMode = items[index]
                                if (homeAnswerMode.id==gson.list[0].courseId) {
                                    // A collect state of 2 removes the row. Any other state copies
                                    // the like, avatar, collect, comment and share fields onto it.
                                    if (gson.list[0].isCollect == 2) {
                                        homeCourseAdapter?.removeAt(index)
                                        homeCourseAdapter?.notifyItemChanged(index)
                                        //移除后，检查集合是否已空
                                        if (homeCourseAdapter?.items?.size==0) {
                                            // Removing the last row hides the list and shows the
                                            // empty view.
                                            mBinding.apply {
                                                reList.visibility = View.GONE
                                                nullData.visibility = View.VISIBLE
                                            }
                                        }
                                    } else {
                                        homeAnswerMode.isLike = gson.list[0].isLike
                                        homeAnswerMode.teachAvatar = gson.list[0].teachAvatar
                                        homeAnswerMode.teachUrl = gson.list[0].teachAvatar
                                        homeAnswerMode.likeNumber = gson.list[0].likeNumber
                                        homeAnswerMode.isCollect = gson.list[0].isCollect
                                        homeAnswerMode.collectNumber = gson.list[0].collectNumber
                                        homeAnswerMode.commentCount = gson.list[0].commentCount
                                        homeAnswerMode.shareNumber = gson.list[0].shareNumber
                                        homeCourseAdapter?.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                        //需要刷新列表，传集合内容的副本。
                        val value = homeCourseAdapter?.items?.toMutableList()?: mutableListOf()
                        courseViewModel.childFragmentPosition.setValue(RecommendTypeBean(value, 1))
                    }
                }
            }
        }
    }

    /**
     * Creates the adapter before the first load. Until this runs, homeCourseAdapter is null and
     * every adapter call in this class does nothing.
     */
    override fun initData() {
        homeCourseAdapter = HomeCourseAdapter()
        mBinding.reList.adapter = homeCourseAdapter
        mBinding.reList.layoutManager = LinearLayoutManager(requireActivity())
        onPresenter().getUserAllCourse()
    }

    /**
     * Switches to the empty view with the word_164 text and toasts the error.
     */
    fun onError(error: String) {
        mBinding.apply {
            reList.visibility = View.GONE
            nullData.visibility = View.VISIBLE
            emptyText.text = App.strings(R.string.word_164)
        }
        CgyToastUtil.showToast(error)
    }

    override fun loadData() {
    }

    /**
     * Last loaded list. A response with a null list keeps the previous value, so the later steps
     * of onCourseSuccess then act on the old rows.
     */
    var newData: List<RecommendType> = emptyList()
    /**
     * Never changed in this class, so circleViewReplacer always receives page 1.
     */
    private var currentPage=1

    fun onCourseSuccess(data: RecommendTypeList) {
        //填充课程列表，并按数据数量切换空视图
        ComUtil.CheckNull(data.list) { isNull ->
            val size = if (isNull) {
                0
            } else {
                // Colors are added through ConsultDataUtil before the list is stored.
                newData = ConsultDataUtil.addColorsToConsultList(data).list
                // Copies teachUrl into teachAvatar on every loaded row.
                newData.forEachIndexed { index, answerListMode ->
                    answerListMode.teachAvatar = answerListMode.teachUrl
                }
                newData.size
            }
            // Receives the page, the size, the empty and list views, and two actions: one submits
            // newData as the whole list and the other appends it.
            ComUtil.circleViewReplacer(
                currentPage, size, mBinding.nullData, mBinding.emptyText, App.strings(R.string.word_164), mBinding.reList,
                { homeCourseAdapter?.submitListType(newData) },
                { homeCourseAdapter?.addAllList(newData.toMutableList()) }
            )
        }
        // Marks every row of newData as collected after the rows have been handed to the adapter.
        newData.forEach { it.isCollect = 1 }
        // Set again on each successful load. The position is stored before the click code is
        // dispatched.
        homeCourseAdapter?.setOnClickListener(object : HomeCourseAdapter.ItemClickListener {
            //1点赞 2评论 3收藏 4分享 其他进入详情
            override fun onItemClick(view: View, item: RecommendType?, position: Int, click: Int) {
                positionCode1 = position
                when (click) {
                    1 -> {
                        if (item!=null)  onPresenter().postCourseLike(item.courseId,position)
                    }

                    // The comment page gets the course id and the current count, and its
                    // REFRESH_ANSWER result updates that row's commentCount.
                    2 -> {
                        val intent = Intent(context, SocialAllCommentActivity::class.java)
                        intent.putExtra("type", SocialTabTypeEnum.COURSE.ordinal)
                        intent.putExtra("id", item?.courseId)
                        intent.putExtra("num", item?.commentCount)
                        startActivityLaunch.launch(intent)
                    }

                    3 -> {
                        if (item!=null) onPresenter().postCollect(collectModel(item.courseId, 5))
                    }

                    // The dialog has this fragment as listener. A share event carrying a
                    // SendShareMsg opens the edit dialog in onDialogClick.
                    4 -> {
                        if (item != null) shareDialog.setData(requireActivity(),SendShareMsg(item.courseId,4))
                        shareDialog.setDialogAttr(Gravity.BOTTOM)
                        shareDialog.setCanceledOnTouchOutside(true)
                        shareDialog.show()
                    }

                    else -> {
                        // The item is changed before it is passed as a Serializable (the way
                        // CourseDetailActivity reads it), so the detail page receives its id,
                        // avatar and collect state 1.
                        if (item != null) {
                            item.id = item.courseId
                            item.isLike = item.isLike
                            item.teachAvatar = item.teachUrl
                            item.isCollect = 1
                        }
                        // Launched through the same launcher, so a REFRESH_MY_COURSE result from
                        // the detail page updates or removes this row.
                        val intent = Intent(context, CourseDetailActivity::class.java)
                        intent.putExtra("id", item?.courseId)
                        intent.putExtra("titleName", item?.name)
                        intent.putExtra("coverUrl", item?.coverUrl)
                        intent.putExtra("type","2")
                        intent.putExtra("recommendType", item as java.io.Serializable)
                        startActivityLaunch.launch(intent)
                    }
                }
            }
        })
        // Rebinds every visible row after the data and the listener change.
        homeCourseAdapter?.notifyDataSetChanged()
        //需要刷新列表，传集合内容的副本。
        courseViewModel.childFragmentPosition.setValue(RecommendTypeBean(newData.toMutableList(), -1))
        // Registered on each successful load. With setValue on the main thread and an active view,
        // each post with myCourse 1 from this fragment also reaches this observer. The observer
        // resets the flag to -1 before calling getUserAllCourse, and the next load posts -1, so
        // the reload does not repeat.
        courseViewModel.childFragmentPosition.observe(viewLifecycleOwner){
            if (it.myCourse==1) {
                it.myCourse=-1
                onPresenter().getUserAllCourse()
            }
        }
    }

    //收藏事件改变
    fun changeCollect(data: ComClickResult?) {
        if (data != null) {
            // Works on a copy of the view-model list. Rows matching data.id get the new collect
            // state and count, and the copy is posted back with myCourse 1.
            val mutableList = courseViewModel.childFragmentPosition.getValue()?.list?.toMutableList()?: mutableListOf()
            for(i in mutableList.size-1 downTo 0){
                val answerListMode = mutableList[i]
                if (data.id == answerListMode.courseId) {
                    answerListMode.isCollect = data.status
                    answerListMode.collectNumber = data.count
                    answerListMode.teachAvatar = answerListMode.teachUrl
                    answerListMode.teachUrl = answerListMode.teachUrl
                }
            }
            courseViewModel.childFragmentPosition.setValue(RecommendTypeBean(mutableList, 1))
        }
        //移除
        homeCourseAdapter?.removeAt(positionCode1)
        // Together with the removeAt above, this runs even when data is null and drops the row of
        // the last click.
        homeCourseAdapter?.notifyItemChanged(positionCode1)
        //移除后，检查集合是否已空
        if (homeCourseAdapter?.items?.size==0) {
            mBinding.apply {
                reList.visibility = View.GONE
                nullData.visibility = View.VISIBLE
            }
        }
    }

    //点赞事件改变
    fun changeLike(data: ComClickResult?,positionCode1: Int) {
        if (data != null) {
            // The positionCode1 parameter shadows the field. The row changes only if it still
            // holds the course id from data, so a list that shifted since the click is left alone.
            val item = homeCourseAdapter?.getItem(positionCode1)
            if (item!=null&&item.courseId == data.id) {
                item.isLike = data.status
                item.likeNumber = data.count
                homeCourseAdapter?.notifyItemChanged(positionCode1)
            }
            val mutableList =
                courseViewModel.childFragmentPosition.getValue()?.list?.toMutableList()?: mutableListOf()
            // Every view-model row with the same course id gets the new like state and count.
            for(i in mutableList.size-1 downTo 0){
                val answerListMode = mutableList[i]
                if (data.id == answerListMode.courseId) {
                    answerListMode.isLike = data.status
                    answerListMode.likeNumber = data.count
                }
            }
            courseViewModel.childFragmentPosition.setValue(RecommendTypeBean(mutableList, 1))
        }
    }

    //分享弹框事件
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        // shareDis only hides the keyboard. A shareEdit whose data is not a ShareMsg does nothing.
        when (type) {
            "shareDis" -> {
                SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
            }

            "shareEdit" -> {
                if (data is ShareMsg) {
                    // The position picks the target. 1 is WeChat, 3 is WeChat moments and 4 is QQ,
                    // each titled with the name of the row at positionCode1 and carrying the
                    // edited content. 0 and 2 hide the keyboard and post the share to the
                    // presenter.
                    when (position) {
                        1 -> {
                            val data1 = homeCourseAdapter?.getItem(positionCode1)?.name
                            UMUtils.shareWechat(curActivity(), SHARE_MEDIA.WEIXIN,
                                    "$data1",data.content,""){

                            }
                            return
                        }

                        0 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic(data)
                            return
                        }

                        2 -> {
                            SoftKeyboardUtils.hideSoftKeyboard(requireActivity())
                            onPresenter().postShareDynamic(data)
                            return
                        }

                        3 -> {
                            val data1 = homeCourseAdapter?.getItem(positionCode1)?.name
                            UMUtils.shareWechat(curActivity(), SHARE_MEDIA.WEIXIN_CIRCLE,
                                    "$data1",data.content,""){

                            }
                            return
                        }

                        4 -> {
                            val data1 = homeCourseAdapter?.getItem(positionCode1)?.name
                            UMUtils.shareWechat(curActivity(), SHARE_MEDIA.QQ,
                                    "$data1",data.content,""){

                            }
                            return
                        }
                    }
                }
            }

            "share" -> {
                if (data is SendShareMsg) {
                    // Rebuilds the message from the answer id and type of the first dialog, with 3
                    // as its middle argument. The row at positionCode1 goes to the edit dialog.
                    val shareMsg = ShareMsg(data.answerId, 3, data.type)
                    val item = homeCourseAdapter?.getItem(positionCode1)
                    shareEditDialog.setData(shareMsg,position,item)
                    shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                    shareEditDialog.show()
                }
            }
        }
    }

    /**
     * Created on the first share click. requireContext throws if the fragment is detached at that
     * moment.
     */
    private val shareDialog: ShareDialog<Any> by lazy { ShareDialog(requireContext(), this) }

    /**
     * Scoped to the host activity, so every fragment there that uses activityViewModels shares
     * childFragmentPosition.
     */
    private val courseViewModel: CourseViewModel by activityViewModels()

    private val shareEditDialog: ShareCourseEditDialog<Any> by lazy { ShareCourseEditDialog(requireActivity(), this) }
    //分享到动态成功提示
    fun shareDynamic(data: ShareMsg) {
        // data is not read. The toast formats data_43 with the nav_3 string.
        CgyToastUtil.showToast(getString(R.string.data_43,App.strings(R.string.nav_3)))
    }

    override fun isBindingBus(): Boolean {
        return true
    }

    /**
     * For example, uuid 42 at row 2 with shareNumber 3 becomes 4. Every view-model row with course
     * id 42 then gets 4, and the copy is posted with myCourse 1.
     */
    fun onShareCourse(uuid: Long) {
        val items = homeCourseAdapter?.items
        if (null != items) {
            // If no row matches uuid, shareIndex stays 0. The view-model sync below then uses the
            // first row's course id and share count.
            var shareIndex = 0
            // Rows are matched on getCourseId(), which every loaded row carries.
            val index = items.indexOfFirst {  it.courseId == uuid }
            if (-1 != index) {
                items[index].shareNumber = items[index].shareNumber+1
                homeCourseAdapter?.notifyItemChanged(index)
                shareIndex = index
            }
            val itemList =  courseViewModel.childFragmentPosition.getValue()?.list?.toMutableList()?: mutableListOf()
            for (i in itemList.size-1 downTo 0){
                val recommendType = itemList[i]
                if (items[shareIndex].courseId==recommendType.courseId) {
                    recommendType.shareNumber = items[shareIndex].shareNumber
                }
            }
            courseViewModel.childFragmentPosition.setValue(RecommendTypeBean(itemList, 1))
        }
    }
}
