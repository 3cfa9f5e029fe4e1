/*
 * Shows another user's profile and a menu to follow or block that user. init asks the presenter
 * for the user's info when a userId extra is present. onSuccess fills in the avatar, introduction
 * and name, and only then gives the toolbar's three-point icon a click listener that opens the
 * lazily built dialog. Dialog choices come back through onDialogClick, which starts follow or
 * block requests. invoke and onBlockUser update the stored follow and block flags, and the menu
 * receives these flags the next time it opens.
 */
package com.renvaro.coaching.ui.mine

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.BlockUser
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.mine.QueryUserInfoBean
import com.renvaro.coaching.databinding.ActivityPersonDetailBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.mine.presenter.PersonDetailPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.widget.dialogactivity.top.RightTopPersonDialog

class PersonDetailActivity :
    NBBaseActivity<ActivityPersonDetailBinding, PersonDetailPresenter>(),
    View.OnClickListener, OnDialogClickListener<Any> {

    private var queryUserInfoBean: QueryUserInfoBean? = null

    /**
     * Created on first access, then reused for every later opening of the menu.
     */
    val rightTopPersonDialog: RightTopPersonDialog<Any> by lazy {
        RightTopPersonDialog(this, this)
    }
    /**
     * Both flags start at 2 and are replaced by the values in onSuccess. In onDialogClick, an
     * isBlock of 2 selects postBlockUser and any other value selects postCancelBlockUser.
     */
    private var isFollow = 2
    private var isBlock = 2

    override fun viewBinding(layoutInflater: LayoutInflater) =
        ActivityPersonDetailBinding.inflate(layoutInflater)

    override fun init() {
        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_158)
        mBinding.tranToolbar.toolbar.iconThreePoint.visibility = View.VISIBLE

        // -1 marks a missing extra, and then no query is started here. The menu icon stays visible
        // but has no click listener until onSuccess runs.
        val userId = intent.getLongExtra("userId", -1L)
        if (userId != -1L) {
            onPresenter().queryUserInfo(userId)
        }
    }

    fun onSuccess(data: QueryUserInfoBean) {
        isFollow = data.isFollow
        isBlock = data.isBlock
        mBinding.tranToolbar.toolbar.iconThreePoint.setOnClickListener {
            // The current flags are passed on every opening, so changes made by invoke or
            // onBlockUser show up the next time the menu is opened.
            rightTopPersonDialog.setData(isFollow, isBlock)
            rightTopPersonDialog.showBelowView(mBinding.tranToolbar.toolbar.iconThreePoint)
            rightTopPersonDialog.setDialogAttr(0.3, Gravity.TOP or Gravity.START)
            rightTopPersonDialog.setCanceledOnTouchOutside(true)
            rightTopPersonDialog.show()
        }

        queryUserInfoBean = data

        ComUtil.setUserIconForUrl(curContext(), mBinding.userImg, data.url,999)

        // A null or empty introduction leaves the view's existing text in place.
        if (!data.briefIntroduction.isNullOrEmpty()) {
            mBinding.briefIntroduction.text = data.briefIntroduction
        }
        mBinding.userName.setButtonText2(data.userName)
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    override fun onDialogClick(type: String,data: Any?,position: Int) {
        when (type) {
            "follow" -> {
                queryUserInfoBean?.let {
                    onPresenter().postClickFollow(it.userId)
                }
            }
            "block" -> {
                // The request is chosen from the locally stored flag, not from fresh server data.
                if (isBlock == 2) {
                    onPresenter().postBlockUser(BlockUser(queryUserInfoBean?.userId,2))
                } else {
                    onPresenter().postCancelBlockUser(BlockUser(queryUserInfoBean?.userId,2))
                }
            }
        }
    }

    fun invoke(result: ComClickResult?) {
        result?.let {
            if (1 == it.status) {
                CgyToastUtil.showToast(App.strings(R.string.txt_71))
            } else {
                CgyToastUtil.showToast(App.strings(R.string.word_151))
            }
            // The returned status becomes the new follow flag. For example, status 1 shows txt_71
            // and is then passed to the dialog on its next opening.
            isFollow = it.status
        }
    }

    fun onBlockUser(msg: String, flag: Int) {
        // The toast is chosen from the flag as it was before this call, and only then is the flag
        // replaced. For example, with isBlock 2 the toast is word_150 and isBlock then becomes
        // flag.
        if (isBlock == 2) {
            CgyToastUtil.showToast(App.strings(R.string.word_150))
        } else {
            CgyToastUtil.showToast(App.strings(R.string.word_154))
        }
        isBlock = flag
    }
}
