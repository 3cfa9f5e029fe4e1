/*
 * Shows one coach's detail page. init parses the coachId extra and asks the presenter for that
 * coach, and onCoachDetail takes the loaded Consult: it fills the header views, hands the coach as
 * JSON to five tab fragments and wires the tab and consult listeners. Tab changes go through a
 * radio group whose checked id maps to an index into fragments, and switchTab hides the shown
 * fragment and shows or adds the new one, with mIndex tracking which is visible. invoke applies a
 * follow result to the follow icon and label. Events from the card, share and share-question
 * dialogs all arrive in onDialogClick, where a long click saves the card image and keeps its path
 * in bitmap for later WeChat or QQ shares.
 */
package com.renvaro.coaching.ui.consult

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.PermissionEnum
import com.renvaro.coaching.bean.base.SendShareMsg
import com.renvaro.coaching.bean.base.ShareMsg
import com.renvaro.coaching.bean.circle.ComClickResult
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.custom.CustomFlexboxLayout
import com.renvaro.coaching.databinding.ActivityConsultDetailBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.consult.adapter.MajorAdapter
import com.renvaro.coaching.ui.consult.fragment.AvailableTimeFragment
import com.renvaro.coaching.ui.consult.fragment.ColumnFragment
import com.renvaro.coaching.ui.consult.fragment.ConsultaPackageFragment
import com.renvaro.coaching.ui.consult.fragment.EvaluateFragment
import com.renvaro.coaching.ui.consult.fragment.PersonDetailFragment
import com.renvaro.coaching.ui.consult.presenter.ConsultDetailPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.ConsultDataUtil
import com.renvaro.coaching.utils.UMUtils
import com.renvaro.coaching.utils.XXPermissionCheck
import com.renvaro.coaching.widget.dialogactivity.PermissionTipDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.ShareQuestionDialog
import com.renvaro.coaching.widget.dialogactivity.center.TranslateCardsDailog
import com.google.gson.Gson
import com.tencent.tauth.Tencent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Acts as its own dialog click listener, so each lazily built dialog below gets this activity both
 * as its context and as the receiver of its onDialogClick events.
 */
