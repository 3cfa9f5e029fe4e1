/*
 * Shows the user's profile archive and how complete it is. init fills in the name and avatar and
 * asks ArchivesPresenter for the profile, which arrives in onUserProfile and is kept in mData. Two
 * entries open editing screens with mData as JSON. An edited profile returned by either screen
 * replaces mData and is uploaded, and onUserUpdate then recalculates the completeness figure.
 */
package com.renvaro.coaching.ui.consult

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.consult.UserProfileBean
import com.renvaro.coaching.databinding.ActivityArchivesBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.consult.presenter.ArchivesPresenter
import com.renvaro.coaching.utils.ComUtil
import com.google.gson.Gson
import java.text.DecimalFormat

class ArchivesActivity : NBBaseActivity<ActivityArchivesBinding, ArchivesPresenter>(),
    View.OnClickListener {

    /**
     * Number of profile entries with a non-empty answer, recounted by rate.
     */
    var questionId = 0 //已填问题数量
    var mData = UserProfileBean()
    private var REQUEST_CODE: Int = 100

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityArchivesBinding {
        return ActivityArchivesBinding.inflate(layoutInflater)
    }

    override fun init() {

        mBinding.run {
            tranNoBottomToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_208)
            tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }

            onClick()

            onPresenter().getUserProfile()

            userName.text = DataTools.getUserName()

            ComUtil.setUserIconForUrl(
                curContext(),
                userImg,
                DataTools.getUserIcon()
            )
        }
    }

    fun onClick() {
        mBinding.run {
            archives01.setOnClickListener {
                val intent = Intent(curContext(), BaseInformationActivity::class.java)
                // Each editing screen gets a JSON snapshot of mData, so edits there do not change
                // mData until a result comes back.
                intent.putExtra("userProfile", Gson().toJson(mData))
                startActivityForResult(intent, REQUEST_CODE)
            }
            archives02.setOnClickListener {
                val intent = Intent(curContext(), ConsultContentActivity::class.java)
                intent.putExtra("userProfile", Gson().toJson(mData))
                startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }

    /**
     * Replaces the answer at index 1 with a code: "2" when it equals "女", "1" otherwise. This
     * happens before storing, so the editing screens receive the code.
     */
    fun onUserProfile(data: UserProfileBean) {
        if (data.get(1).answer == "女") {
            data.get(1).answer = "2"
        } else {
            data.get(1).answer = "1"
        }
        mData = data
        rate(data)
    }

    /**
     * mData was already replaced in onActivityResult, so this only redraws the percentage from it.
     */
    fun onUserUpdate() {
        rate(mData)
        LogUtils.d("更新成功")
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }


    override fun onClick(v: View?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both editing screens use the same request code, so a result from either one is handled
        // here the same way.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val back = data?.getStringExtra("dataBack")
            var entity = Gson().fromJson<UserProfileBean>(back, UserProfileBean::class.java)
            mData = entity
            //上传更新
            onPresenter().postUserUpdate(mData)
        }
    }

    /**
     * rate expects a non-empty profile. DecimalFormat "##0" rounds half-even, so 3 answered out of
     * 8 gives 37.5 and then 38, shown as text and as the progress value.
     */
    private fun rate(data: UserProfileBean) {
        questionId = 0
        for (i in 0 until data.size) {
            if (!data.get(i).answer.isNullOrEmpty()) {
                questionId++
            }
        }
        val intValue =
            DecimalFormat("##0").format(questionId.toDouble() / data.size * 100).toInt()
        mBinding.integrity.text = java.lang.String.format(
            App.strings(R.string.data_25),
            intValue
        ) + "%"
        mBinding.rate.setProgress(intValue.toFloat())
    }
}
