/*
 * Shows a user's header, built from intent extras, above a paged list of their posts. init fills
 * the header, attaches a DynamicListAdapter and wires pull-to-refresh and load-more to
 * getDynamicList with currentPage. decodeDynamic takes each returned page and uses
 * ComUtil.finishSmartRefresh to replace or extend the list. It then registers an item click
 * handler that opens DynamicDetailActivity. currentPage is shared by the listeners and
 * decodeDynamic, so it must still hold the requested page number when that page's result arrives.
 */
package com.renvaro.coaching.ui.circle

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ClickJumpEnum
import com.renvaro.coaching.bean.base.SocialChildTypeEnum
import com.renvaro.coaching.bean.circle.DynamicList
import com.renvaro.coaching.bean.circle.DynamicListBean
import com.renvaro.coaching.databinding.ActivityDynamicListBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.singleClick
import com.renvaro.coaching.ui.circle.adapter.DynamicListAdapter
import com.renvaro.coaching.ui.circle.presenter.DynamicListPresenter
import com.renvaro.coaching.utils.ComUtil

class DynamicListActivity : NBBaseActivity<ActivityDynamicListBinding, DynamicListPresenter>(),OnDialogClickListener<Any>{
   /**
    * Holds the "userId" extra (-1 if absent); it is both shown in the uid line and used as the key
    * for every page request.
    */
   private var dynamicId = 0L
   private var ipAddress = ""
   private var userName = ""
   private var uiconUrl = ""
    private var contentDes = ""
    /**
     * Kept as a field so decodeDynamic can reach the same adapter instance that init attaches.
     */
    var adapter: DynamicListAdapter?=null
    /**
     * 1-based page number of the most recent request.
     */
    var currentPage = 1

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityDynamicListBinding {
        return ActivityDynamicListBinding.inflate(layoutInflater)
    }

    override fun init() {
        mBinding.greenToolbar.toolbar.iconThreePoint.isVisible = true

        mBinding.greenToolbar.toolbar.tvTitle.text = App.strings(R.string.word_169)
        mBinding.greenToolbar.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.greenToolbar.toolbar.iconThreePoint.setOnClickListener {

        }


        dynamicId = intent.getLongExtra("userId",-1L)
        // getStringExtra returns null for a missing key, and toString() on that null gives the
        // text "null", which is then displayed.
        ipAddress = intent.getStringExtra("ipAddress").toString()
        userName = intent.getStringExtra("userName").toString()
        uiconUrl = intent.getStringExtra("uiconUrl").toString()
        contentDes = intent.getStringExtra("content").toString()
        ComUtil.setUserIconForUrl(this, mBinding.coachImg, uiconUrl, 4)
        mBinding.name.text = userName
        mBinding.uid.text = App.strings(R.string.word_173)+dynamicId
        mBinding.ip.text = App.strings(R.string.word_174)+ipAddress
        mBinding.content.text = contentDes

        mBinding.privateChat.singleClick {

        }

        mBinding.dynamicList.apply {
            layoutManager = LinearLayoutManager(this@DynamicListActivity)

            this@DynamicListActivity.adapter = DynamicListAdapter()
            // Inside apply, the bare adapter refers to the RecyclerView property, so this points
            // the view at the field set just above.
            adapter = this@DynamicListActivity.adapter
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 lets finishSmartRefresh treat the result as a first page and replace
            // the list.
            currentPage = 1
            onPresenter().getDynamicList(dynamicId, currentPage)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, e.g. after page 1 has loaded, load-more asks for
            // page 2.
            currentPage++
            onPresenter().getDynamicList(dynamicId, currentPage)
        }

        onPresenter().getDynamicList(dynamicId,currentPage)
    }

    fun decodeDynamic(data: DynamicListBean){
        // the first page replaces the list, later pages are appended
        ComUtil.CheckNull(data.list) { isNull ->
            val count = if (!isNull) data.list.size else 0
            ComUtil.finishSmartRefresh(currentPage, mBinding.refreshLayout, count, {
                adapter?.submitList(data.list)
            }, {
                adapter?.addAll(data.list.toMutableList())
            })
        }
        // Forces every visible row to rebind after the submit or append.
        adapter?.notifyDataSetChanged()
        
        // Registered again each time a page arrives, not once in init.
        adapter?.setOnClickListener(object : DynamicListAdapter.ItemClickListener {
            override fun onItemClick(
                item: DynamicList?,
                type: SocialChildTypeEnum,
                position: Int,
                click: ClickJumpEnum
            ) {
                // Sends the tapped item under "dynamicList" and its id under "id", the key
                // DynamicDetailActivity reads.
                startActivity<DynamicDetailActivity>("dynamicList" to item,"id" to item?.id)
            }


        })
    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "album" -> {

            }

        }
    }
}
