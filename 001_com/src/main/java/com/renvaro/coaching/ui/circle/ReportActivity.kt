/*
 * Lets the user file a report by choosing one reason from a server-supplied list, attaching up to
 * three pictures from the gallery or camera, writing optional text of up to 200 characters and
 * accepting the community rules. Picked paths go into images and list, which feed the grid
 * adapter, and each picture is compressed in the background with its upload file collected in
 * imageFiles. commit validates the form and builds an Accusation. If compressions are still
 * running, it parks the report in pendingReport, and onCompressDone sends it once the running
 * count reaches zero. init must run first, since it creates the permission tip dialog, the
 * trailing add placeholder and the click wiring that the rest relies on.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.Accusation
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.PermissionEnum
import com.renvaro.coaching.bean.circle.Image
import com.renvaro.coaching.bean.dialog.ReportBean
import com.renvaro.coaching.bean.dialog.ReportBeanItem
import com.renvaro.coaching.databinding.ActivityBottomReportBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.net.ResponseListener
import com.renvaro.coaching.net.SingleHttp
import com.renvaro.coaching.ui.circle.presenter.SearchCoursePresenter
import com.renvaro.coaching.ui.main.WebActivity
import com.renvaro.coaching.utils.CompressUtil
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.PictureUtil
import com.renvaro.coaching.utils.TextColorUtil
import com.renvaro.coaching.utils.XXPermissionCheck
import com.renvaro.coaching.widget.dialogactivity.PermissionTipDialog
import com.renvaro.coaching.widget.dialogactivity.adapter.ReportImgAdapter
import com.renvaro.coaching.widget.dialogactivity.bottom.BottomImgDialog

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Acts as its own listener for the bottom picker dialog, so the picker's "album" and "photo"
 * choices come back through onDialogClick.
 */
class ReportActivity : NBBaseActivity<ActivityBottomReportBinding, SearchCoursePresenter>(), OnDialogClickListener<Any> {
    /**
     * Created in RxPermissionsDialog and handed to every permission check; it stays null until
     * init runs.
     */
    private var tipDialog: PermissionTipDialog? = null
    private var relationshipId = 0L
    /**
     * Mirrors the checkbox: the two click handlers flip it and copy it to the box, while commit
     * reads the box itself.
     */
    var check = false
    var urlBool = false
    /**
     * Adapter items: one type-1 entry per picked picture in pick order, then a single type-2 add
     * placeholder while fewer than imgTotal pictures are picked. Example: two pictures give three
     * entries, and three pictures also give three entries with no placeholder.
     */
    var list = mutableListOf<Image>()
    var mAdapter = ReportImgAdapter()
    /**
     * Lazy, so the dialog is built on the first tap of the placeholder, with this activity
     * receiving its choices.
     */
    private val bottomImgDialog by lazy { BottomImgDialog<Any>(this, this) }
    /**
     * Picked file paths; index i here matches index i in list because pictures always precede the
     * placeholder, which the delete code relies on.
     */
    val images = mutableListOf<String>()
    private var typeList = mutableListOf<ReportBeanItem>()
    val files = mutableListOf<File>()
    /**
     * Files sent with the report, appended in the order compressions end, so not necessarily in
     * pick order.
     */
    var imageFiles = mutableListOf<File>()
    // The upload file of each picked path, once its compression has ended.
    private val imageFileOf = mutableMapOf<String, File>()
    /**
     * Number of pictures whose compression has started and not yet called back; each callback
     * lowers it once through onCompressDone.
     */
    private var pendingCompressions = 0
    /**
     * A validated report waiting for compressions to end; only commit sets it, and onCompressDone
     * clears it before posting.
     */
    private var pendingReport: Accusation? = null
    private val maxLen = 200
    override fun viewBinding(layoutInflater: LayoutInflater): ActivityBottomReportBinding {
        return ActivityBottomReportBinding.inflate(layoutInflater)
    }

    /**
     * Taken from the "position" extra (default 1) and mapped to the sent report type in commit.
     */
    var type = 1

