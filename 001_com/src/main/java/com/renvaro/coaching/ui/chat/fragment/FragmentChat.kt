/*
 * Lists the current user's conversations from the local store SQLMsgBox, keyed by DataTools.id, in
 * a RecyclerView driven by MsgAdapter. loadData wires the adapter, item clicks, pull-to-refresh,
 * load-more and a left-swipe gesture, then calls data, which hands the list, the page number and
 * the empty-state views to ComUtil.circleViewReplacer. Refresh resets currentPage to 1 and rereads
 * the store, while load-more only advances the page. The swipe never removes a row: it only slides
 * the row's content and its button area sideways.
 */
package com.renvaro.coaching.ui.chat.fragment

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.chat.ChatUserBean
import com.renvaro.coaching.databinding.FragmentRecyclerviewBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil
import com.renvaro.coaching.kantanKotlin.lib.BaseFragment
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogStringClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.ChatCoachAvtivity
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.chat.adapter.MsgAdapter
import com.renvaro.coaching.ui.course.presenter.CommentPresenter
import com.renvaro.coaching.utils.ComUtil

/**
 * The conversation list, the third tab of MsgActivity; CommentPresenter is its presenter, though
 * nothing here calls it.
 */
class FragmentChat : BaseFragment<FragmentRecyclerviewBinding, CommentPresenter, MsgActivity>(), View.OnClickListener, OnDialogStringClickListener<String> {

    internal var msgAdapter = MsgAdapter()
    /**
     * The conversations last read from the store; refresh reassigns it rather than changing it in
     * place.
     */
    var list: MutableList<ChatUserBean> = arrayListOf()
    /**
     * Pages start at 1; only refresh resets it and load-more raises it, and data passes it on with
     * each list.
     */
    internal  var currentPage = 1

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerviewBinding {
        return FragmentRecyclerviewBinding.inflate(inflater, container,false)
    }

    override fun loadData() {
        list = SQLMsgBox.getUserMsgList(DataTools.id).toMutableList()
        mBinding.run {
            list.adapter = msgAdapter
            list.layoutManager = LinearLayoutManager(curContext())
            // A conversation opens the text chat with its peer.
            msgAdapter.setOnItemClickListener { _, _, position ->
                curContext().startActivity(createIntent(curContext(), ChatCoachAvtivity::class.java, "coachUserId" to msgAdapter.getItem(position)?.userId.toString()))
            }
            refreshLayout.setOnRefreshListener {
                currentPage = 1
                this@FragmentChat.list = SQLMsgBox.getUserMsgList(DataTools.id).toMutableList()
                data(this@FragmentChat.list)
            }
            refreshLayout.setOnLoadMoreListener {
                currentPage++
                // Refresh already reads the whole local list, so a later page holds nothing new.
                data(arrayListOf())
            }
            val itemTouchHelper by lazy {
                // Drag directions are 0 and swipe is LEFT only, so rows can't be reordered and
                // only a leftward swipe reaches onChildDraw with ACTION_STATE_SWIPE.
                ItemTouchHelper(
                    object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                        var distance = 0f

                        override fun onMove(
                            recyclerView: RecyclerView,
                            viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder,
                        ): Boolean {
                            return false
                        }

                        // Left empty, so a finished swipe neither deletes nor changes the item.
                        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        }

                        override fun onChildDraw(
                            c: Canvas,
                            recyclerView: RecyclerView,
                            viewHolder: RecyclerView.ViewHolder,
                            dX: Float,
                            dY: Float,
                            actionState: Int,
                            isCurrentlyActive: Boolean
                        ) {
                            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                                val itemView = viewHolder.itemView
                                val lla: LinearLayout = itemView.findViewById(R.id.item_buttons)
                                val cl: ConstraintLayout = itemView.findViewById(R.id.constraintLayout)

                                val width = lla.width
                                UIUtil.pxToDip(curContext(), cl.width)
                                // half the swipe offset plus a third of the button area width
                                var translation = dX / 2 + width / 3
                                LogUtils.e("distance${distance}****${translation}")
                                // width / 3 is integer division. With a 300 px button area and dX
                                // = -1000, translation is -500 + 100 = -400, which is kept; at dX
                                // = -1200 it is -500 and snaps to the full open width. Any value
                                // between 0 and 400 becomes 0, so the row never slides right for
                                // small offsets.
                                if (translation > 0 && translation < 400.0f){
                                    translation = 0f
                                }else if (translation < -400f){
                                    // The dimension is read as text, its dip suffix is stripped
                                    // and the number is converted to pixels; twice that length is
                                    // the open position.
                                    val dimen = App.strings(R.dimen.com_len_70).replace("dip", "").trim()
                                    translation = -UIUtil.dp2px(dimen.toFloat()) * 2f
                                }
                                cl.translationX = translation
                                lla.translationX = translation
                            } else {
                                super.onChildDraw(
                                    c,
                                    recyclerView,
                                    viewHolder,
                                    dX,
                                    dY,
                                    actionState,
                                    isCurrentlyActive
                                )
                            }
                        }
                    }
                )
            }
            itemTouchHelper.attachToRecyclerView(list)
        }
        data(list)
    }


    fun data(list: MutableList<ChatUserBean>) {
        ComUtil.CheckNull(list) {
            // When CheckNull's flag is true the count is forced to 0; otherwise the list size is
            // used.
            val listRecords=  if (it) 0 else list.size
            // Along with the page and count, it passes the empty-state views and message, and two
            // actions: submitList replaces the adapter's items, while addAll appends a copy of
            // them.
            ComUtil.circleViewReplacer(
                currentPage,
                mBinding.refreshLayout,
                listRecords,
                mBinding.nullData,
                mBinding.emptyText,
                App.strings(R.string.word_286),
                R.drawable.icon_null_msg,
                mBinding.emptyImage,
                requireContext(),
                mBinding.list,
                { msgAdapter.submitList(list)},
                { msgAdapter.addAll(list.toMutableList())}
            )
        }
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    override fun onDialogClick(type: String, array: String?, position: Int) {
        if (type == "tv") {

        }
    }
}
