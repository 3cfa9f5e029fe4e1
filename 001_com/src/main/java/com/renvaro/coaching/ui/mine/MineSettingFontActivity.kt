/*
 * Font-size setting screen in which a seek bar selects the text scale in steps of 0.05. The bar's
 * position is offset by 2, so scale 1.0 sits at progress 2. Releasing the thumb stores the new
 * value through GlobalVariable and rescales this screen's text at once. Leaving through the
 * toolbar or the back key posts LoginEvent(11), but only if sysSetting().needChange is set, and
 * the flag is cleared when it is posted.
 */
package com.renvaro.coaching.ui.mine

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.databinding.ActivityMineSettingFontBinding
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.ui.main.presenter.MinePresenter
import com.renvaro.coaching.utils.TextScaleUtils

import org.greenrobot.eventbus.EventBus

/**
 * 字体大小更改
 */
class MineSettingFontActivity : NBBaseActivity<ActivityMineSettingFontBinding, MinePresenter>(), View.OnClickListener{

    /**
     * Time of the last back-key press, used to tell a first press from a second one within 3
     * seconds.
     */
    private var currentTime = 0L


    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineSettingFontBinding = ActivityMineSettingFontBinding.inflate(layoutInflater)

    /**
     * Runs for the toolbar arrow; the hardware back key is consumed in onKeyDown and does not
     * reach here.
     */
    override fun onBackPressed() {
        needChangeFontScale()
        super.onBackPressed()
    }

    override fun init() {
        with(mBinding) {
            tranToolbar.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
            tranToolbar.toolbar.tvTitle.text =  App.strings(R.string.txt_260)

            // Inverse of the mapping: progress = (scale - 1) / 0.05 + 2, so 1.0 → 2, 1.1 → 4, 0.9
            // → 0; toInt truncates any fraction.
            sbFont.progress = ((GlobalVariable.sysSetting().fontScale - 1) / 0.05f + 2).toInt()//进度值偏移2
            //字体大小更改
            sbFont.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The offset is removed again, so progress 4 passes 2 and progress 0 passes
                    // -2.
                    GlobalVariable.changeFontScale(this@MineSettingFontActivity, sbFont.progress - 2)
                    updateFontSize()
                }
            })
        }

    }

    private fun updateFontSize() {
        TextScaleUtils.scaleTextSize(this)
    }

    private fun needChangeFontScale() {
        // Resetting the flag makes the broadcast happen only once per change, even if back is
        // pressed several times.
        if (GlobalVariable.sysSetting().needChange) {
            GlobalVariable.sysSetting().needChange = false
            EventBus.getDefault().post(LoginEvent(11))
        }
    }

    /**
     * The first back press, or one more than 3000 ms after the last, only sends the pending change
     * and stays open; a second press within 3000 ms finishes the screen. currentTime starts at 0,
     * so the very first press never finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - currentTime < 3000) {
                finish()
            } else {
                needChangeFontScale()
            }
            currentTime = System.currentTimeMillis()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }





}
