/*
 * Lets the user edit the first five answers of a profile list that arrives as JSON, and returns
 * the whole list as JSON. init() parses the "userProfile" extra, fills the name, gender, nickname,
 * birth-month and emergency-contact views by list position, and sets up a year-month picker.
 * dataBack() writes the views back into entries matched by questionId, puts the list under
 * "dataBack" with RESULT_OK and finishes. Back navigation calls it directly. The receive button
 * calls it only once the nickname and birth month are non-empty.
 */
package com.renvaro.coaching.ui.consult

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.linkPerson
import com.renvaro.coaching.bean.consult.UserProfileBean
import com.renvaro.coaching.databinding.ActivityBaseInformationBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.textStr
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.consult.presenter.ArchivesPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.RegexUtil
import com.renvaro.coaching.widget.picktime.DatePickDialog
import com.renvaro.coaching.widget.picktime.bean.DateType
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date

class BaseInformationActivity : NBBaseActivity<ActivityBaseInformationBinding, ArchivesPresenter>(), View.OnClickListener {

    /**
     * Parsed from the intent in init(), changed in place by dataBack(), then serialized as the
     * result.
     */
    var userProfile: UserProfileBean? = null

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityBaseInformationBinding {
        return ActivityBaseInformationBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        dataBack()
        super.onBackPressed()
    }

    override fun init() {
        // Views are read by position (0 name, 1 gender, 2 nickname, 3 birth month, 4 emergency
        // contact), but dataBack() writes by questionId 1 to 5.
        val extras: String? = intent.getStringExtra("userProfile")
        val gson = Gson()
        userProfile = gson.fromJson(extras, UserProfileBean::class.java)


        mBinding.tranNoBottomToolbar.toolbar.toolbar.setNavigationOnClickListener { v: View? -> onBackPressed() }
        mBinding.tranNoBottomToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_205)

        mBinding.userName.textStr(if (!userProfile!![0].answer.isNullOrEmpty()) userProfile?.get(0)!!.answer else "")
        // An answer of "1" checks male and any other non-empty answer checks female. An empty
        // answer defaults to male.
        if (!userProfile?.get(1)!!.answer.isNullOrEmpty()) {
            if (userProfile?.get(1)!!.answer == "1") {
                mBinding.checkMale.isChecked = true
                mBinding.checkFemale.isChecked = false
            } else {
                mBinding.checkMale.isChecked = false
                mBinding.checkFemale.isChecked = true
            }
        } else {
            mBinding.checkMale.isChecked = true
            mBinding.checkFemale.isChecked = false
        }
        // The phone comes from DataTools.phone, not the profile, and dataBack() never writes it
        // back.
        mBinding.userPhone.text = RegexUtil.formatPhoneNumber(DataTools.phone)
        // The stored "yyyy-MM" is shown with "-" replaced by 年 and 月 appended, so "1990-05"
        // becomes "1990年05月". dataBack() reverses this.
        mBinding.userYear.text =
            if (!userProfile?.get(3)!!.answer.isNullOrEmpty()) userProfile?.get(3)!!.answer.replace(
                "-",
                "年"
            ) + "月" else ""
        mBinding.userCall.textStr(if (!userProfile?.get(2)!!.answer.isNullOrEmpty()) userProfile?.get(2)!!.answer else "")
        if (!userProfile?.get(4)!!.answer.isNullOrEmpty()) {
            // The emergency-contact answer is a JSON object with phone and ship, parsed into
            // linkPerson.
            val data = gson.fromJson(userProfile?.get(4)!!.answer, linkPerson::class.java)
            mBinding.urgentPhone.textStr(data.phone.toString())
            mBinding.urgentShip.textStr(data.ship.toString())
        } else {
            mBinding.urgentPhone.textStr("")
            mBinding.urgentShip.textStr("")
        }
        val datePickDialog= DatePickDialog(curContext())
        //设置上下年分限制
        datePickDialog.setYearLimt(100)
        //设置标题
        datePickDialog.setTitle("选择时间")
        //设置类型
        datePickDialog.setType(DateType.TYPE_YM)
        //设置消息体的显示格式，日期格式
        datePickDialog.setMessageFormat("yyyy-MM")
        //设置选择回调
        datePickDialog.setOnChangeLisener(null)
        //设置点击确定按钮回调
        datePickDialog.setOnSureLisener {
            // The picked date uses the same display form as the line above, so dataBack() can turn
            // either source back into "yyyy-MM".
            mBinding.userYear.text = if (it != null) dateFormat("yyyy年MM月", it) else null
        }
        // One dialog is built in init() and reused on every tap.
        mBinding.layoutDate.setOnClickListener { datePickDialog.show() }
        onClick()
    }

    fun onClick() {
        // The two checkboxes act as a radio pair. Tapping either forces it checked and clears the
        // other, so exactly one is checked after any tap.
        mBinding.checkMale.setOnClickListener {
            mBinding.checkMale.isChecked = true
            if (mBinding.checkFemale.isChecked) {
                mBinding.checkFemale.isChecked = false
            }
        }
        mBinding.checkFemale.setOnClickListener {
            mBinding.checkFemale.isChecked = true
            if (mBinding.checkMale.isChecked) {
                mBinding.checkMale.isChecked = false
            }
        }
        // Only the nickname and birth month are required. The name and emergency-contact fields
        // may be left empty.
        mBinding.receive.setOnClickListener {
            if (mBinding.userCall.text.toString().isEmpty()) {
                ComUtil.showError(this, "请填写您希望被如何称呼")
                return@setOnClickListener
            }
            if (mBinding.userYear.text.toString().isEmpty()) {
                ComUtil.showError(this, "请填写出生年月")
                return@setOnClickListener
            }
            dataBack()
        }
    }

    /**
     * Entries whose questionId is outside 1 to 5 keep their answers. If neither gender box is
     * checked, the gender answer is left unchanged. The result is serialized and returned even
     * when userProfile is null.
     */
    private fun dataBack() {
        if (userProfile != null) {
            for (i in userProfile!!.indices) {
                if (userProfile!![i].questionId == 1) {
                    userProfile!![i].answer = mBinding.userName.text.toString()
                } else if (userProfile!![i].questionId == 2) {
                    if (mBinding.checkMale.isChecked) {
                        userProfile!![i].answer = "1"
                    } else if (mBinding.checkFemale.isChecked) {
                        userProfile!![i].answer = "2"
                    }

                } else if (userProfile!![i].questionId == 3) {
                    userProfile!![i].answer = mBinding.userCall.text.toString()
                } else if (userProfile!![i].questionId == 4) {
                    // Reverses the display form, so "1990年05月" becomes "1990-05".
                    userProfile!![i].answer =
                        mBinding.userYear.text.toString().replace("年", "-").replace("月", "")
                } else if (userProfile!![i].questionId == 5) {
                    // Gson writes the {"phone","ship"} object, escaping quotes and backslashes, that
                    // init() parses back into linkPerson.
                    userProfile!![i].answer =
                        Gson().toJson(linkPerson(mBinding.urgentPhone.text.toString(), mBinding.urgentShip.text.toString()))
                }
            }
        }
        val intent = Intent()
        intent.putExtra("dataBack", Gson().toJson(userProfile))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale.
     */
    fun dateFormat(dateType: String, date: Date): String {
        val format = SimpleDateFormat(dateType)
        return format.format(date)
    }
}
