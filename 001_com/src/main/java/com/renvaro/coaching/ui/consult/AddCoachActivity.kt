/*
 * Shows a paged list of coaches and keeps it in step with collect actions and the pull-to-refresh
 * control. Each swipe or scroll asks AddCoachPresenter for a page of 20, and the answer comes back
 * through onSuccess or onError, which either replace or append the adapter's rows and close the
 * matching refresh or load-more state. Row taps on the collection views post a collect request,
 * and changeCollect then updates that row. Tapping a row opens ConsultDetailActivity with the
 * coach id.
 */
package com.renvaro.coaching.ui.consult

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.collectModel
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.common.ConsultBean
import com.renvaro.coaching.databinding.ActivityAddCoachBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.consult.adapter.AddCoachAdapter
import com.renvaro.coaching.ui.consult.presenter.AddCoachPresenter
import com.renvaro.coaching.utils.ConsultDataUtil
import com.renvaro.coaching.bean.base.GlobalVariable

class AddCoachActivity : NBBaseActivity<ActivityAddCoachBinding, AddCoachPresenter>() {

    lateinit var colorData: ConsultBean //列表数据，添加颜色值
    /**
     * Page sent to the presenter: refresh resets it to 1, load-more moves it up by one, and
     * onError moves it back after a failed load-more.
     */
    private var currentPage = 1
    private var addCoachAdapter = AddCoachAdapter()

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityAddCoachBinding {
        return ActivityAddCoachBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("RESULT_DATA", 1)
        setResult(GlobalVariable.REFRESH_COACH, returnIntent)
        finish()
        super.onBackPressed()
    }

    override fun init() {

        mBinding.run {

            //toolbar
            tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
            tranNoBottomToolbar.toolbar.tvTitle.text = App.strings(R.string.word_161)

            coachList.run {
                layoutManager = LinearLayoutManager(curContext())
                addCoachAdapter = AddCoachAdapter()
                adapter = addCoachAdapter
            }

            // For example, from page 2 a scroll sends page 3. The outcome comes back through
            // onSuccess or onError.
            smartRefresh.setOnLoadMoreListener {
                currentPage++
                onPresenter().getNotCollectedList(currentPage, 20)
            }
            smartRefresh.setOnRefreshListener {
                currentPage = 1
                onPresenter().getNotCollectedList(currentPage, 20)
            }

            // The first request runs with currentPage still at 1, so onSuccess takes the replace
            // path.
            onPresenter().getNotCollectedList(currentPage, 20)
        }

    }


    /**
     * A page above 1 is appended to the rows already shown. Page 1 replaces the whole list. Either
     * way the rows first go through ConsultDataUtil to get their colour values.
     */
    fun onSuccess(data: ConsultBean) {
        if (currentPage > 1) {
            // An empty later page only stops the load-more animation and keeps the current rows.
            if (data.list.size > 0) {
                colorData = ConsultDataUtil.addColorsToConsultList(data)
                addCoachAdapter.run {
                    addAll(colorData.list)
                }
                mBinding.smartRefresh.finishLoadMore()
            } else {
                mBinding.smartRefresh.finishLoadMore()
            }
        } else {
            colorData = ConsultDataUtil.addColorsToConsultList(data)
            addCoachAdapter.run {
                submitList(colorData.list)
            }
            mBinding.smartRefresh.finishRefresh()
        }

        // These listeners are added each time a response arrives, not once in init.
        addCoachAdapter.run {

            // Both collection views send the same collectModel with type 4 and the row position.
            // The result returns through changeCollect.
            addOnItemChildClickListener(R.id.collection2) { adapter, view, position ->
                val dynamicItem =
                    adapter.getItem(position)
                if (dynamicItem != null) {
                    val userId = dynamicItem.userId
                    if (userId != null) {
                        onPresenter().postCollect(collectModel(userId, 4), position)
                    }
                }
            }

            addOnItemChildClickListener(R.id.collection) { adapter, view, position ->
                val dynamicItem =
                    adapter.getItem(position)
                if (dynamicItem != null) {
                    val userId = dynamicItem.userId
                    if (userId != null) {
                        onPresenter().postCollect(collectModel(userId, 4), position)
                    }
                }

            }

            // item点击回调
            setOnItemClickListener { adapter, view, position ->
                val intent = Intent(this@AddCoachActivity, ConsultDetailActivity::class.java)
                val project = adapter.getItem(position)
                // A missing item or userId is sent as the text "null".
                intent.putExtra("coachId", project?.userId.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * Rolls back the page counter only for a failed load-more, so the next scroll asks for the
     * same page again.
     */
    fun onError(error: String) {
        if (currentPage > 1) {
            currentPage--
            mBinding.smartRefresh.finishLoadMore()
        } else {
            mBinding.smartRefresh.finishRefresh()
        }
        CgyToastUtil.showToast(error)
    }

    /**
     * Sets the selection flag on every row whose userId matches the target and redraws each one.
     */
    fun invoke(isSelected: Boolean, target: Consult) {
        for ((index, item) in addCoachAdapter.items.withIndex()) {
            if (item.userId == target.userId) {
                item.select = isSelected
                addCoachAdapter.notifyItemChanged(index)
            }
        }
    }


    /**
     * The position can be stale, so the row is changed only if its userId still equals result.id.
     */
    fun changeCollect(result: ComClickResult?, position: Int) {
        if (result != null) {
            val item = addCoachAdapter.getItem(position)
            if (item != null && item.userId == result.id) {
                item.isCollect = result.status
                addCoachAdapter.notifyItemChanged(position)
            }
        }
    }

}
