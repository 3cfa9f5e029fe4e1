/*
 * Shows a course's brief introduction as plain text. loadData reads a JSON string from the
 * fragment arguments under the key "bean", parses it with Gson into a CourseDetailsBean, keeps it
 * in courseDetailsBean and writes its briefIntroduction into videoTxt. sendMessage can later
 * overwrite that text.
 */
package com.renvaro.coaching.ui.course.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvaro.coaching.bean.course.CourseDetailsBean
import com.renvaro.coaching.databinding.FragmentTxtBinding
import com.renvaro.coaching.kantanKotlin.common.listener.LazyFragment
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.adapter.IntroductionAdapter
import com.renvaro.coaching.ui.course.presenter.IntroductionPresenter
import com.google.gson.Gson

class FragmentVideoTxt :
    BaseFragment<FragmentTxtBinding, IntroductionPresenter, CourseDetailActivity>(), LazyFragment {
    private var mAdapter: IntroductionAdapter? = null
    private var isViewCreated = false
    /**
     * Set only inside loadData, so reading it before loadData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var courseDetailsBean: CourseDetailsBean
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTxtBinding {
        return FragmentTxtBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        val json = arguments?.getString("bean")
        courseDetailsBean = Gson().fromJson(json, CourseDetailsBean::class.java)
        mBinding.videoTxt.text = courseDetailsBean.briefIntroduction
    }

    override fun lazyLoadData() {

    }

    /**
     * Replaces whatever text loadData wrote. courseDetailsBean keeps its old introduction, so the
     * view and the bean can then differ.
     */
    fun sendMessage(msg: String) {
        mBinding.videoTxt.text = msg
    }
}
