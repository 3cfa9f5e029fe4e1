/*
 * Shows a user's courses in a RecyclerView with pull-to-refresh and load-more, requesting them
 * through CourseListPresenter.getUserCourse with the current type and courseName. onSuccess and
 * onError take the page results, and changeLike, changeCollect and onShareCourse take the results
 * of row actions. Those three update both the adapter rows and the separate newList copy, then
 * post a CourseDataModel on EventBus. currentPage is handed to the ComUtil helpers, and the host
 * activity changes type or search text through sendMessage, which reloads only after init has run.
 * Comment counts come back from SocialAllCommentActivity through the launcher registered in
 * onCreate.
 */
package com.renvaro.coaching.ui.course.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CourseDataModel
import com.renvaro.coaching.bean.base.MyCourseEnum
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.bean.course.RecommendTypeList
import com.renvaro.coaching.databinding.FragmentRecyclerviewBinding
import com.renvaro.coaching.kantanKotlin.common.listener.LazyFragment
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.CourseSearchActivity
import com.renvaro.coaching.ui.course.adapter.CourseListAdapter
import com.renvaro.coaching.ui.course.presenter.CourseListPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareCourseEditDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import org.greenrobot.eventbus.EventBus
import com.renvaro.coaching.bean.base.GlobalVariable

