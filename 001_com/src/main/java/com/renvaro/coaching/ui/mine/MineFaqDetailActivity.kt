/*
 * Shows one FAQ entry: its title in the toolbar and its nested contents as a list. The entry comes
 * from the intent. A "parent" FaqDetail is checked first and only sets the title, which leaves the
 * list empty. Otherwise a "child" FaqDetailContent supplies both the title and the contents.
 * Tapping a row opens another instance of this activity for that row, so deeper levels stack as
 * separate screens.
 */
package com.renvaro.coaching.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.mine.FaqDetail
import com.renvaro.coaching.bean.mine.FaqDetailContent
import com.renvaro.coaching.databinding.ActivityMineFaqDetailBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.main.presenter.MinePresenter
import com.renvaro.coaching.ui.mine.adapter.FaqDetailAdapter

// 常见问题底层
class MineFaqDetailActivity : NBBaseActivity<ActivityMineFaqDetailBinding, MinePresenter>(), View.OnClickListener {

    override fun viewBinding(layoutInflater: LayoutInflater) = ActivityMineFaqDetailBinding.inflate(layoutInflater)

    //    页面标题
    private var title = ""

    private var contents: MutableList<FaqDetailContent> = mutableListOf()
    private var adapter: FaqDetailAdapter = FaqDetailAdapter()

    override fun init(): Unit = with(mBinding) {
        intent.getParcelableExtra("parent", FaqDetail::class.java)?.let {
            title = it.typeTitle
        } ?: run {
            intent.getParcelableExtra("child", FaqDetailContent::class.java)?.let {
                // Falls back to the general help title when the child has no detailTitle.
                title = it.detailTitle ?: App.strings(R.string.txt_45)
                // Copied into a new list, so the adapter does not hold the parcel's own list.
                contents = it.contents.toMutableList()
            }
        }

        tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        tranToolbar.toolbar.tvTitle.text = title

        llFaqDetail.apply {
            // The activity's adapter field is named explicitly because inside apply the
            // RecyclerView's own adapter property would be picked instead.
            this@MineFaqDetailActivity.adapter.submitList(contents)
            this@MineFaqDetailActivity.adapter.setOnClickListener(object : FaqDetailAdapter.ItemClickListener {
                override fun onItemClick(item: FaqDetailContent?, position: Int) {
                    item?.let {
                        val intent = Intent(curContext(), MineFaqDetailActivity::class.java)
                        val bundles = Bundle()
                        bundles.putParcelable("child", item)
                        intent.putExtras(bundles)
                        startActivity(intent)
                    }
                }
            })
            layoutManager = LinearLayoutManager(curContext())
            adapter = this@MineFaqDetailActivity.adapter
        }
    }
}