    /**
     * Resets the form state, loads the reasons from the server and wires every listener; the
     * single placeholder entry makes the grid open showing only the add cell.
     */
    override fun init() {
        PictureUtil.checkLubanCache(this)
        type = intent.getIntExtra("position", 1)
        relationshipId = intent.getLongExtra("relationshipId", 0)
        old = -1
        list.clear()
        getMBinding().reportContent.setText("")
        getMBinding().checkBox.isChecked = false
        // Must run before any picker choice, because the permission checks in onDialogClick take
        // tipDialog.
        RxPermissionsDialog()
        getQAType()
        val image = Image()
        image.type = 2
        image.image = ""
        list.add(image)
        // With at most imgTotal entries in list, the grid never needs more than one row of four.
        getMBinding().imgList.layoutManager = GridLayoutManager(this@ReportActivity, 4)
        mAdapter = ReportImgAdapter()
        getMBinding().imgList.adapter = mAdapter
        mAdapter.submitList(list)
        // Registers the item click listener; it is called again after each pick, replacing the
        // listener with an equal one.
        adapter()
        getMBinding().num.text = String.format(App.strings(R.string.data_9), 0, maxLen)
        getMBinding().close.setOnClickListener {
            finishAct()
        }
        getMBinding().reportContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Counts characters as typed with no cut-off; the limit is enforced only in commit.
            // Example: 250 characters show 250 against 200, and commit then refuses.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                getMBinding().num.text = String.format(App.strings(R.string.data_9), content.length, maxLen)
            }
        })
        val color = Color.parseColor("#80D5EB61")
        val txt = App.strings(R.string.txt_99)
        // Makes the matched part of the agreement text a link that opens the community rules page
        // in WebActivity.
        TextColorUtil.matcherUserAgreement(color, txt, getMBinding().privacyPolicy) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("url", ConstUrl.USER_COMMUNITY)
            startActivity(intent)
        }
        // The box and its row toggle the same flag, so tapping either one checks or unchecks it.
        getMBinding().checkBox.setOnClickListener {
            check = !check
            getMBinding().checkBox.isChecked = check
        }
        getMBinding().llCheck.setOnClickListener {
            check = !check
            getMBinding().checkBox.isChecked = check
        }
        //实现点击事件
        getMBinding().commit.setOnClickListener {
            commit()
        }
    }

    /**
     * Builds the shared tip dialog that the permission checks in onDialogClick show.
     */
    fun RxPermissionsDialog() {
        tipDialog = PermissionTipDialog(this, R.style.dialog50)
        ComUtil.setDialogParms(this, tipDialog!!, 0.8)
    }

    /**
     * Checks the form in a fixed order and shows only the first failing message: no reason chosen,
     * no picture, rules not accepted, then text longer than maxLen.
     */
    private fun commit() {
        var id = -1
        // The last selected reason wins; the chip click handler keeps at most one selected, so
        // that is the chosen one, and -1 remains when none is.
        for (item in typeList) {
            if (item.isSelect == true) {
                id = item.id
            }
        }
        if (id == -1) {
            ComUtil.showError(this, App.strings(R.string.txt_322))
            return
        }
        if (images.size == 0) {
            ComUtil.showError(this, App.strings(R.string.txt_317))
            return
        }
        if (getMBinding().checkBox.isChecked == false) {
            ComUtil.showError(this, App.strings(R.string.txt_328))
            return
        }

        val content = getMBinding().reportContent.text.toString()
        if (content.length > maxLen) {
            ComUtil.showError(this, String.format(App.strings(R.string.data_40), maxLen))
            return
        }
        // Example: opened with position 2, the report is sent with type 3; any value other than 1
        // or 2 sends -1.
        val reportType = when (type) {
            1 -> 1
            2 -> 3
            else -> -1
        }
        val report = Accusation(relationshipId.toInt(), id, DataTools.getPhone(), content, reportType)
        // Sending now could upload fewer files than pictures, so the report waits until
        // onCompressDone posts it after the last compression ends. A second tap while waiting only
        // replaces the pending report.
        if (pendingCompressions > 0) {
            pendingReport = report
            return
        }
        postReportUser(report, imageFiles)
    }

    /**
     * Sends the report as a JSON body built with Gson, plus the files. On success it toasts and
     * closes; on error it shows the message and keeps the form so the user can send again.
     */
    private fun postReportUser(accusation: Accusation, files: List<File>) {
        val jsonType = "application/json;charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(jsonType, GlobalVariable.getInstance().comGson.toJson(accusation))
        SingleHttp.postReportUser(body, files, object : ResponseListener<String> {
            override fun onSuccess(data: String, msg: String) {
                CgyToastUtil.showToast(App.strings(R.string.txt_318))
                finish()
            }

            override fun onError(error: String) {
                CgyToastUtil.showToast(error)
            }
        })
    }

    /**
     * Loads the reasons; on error typeList keeps its current contents, so with none loaded commit
     * reports that no reason is chosen.
     */
    fun getQAType() {
        SingleHttp.getReportType(this, object : ResponseListener<ReportBean> {
            override fun onSuccess(data: ReportBean, msg: String) {
                // The response is cast straight to the item list, so these same objects carry the
                // isSelect flags that the chips toggle.
                typeList = data as MutableList<ReportBeanItem>
                checkTypeList()
            }

            override fun onError(error: String) {

            }
        })

    }

    /**
     * Rebuilds every chip from typeList, which is how a new selection gets restyled.
     */
    private fun checkTypeList() {
        getMBinding().typeList.removeAllViews()
        for (item in typeList) {
            addChildToFlexboxLayout(item)
        }
    }

    private fun addChildToFlexboxLayout(bean: ReportBeanItem) {

        // Inflated with no parent, so the view is attached only by addView below; its tag keeps
        // the item.
        var parentView = LayoutInflater.from(this).inflate(R.layout.item_txt, null)
        val type = parentView.findViewById<TextView>(R.id.type)
        type.text = bean.name
        parentView.tag = bean
        if (bean.isSelect) {
            type.setTextColor(ContextCompat.getColor(this, R.color.color333333))
            type.setBackgroundResource(R.drawable.corner_1000_f1f1f1)
        } else {
            type.setTextColor(ContextCompat.getColor(this, R.color.colorF1F1F1))
            type.setBackgroundResource(R.drawable.corner_1000_7a_393935)
        }
        type.setOnClickListener {
            bean.isSelect = true
            for (item in typeList) {
                if (item.id != bean.id) {
                    item.isSelect = false
                }
            }
            checkTypeList()
        }
        // Stops the scroll view from taking the touch, hides the keyboard, then selects this
        // reason, clears every other one and redraws the chips.
        type.setOnClickListener {
            getMBinding().scrollView.requestDisallowInterceptTouchEvent(true)
            getMBinding().reportContent.clearFocus()
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(getMBinding().reportContent.windowToken, 0)
            bean.isSelect = true
            for (item in typeList) {
                if (item.id != bean.id) {
                    item.isSelect = false
                }
            }
            checkTypeList()

        }
        getMBinding().typeList.addView(parentView)
    }

    /**
     * Handles the picker choice: each branch drops the trailing placeholder, appends the new
     * pictures, re-adds the placeholder if room is left and starts compression.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "album") {
            // Slots left for the gallery; list still holds the placeholder, hence the +1. Example:
            // one picture plus the placeholder gives 3 - 2 + 1 = 2.
            val len = imgTotal - list.size + 1
            XXPermissionCheck.permissions(this, this, tipDialog, PermissionEnum.PERMISSION_ALBUM) {
                PictureUtil.openGallery(this@ReportActivity, "cgy/censor", false, len) { requests, _ ->
                    list.removeAt(list.size - 1)
                    val strings = ArrayList<String>()
                    for (item in requests) {
                        images.add(item.file_path)
                        strings.add(item.file_path)
                        val image = Image()
                        image.type = 1
                        image.image = item.file_path
                        list.add(image)
                    }

                    if (imgTotal > images.size) {
                        val image = Image()
                        image.type = 2
                        image.image = ""
                        list.add(image)
                    }

                    mAdapter.submitList(list)
                    mAdapter.notifyDataSetChanged()
                    adapter()
                    urlBool = true
                    // Luban reports the batch's images one by one in the order given.
                    var done = 0
                    // Raised before compression starts, so a commit in between sees the whole
                    // batch as pending.
                    pendingCompressions += strings.size
                    CompressUtil.compressImages(this, strings, object : CompressUtil.CompressResult {
                        override fun onSuccess(file: File) {
                            // done advances once per callback, so each result is keyed to the path
                            // at the same position. Example: for paths a and b, the first callback
                            // maps a and the second maps b.
                            imageFileOf[strings[done++]] = file
                            imageFiles.add(file)
                            onCompressDone()

                        }

                        override fun onError(e: Throwable) {
                            // On a compression error, this falls back to the original file of
                            // the image that failed. It is added only if that file exists.
                            val filePath = strings[done++]
                            val file = File(filePath)
                            if (file.exists()) {
                                imageFileOf[filePath] = file
                                imageFiles.add(file)
                                println("File size: " )
                            } else {
                                println("File does not exist")
                            }
                            // Every callback, success or error, calls onCompressDone, so the
                            // running count can return to zero.
                            onCompressDone()
                        }
                    })
                }
            }
        } else if (type == "photo") {
            XXPermissionCheck.permissions(this, this, tipDialog, PermissionEnum.PERMISSION_CAMERA) {
                // The camera path handles a single picture, so strings holds one element.
                PictureUtil.openCamera(this@ReportActivity, "cgy/portrait") {
                    list.removeAt(list.size - 1)
                    val strings = ArrayList<String>()

                    strings.add(it.file_path)
                    images.add(it.file_path)
                    val image = Image()
                    image.type = 1
                    image.image = it.file_path
                    list.add(image)
                    if (imgTotal > images.size) {
                        val placeholder = Image()
                        placeholder.type = 2
                        placeholder.image = ""
                        list.add(placeholder)
                    }

                    mAdapter.submitList(list)
                    mAdapter.notifyDataSetChanged()

                    adapter()
                    pendingCompressions += strings.size
                    CompressUtil.compressImages(this, strings, object : CompressUtil.CompressResult {
                        override fun onSuccess(file1: File) {
                            // With one path, the result is keyed directly to the captured file's
                            // path.
                            imageFileOf[it.file_path] = file1
                            imageFiles.add(file1)
                            onCompressDone()
                        }

                        // Runs the fallback over strings, which here holds only the camera's
                        // single path.
                        override fun onError(e: Throwable) {
                            for (filePath in strings) {
                                val file = File(filePath)
                                if (file.exists()) {
                                    imageFileOf[filePath] = file
                                    imageFiles.add(file)
                                    println("File size: ")
                                } else {
                                    println("File does not exist")
                                }
                            }
                            onCompressDone()
                        }
                    })

                    urlBool = true
                }
            }
        }
    }

    /**
     * Maximum number of pictures; it also decides when the placeholder is shown.
     */
    val imgTotal = 3
    /**
     * Installs the grid's click listener: the placeholder opens the picker, a click with type 2 on
     * a picture deletes it, and any other click previews the pictures.
     */
    fun adapter() {
        mAdapter.setOnClickListener(object : ReportImgAdapter.ItemClickListener {
            override fun onItemClick(view: View, item: Image?, position: Int, type: Int) {
                if (item?.type == 2) {
                    bottomImgDialog.setDialogAttr(Gravity.BOTTOM)
                    bottomImgDialog.setCanceledOnTouchOutside(true)
                    bottomImgDialog.show()
                } else {
                    if (type == 2) {
                        // A full grid has no placeholder, so one is appended first; after the
                        // removal it is again the last entry.
                        if (imgTotal == images.size) {
                            val image = Image()
                            image.type = 2
                            image.image = ""
                            list.add(image)
                        }
                        // position indexes both list and images, which hold the pictures in the
                        // same order. Example: images a, b, c and position 1 leave list as a, c,
                        // placeholder and images as a, c.
                        list.removeAt(position)
                        // Looked up before images.removeAt, since the path at position is needed
                        // to find that picture's upload file.
                        imageFileOf.remove(images[position])?.let { imageFiles.remove(it) }
                        images.removeAt(position)
                        mAdapter.submitList(list)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        ScaleImageActivity(this@ReportActivity).showLocalImages(images, position)
                    }
                }
            }
        })
    }

    /**
     * Called once per ended compression; when none remain and a report waits, it clears
     * pendingReport before posting so the report is sent once.
     */
    private fun onCompressDone() {
        pendingCompressions--
        val report = pendingReport
        if (pendingCompressions == 0 && report != null) {
            pendingReport = null
            postReportUser(report, imageFiles)
        }
    }

    var old = -1
    var first = true
}
