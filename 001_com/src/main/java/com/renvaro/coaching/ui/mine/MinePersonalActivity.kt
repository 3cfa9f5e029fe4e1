/*
 * Shows the signed-in user's profile from DataTools and lets each field be changed through
 * dialogs, a date picker, a city picker and two child screens. Dialog picks come back to
 * onDialogClick keyed by a type string, and child-screen results come back to the launcher
 * callback. A pick that differs from the stored value goes into a user* field and sets needUpdate.
 * Back navigation then sends the collected fields in one PersonalDataBean through the presenter.
 * updateSuccess, when called with true, writes that bean into DataTools, posts LoginEvent(12) and
 * finishes. A new avatar is compressed and sent on its own right away, and the screen stays open.
 */
package com.renvaro.coaching.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.Education
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.PermissionEnum
import com.renvaro.coaching.bean.dialog.PickerItem
import com.renvaro.coaching.bean.dialog.RegionAreaItem
import com.renvaro.coaching.bean.mine.JobBeanItem
import com.renvaro.coaching.bean.mine.PersonalDataBean
import com.renvaro.coaching.custom.DialogCommonTip
import com.renvaro.coaching.databinding.ActivityMinePersonalBinding
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.mine.presenter.MinePersonalPresenter
import com.renvaro.coaching.utils.ChooseCityUtil
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.CompressUtil
import com.renvaro.coaching.utils.PictureUtil
import com.renvaro.coaching.utils.XXPermissionCheck
import com.renvaro.coaching.widget.dialogactivity.ChangeIconDialog
import com.renvaro.coaching.widget.dialogactivity.ChooseCityDialog
import com.renvaro.coaching.widget.dialogactivity.ChooseDialog
import com.renvaro.coaching.widget.dialogactivity.ChooseIconSysDialog
import com.renvaro.coaching.widget.dialogactivity.PermissionTipDialog
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

/**
 * Acts as the click listener of every dialog it creates, so all dialog results arrive through
 * onDialogClick.
 */
class MinePersonalActivity : NBBaseActivity<ActivityMinePersonalBinding, MinePersonalPresenter>(), View.OnClickListener, OnDialogClickListener<Any> {
    /**
     * Set by any pick that differs from the stored value; while false, back just closes the screen
     * without a request.
     */
    private var needUpdate: Boolean =false
    /**
     * Holds the bean last sent from onBackPressed so updateSuccess can copy it into DataTools; it
     * stays null when only the avatar was sent.
     */
    private var updateData: PersonalDataBean? = null
    // 提示框
    private lateinit var tipDialog: PermissionTipDialog
    // 提示弹窗
    private val dialogTip : DialogCommonTip<Any> by lazy { DialogCommonTip(this, this) }
    // 选择框
    private val chooseDialog : ChooseDialog<Any> by lazy { ChooseDialog(this, this) }
    // 选择城市
    private val chooseCityDialog: ChooseCityDialog<Any> by lazy { ChooseCityDialog(this, this) }
    /**
     * Province, city and area tree. Location picks are index paths into it, and stored addresses
     * are code paths matched against it.
     */
    private var allCity : MutableList<RegionAreaItem> = mutableListOf()
    // 头像弹窗
    private val changeIconDialog: ChangeIconDialog<Any> by lazy { ChangeIconDialog(this, this) }
    // 系统头像
    private val chooseIconSysDialog : ChooseIconSysDialog<Any> by lazy { ChooseIconSysDialog(this, this) }
    /**
     * Starts the nickname and resume screens; their results are handled in the callback registered
     * in onCreate.
     */
    private lateinit var startActivityLaunch : ActivityResultLauncher<Intent>
    // 修改头像压缩文件
    private var iconFile: File? = null

    /**
     * userSex and userMarital start at the stored values, so onBackPressed sends back what is
     * stored unless another one was picked.
     */
    private var userSex : Int = DataTools.sex
    /**
     * Formatted as yyyy-MM-dd HH:mm:ss by the date picker; null means no new birthday is sent.
     */
    private var userBirthday : String? = null
    /**
     * Job id from GlobalVariable.allJobs; updateSuccess turns it back into the job text.
     */
    private var userJob : Int? = null
    private var userMarital : Int = DataTools.marriage
    /**
     * Starts at 0, which onBackPressed treats as not chosen, so education is sent only after a
     * pick.
     */
    private var userEducation : Int = 0

