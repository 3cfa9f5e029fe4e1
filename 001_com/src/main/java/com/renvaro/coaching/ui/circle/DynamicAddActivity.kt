/*
 * Lets the user compose a post of text and up to nine images, with a read permission and a set of
 * friends to remind, and send it through the presenter. Album or camera picks append each path to
 * images and an Image item to list. The last item in list is an add placeholder while fewer than
 * nine images are picked. Each path is then compressed in the background, and its upload file is
 * recorded in imageFileMap. Publishing waits until every picked path has an entry, then rebuilds
 * imageFiles in display order for the presenter, whose onSuccess or onError callbacks finish the
 * screen or show the error.
 */
package com.renvaro.coaching.ui.circle

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.CgyNewDynamic
import com.renvaro.coaching.bean.base.FriendShowTypeEnum
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.PermissionEnum
import com.renvaro.coaching.bean.base.ReadPermissionsTypeEnum
import com.renvaro.coaching.bean.circle.FriendBean
import com.renvaro.coaching.bean.circle.Image
import com.renvaro.coaching.bean.login.FileRequest
import com.renvaro.coaching.databinding.ActivityDynamicAddBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.ui.circle.adapter.ImageAdapter
import com.renvaro.coaching.ui.circle.adapter.SocialWhoAdapter
import com.renvaro.coaching.ui.main.presenter.DynamicAddPresenter
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.CompressUtil
import com.renvaro.coaching.utils.PictureUtil
import com.renvaro.coaching.utils.XXPermissionCheck
import com.renvaro.coaching.widget.dialogactivity.PermissionTipDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.BottomImgDialog
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.ArrayList

/**
 * The activity is also the listener of its own bottom image dialog, so the dialog's "album" and
 * "photo" choices arrive in onDialogClick.
 */
