/*
 * Shows a list of recommended users and toggles following when a row is tapped. setData builds a
 * new FollowAdapter holding the given users. A row tap passes that user's id to postClickFollow,
 * which posts it to the server. A successful reply updates the matching rows' isFollow flag and
 * redraws only those rows. Cancel just dismisses.
 */
package com.renvaro.coaching.widget.dialogactivity

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.circle.RecommendUserBean
import com.renvaro.coaching.databinding.DialogBottomGroupBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.net.ResponseListener
import com.renvaro.coaching.net.SingleHttp
import com.renvaro.coaching.widget.dialogactivity.adapter.FollowAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class GroupAddDialog<T>(context: Context, val listener: OnDialogClickListener<T>) :
    BaseDialog<DialogBottomGroupBinding>(context) {
    private var position: Int = 0
    private var data: T? = null
    private var adapter = FollowAdapter()

    override fun createBinding(layoutInflater: LayoutInflater): DialogBottomGroupBinding {
        return DialogBottomGroupBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(w: Double, h: Double, gravity: Int) {
        super.setDialogAttr(w, h, gravity)
    }

    override fun initView() {
        mBinding.cancle.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun postClickFollow(id: Long) {
        // Serializes the bare id as the JSON body, so id 42 is sent as 42.
        val body = GlobalVariable.getInstance().comGson.toJson(id)
        SingleHttp.postClickFollow(
            context,
            RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), body),
            object :
            ResponseListener<ComClickResult> {
            override fun onSuccess(data: ComClickResult, msg: String) {
                // Reads the adapter field when the reply arrives, so after another setData call
                // the update lands on the newer adapter. Every row whose userId equals the
                // returned id is changed.
                adapter.items.forEachIndexed { index, recommendUserBeanItem ->
                    if (recommendUserBeanItem.userId == data.id) {
                        recommendUserBeanItem.isFollow = data.status
                        adapter.notifyItemChanged(index)
                    }
                }
            }

            override fun onError(error: String) {

            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: RecommendUserBean) {
        mBinding.recommendList.layoutManager = LinearLayoutManager(context)
        adapter = FollowAdapter()
        mBinding.recommendList.adapter = adapter
        adapter.submitList(data)
        adapter.notifyDataSetChanged()
        // Inside the lambda, adapter is the callback parameter, which shadows the field. A null
        // item sends no request.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                postClickFollow(it.userId)
            }
        }
    }

}
