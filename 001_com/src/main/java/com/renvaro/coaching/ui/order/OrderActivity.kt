/*
 * Shows an order screen with a five-tab bar, each tab switching a stacked fragment into view. init
 * sets the toolbar, builds the tabs with custom views, then adds every fragment to one container
 * and hides all but the first. The tab-select callback recolours the old and new tab labels and
 * hides or shows fragments by index. mIndex is the shared state: it holds the visible fragment,
 * which is also the tab last coloured as selected.
 */
package com.renvaro.coaching.ui.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityOrderBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.main.presenter.DynamicAddPresenter
import com.renvaro.coaching.ui.order.fragment.OrderAllFragment
import com.renvaro.coaching.ui.order.fragment.OrderCompletedFragment
import com.renvaro.coaching.ui.order.fragment.OrderEvaluateFragment
import com.renvaro.coaching.ui.order.fragment.OrderProgressFragment
import com.renvaro.coaching.ui.order.fragment.OrderServiceFragment
import com.renvaro.coaching.widget.onTabSelected
import com.google.android.material.tabs.TabLayout

/**
 * 订单页面
 */
class OrderActivity : NBBaseActivity<ActivityOrderBinding, DynamicAddPresenter>(),
    OnDialogClickListener<Any> {

    /**
     * Set only inside viewBinding; if still null when initTab runs, tabs get no custom view and
     * changeTabState does nothing for them.
     */
    var mInflater: LayoutInflater? = null
    override fun viewBinding(layoutInflater: LayoutInflater) = ActivityOrderBinding.inflate(layoutInflater)
        .apply {
            mInflater = layoutInflater
        }

    /**
     * Index into both fragments and the tab bar; starts at 0 to match the fragment left visible by
     * init.
     */
    private var mIndex = 0
    private val fragments = arrayListOf<Fragment>()

    // The "all" tab (word_266) lists the orders: OrderAllFragment loads them for this screen.
    private val allFragment by lazy { OrderAllFragment() }
    private val progressFragment by lazy { OrderProgressFragment() }
    private val completedFragment by lazy { OrderCompletedFragment() }
    private val serviceFragment by lazy { OrderServiceFragment() }
    private val evaluateFragment by lazy { OrderEvaluateFragment() }
    /**
     * Drives the custom-view loop count and each custom label's text, so its order must match the
     * addTab calls.
     */
    private val titles = intArrayOf(
        R.string.word_266,
        R.string.word_267,
        R.string.word_269,
        R.string.word_270,
        R.string.word_268
    )

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun init() {

        mBinding.tranNoBottomToolbar.toolbar.tvTitle.text = App.strings(R.string.word_265)
        mBinding.tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        initTab()

        // Tab position i shows fragments[i], so this add order decides which fragment each tab
        // opens.
        fragments += allFragment
        fragments += progressFragment
        fragments += evaluateFragment
        fragments += completedFragment
        fragments += serviceFragment
        val ft = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            ft.add(R.id.fragmentLayout, fragment)
            // Only index 0 stays visible, matching mIndex = 0.
            if (index != 0) {
                ft.hide(fragment)
            }
        }
        ft.commit()

    }

    @SuppressLint("CutPasteId")
    private fun initTab() {
        mBinding.tabLayout.run {
            // Each addTab text is replaced by the custom view set in the loop below.
            addTab(newTab().setText(App.strings(R.string.word_266)))
            addTab(newTab().setText(App.strings(R.string.word_267)))
            addTab(newTab().setText(App.strings(R.string.word_269)))
            addTab(newTab().setText(App.strings(R.string.word_270)))
            addTab(newTab().setText(App.strings(R.string.word_268)))
            for (i in titles.indices) {
                val tabAt = mBinding.tabLayout.getTabAt(i)
                tabAt?.customView = mInflater?.let { createTabView(i, it) }
            }
            // The old tab is recoloured before switchTab, because switchTab overwrites mIndex.
            onTabSelected {
                changeTabState(mBinding.tabLayout.getTabAt(mIndex), false)
                switchTab(it.position)
                changeTabState(it, true)
                mIndex = it.position
            }
        }
    }

    private fun switchTab(index: Int) {

        // Reselecting the visible index would hide and show the same fragment, so it returns
        // without a transaction.
        if (mIndex == index) return
        // For example, mIndex 0 and index 3 hide fragments[0], show fragments[3], then set mIndex
        // to 3.
        supportFragmentManager.beginTransaction().hide(fragments[mIndex]).show(fragments[index])
            .commit()
        mIndex = index

    }

    @SuppressLint("CutPasteId")
    private fun createTabView(index: Int, inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.z_order_tab, null)
        val tvName = view.findViewById<TextView>(R.id.tab)
        tvName.text = getString(titles[index])
        // Tab 0 is the one selected at start, so only its label begins in the selected colour.
        val icon = if (index == 0) R.color.colorF1F1F1 else R.color.color999999
        tvName.setTextColor(ContextCompat.getColor(this.baseContext, icon))
        return view
    }

    @SuppressLint("CutPasteId")
    private fun changeTabState(tab: TabLayout.Tab?, check: Boolean) {
        // A null tab or one without a custom view is left unchanged.
        if (tab != null) {
            val customView = tab.customView
            if (customView != null) {
                val tvName =
                    customView.findViewById<TextView>(R.id.tab)
                val msgIcon = customView.findViewById<TextView>(R.id.msgIcon)
                // Selected labels take colorF1F1F1 and the rest color999999, the same pair
                // createTabView uses.
                val icon = if (check) R.color.colorF1F1F1 else R.color.color999999
                tvName.setTextColor(ContextCompat.getColor(this.baseContext, icon))
            }
        }
    }


    override fun onDialogClick(type: String, data: Any?, position: Int) {


    }

}
