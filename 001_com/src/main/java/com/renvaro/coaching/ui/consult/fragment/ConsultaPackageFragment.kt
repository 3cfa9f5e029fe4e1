package com.renvaro.coaching.ui.consult.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvaro.coaching.R
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.consult.CoachPackageBean
import com.renvaro.coaching.databinding.FragmentConsultaPackageBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.adapter.ConsultPackageAdapter
import com.renvaro.coaching.ui.consult.presenter.ConsultaPackagePresenter
import com.google.gson.Gson

/**
 * 咨询套餐: the coach's consultation packages, one card each.
 */
class ConsultaPackageFragment :
    BaseFragment<FragmentConsultaPackageBinding, ConsultaPackagePresenter, ConsultDetailActivity>() {
    var consult: Consult? = null
    private var packageAdapter = ConsultPackageAdapter()

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConsultaPackageBinding {
        return FragmentConsultaPackageBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
        // The shared "consult" argument is the coach as JSON, as for the sibling tabs.
        consult = Gson().fromJson(
            requireArguments().getSerializable("consult").toString(), Consult::class.java
        )
        mBinding.packageList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            packageAdapter = ConsultPackageAdapter()
            adapter = packageAdapter
        }
        // Packages are keyed by the coach's user id; with none, nothing is requested.
        consult?.userId?.let { onPresenter().getCoachPackage(it) }
    }

    /** The request succeeded without packages. */
    fun onSuccess() {
        packageAdapter.submitList(emptyList())
    }

    fun onSuccess(data: CoachPackageBean) {
        // The cards take turns through the three course colours and backgrounds.
        val colors = listOf(
            R.drawable.corner_24_d8dbec,
            R.drawable.corner_24_c8a8e0,
            R.drawable.corner_24_d4d0d4
        )
        val drawables = listOf(
            R.drawable.bg_course_v1,
            R.drawable.bg_course_v2,
            R.drawable.bg_course_v3,
        )
        data.forEachIndexed { index, item ->
            item.colors = colors[index % colors.size]
            item.drawable = drawables[index % drawables.size]
        }
        packageAdapter.submitList(data)
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }
}