class ConsultDetailActivity :
    NBBaseActivity<ActivityConsultDetailBinding, ConsultDetailPresenter>(),
    View.OnClickListener,
    OnDialogClickListener<Any> {
    /**
     * Holds the result of the most recent checkLogin call; true lets a tab change go through.
     */
    var login: Boolean = false
    private lateinit var layoutManager: CustomFlexboxLayout
    /**
     * Built by RxPermissionsDialog during init and later passed to the storage permission check on
     * long click, so init must run before that event.
     */
    private var tipDialog: PermissionTipDialog? = null

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityConsultDetailBinding =
        ActivityConsultDetailBinding.inflate(layoutInflater)

    /**
     * Filled from the "coachId" intent extra in init, and it must be a numeric string because it
     * is parsed with toLong before the detail request.
     */
    var coachId = ""
    private val personDetailFragment: PersonDetailFragment by lazy { PersonDetailFragment() }
    private val consultaPackageFragment: ConsultaPackageFragment by lazy { ConsultaPackageFragment() }
    private val availableTimeFragment: AvailableTimeFragment by lazy { AvailableTimeFragment() }
    private val columnFragment: ColumnFragment by lazy { ColumnFragment() }
    private val evaluateFragment: EvaluateFragment by lazy { EvaluateFragment() }
    /**
     * Holds the five tab fragments in the order profile, package, available time, evaluate,
     * column, which matches the indexes the radio listener produces; it is filled in
     * onCoachDetail.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Index in fragments of the fragment currently shown; it starts at 0, the profile tab.
     */
    private var mIndex = 0

    private fun RxPermissionsDialog() {
        tipDialog = PermissionTipDialog(this, R.style.dialog50)
        ComUtil.setDialogParms(this, tipDialog!!, 0.8)
    }

    /**
     * Passed to CustomFlexboxLayout in init as its line count of 3.
     */
    private val normalLines = 3

    private var majorAdapter = MajorAdapter()

    /***
     * 折叠状态listener
     */

    inner class ItemClick : CustomFlexboxLayout.OnFoldStateListener {
        // Fold state changes are received but ignored.
        override fun stateChange(state: CustomFlexboxLayout.State) {
        }

    }

    override fun init() {

        RxPermissionsDialog()

        // Tells the Tencent SDK that permission is granted before any QQ share is attempted.
        Tencent.setIsPermissionGranted(true)
        // 初始化分享
        mShareAPI = UMShareAPI.get(this)
        coachId = intent.getStringExtra("coachId").toString()

        // Views that depend on the coach are filled only once onCoachDetail runs with the loaded
        // data.
        onPresenter().getCoachDetail(coachId.toLong())
        mBinding.back.setOnClickListener { finish() }

        layoutManager = CustomFlexboxLayout(curContext(), normalLines, ItemClick())
        mBinding.flexBox.layoutManager = layoutManager
        mBinding.flexBox.adapter = majorAdapter


    }

    var consult: Consult? = null
    fun onCoachDetail(consultInstance: Consult) {

        // The field keeps the copy returned by ConsultDataUtil.addFieldList, while the rest of
        // this method reads consultInstance; the consult button and invoke use the field.
        consult = ConsultDataUtil.addFieldList(consultInstance)
        // 处理分享
        mBinding.card.setOnClickListener {
            // The card dialog is refilled with this coach on each tap.
            translateCardsDailog.setData(consultInstance)
            translateCardsDailog.setDialogAttr(0.8, Gravity.CENTER)
            translateCardsDailog.show()
        }

        // An isFollow of 1 gets the gray tint and the txt_71 label; any other value gets the
        // cleared filter and txt_22, which mirrors the two branches of invoke.
        when (consultInstance.isFollow) {
            1 -> {
                mBinding.personIcon.imageTintList = ColorStateList.valueOf(Color.GRAY)
                mBinding.socialType05.text = App.strings(R.string.txt_71)
            }

            else -> {
                mBinding.personIcon.clearColorFilter()
                mBinding.socialType05.text = App.strings(R.string.txt_22)
            }
        }

        mBinding.follow.setOnClickListener {
            // No request is sent when userId is null.
            consultInstance.userId?.let { onPresenter().postClickFollow(it.toLong()) }
        }


        Glide.with(curActivity()).load(GlobalVariable.imageUrl(consultInstance.halfBodyIcon)).into(mBinding.bgIconHead)

        // A single Bundle, with the coach serialized to JSON under "consult", becomes the
        // arguments of all five fragments.
        val bd = Bundle()
        bd.putSerializable("consult", Gson().toJson(consultInstance))

        mBinding.coach.text = consultInstance.userName
        mBinding.coachName.text = consultInstance.userName
        //价格
        mBinding.money.setText(
            ComUtil.TextViewMid(
                String.format(App.strings(R.string.data_3), consultInstance.videoPrice?.toInt()),
                consultInstance.videoPrice?.toInt().toString()
            )
        )

        mBinding.cityName.text = "${consultInstance.city}市"
        personDetailFragment.arguments = bd
        consultaPackageFragment.arguments = bd
        availableTimeFragment.arguments = bd
        evaluateFragment.arguments = bd
        columnFragment.arguments = bd

        // 继续从业时长
        if (consultInstance.employmentTime.isNullOrEmpty().not()) {
            val dateTimeString = consultInstance.employmentTime

            // employmentTime must match this pattern exactly, or parse throws.
            val formatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val dateTime = java.time.LocalDateTime.parse(dateTimeString, formatter)

            // 获取当前时间
            val nowDateTime = java.time.LocalDateTime.now()

            // 计算两个时间之间的差异
            val duration = java.time.Duration.between(dateTime, nowDateTime)

            // Counts whole 365-day years and truncates the rest: a start 800 days ago gives 800 /
            // 365 = 2, and anything under a year gives 0.
            val fourMonth = duration.seconds / 86400 / 365

            mBinding.consultNum2.text = String.format(
                App.strings(R.string.data_28), fourMonth.toInt()
            )
        } else {
            // When there is no employment time, the label shows 1.
            mBinding.consultNum2.text = String.format(
                App.strings(R.string.data_28), 1
            )
        }


        //  咨询次数
        mBinding.consultNum1.text = String.format(
            App.strings(R.string.data_27),
            consultInstance.consultationFrequency
        )
        // 评价数量
        mBinding.consultNum3.text = String.format(
            App.strings(R.string.data_54),
            consultInstance.totalReviews
        )
        //粉丝数
        mBinding.consultNum4.text = "${consultInstance.fansNumber}个"

        //教练证书
        mBinding.coachCertificate.text = consultInstance.level
        fragments.add(personDetailFragment)
        fragments.add(consultaPackageFragment)
        fragments.add(availableTimeFragment)
        // onClick maps R.id.evaluate to 3 and R.id.column to 4.
        fragments.add(evaluateFragment)
        fragments.add(columnFragment)
        // mIndex is 0 on first load, so the profile button is checked and its fragment is added
        // and shown directly.
        mBinding.rgList.check(if (mIndex == 0) R.id.personal_profile else R.id.consultation_package)
        supportFragmentManager.beginTransaction()
            .add(R.id.consult_container, fragments[mIndex])
            .show(fragments[mIndex])
            .commit()
        // The radio listener is set after the check above, so that first check does not go through
        // checkLogin.
        onClick()
        // mIndex is already 0 here, so switchTab returns at once.
        switchTab(0)
    }

    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }

    /**
     * 标签切换与立即咨询
     */
    fun onClick() {
        // Maps the checked button id to a fragments index; an unknown id falls back to 0.
        mBinding.rgList.setOnCheckedChangeListener { radioGroup, checkId ->
            val curId = when (checkId) {
                R.id.personal_profile -> 0
                R.id.consultation_package -> 1
                R.id.available_time -> 2
                R.id.evaluate -> 3
                R.id.column -> 4
                else -> 0
            }
            // A refused tab re-checks the button at the previous mIndex and calls login(6); that
            // re-check fires this listener again with the earlier tab.
            if (checkLogin(curId)) {
                switchTab(curId)
            } else {
                selectRadioButtonByIndex(mIndex)
                login(6)
            }
        }

        // go 立即咨询
        mBinding.nowNotice.setOnClickListener {
            startActivity(
                Intent(this, ConsultAppointmentActivity::class.java)
                    .putExtra("consult", Gson().toJson(consult))
                    .putExtra("type", 1)
            )
        }
    }

    /***
     *
     * 判断是否需要登录
     */
    private fun checkLogin(index: Int): Boolean {
        // A true result from DataTools.getIdBoolean allows every tab, and otherwise only index 0
        // is allowed: for example, index 2 with a false result returns false.
        if (DataTools.getIdBoolean()) {
            login = true
        } else {
            if (index == 0) {
                login = true
            } else {
                login = false
            }
        }
        return login
    }

    // 根据索引值选中对应的RadioButton
    private fun selectRadioButtonByIndex(index: Int) {
        val radioGroup = mBinding.rgList
        val childCount = radioGroup.childCount
        // Relies on the radio group's children being in the same order as fragments; an index
        // outside the child count, or a child that is not a RadioButton, does nothing.
        if (index >= 0 && index < childCount) {
            val radioButton = radioGroup.getChildAt(index) as? RadioButton
            radioButton?.let {
                radioGroup.check(it.id)
            }
        }
    }

    private fun switchTab(curId: Int) {
        // Re-selecting the tab already shown does nothing.
        if (mIndex == curId) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(fragments[mIndex])
        // A fragment is added to the container only the first time it is shown; later switches
        // only hide and show it, so each fragment keeps its state.
        if (fragments[curId].isAdded) {
            transaction.show(fragments[curId])
        } else {
            transaction.add(R.id.consult_container, fragments[curId])
                .show(fragments[curId])
        }
        transaction.commit()
        fragments[curId].userVisibleHint = true
        // mIndex is updated last, so the next switch hides this fragment.
        mIndex = curId
    }

    /**
     * 关注结果
     */
    fun invoke(it: ComClickResult?) {
        // A null result leaves the views unchanged; status 1 sets isFollow to 1 with the gray
        // tint, and any other status sets 2 and removes the tint.
        if (it != null) {
            if (1 == it.status) {
                consult?.isFollow = 1
                mBinding.personIcon.imageTintList = ColorStateList.valueOf(Color.GRAY)
                mBinding.socialType05.text = App.strings(R.string.txt_71)
            } else {
                consult?.isFollow = 2
                mBinding.personIcon.imageTintList = null
                mBinding.socialType05.text = App.strings(R.string.txt_22)
            }
        }
    }

    //  分享弹窗
    private val translateCardsDailog: TranslateCardsDailog<Any> by lazy {
        TranslateCardsDailog(
            this,
            this
        )
    }

    //  分享通知弹窗
    private val shareDialog: ShareDialog<Any> by lazy { ShareDialog(this, this) }

    //  分享问题弹窗
    private val shareQuestionDialog: ShareQuestionDialog<Any> by lazy { ShareQuestionDialog(this, this) }

    /**
     * Holds the file path of the last card image saved on long click; it is empty until a save
     * succeeds, and it is passed as the image to every shareEdit share.
     */
    var bitmap = ""
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        // Event types are matched by string, and an unmatched type is ignored; in shareEdit,
        // positions 1, 3 and 4 pick WeChat friends, WeChat moments and QQ, while other positions
        // or non-ShareMsg data do nothing.
        when (type) {
            "share" -> {
                val msg = ShareMsg(0L, 3, 5)
                // The position from the event is passed on to the share-question dialog unchanged.
                shareQuestionDialog.setData(msg, position)
                shareQuestionDialog.setDialogAttr(Gravity.BOTTOM)
                shareQuestionDialog.show()
            }
            "shareFriend" -> {
                val msg = SendShareMsg(0L, 5)
                shareDialog.setData(this, msg, 5)
                shareDialog.setDialogAttr(Gravity.BOTTOM)
                shareDialog.setCanceledOnTouchOutside(true)
                shareDialog.show()
            }
            "shareDis" -> SoftKeyboardUtils.hideSoftKeyboard(this)
            "shareEdit" -> if (data is ShareMsg) when (position) {
                // 微信好友
                1 -> UMUtils.shareWechatIMG(
                    curActivity(),
                    SHARE_MEDIA.WEIXIN,
                    App.strings(R.string.word_191),
                    data.content,
                    bitmap
                ) {

                }
                // 微信朋友圈
                3 -> UMUtils.shareWechatIMG(
                    curActivity(),
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    App.strings(R.string.word_191),
                    data.content,
                    bitmap
                ) {
                }
                // QQ
                4 -> UMUtils.shareWechatIMG(
                    curActivity(),
                    SHARE_MEDIA.QQ,
                    App.strings(R.string.word_191),
                    data.content,
                    bitmap
                ) {
                }
            }
            "LongClick" -> {
                // Asks for the storage group first, showing tipDialog; the callback's work is
                // moved to the UI thread, and the save runs only when it reports status 0.
                XXPermissionCheck.permissions(
                    this,
                    this,
                    tipDialog,
                    PermissionEnum.GROUP_STORAGE
                ) { status ->
                    runOnUiThread {
                        if (status == 0) {
                            translateCardsDailog.saveImageToGallery { success, path ->
                                if (success) {
                                    // From here on, the saved path is the image used by shareEdit
                                    // shares.
                                    bitmap = path
                                    ComUtil.showError(this, App.strings(R.string.word_192))

                                } else {
                                    ComUtil.showError(this, App.strings(R.string.word_193))
                                }
                            }
                        } else ComUtil.showError(this, App.strings(R.string.word_289))
                    }
                }


            }
        }
    }

    /**
     * 第三方分享回调
     */
    private var mShareAPI: UMShareAPI? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the share SDK so it can finish shares that came back through
        // another activity; nothing is forwarded while mShareAPI is still null.
        mShareAPI?.onActivityResult(requestCode, resultCode, data)

    }
}
