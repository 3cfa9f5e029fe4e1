/*
 * Shows a course's brief introduction and, when present, a teacher introduction, both read from
 * the fragment arguments in `loadData`. `lazyLoadData` is empty, so `sendMessage` changes nothing
 * on screen.
 */
package com.renvaro.coaching.ui.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvaro.coaching.bean.course.RecommendType
import com.renvaro.coaching.databinding.FragmentCourseIntroBinding
import com.renvaro.coaching.kantanKotlin.common.listener.LazyFragment
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.presenter.IntroductionPresenter
import com.renvaro.coaching.utils.ComUtil

class FragmentCourseIntroduction :
    BaseFragment<FragmentCourseIntroBinding, IntroductionPresenter, CourseDetailActivity>(),
    View.OnClickListener, LazyFragment {
    private var isViewCreated = false
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCourseIntroBinding {
        return FragmentCourseIntroBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
    }

    fun sendMessage(message: Int) {
        if (isViewCreated) {
            lazyLoadData()
        }
    }

    override fun lazyLoadData() {
    }

    override fun loadData() {
        // Requires a `RecommendType` under "recommendType"; with no arguments or no such key the
        // cast fails and throws.
        mBinding.content.text = ComUtil.checkString(
            (arguments?.getSerializable("recommendType") as RecommendType).briefIntroduction
        )
        // Null and empty both hide the title and the text together; the else branch sets both
        // visible again, so a later call can bring them back after they were hidden.
        if (arguments?.getString("teachIntroduction").isNullOrEmpty()) {
            mBinding.teachTitle.visibility = View.GONE
            mBinding.teachIntroduction.visibility = View.GONE
        } else {
            mBinding.teachTitle.visibility = View.VISIBLE
            mBinding.teachIntroduction.visibility = View.VISIBLE
            mBinding.teachIntroduction.text = arguments?.getString("teachIntroduction")
        }
    }
}