    /**
     * Address as province|city|area codes, the same form showLocation reads from
     * DataTools.address.
     */
    private var userLocation : String? = null
    /**
     * Set to the stored resume in init, so a nonempty stored resume is sent again with any update.
     */
    private var userResume : String? = null

    // 选择器
    private lateinit var pickerView: OptionsPickerView<PickerItem>

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMinePersonalBinding {
        return ActivityMinePersonalBinding.inflate(layoutInflater)
    }

    /**
     * allCity and the three date lists must be filled before showLocation, the city dialog and the
     * picker builder read them, which is why both are loaded near the top.
     */
    override fun init(){
        setBindingBus(true)
        PictureUtil.checkLubanCache(this)
        // Shared by the album and camera permission checks in onDialogClick.
        tipDialog = PermissionTipDialog(this, R.style.dialog50)
        ComUtil.setDialogParms(this, tipDialog, 0.8)
        // 标题
        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.linshi_4)

        // Loaded before showLocation at the end of this block, which looks codes up in this list.
        allCity = ChooseCityUtil.getCityList(curContext())
        // 初始化日期数据
        initDateData()

        mBinding.apply {
            ComUtil.setUserIconForUrl(curContext(), userImg, DataTools.userIcon, 999)
            mineCheckNick.setButtonText2(DataTools.userName)
            // Sex, marital status and education are stored as type numbers and shown by name; an
            // unknown or missing value shows the placeholder text.
            mineCheckSex.setButtonText2(getShowChoose(DataTools.sex, GlobalVariable.sex))
            mineCheckPhone.setButtonText2(ComUtil.maskPhoneNumber(DataTools.phone))
            // DataTools.age holds a birth date string. The label shows the age computed from it,
            // and it stays unset when no birth date is stored.
            if (DataTools.age.isNotEmpty()) {
                val age = DateUtils.calculateAge(DataTools.age)
                mineCheckAge.setButtonText2(age.toString())
            }
            mineCheckJob.setButtonText2(getShowChoose(DataTools.job))
            mineCheckMarital.setButtonText2(getShowChoose(DataTools.marriage, GlobalVariable.marital))
            mineCheckEducation.setButtonText2(getShowChoose(DataTools.education, GlobalVariable.education))
            this@MinePersonalActivity.showLocation(DataTools.address)
            mineCheckIcon.setOnClickListener {
                // The isShowing checks keep a second tap from reopening a dialog that is already
                // on screen.
                if (!changeIconDialog.isShowing) {
                    changeIconDialog.setDialogAttr(Gravity.BOTTOM)
                    changeIconDialog.setCanceledOnTouchOutside(true)
                    changeIconDialog.show()
                }
            }

            mineCheckNick.setOnClickListener {
                val intent = Intent(curContext(), MinePersonalNickActivity::class.java)
                startActivityLaunch.launch(intent)
            }

            mineCheckSex.setOnClickListener {
                if (!chooseDialog.isShowing) {
                    // The names are mapped in list order, so the position the dialog reports for
                    // type sex indexes GlobalVariable.sex directly.
                    chooseDialog.setData("sex", resources.getString(R.string.txt_132), GlobalVariable.sex.map {
                        it.name
                    })
                    chooseDialog.setDialogAttr(0.8, Gravity.CENTER)
                    chooseDialog.setCanceledOnTouchOutside(true)
                    chooseDialog.show()
                }
            }

            mineCheckPhone.setOnClickListener {
                val pair = Pair("type", "0")
                // Started without a result; onResume refreshes the masked phone on return.
                startActivity<MinePersonalPhoneActivity>(pair)
            }

            // 初始化 OptionsPickerBuilder
            val builder = OptionsPickerBuilder(this@MinePersonalActivity) { options1, options2, options3, v ->
                val str = "${yearList[options1].title.replace("年", "").padStart(2, '0')}-${monthList[options1][options2].title.replace("月", "").padStart(2, '0')}-${dayList[options1][options2][options3].title.replace("日", "").padStart(2, '0')} 00:00:00"
                // str is built from the picked titles: 1990年, 3月 and 7日 give 1990-03-07 00:00:00,
                // with month and day padded to two digits. It is parsed in the device zone and
                // formatted again, so time carries the same text.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                val date: Date = Date.from(LocalDateTime.parse(str, formatter).atZone(ZoneId.systemDefault()).toInstant())
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
                // With a stored birthday, a pick is recorded only when its computed age differs
                // from the stored one. Without a stored birthday, every pick is recorded.
                if (DataTools.age.isNotEmpty()) {
                    val oldAge = DateUtils.calculateAge(DataTools.age)
                    val newAge = DateUtils.calculateAge(time)
                    if (oldAge != newAge) {
                        userBirthday = time
                        val age = DateUtils.calculateAge(str)
                        mineCheckAge.setButtonText2(age.toString())
                        needUpdate = true
                    }
                } else {
                    userBirthday = time
                    val age = DateUtils.calculateAge(str)
                    mineCheckAge.setButtonText2(age.toString())
                    needUpdate = true
                }
            }
                .setContentTextSize(18)
                .setSubCalSize(14)
                .setTitleSize(14)
                .setSelectOptions(yearList.size - 1, monthList[monthList.size - 1].size - 1, dayList[monthList.size - 1][dayList[monthList.size - 1].size - 1].size - 1) // 设置默认选中项
                .setTitleColor(R.color.color000000)
                .setTitleText("请选择出生日期")

            // setSelectOptions points at the last entry of each level, which is today, so the
            // lists must be filled before the builder runs.
            pickerView = builder.build()
            pickerView.setPicker(yearList, monthList, dayList)

            mineCheckAge.setOnClickListener {
                pickerView.show()
            }

            mineCheckLocation.setOnClickListener {
                if (!chooseCityDialog.isShowing) {
                    // userLocation is passed as the current selection; it stays null until a
                    // location is picked here.
                    chooseCityDialog.setData("location", allCity, userLocation)
                    chooseCityDialog.setDialogAttr(0.8, Gravity.CENTER)
                    chooseCityDialog.setCanceledOnTouchOutside(true)
                    chooseCityDialog.show()
                }
            }

            mineCheckJob.setOnClickListener {
                // Jobs are cached in GlobalVariable.allJobs. An empty cache asks the presenter for
                // the list, and updateJobs stores a list and opens the dialog.
                if (GlobalVariable.allJobs.isEmpty()) {
                    onPresenter().getJobList()
                } else {
                    showChooseJob()
                }
            }

            mineCheckMarital.setOnClickListener {
                if (!chooseDialog.isShowing) {
                    chooseDialog.setData("marital", resources.getString(R.string.txt_134), GlobalVariable.marital.map {
                        it.name
                    })
                    chooseDialog.setDialogAttr(0.8, Gravity.CENTER)
                    chooseDialog.setCanceledOnTouchOutside(true)
                    chooseDialog.show()
                }
            }

            mineCheckEducation.setOnClickListener {
                if (!chooseDialog.isShowing) {
                    chooseDialog.setData("education", resources.getString(R.string.txt_135), GlobalVariable.education.map {
                        it.name
                    })
                    chooseDialog.setDialogAttr(0.8, Gravity.CENTER)
                    chooseDialog.setCanceledOnTouchOutside(true)
                    chooseDialog.show()
                }
            }

            userResume = DataTools.resume
            mineCheckResume.setOnClickListener {
                val intent = Intent(curContext(), MinePersonalResumeActivity::class.java)
                // Sends the latest edited resume, not only the stored one, so reopening the editor
                // continues from that text.
                intent.putExtra("resume", userResume)
                startActivityLaunch.launch(intent)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // This branch does not finish the screen itself; updateSuccess and close are the methods
        // that finish it.
        if (!needUpdate) {
            super.onBackPressed()
        } else {
            val data = if (needUpdate) {
                val data = PersonalDataBean()
                // Zero counts as unset for sex, marital status and education, so such fields are
                // left out of the bean.
                if (userSex != 0) {
                    data.sex = userSex
                }
                if (userBirthday != null) {
                    data.birthday = userBirthday
                }
                if (!userLocation.isNullOrEmpty()) {
                    data.address = userLocation
                }
                // A null job leaves data.job null, and job id 0 is skipped. Any other id is sent
                // as its text form.
                if (userJob == null || userJob != 0) {
                    data.job = userJob?.toString()
                }
                if (userMarital != 0) {
                    data.marriageStatus = userMarital
                }
                if (userEducation != 0) {
                    data.education = userEducation
                }
                if (!userResume.isNullOrEmpty()) {
                    data.briefIntroduction = userResume
                }
                // Kept for updateSuccess, which copies it into DataTools.
                updateData = data
                data
            } else {
                null
            }
            // Sends the bean with no file and true, while compressUserIcon sends only a file with
            // false.
            onPresenter().postMineUpdatePersonalData(data, null, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the phone after returning from MinePersonalPhoneActivity, which is started
        // without a result.
        mBinding.mineCheckPhone.setButtonText2(ComUtil.maskPhoneNumber(DataTools.phone))
    }

    /**
     * position is the tapped row in the list given to the dialog for that type, so each branch
     * indexes the same GlobalVariable list it passed to setData.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        when (type) {
            "system" -> {
                if (!chooseIconSysDialog.isShowing) {
                    chooseIconSysDialog.setData(curContext(), "chooseSysIcon")
                    chooseIconSysDialog.setDialogAttr(0.8, Gravity.CENTER)
                    chooseIconSysDialog.setCanceledOnTouchOutside(true)
                    chooseIconSysDialog.show()
                }
            }
            "education" -> {
                // Each choice branch compares the pick with the stored DataTools value. Picking
                // the current value changes nothing and leaves needUpdate as it was.
                if (DataTools.education != GlobalVariable.education[position].type) {
                    userEducation = GlobalVariable.education[position].type
                    mBinding.mineCheckEducation.setButtonText2(GlobalVariable.education[position].name)
                    needUpdate = true
                }
            }
            "job" -> {
                // DataTools.job holds the job text, so the pick is compared by info while its id
                // is the value kept.
                if (DataTools.job != GlobalVariable.allJobs[position].info) {
                    userJob = GlobalVariable.allJobs[position].id
                    mBinding.mineCheckJob.setButtonText2(GlobalVariable.allJobs[position].info)
                    needUpdate = true
                }
            }
            "sex" -> {
                if (DataTools.sex != GlobalVariable.sex[position].type) {
                    userSex = GlobalVariable.sex[position].type
                    mBinding.mineCheckSex.setButtonText2(GlobalVariable.sex[position].name)
                    needUpdate = true
                }
            }
            "sure" -> {
                // Removes compressed images only when an avatar was compressed on this screen.
                if (iconFile != null) {
                    CompressUtil.deleteImagesInFolder()
                }
                finish()
            }
            "album" -> {
                // 检查权限
                XXPermissionCheck.permissions(this@MinePersonalActivity, this, tipDialog, PermissionEnum.PERMISSION_ALBUM) { _ ->
                    PictureUtil.openGallery(this@MinePersonalActivity, "cgy/censor", false, 1) { result, _ ->
                        compressUserIcon(result[0].file_path)
                    }
                }
            }
            "photo" -> {
                // 检查权限
                XXPermissionCheck.permissions(this@MinePersonalActivity, this, tipDialog, PermissionEnum.PERMISSION_CAMERA) { _ ->
                    PictureUtil.openCamera(this@MinePersonalActivity, "cgy/portrait") {
                        // Like the album branch, the taken photo goes to compressUserIcon, which
                        // previews and uploads it.
                        compressUserIcon(it.file_path)
                    }
                }
            }
            "marital" -> {
                if (DataTools.marriage != GlobalVariable.marital[position].type) {
                    userMarital = GlobalVariable.marital[position].type
                    mBinding.mineCheckMarital.setButtonText2(GlobalVariable.marital[position].name)
                    needUpdate = true
                }
            }
            "chooseSysIcon" -> {
                // Only shows the chosen built-in icon in userImg; nothing in this branch stores it
                // or sends it.
                Glide.with(curContext())
                        .load(GlobalVariable.sysIcon[position].resid)
                        .transform(RoundedCornersTransformation(GlobalVariable.getRadius(20), 0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mBinding.userImg)
            }
            "location" -> {
                data?.let {
                    // data is an index path such as 2|0|3, meaning
                    // allCity[2].children[0].children[3]. The codes of those three items, joined
                    // by |, form the stored address.
                    val cityCode = it.toString().split("|")
                    if (3 == cityCode.size) {
                        val firstPosition = cityCode[0].toInt()
                        val secondPosition = cityCode[1].toInt()
                        val threePosition = cityCode[2].toInt()
                        val province = allCity[firstPosition]
                        val city = allCity[firstPosition].children[secondPosition]
                        val area = allCity[firstPosition].children[secondPosition].children[threePosition]
                        val code = "${province.code}|${city.code}|${area.code}"
                        if (DataTools.address != code) {
                            userLocation = code
                            mBinding.mineCheckLocation.setButtonText2(province.name + city.name + area.name)
                            needUpdate = true
                        }
                    }
                }
            }
        }
    }

    private fun compressUserIcon(icon: String) {
        // Shows the picked image at once, before compression finishes.
        Glide.with(curContext())
                .load(icon)
                .transform(RoundedCornersTransformation(GlobalVariable.getRadius(8), 0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.userImg)
        // On success the compressed file is sent alone, with no bean and false.
        CompressUtil.compressImage(this@MinePersonalActivity, icon, object : CompressUtil.CompressResult {
            override fun onSuccess(file: File) {
                iconFile = file
                onPresenter().postMineUpdatePersonalData(null, iconFile, false)
            }

            override fun onError(e: Throwable) {
                // On failure iconFile falls back to the original file when it is under 500KB and
                // is posted. Otherwise the error is shown.
                iconFile = PictureUtil.convertToFileIfUnder500KB(icon)
                if (iconFile != null) {
                    onPresenter().postMineUpdatePersonalData(null, iconFile, false)
                } else {
                    this@MinePersonalActivity.onError(e.message ?: e.toString())
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the activity starts, as the result API requires. The
        // click listeners in init only use it after a tap.
        startActivityLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // The nickname only updates its label here and does not set needUpdate.
                GlobalVariable.MINE_NICK_CODE_REMIND -> {
                    val nick = result.data?.getStringExtra("nick")
                    if (!nick.isNullOrEmpty()) {
                        mBinding.mineCheckNick.setButtonText2(nick)
                    }
                }
                GlobalVariable.MINE_RESUME_CODE_REMIND -> {
                    val resume = result.data?.getStringExtra("resume")
                    // An empty resume, or one equal to the stored resume, is ignored.
                    if (!resume.isNullOrEmpty() && DataTools.resume != resume) {
                        userResume = resume
                        needUpdate = true
                    }
                }
            }
        }
    }

    /**
     * Returns the job text, or the placeholder text when none is stored.
     */
    private fun getShowChoose(result: String?) : String {
        return result ?: resources.getString(R.string.txt_137)
    }

    private fun getShowChoose(result: Int?, data: List<Education>) : String {
        if (result != null) {
            // Finds the entry whose type equals the stored value: a stored 2 shows the name of the
            // item with type 2. No match shows the placeholder.
            val index = data.indexOfFirst { it.type == result }
            if (index != -1) {
                return data[index].name!!
            }
        }
        return resources.getString(R.string.txt_137)
    }

    private fun showLocation(location: String?) {
        var locationStr = resources.getString(R.string.txt_137)
        location?.let {
            val codes = it.split("|")
            // Expects province|city|area codes; any other number of parts keeps the placeholder.
            if (3 == codes.size) {
                val provinceCode = codes[0].toInt()
                val cityCode = codes[1].toInt()
                val copesCode = codes[2].toInt()
                // All three codes must be at least 110000 before the tree is searched.
                if (110000 <= provinceCode && 110000 <= cityCode && 110000 <= copesCode) {
                    // Walks the tree level by level by code; a miss at any level keeps the
                    // placeholder.
                    val provinceIndex = allCity.indexOfFirst { it.code == provinceCode }
                    if (provinceIndex != -1) {
                        val province = allCity[provinceIndex]
                        val cityIndex = province.children.indexOfFirst { it.code == cityCode }
                        if (cityIndex != -1) {
                            val city = province.children[cityIndex]
                            val copesIndex = city.children.indexOfFirst { it.code == copesCode }
                            if (copesIndex != -1) {
                                val cope = city.children[copesIndex]
                                locationStr = province.name + city.name + cope.name
                            }
                        }
                    }
                }
            }
        }
        mBinding.mineCheckLocation.setButtonText2(locationStr)
    }

    // 职业选择处理
    private fun showChooseJob() {
        if (!chooseDialog.isShowing) {
            // Lists jobs by info in allJobs order, so the reported position indexes allJobs.
            chooseDialog.setData("job", resources.getString(R.string.txt_133), GlobalVariable.allJobs.map {
                it.info
            })
            chooseDialog.setDialogAttr(0.8, Gravity.CENTER)
            chooseDialog.setCanceledOnTouchOutside(true)
            chooseDialog.show()
        }
    }

    // 获取职位列表
    fun updateJobs(jobs: MutableList<JobBeanItem>) {
        // Caching the list here lets later taps open the dialog without fetching it again.
        GlobalVariable.allJobs = jobs
        showChooseJob()
    }

    // 修改数据成功
    fun updateSuccess(headUrl: String?, whether: Boolean) {
        // For true, the job id is turned back into its text so DataTools keeps text. Then
        // DataTools is updated, LoginEvent(12) is posted and the screen is finished.
        if (whether) {
            updateData?.let {
                if (it.job != null) {
                    // job was written from an Int in onBackPressed, so it parses. With no matching
                    // job, it keeps the id text.
                    val jobId = it.job!!.toInt()
                    val index = GlobalVariable.allJobs.indexOfFirst { it.id == jobId }
                    if (index != -1) {
                        it.job = GlobalVariable.allJobs[index].info
                    }
                }
                DataTools.updateUser(it, headUrl)
                EventBus.getDefault().post(LoginEvent(12))
            }
            if (updateData == null) {
                DataTools.userIcon = headUrl.toString()
                EventBus.getDefault().post(LoginEvent(12))
            }
            finish()
        } else {
            // For false, only the new icon url is stored and announced, and the screen stays open.
            DataTools.userIcon = headUrl.toString()
            EventBus.getDefault().post(LoginEvent(12))
        }
    }

    fun close() {
        // Deletes compressed images only if an avatar was compressed, then closes with RESULT_OK.
        if (iconFile != null) {
            CompressUtil.deleteImagesInFolder()
        }
        setResult(RESULT_OK, Intent())
        finish()
    }

    fun onError(error: String) {
        // Also used for compression failures in compressUserIcon.
        dialogTip.setData(resources.getString(R.string.txt_320), error, -1, -1)
        dialogTip.show()
    }

    /**
     * These are parallel lists for the picker: monthList[i] holds the months of yearList[i], and
     * dayList[i][j] holds the days of monthList[i][j].
     */
    private val yearList: MutableList<PickerItem> = mutableListOf()
    private val monthList: MutableList<MutableList<PickerItem>> = mutableListOf()
    private val dayList: MutableList<MutableList<MutableList<PickerItem>>> = mutableListOf()

    /**
     * Fills the three lists for the 80 years ending with the current one. The current year stops
     * at the current month, and that month stops at today, so no future birth date can be picked.
     */
    private fun initDateData() {
        val calendar = Calendar.getInstance()
        val todayYear = calendar.get(Calendar.YEAR)
        val todayMonth= calendar.get(Calendar.MONTH)+1
        val todayDay= calendar.get(Calendar.DAY_OF_MONTH)
        // The range todayYear - 79 to todayYear, both ends included, gives 80 years.
        for (year in todayYear - 79..todayYear) {
            val formatYearTitle = if (year < 10) "${year}年" else "${year}年"
            yearList.add(PickerItem(year, formatYearTitle))

            val months: MutableList<PickerItem> = mutableListOf()
            val days: MutableList<MutableList<PickerItem>> = mutableListOf()
            for (month in 1..12) {
                // Later months of the current year are left out.
                if (year == todayYear && month > todayMonth) {
                    break
                }
                val formatMonthTitle = if (month < 10) "${month}月" else "${month}月"
                months.add(PickerItem(month, formatMonthTitle))

                // The number of days comes from the calendar, so February gets 28 or 29.
                val DayNum = getMaxDayOfMonth(year, month)
                val daysInMonth: MutableList<PickerItem> = mutableListOf()
                for (day in 1..DayNum) {
                    if (year == todayYear && month == todayMonth && day > todayDay) {
                        break
                    }
                    val formatDayTitle = if (day < 10) "${day}日" else "${day}日"
                    daysInMonth.add(PickerItem(day, formatDayTitle))
                }
                days.add(daysInMonth)

                // Stops after the current month's days are added, since the current month is the
                // last one.
                if (year == todayYear && month == todayMonth) {
                    break
                }
            }

            monthList.add(months)
            dayList.add(days)
        }
    }

    // 辅助函数：获取特定年份和月份的天数
    private fun getMaxDayOfMonth(year: Int, month: Int): Int {
        // Day 1 is set first so the current day of month cannot roll the chosen month over, as day
        // 31 would for a 30-day month.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1) // 月份是从 0 开始的
        // A leap-year February returns 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
