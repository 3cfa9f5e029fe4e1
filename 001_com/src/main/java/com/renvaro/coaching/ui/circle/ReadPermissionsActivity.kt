/*
 * Lets the user pick exactly one of five read-permission levels and returns it to the caller. The
 * five rows act as a radio group: each click unchecks the other four boxes, checks its own and
 * updates readPermission, which keeps the boxes and the field in step. The release button sends
 * readPermission.type back under "data" with result code REQUEST_CODE_WHO. The navigation button
 * closes the screen without setting a result.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.ReadPermissionsTypeEnum
import com.renvaro.coaching.databinding.ActivityReadPermissionsBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.circle.presenter.QuestionAddPresenter
import com.renvaro.coaching.bean.base.GlobalVariable

class ReadPermissionsActivity: NBBaseActivity<ActivityReadPermissionsBinding,QuestionAddPresenter>() {
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityReadPermissionsBinding = ActivityReadPermissionsBinding.inflate(layoutInflater)
    /**
     * Starts as ALL to match checkBox1 being checked in init. It is the only value the release
     * button returns, so it must change together with the boxes.
     */
    private var readPermission :ReadPermissionsTypeEnum = ReadPermissionsTypeEnum.ALL
    override fun init() {
        mBinding.greenToolbar.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.greenToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_53)
        mBinding.greenToolbar.toolbar.addArticle.isVisible =true
        mBinding.greenToolbar.toolbar.release.text = App.strings(R.string.txt_79)
        mBinding.greenToolbar.toolbar.release.setOnClickListener {
            setResult(GlobalVariable.REQUEST_CODE_WHO, Intent().putExtra("data", readPermission.type))
            finish()
        }
        // No intent extra is read, so the screen always opens on ALL, whatever was chosen before.
        mBinding.checkBox1.isChecked = true
        // Rows map to values as follows: row 1 is ALL, 2 is SELF, 3 is FRIEND, 4 is FAN and 5 is
        // FOLLOW. Adding a row means clearing its box in every other handler too.
        mBinding.permission1.setOnClickListener {
            mBinding.checkBox2.isChecked = false
            mBinding.checkBox3.isChecked = false
            mBinding.checkBox4.isChecked = false
            mBinding.checkBox5.isChecked = false
            mBinding.checkBox1.isChecked = true
            readPermission = ReadPermissionsTypeEnum.ALL
        }
        mBinding.permission2.setOnClickListener {
            mBinding.checkBox1.isChecked = false
            mBinding.checkBox3.isChecked = false
            mBinding.checkBox4.isChecked = false
            mBinding.checkBox5.isChecked = false
            mBinding.checkBox2.isChecked = true
            readPermission = ReadPermissionsTypeEnum.SELF
        }
        mBinding.permission3.setOnClickListener {

            mBinding.checkBox1.isChecked = false
            mBinding.checkBox2.isChecked = false
            mBinding.checkBox4.isChecked = false
            mBinding.checkBox5.isChecked = false
            mBinding.checkBox3.isChecked = true
            readPermission = ReadPermissionsTypeEnum.FRIEND
        }
        mBinding.permission4.setOnClickListener {

            mBinding.checkBox1.isChecked = false
            mBinding.checkBox2.isChecked = false
            mBinding.checkBox3.isChecked = false
            mBinding.checkBox5.isChecked = false
            mBinding.checkBox4.isChecked = true
            readPermission = ReadPermissionsTypeEnum.FAN
        }
        // This handler checks its own box before clearing the others. The end state matches the
        // other handlers, since all five assignments run before the click returns.
        mBinding.permission5.setOnClickListener {
            mBinding.checkBox5.isChecked = true
            mBinding.checkBox1.isChecked = false
            mBinding.checkBox2.isChecked = false
            mBinding.checkBox3.isChecked = false
            mBinding.checkBox4.isChecked = false
            readPermission = ReadPermissionsTypeEnum.FOLLOW
        }
    }
}