class FragmentCourseSearchList : BaseFragment<FragmentRecyclerviewBinding, CourseListPresenter, CourseSearchActivity>(),
    OnDialogClickListener<Any>,
    LazyFragment {
    /**
     * Starts as COLLECTED and is replaced from the arguments in loadData and by sendMessage. It
     * chooses the tip text, whether rows are marked collected, and whether changeCollect removes a
     * row.
     */
    private var type: Int = MyCourseEnum.COLLECTED.type
    /**
     * One-based page counter. It is reset to 1 on refresh and on a new search, raised before a
     * load-more request, and lowered again in onError when that load-more fails.
     */
    private var currentPage = 1

    private val shareDialog: ShareDialog<Any> by lazy {
        ShareDialog(requireContext(), this)
    }

    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    /**
     * Last clicked row, kept so that the "share" branch of onDialogClick can pass that row's item
     * to the edit dialog.
     */
    private var positionItem = 0

    var adapter: CourseListAdapter? = null

    /**
     * Built on first use, so requireActivity is only called once the fragment is attached.
     */
    private val shareEditDialog: ShareCourseEditDialog<Any> by lazy {  //软键盘注意
        ShareCourseEditDialog(requireActivity(), this)
    }

    /**
     * Set in onSuccess from the list type and later passed to finishSmartRefresh when
     * changeCollect empties rows.
     */
    private var tip = ""

    /**
     * Search text sent with every getUserCourse request; it stays empty until sendMessage receives
     * a non-empty name.
     */
    var courseName: String = ""

    /**
     * Set in init and read by both sendMessage overloads, so a reload never touches mBinding
     * before the view exists.
     */
    private var isViewCreated = false

    var isFirstLoad: Boolean = true
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerviewBinding {
        return FragmentRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun init() {
        isViewCreated = true

    }

    override fun loadData() {
        // Bundle.getInt returns 0 when the key is absent, so the COLLECTED fallback applies only
        // when arguments itself is null.
        type = arguments?.getInt("type") ?: MyCourseEnum.COLLECTED.type



        // The layout manager and adapter are attached before lazyLoadData, so the first page has
        // an adapter to fill.
        mBinding.list.layoutManager = LinearLayoutManager(requireActivity())
        adapter = CourseListAdapter()
        mBinding.list.adapter = adapter

        lazyLoadData()


    }

    override fun lazyLoadData() {
        // A refresh goes back to page 1, while load-more raises the page first, which lets onError
        // step it back if the request fails.
        mBinding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            onPresenter().getUserCourse(type, courseName)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            onPresenter().getUserCourse(type, courseName)
        }

        onPresenter().getUserCourse(type, courseName)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult has to run while the fragment is being created, so the
        // launcher is set up here rather than at click time.
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

                if (it.resultCode == GlobalVariable.REFRESH_ANSWER) {
                    // Both extras default to -1 when missing; the null checks only catch a result
                    // that carries no Intent at all.
                    val num = it.data?.getIntExtra("num", -1)
                    val parentId = it.data?.getLongExtra("parentId", -1)
                    if (num != null && parentId != null) {
                        val items = adapter?.items
                        // The returned parentId is matched against courseId, and an index of -1
                        // (no such row) skips the update.
                        val index = items?.indexOfFirst { it.courseId == parentId }
                        if (items != null && index != null && -1 != index) {
                            items[index].commentCount = num
                            adapter?.notifyItemChanged(index)
                        }
                    }


                }
            }

    }

    /**
     * Holds only the most recently loaded page, not every adapter row, so after a load-more it
     * contains just the appended page.
     */
    var newList: List<RecommendType> = mutableListOf()
    fun onSuccess(data: RecommendTypeList) {
        // When the callback's flag reports no data, a count of 0 is passed on, so the helper sees
        // an empty page.
        ComUtil.CheckNull(data.list) { null_data ->
            val newData: RecommendTypeList = addColorsToConsultList(data)
            // BOUGHT gets its own tip string; COLLECTED and every other type share the same
            // string.
            tip = if (type == MyCourseEnum.COLLECTED.type) {
                App.strings(R.string.word_186)
            } else if (type == MyCourseEnum.BOUGHT.type) {
                App.strings(R.string.word_185)
            } else {
                App.strings(R.string.word_186)
            }
            // The first callback replaces all rows and the second appends; the helper chooses
            // between them using currentPage and the count it receives.
            ComUtil.circleViewReplacer(
                currentPage,
                mBinding.refreshLayout,
                if (null_data) 0 else newData.list.size,
                mBinding.nullData,
                mBinding.emptyText,
                App.strings(R.string.word_164),
                R.drawable.icon_null_data,
                mBinding.emptyImage,
                requireContext(),
                mBinding.list,
                {
                    adapter?.submitList(newData.list)
                    newList = newData.list.toMutableList()

                },
                {
                    adapter?.addAll(newData.list.toMutableList())
                    newList = newData.list.toMutableList()

                }
            )
        }


        // The click listener is set again on every onSuccess; the click code picks like, comment,
        // collect, share, or opening the detail page.
        adapter?.setOnClickListener(object : CourseListAdapter.ItemClickListener {
            override fun onItemClick(view: View?, item: RecommendType?, position: Int, click: Int) {
                // Saved before the dispatch so a later "share" dialog callback can find this row.
                positionItem = position
                when (click) {
                    1 -> {
                        // Like, comment and collect all require DataTools.idBoolean; without it
                        // they open the login dialog instead.
                        if (DataTools.idBoolean) {
                            item?.let { onPresenter().postCourseLike(it.courseId, position) }
                        } else {
                            showLoginDialog(25)
                        }
                    }

                    2 -> {
                        if (DataTools.idBoolean) {
                            val intent = Intent(context, SocialAllCommentActivity::class.java)
                            intent.putExtra("type", SocialTabTypeEnum.COURSE.ordinal)
                            intent.putExtra("id", item?.courseId)
                            intent.putExtra("num", item?.commentCount)
                            // Started through the registered launcher, so the updated comment
                            // count comes back to the onCreate callback.
                            startActivityLaunch.launch(intent)

                        } else {
                            showLoginDialog(25)
                        }
                    }

                    3 -> {
                        if (DataTools.idBoolean) {
                            item?.courseId?.let { it1 ->
                                onPresenter().postCollect(collectModel(it1, 5), position)
                            }
                        } else {
                            showLoginDialog(25)
                        }
                    }

                    // Sharing has no login check. The share data is set only for a non-null item,
                    // but the dialog is shown either way.
                    4 -> {
                        item?.let { course->
                            shareDialog.setData(requireActivity(), SendShareMsg(course.courseId, 4))
                        }
                        shareDialog.setDialogAttr(Gravity.BOTTOM)
                        shareDialog.setCanceledOnTouchOutside(true)
                        shareDialog.show()
                    }
                    else -> {
                        item?.let { it.id = it.courseId; it.isLike = it.isLike }
                        // Copies courseId into id before the item itself is passed along to
                        // CourseDetailActivity.
                        curContext().startActivity(
                            createIntent(
                                curContext(), CourseDetailActivity::class.java,
                                "type" to "2",
                                "id" to item?.courseId,
                                "titleName" to item?.name,
                                "coverUrl" to item?.coverUrl,
                                "recommendType" to item
                            )
                        )
                    }

                }


            }

        })

    }

    fun onError(error: String) {
        // Refresh is always finished. The page goes back only for a failed load-more, so a failure
        // on page 3 returns to 2 and the next load-more asks for 3 again.
        mBinding.refreshLayout.finishRefresh()
        if (mBinding.refreshLayout.isLoading) {
            currentPage--
            mBinding.refreshLayout.finishLoadMore()
        }
        CgyToastUtil.showToast(error)

    }


    /**
     * Cycles three background pairs by index mod 3, so rows 0 and 3 get the first pair and row 4
     * the second. The list is changed in place and the same object is returned. The index restarts
     * with each page, so every page begins with the first pair.
     */
    fun addColorsToConsultList(data: RecommendTypeList): RecommendTypeList {
        val colors = listOf(
            R.drawable.corner_24_d8dbec,
            R.drawable.corner_24_c8a8e0,
            R.drawable.corner_24_d4d0d4
        )
        val drawable = listOf(
            R.drawable.bg_course_v1,
            R.drawable.bg_course_v2,
            R.drawable.bg_course_v3
        )
        data.list.forEachIndexed { index, _ ->
            val colorIndex = index % colors.size
            data.list[index].colors = colors[colorIndex]
            data.list[index].drawable = drawable[colorIndex]
            data.list[index].type = type
            if (type == MyCourseEnum.COLLECTED.type)
                data.list[index].isCollect = 1
        }
        return data
    }

    /**
     * The type is stored even when the name is empty; in that case a toast is shown and courseName
     * and the page are left unchanged.
     */
    fun sendMessage(type: Int, name: String) {
        this.type = type

        if (name.isEmpty()) {
            CgyToastUtil.showToast(App.strings(R.string.word_20))
        } else {
            courseName = name
            // A new search starts from the first page, whatever page load-more had reached.
            currentPage = 1
            if (isViewCreated) {
                lazyLoadData()
            }

        }
    }

    /**
     * Changes only the type and keeps the current courseName and currentPage for the reload.
     */
    fun sendMessage(type: Int) {
        this.type = type
        if (isViewCreated) {
            lazyLoadData()
        }
    }

    /**
     * "share" comes from ShareDialog and opens the edit dialog with a ShareMsg built from the
     * SendShareMsg. "shareEdit" closes that dialog, hides the keyboard, shows a toast and posts
     * the share through the presenter.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "sure" -> login(0)
            "share" -> {
                if (data is SendShareMsg) {
                    val msg = ShareMsg(data.answerId, 3, data.type)
                    shareEditDialog.setData(msg, position, adapter?.getItem(positionItem))
                    shareEditDialog.setDialogAttr(Gravity.BOTTOM)
                    shareEditDialog.show()
                }
            }

            "shareEdit" -> {
                if (data is ShareMsg) {
                    shareEditDialog.dismiss()
                    SoftKeyboardUtils.hideSoftKeyboard(requireActivity())//软键盘注意
                    CgyToastUtil.showToast(
                        getString(R.string.data_43, App.strings(R.string.nav_3))
                    )
                    onPresenter().postShareDynamic(data)

                }
            }

            "shareDis" -> {
                SoftKeyboardUtils.hideSoftKeyboard(requireActivity())//软键盘注意
            }


        }

    }

    override fun isBindingBus(): Boolean {
        return true
    }

    /**
     * The adapter row is updated only when the item at position still has result.id, so a list
     * that has shifted is not written to the wrong row. newList is scanned in full, every match is
     * updated, and the event is posted even when nothing matched.
     */
    fun changeLike(result: ComClickResult?, position: Int) {
        if (null != result) {
            val moment = adapter?.getItem(position)

            if (null != moment && moment.courseId == result.id) {
                moment.isLike = result.status
                moment.likeNumber = result.count
                adapter?.notifyItemChanged(position)
            }
            run breaking@{
                for (index in newList.size - 1 downTo 0) {
                    val course = newList[index]
                    if (result.id == course.courseId) {
                        course.isLike = result.status
                        course.likeNumber = result.count
                        course.teachAvatar = course.teachUrl
                    }

                }
            }
            //发送通知
            EventBus.getDefault().post(CourseDataModel(18, newList))
        }
    }
    /**
     * newList is updated the same way as in changeLike. Outside the collected list, or with no
     * result, only the clicked row is redrawn.
     */
    fun changeCollect(result: ComClickResult?, position: Int, isCollect: Boolean) {
        if (null != result) {
            run breaking@{
                for (index in newList.size - 1 downTo 0) {
                    val course = newList[index]
                    if (result.id == course.courseId) {
                        course.isCollect = result.status
                        course.collectNumber = result.count
                        course.teachAvatar = course.teachUrl
                    }
                }
            }
            //发送通知
            EventBus.getDefault().post(CourseDataModel(18, newList))
        }

        if (null == result || type != MyCourseEnum.COLLECTED.type) {
            adapter?.notifyItemChanged(position)
            return
        }
        // The row at position is removed once the collect succeeds, because in the collected list a
        // collect click means leaving the collected set.
        adapter?.removeAt(position)
        adapter?.notifyItemRemoved(
            position
        )


        // Rebinds the rows from position onward, so rows shifted up by the removal are redrawn
        // with their new positions.
        adapter?.itemCount?.let { adapter?.notifyItemRangeChanged(position, it); }
        // Passes the remaining row count along with tip; removing the last collected row, for
        // example, passes 0.
        adapter?.items?.let { items ->
            ComUtil.finishSmartRefresh(
                currentPage,
                mBinding.refreshLayout,
                mBinding.list,
                tip,
                items.size, {
                }, {
                }

            )
        }
    }
    /**
     * Adds one share to the matching adapter row and to every matching entry in newList, then
     * posts the updated newList.
     */
    fun onShareCourse(uuid: Long) {

        val items = adapter?.items
        // The adapter rows are matched on courseId, as the loop below matches newList on courseId.
        val index = items?.indexOfFirst { it.courseId == uuid }
        if (items != null && index != null && -1 != index) {
            items[index].shareNumber = items[index].shareNumber + 1
            adapter?.notifyItemChanged(index)
        }


        run breaking@{
            for (index in newList.size - 1 downTo 0) {
                val course = newList[index]
                if (uuid == course.courseId) {
                    course.shareNumber += 1
                    course.teachAvatar = course.teachUrl
                }
            }
        }
        //发送通知
        EventBus.getDefault().post(CourseDataModel(18, newList))
    }

    // Intentionally does nothing; sharing is handled in onDialogClick
    fun shareDynamic(data: ShareMsg) {
    }

}
