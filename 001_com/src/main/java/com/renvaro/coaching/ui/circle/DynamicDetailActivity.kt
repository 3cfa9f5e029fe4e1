/*
 * Shows one post: init reads the "id" extra, sets up the toolbar and a three-column image grid,
 * then asks DynamicDetailPresenter for that post. decodeDynamic takes the loaded DynamicList and
 * fills the author icon, name, date line, text and the grid's images. The grid's
 * DynamicImageAdapter is created with the activity, so decodeDynamic can submit images to it at
 * any time, but they only show once init has attached it to imgList.
 */
package com.renvaro.coaching.ui.circle

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.DynamicList
import com.renvaro.coaching.bean.circle.Image
import com.renvaro.coaching.databinding.ActivityDynamicDetailBinding
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.circle.adapter.DynamicImageAdapter
import com.renvaro.coaching.ui.circle.presenter.DynamicDetailPresenter
import com.renvaro.coaching.utils.ComUtil

class DynamicDetailActivity : NBBaseActivity<ActivityDynamicDetailBinding, DynamicDetailPresenter>(),OnDialogClickListener<Any>{
    /**
     * Post id sent to getDynamicById; it stays 0 when the intent carries no "id" extra.
     */
    var id = 0L

    private val imageAdapter = DynamicImageAdapter()

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityDynamicDetailBinding {
        return ActivityDynamicDetailBinding.inflate(layoutInflater)
    }

    override fun init() {
        mBinding.greenToolbar.toolbar.iconThreePoint.isVisible = true
        mBinding.greenToolbar.toolbar.tvTitle.text = App.strings(R.string.word_169)

        mBinding.greenToolbar.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.greenToolbar.toolbar.iconThreePoint.setOnClickListener {

        }
        // A missing extra yields 0, and that 0 is still requested below.
        id = intent.getLongExtra("id", 0)

        mBinding.imgList.apply {
            // Three images per row; more images wrap onto further rows.
            layoutManager = GridLayoutManager(this@DynamicDetailActivity,3)

            adapter = imageAdapter
        }
        onPresenter().getDynamicById(id, 1)
    }

    fun decodeDynamic(data:DynamicList){
        ComUtil.setUserIconForUrl(this, mBinding.coachImg, data.uiconUrl, 4)
        mBinding.name.text = data.userName
        // Formats createTime with the pattern "yyyy/MM/dd".
        val curDate = DateUtils.currentDate("yyyy/MM/dd",data.createTime)
        // The date is followed by two spaces, then the word_174 label directly joined to the IP
        // address.
        mBinding.ip.text = "${curDate}  ${App.strings(R.string.word_174)}${data.ipAddress}"
        mBinding.content.text = data.content
        // Each comma-separated entry becomes one type-2 Image, e.g. "a.jpg,b.jpg" gives two. An
        // empty imgs string gives none.
        val imgLs = data.imgs.split(",").filter { it.isNotEmpty() }
        val list = mutableListOf<Image>()
        imgLs.forEach {
            val img = Image()
            img.type = 2
            img.image = it
            list.add(img)
        }
        imageAdapter.submitList(list)
    }


    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "album" -> {

            }

        }
    }
}
