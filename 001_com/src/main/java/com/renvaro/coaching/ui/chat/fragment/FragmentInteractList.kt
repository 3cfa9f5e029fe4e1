/*
 * Shows a paged list of interaction notices for one type, read from the local message store on an
 * IO thread and handed to InteractListAdapter on the main thread. Pull-to-refresh, refreshData and
 * a confirmed delete all reset to page 1 and replace the shown rows, while load-more advances
 * currentPage and appends. Every loader shares currentPage and list, so each query reads whatever
 * page the counter holds when its coroutine runs. Tapping a row either opens a delete
 * confirmation, whose answer returns through onDialogClick, or posts an event and closes the
 * screen.
 */
package com.renvaro.coaching.ui.chat.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.chat.SysNoticeBean
import com.renvaro.coaching.databinding.FragmentRecyclerviewBinding
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.chat.adapter.InteractListAdapter
import com.renvaro.coaching.ui.course.presenter.CourseNavListPresenter
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.dialogactivity.center.CenterCommonTipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class FragmentInteractList() : BaseFragment<FragmentRecyclerviewBinding, CourseNavListPresenter, MainActivity>(),
    OnDialogClickListener<Any> {
    /** The page's type is kept in the arguments, so a page the system rebuilds lists the same notices. */
    constructor(type: Long) : this() {
        arguments = Bundle().apply { putLong("type", type) }
    }

    /**
     * Read from the arguments on each access, so it calls requireArguments and needs the type set
     * by the secondary constructor.
     */
    val type: Long get() = requireArguments().getLong("type")
    private var adapter = InteractListAdapter()
    /**
     * One-based page number passed to getInteractNotice; each full reload sets it back to 1.
     */
    var currentPage = 1
    /**
     * Lazy, so requireContext runs only on first use after the fragment is attached; the fragment
     * itself is the dialog's click listener.
     */
    val centerCommonTipDialog: CenterCommonTipDialog<Any> by lazy {
        CenterCommonTipDialog(requireContext(),this)
    }

    var list: MutableList<SysNoticeBean> = mutableListOf()
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecyclerviewBinding {
       return FragmentRecyclerviewBinding.inflate(inflater,container,false)
    }
    /**
     * Queries with the sendType passed in rather than the fragment's own type, but data still
     * hands type to the adapter.
     */
    fun refreshData(sendType:Int){
        list = mutableListOf()
        currentPage = 1
        GlobalScope.launch(Dispatchers.Main) {
            list = withContext(Dispatchers.IO) {
                SQLMsgBox.getInteractNotice(sendType.toLong(),currentPage).toMutableList()
            }
            data(list,true)
        }
    }
    override fun initData() {
        mBinding.list.layoutManager = LinearLayoutManager(activity as Context)
        mBinding.list.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener {
            list = mutableListOf()
            currentPage = 1
            GlobalScope.launch(Dispatchers.Main) {
                list = withContext(Dispatchers.IO) {
                    SQLMsgBox.getInteractNotice(type,currentPage).toMutableList()
                }
                data(list,true)
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the query, so an empty page leaves the counter one past the last
            // page that had rows.
            currentPage++
            GlobalScope.launch(Dispatchers.Main) {
                list = withContext(Dispatchers.IO) {
                    SQLMsgBox.getInteractNotice(type,currentPage).toMutableList()
                }
                // data() finishes a page with rows; an empty page leaves the adapter unchanged and
                // ends loading with no more data.
                if (list.size != 0) {
                    data(list,false)
                } else {
                    mBinding.refreshLayout.finishRefreshWithNoMoreData()
                }

            }
        }
        list = mutableListOf()
        // The first load goes through the non-refresh path so circleViewReplacer can handle the
        // empty state on page 1.
        search()
    }

    fun search() {
        GlobalScope.launch(Dispatchers.Main) {
            list = withContext(Dispatchers.IO) {
                SQLMsgBox.getInteractNotice(type,currentPage).toMutableList()
            }
            data(list,false)

        }
    }

    /**
     * On refresh, fewer than 10 rows also ends further loading: 7 rows call
     * finishRefreshWithNoMoreData, 10 rows call finishRefresh, and either way the adapter's rows
     * are replaced. Otherwise circleViewReplacer gets the page, row count and empty-state views,
     * plus a replace action and an append action.
     */
    fun data(data: MutableList<SysNoticeBean>, isRefresh: Boolean) {
        val size = data.size
        if (isRefresh) {
            if (size < 10) {
                mBinding.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishRefresh()
            }
            adapter.submitListType(data,type.toInt())
        } else {
            ComUtil.circleViewReplacer(
                currentPage,
                mBinding.refreshLayout,
                size,
                mBinding.nullData,
                mBinding.emptyText,
                App.strings(R.string.word_286),
                R.drawable.icon_null_msg,
                mBinding.emptyImage,
                requireContext(),
                mBinding.list,
                {
                    adapter.submitListType(data,type.toInt())
                },
                {
                    adapter.addAllList(data.toMutableList(),type.toInt())
                })
        }

        // Runs after both branches, so the whole list redraws on every load.
        adapter.notifyDataSetChanged()
        // The item listener is registered again on every call to data.
        adapter.setOnClickListener(object :
            InteractListAdapter.ItemClickListener {
            override fun onItemClick(
                view: View,
                item: SysNoticeBean?,
                type: Int,
                position: Int,
                click: Int
            ) {
              // The row's id goes in as the dialog's data and comes back as the data argument of
              // onDialogClick.
              if(click==1){
                  centerCommonTipDialog.setDialogAttr(0.7,0.25,Gravity.CENTER)
                    centerCommonTipDialog.setData(
                        App.strings(R.string.txt_319), App.strings(
                            R.string.word_212), item?.id, App.strings(R.string.cancel),
                        App.strings(R.string.sure)
                    )
                  centerCommonTipDialog.show()
              }else {
                  // This type is the row's type from the listener and hides the fragment's type; 0
                  // or 1 post LoginEvent(38), 2 or 3 post LoginEvent(44), and any other value does
                  // nothing.
                  when (type) {
                      0, 1 -> {
                          EventBus.getDefault()
                              .post(LoginEvent(38))
                          finishAct()
                      }
                      2, 3 -> {
                          EventBus.getDefault()
                              .post(LoginEvent(44))
                          finishAct()
                      }
                  }

              }
            }
        })
    }

    override fun onDialogClick(type1: String, data: Any?,position: Int) {
      // Only the "sure" answer acts; the inner launch starts after deleteInteractNotice returns,
      // so the reloaded page 1 no longer holds the deleted notice.
      if(type1=="sure"){
          GlobalScope.launch (Dispatchers.Main){
              withContext(Dispatchers.IO) {
                  SQLMsgBox.deleteInteractNotice(data as Long)
              }
                list = mutableListOf()
                currentPage = 1
                GlobalScope.launch(Dispatchers.Main) {
                    list = withContext(Dispatchers.IO) {
                        SQLMsgBox.getInteractNotice(type,currentPage).toMutableList()
                    }
                    data(list,true)
                }
          }
      }
    }

    /**
     * Left empty because initData already starts the first query.
     */
    override fun loadData() {

    }
}
