/*
 * Lists a course's videos from JSON passed in the arguments, highlights the one at `openVideo`,
 * and handles taps on rows. A tap moves the highlight, writes a `CourseListVideo` to the
 * activity-scoped view model and posts a `Replay` event with type 16. Taps that come within two
 * seconds of the last accepted tap are ignored. `openVideo` is the shared index that the first
 * highlight and each later tap read and update.
 */
package com.renvaro.coaching.ui.course.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.bean.base.CourseListVideo
import com.renvaro.coaching.bean.base.CourseVideo
import com.renvaro.coaching.bean.base.Replay
import com.renvaro.coaching.bean.base.VideoListViewModel
import com.renvaro.coaching.bean.course.CourseListBean
import com.renvaro.coaching.databinding.FragmentRecyclerviewBinding
import com.renvaro.coaching.kantanKotlin.common.listener.LazyFragment
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.adapter.CourseVideoListAdapter
import com.renvaro.coaching.ui.course.presenter.IntroductionPresenter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class FragmentCourseList :
    BaseFragment<FragmentRecyclerviewBinding, IntroductionPresenter, CourseDetailActivity>(),
    View.OnClickListener, LazyFragment {
    /**
     * Index of the highlighted row; it must be a valid index into the parsed list when `loadData`
     * runs.
     */
    var openVideo = 0
    private var adapter: CourseVideoListAdapter? = null
    /**
     * Scoped to the host activity, so this fragment and the activity share one view-model
     * instance.
     */
    val videoListViewModel by activityViewModels<VideoListViewModel>()
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerviewBinding {
        return FragmentRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun isBindingBus(): Boolean {
        return true
    }

    override fun lazyLoadData() {
    }

    private var isViewCreated = false
    fun sendMessage(message: Int) {
        if (isViewCreated) {
            lazyLoadData()
        }
    }

    override fun loadData() {
        mBinding.list.layoutManager = LinearLayoutManager(activity)
        adapter = CourseVideoListAdapter()
        mBinding.list.adapter = adapter
        val json = arguments?.getString("bean")
        // Falls back to 0 both when the key is missing and when there is no arguments bundle.
        val type = arguments?.getInt("type", 0) ?: 0
        val halfBodyIcon = arguments?.getString("halfBodyIcon")
        //json串转化成类
        val gson = Gson()
        val stringData = gson.fromJson(json, CourseListBean::class.java)
        val item = stringData[openVideo]
        item.select = true
        adapter?.setCoachData(type, halfBodyIcon.orEmpty())
        adapter?.submitList(stringData)
        adapter?.notifyDataSetChanged()
        // Local, but captured by the listener, so it lasts across taps; the first tap always
        // passes because this starts at 0.
        var lastClickTime = 0L
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<CourseVideo> {
            override fun onClick(adapter: BaseQuickAdapter<CourseVideo, *>, view: View, position: Int) {
                // Example: taps at 10000 ms and 11500 ms; the second is dropped (1500 < 2000),
                // while one at 12100 ms would be accepted.
                if (System.currentTimeMillis() - lastClickTime < 2000) {
                    return
                }
                lastClickTime = System.currentTimeMillis()
                // Sends the full list and the tapped index to observers before the highlight
                // changes.
                videoListViewModel.childFragmentPosition.value = CourseListVideo(stringData, position, 1)
                // Clears the old row and then marks the new one; tapping the current row runs both
                // steps on it and it stays selected.
                adapter.getItem(openVideo)?.select = false
                adapter.notifyItemChanged(openVideo)
                adapter.getItem(position)?.select = true
                adapter.notifyItemChanged(position)
                openVideo = position
                val clickedId = adapter.getItem(position)?.id
                // With no id, no event is posted, but the highlight and the view model have
                // already been updated.
                if (clickedId != null) EventBus.getDefault()
                    .post(Replay(16, clickedId.toLong(), adapter.getItem(position)?.description.toString(), position.toLong()))
            }
        })
    }

}
