/*
 * Inflates the FragmentMyCourseBinding layout and, when loadData runs, hides its reList view, so
 * this page shows the layout without its list.
 */
package com.renvaro.coaching.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvaro.coaching.databinding.FragmentMyCourseBinding
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.presenter.MyCoachPresenter
import com.renvaro.coaching.widget.isGone

class FragmentPageNull : BaseFragment<FragmentMyCourseBinding, MyCoachPresenter, MainActivity>(),
    View.OnClickListener {

    /**
     * Passes false for attachToParent, so the fragment framework adds the view to the container
     * instead of this call.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyCourseBinding {
        return FragmentMyCourseBinding.inflate(inflater,container,false)
    }

    override fun loadData() {
        mBinding.reList.isGone()
    }
}