class DynamicAddActivity : NBBaseActivity<ActivityDynamicAddBinding, DynamicAddPresenter>(),
    OnDialogClickListener<Any> {
    /**
     * Shows the friends chosen for reminding; it starts empty and is refilled from
     * FriendActivity's result in onActivityResult.
     */
    private var iconAdapter: SocialWhoAdapter? = null
    /**
     * Created in init before any picker can open, because both permission checks in onDialogClick
     * receive it.
     */
    private var tipDialog: PermissionTipDialog? = null
    var urlBool = false
    /**
     * Files to upload, gathered as compression finishes; sendDynamicMsg rebuilds it from
     * imageFileMap so its order follows images.
     */
    var imageFiles = mutableListOf<File>()
    // Upload file for each picked path: the compressed file, the original, or null if neither is
    // usable. A path with no entry is still being compressed.
    private val imageFileMap = mutableMapOf<String, File?>()
    var adapter = ImageAdapter()
    /**
     * Built lazily on the first placeholder tap; passing this as listener routes the user's choice
     * back to onDialogClick.
     */
    private val bottomImgDialog: BottomImgDialog<Any> by lazy { BottomImgDialog(this, this) }
    /**
     * Picked image paths in display order, index-aligned with the type 1 items of list.
     */
    var images = mutableListOf<String>()
    /**
     * Sent as its type with the post; it stays ALL unless ReadPermissionsActivity returns a
     * choice.
     */
    private var readPermission = ReadPermissionsTypeEnum.ALL
    /**
     * Grid items: type 1 holds a picked path, type 2 is the add placeholder, kept as the last item
     * while fewer than imgTotal images exist.
     */
    var list = mutableListOf<Image>()
    val contentMax = 300
    /**
     * Maximum number of images; it also sizes each album pick and decides when the placeholder is
     * shown.
     */
    val imgTotal = 9

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityDynamicAddBinding {
        return ActivityDynamicAddBinding.inflate(layoutInflater)
    }

    private fun RxPermissionsDialog() {
        tipDialog = PermissionTipDialog(this, R.style.dialog50)
        ComUtil.setDialogParms(this, tipDialog!!, 0.8)
    }

    override fun init() {

        RxPermissionsDialog()
        val binding = mBinding
        PictureUtil.checkLubanCache(this)

        binding.greenToolbar.toolbar.addArticle.visibility = View.VISIBLE
        binding.greenToolbar.toolbar.tvRight.visibility = View.GONE

        binding.greenToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_54)

        binding.greenToolbar.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.greenToolbar.toolbar.addArticle.setOnClickListener {
            val content = ComUtil.dealContent(mBinding.content.text.toString())
            // Publishing is refused only when both the processed text and the image list are
            // empty, so an image-only post is allowed.
            if (content.isNullOrEmpty() && images.isEmpty()) {
                ComUtil.showError(this, "请填写发布内容")
            } else {
                sendDynamicMsg(content.toString())
            }
        }
        mBinding.dynamicReleaseWhoIcon.layoutManager = ComUtil.gridLayoutManager(curContext(), 5)
        iconAdapter = SocialWhoAdapter(arrayListOf())
        mBinding.dynamicReleaseWhoIcon.adapter = iconAdapter!!
        binding.dynamicReleaseRemindBtn.setOnClickListener {
            val intent = Intent(this, FriendActivity::class.java)
            intent.putExtra("type", FriendShowTypeEnum.CHOOSE.ordinal)
            startActivityForResult(intent, GlobalVariable.REQUEST_CODE_REMIND)
        }
        binding.dynamicReleaseWhoCanWatchBtn.setOnClickListener {
            startActivityForResult(
                Intent(this, ReadPermissionsActivity::class.java),
                GlobalVariable.REQUEST_CODE_WHO
            )

        }
        // The counter starts at zero out of contentMax and is rewritten on every edit; nothing
        // here cuts input at contentMax.
        binding.textCount.setText(
            String.format(
                App.strings(R.string.data_9),
                0,
                contentMax
            )
        )



        // 监听输入框内容变化
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The count is read from the EditText itself rather than from s; for example, typing
            // "abc" shows 3 against 300.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在输入框文本变化时执行的代码
                val currentText: CharSequence? = mBinding.content.getText()
                var length=0
                if (currentText != null) {
                   length= currentText.length
                }
                mBinding.textCount.setText(
                    String.format(
                        App.strings(R.string.data_9),
                        length,
                        contentMax
                    )
                )

            }

            // The publish button's look depends only on whether the text is empty; picked images
            // do not change it.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.greenToolbar.toolbar.addArticle.setBackgroundResource(R.drawable.corner_1000_99_393935
                    )
                    binding.greenToolbar.toolbar.release.setTextColor(
                        ContextCompat.getColor(
                            curContext(),
                            R.color.colorFFFFFF
                        )
                    )


                } else {
                    binding.greenToolbar.toolbar.addArticle.setBackgroundResource(R.drawable.corner_1000_d7eb61)
                    binding.greenToolbar.toolbar.release.setTextColor(
                        ContextCompat.getColor(
                            curContext(),
                            R.color.color000000
                        )
                    )

                }
            }
        })
        imageInit()
    }

    /**
     * Seeds list with the placeholder so the grid shows only the add tile before anything is
     * picked.
     */
    private fun imageInit() {
        val image = Image()
        image.type = 2
        image.image = ""
        list.add(image!!)

        mBinding.selectedImg.adapter = adapter
        mBinding.selectedImg.layoutManager = GridLayoutManager(curContext(), 3)
        adapter.submitList(list)

        adapter()
        adapter.notifyDataSetChanged()
    }

    /**
     * Re-registers the item click listener on the shared adapter; the pick callbacks call it
     * again, which replaces the same handler.
     */
    fun adapter() {
        adapter.setOnClickListener(object : ImageAdapter.ItemClickListener {
            override fun onItemClick(view: View, item: Image?, position: Int, type: Int) {
                // A tap on the placeholder opens the album/camera choice dialog.
                if (item != null && item.type == 2) {
                    bottomImgDialog.setDialogAttr(Gravity.BOTTOM)
                    bottomImgDialog.setCanceledOnTouchOutside(true)
                    bottomImgDialog.show()
                } else if (type == 2) {
                    // With nine images the placeholder is absent, so one is added first; the
                    // deletion below then leaves eight images plus the add tile, for example ten
                    // items minus one giving nine.
                    if (imgTotal == images.size) {
                        val image = Image()
                        image.type = 2
                        image.image = ""
                        list.add(image!!)
                    }
                    // The same position is removed from list and images, so the two are expected
                    // to line up index for index, with the placeholder always last in list. The
                    // image's upload file is found by its path.
                    list.removeAt(position)
                    imageFileMap[images[position]]?.let { imageFiles.remove(it) }
                    images.removeAt(position)
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                } else {
                    // Any other tap previews the local images, starting at the tapped position.
                    ScaleImageActivity(this@DynamicAddActivity).showLocalImages(
                        images,
                        position
                    )
                }
            }

        })
    }

    override fun onDialogClick(type: String, data: Any?, position: Int) {
        if (type == "album") {
            // Remaining slots, counting the placeholder as the trailing item: with three images
            // plus the placeholder, 9 - 4 + 1 allows six more picks, and an empty grid allows
            // nine.
            val size = imgTotal - list.size + 1
            XXPermissionCheck.permissions(
                this@DynamicAddActivity,
                this,
                tipDialog,
                PermissionEnum.PERMISSION_ALBUM
            ) { requestCode ->
                PictureUtil.openGallery(
                    this@DynamicAddActivity,
                    "cgy/censor",
                    false, size
                ) { FileiList: MutableList<FileRequest>, mediaList: ArrayList<LocalMedia> ->
                    list.removeAt(list.size - 1)
                    // Paths of this batch only, passed to compression and indexed by the running
                    // done counter.
                    val files = mutableListOf<String>()
                    for (FileResponse in FileiList) {
                        images.add(FileResponse.file_path!!)
                        files.add(FileResponse.file_path!!)
                        val image = Image()
                        image.type = 1
                        image.image = FileResponse.file_path
                        list.add(image!!)
                    }
                    // The placeholder is re-added only while below imgTotal, so a full grid offers
                    // no add tile.
                    if (imgTotal > images.size) {
                        val image = Image()
                        image.type = 2
                        image.image = ""
                        list.add(image!!)
                    }
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                    adapter()

                    // urlBool is set after every album or camera pick.
                    urlBool = true

                    // Luban reports the batch's images one by one in the order given, so each
                    // result is stored against the image it came from.
                    var done = 0
                    // Until a result arrives for a path, imageFileMap lacks its key, and
                    // sendDynamicMsg refuses to publish.
                    CompressUtil.compressImages(this@DynamicAddActivity, files,
                        object : CompressUtil.CompressResult {
                            override fun onSuccess(file: File) {
                                imageFileMap[files[done++]] = file
                                imageFiles.add(file)
                                LogUtils.e("File onSuccess: ")
                            }

                            // A failed compression still consumes the next path index, so the
                            // following results stay matched to their own images.
                            override fun onError(e: Throwable) {
                                LogUtils.e("File onError: ")

                                // 压缩失败时，若原图存在则使用原图
                                // The original file is used only if it exists.
                                val path = files[done++]
                                val file = File(path)
                                if (file.exists()) {
                                    imageFileMap[path] = file
                                    imageFiles.add(file)
                                    LogUtils.e("File size: ")
                                } else {
                                    // A null entry marks the image as handled but leaves it out of
                                    // the upload.
                                    imageFileMap[path] = null
                                    LogUtils.e("File does not exist")
                                }
                            }
                        })
                }
            }
        } else if (type == "photo") {
            // The camera flow mirrors the album flow for a single shot, with the placeholder
            // likewise removed and then restored when below the limit.
            XXPermissionCheck.permissions(
                this,
                curContext(),
                tipDialog,
                PermissionEnum.PERMISSION_CAMERA
            ) { requestCode ->
                PictureUtil.openCamera(
                    this,
                    "cgy/portrait"
                ) { FileiList: FileRequest ->

                    list.removeAt(list.size - 1)

                    val files = mutableListOf<String>()
                    files.add(FileiList.file_path!!)

                    images.add(FileiList.file_path!!)
                    val image = Image()
                    image.type = 1
                    image.image = FileiList.file_path
                    list.add(image)

                    if (imgTotal > images.size) {
                        val image = Image()
                        image.type = 2
                        image.image = ""
                        list.add(image!!)
                    }
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                    adapter()
                    urlBool = true
                    CompressUtil.compressImages(this@DynamicAddActivity, files,
                        object : CompressUtil.CompressResult {
                            override fun onSuccess(file: File) {
                                // With a single file, the result is keyed by the shot's path
                                // directly, not by a counter.
                                imageFileMap[FileiList.file_path!!] = file
                                imageFiles.add(file)
                            }

                            override fun onError(e: Throwable) {
                                // For the single camera shot, a compression failure falls back to
                                // the original file if it exists.
                                for (fileIndex in files) {
                                    val file = File(fileIndex)
                                    if (file.exists()) {
                                        imageFileMap[fileIndex] = file
                                        imageFiles.add(file)
                                        println("File size: ")
                                    } else {
                                        imageFileMap[fileIndex] = null
                                        println("File does not exist")
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    private fun sendDynamicMsg(text: String) {
        // Publishing waits for every picked path to have a compression result; for example, with
        // two images and one still compressing, it shows a wait toast and returns.
        if (images.any { !imageFileMap.containsKey(it) }) {
            CgyToastUtil.showToast("图片处理中，请稍候")
            return
        }
        // imageFiles is rebuilt from the map in images order, dropping deleted images and paths
        // whose entry is null, so the upload matches what the grid shows.
        imageFiles.clear()
        images.forEach { path -> imageFileMap[path]?.let { imageFiles.add(it) } }
        LogUtils.e("File sendDynamicMsg: ${imageFiles.size}")
        showLoading("发布中...")
        // The presenter answers through onSuccess or onError, and both dismiss the loading dialog
        // started above.
        onPresenter().postDynamicRelease(
            readPermission.type.toString(),
            text,
            imageFiles
        )
    }

    /**
     * The created post is returned to the caller as JSON under "newDynamic" with result code
     * DYNAMIC_ADD before the screen closes.
     */
    fun onSuccess(data: CgyNewDynamic) {
        dismissLoading()
        CgyToastUtil.showToast("发布成功")
        val data = GlobalVariable.instance.comGson.toJson(data)
        val intent = Intent()
        intent.putExtra("newDynamic", data)
        setResult(GlobalVariable.DYNAMIC_ADD, intent)
        close()
    }

    fun onError(error: String) {
        dismissLoading()
        CgyToastUtil.showToast(error)
    }

    /**
     * Every exit runs CompressUtil.deleteImagesInFolder before finishing: after publishing, and on
     * back navigation.
     */
    fun close() {
        CompressUtil.deleteImagesInFolder();
        finish()
    }

    override fun onBackPressed() {
        close()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that carries no Intent is ignored, so cancelled pickers keep the current
        // friends and permission.
        if (data == null) {
            return
        }
        when (requestCode) {
            GlobalVariable.REQUEST_CODE_REMIND -> {
                val friendsJson = data.getStringExtra("data")
                // FriendActivity's "data" extra is parsed as a FriendBean JSON string and replaces
                // the adapter's whole selection.
                iconAdapter!!.images = GlobalVariable.instance.comGson.fromJson(
                    friendsJson,
                    FriendBean::class.java
                )
                iconAdapter!!.notifyDataSetChanged()
            }

            GlobalVariable.REQUEST_CODE_WHO -> {
                // A missing "data" extra reads as 1, which ReadPermissionsTypeEnum.check maps; the
                // label then shows the chosen type's value.
                val intExtra = data.getIntExtra("data", 1)
                readPermission = ReadPermissionsTypeEnum.check(intExtra)
                mBinding.dynamicReleaseReadPermission.text = readPermission.value
            }
        }
    }
}
