/*
 * Provides a fragment whose view is FragmentMyCoachBinding and which is typed to
 * MyArticlePresenter and MainActivity. loadData and onDialogClick do nothing, so it shows only the
 * inflated layout.
 */
package com.renvaro.coaching.ui.order.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renvaro.coaching.databinding.FragmentMyCoachBinding
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.presenter.MyArticlePresenter

class OrderEvaluateFragment:
    BaseFragment<FragmentMyCoachBinding, MyArticlePresenter, MainActivity>(), View.OnClickListener,
    OnDialogClickListener<Any> {
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyCoachBinding {
        // Inflating with attachToParent false returns an unattached root; a null container just
        // means no parent layout params.
        return FragmentMyCoachBinding.inflate(inflater, container, false)
    }

    override fun loadData() {

    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {

    }
}
