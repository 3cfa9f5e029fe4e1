/*
 * Screen that collects a feedback report: one category chosen from a single-selection list, a text
 * of at least ten characters, a phone number and up to three images, then hands them to the
 * presenter. Image state lives in parallel structures. list holds the grid rows, with a trailing
 * type 2 placeholder whenever there is room. images holds the picked paths in the same order as
 * the real rows. imageFiles and imageFileOf hold the files to upload. Picking from the album or
 * camera adds paths and rows at once, while compression fills imageFiles later through callbacks;
 * removing a thumbnail takes its path and upload file out together. sendFeedback validates the
 * fields and passes the model with the current imageFiles to the presenter; onSuccess and onError
 * are the result hooks.
 */
package com.renvaro.coaching.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.AppFeedBackModel
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.PermissionEnum
import com.renvaro.coaching.bean.circle.Image
import com.renvaro.coaching.bean.circle.QATypeItem
import com.renvaro.coaching.custom.CustomFlexboxLayout
import com.renvaro.coaching.databinding.ActivityMineFaqFeedbackBinding
import com.renvaro.coaching.kantanKotlin.common.util.CgyToastUtil
import com.renvaro.coaching.kantanKotlin.lib.NBBaseActivity
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.ScaleImageActivity
import com.renvaro.coaching.ui.circle.adapter.ImageSmallAdapter
import com.renvaro.coaching.ui.mine.adapter.FaqFeedbackAdapter
import com.renvaro.coaching.ui.mine.presenter.MineFeedbackPresenter
import com.renvaro.coaching.utils.CompressUtil
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.PictureUtil
import com.renvaro.coaching.utils.RegexUtil
import com.renvaro.coaching.utils.XXPermissionCheck
import com.renvaro.coaching.widget.dialogactivity.PermissionTipDialog
import com.renvaro.coaching.widget.dialogactivity.bottom.BottomImgDialog
import java.io.File

class MineFaqFeedbackActivity: NBBaseActivity<ActivityMineFaqFeedbackBinding, MineFeedbackPresenter>(),
    View.OnClickListener, OnDialogClickListener<Any> {

    /**
     * Permission tip shown by XXPermissionCheck while asking for album or camera access; it is
     * created in init, so it is non-null from then on.
     */
    private var tipDialog: PermissionTipDialog? = null

    private var feedbackAdapter: FaqFeedbackAdapter = FaqFeedbackAdapter()

    /**
     * These are the shared global item objects, so the isChecked flags set here change the global
     * list itself.
     */
    private var feedbackTypes : List<QATypeItem> = GlobalVariable.feedbackType

    /**
     * Index of the selected category, or -1 for none; sendFeedback refuses to submit while it is
     * -1.
     */
    private var lastPosition: Int = -1
    /**
     * Files sent with the feedback; compression callbacks fill it asynchronously, so it can lag
     * behind images.
     */
    var imageFiles: MutableList<File> = mutableListOf()
    // The upload file of each picked path, once its compression has ended.
    private val imageFileOf = mutableMapOf<String, File>()

    var adapter = ImageSmallAdapter()
    private val bottomImgDialog: BottomImgDialog<Any> by lazy {
        BottomImgDialog(this, this)
    }
    /**
     * Picked local paths; index i matches row i of list because the placeholder always sits last.
     */
    var images : MutableList<String> = mutableListOf()
    var list : MutableList<Image> = mutableListOf()

    /**
     * Maximum number of attached images, also used to decide whether the add placeholder is shown.
     */
    val imgTotal : Int = 3

    override fun viewBinding(layoutInflater: LayoutInflater): ActivityMineFaqFeedbackBinding {
        return ActivityMineFaqFeedbackBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Runs before any image is picked or compressed on this screen.
        PictureUtil.checkLubanCache(this)
        tipDialog = PermissionTipDialog(this, R.style.dialog50)
        ComUtil.setDialogParms(this, tipDialog!!, 0.8)

        mBinding.tranToolbar.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.tranToolbar.toolbar.tvTitle.text = App.strings(R.string.txt_252)

        // -1L means there is no user id, and the id field is then left unset.
        val id = DataTools.id
        if(-1L != id) {
            mBinding.userId.setText(App.strings(R.string.txt_257) + "：" + id)
        }

        val rvList = mBinding.labelList
        rvList.layoutManager = CustomFlexboxLayout(curContext(), 10)
        rvList.adapter = feedbackAdapter

        // Clears any selection left on the shared items by an earlier visit, so the screen starts
        // with nothing checked, matching lastPosition = -1.
        feedbackTypes.let {
            for (item in it) {
                item.isChecked = false
            }
        }
        feedbackAdapter.submitList(feedbackTypes)
        // Keeps exactly one category checked: tapping a checked item does nothing, so it cannot be
        // deselected. Example: with 2 selected, tapping 4 unchecks and redraws 2, then sets
        // lastPosition to 4 and checks and redraws it.
        feedbackAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if((null != item) && !item.isChecked) {
                if(-1 != lastPosition && position != lastPosition) {
                    val lastItem = adapter.getItem(lastPosition)
                    if(lastItem?.isChecked == true) {
                        adapter.getItem(lastPosition)?.isChecked = false
                        feedbackAdapter.notifyItemChanged(lastPosition)
                    }
                }
                lastPosition = position
                adapter.getItem(lastPosition)?.isChecked = true
                feedbackAdapter.notifyItemChanged(lastPosition)
            }
        }

        // The counter shows current length over contentMax and is refreshed after every edit.
        mBinding.contentNum.text = "0/" + GlobalVariable.instance.contentMax
        mBinding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                mBinding.contentNum.text = content.length.toString() + "/" + GlobalVariable.instance.contentMax
            }
        })

        mBinding.mineFaqBottom.setOnClickListener {
            sendFeedback()
        }

        imageInit()
    }

    private fun imageInit() {
        // type 2 is the "add image" placeholder slot
        val image = Image()
        image.type = 2
        image.image = ""
        list.add(image)
        // The grid starts with only the placeholder row and three columns.
        mBinding.selectedImg.adapter = adapter
        mBinding.selectedImg.layoutManager = GridLayoutManager(curContext(), 3)
        adapter.submitList(list)
        adapter()
        adapter.notifyDataSetChanged()
    }

    fun adapter() {
        adapter.setOnClickListener(object : ImageSmallAdapter.ItemClickListener {
            override fun onItemClick(
                view: View,
                item: Image?,
                position: Int,
                type: Int
            ) {
                // Tapping the placeholder opens the album/camera bottom dialog, whose choice comes
                // back through onDialogClick.
                if (null != item && item.type == 2) {
                    bottomImgDialog.apply {
                        setDialogAttr(Gravity.BOTTOM)
                        setCanceledOnTouchOutside(true)
                        show()
                    }
                } else if (type == 2) {
                    // When all three slots were full there was no placeholder, so one is appended
                    // before removing. Example: [a,b,c] becomes [a,b,c,+], and removing position 1
                    // leaves [a,c,+].
                    if (imgTotal == images.size) {
                        val im = Image()
                        im.type = 2
                        im.image = ""
                        list.add(im)
                    }

                    // The same position is removed from list and images, which stay aligned
                    // because the placeholder comes after all images. The image's upload file
                    // leaves imageFiles with it.
                    list.removeAt(position)
                    imageFileOf.remove(images[position])?.let { imageFiles.remove(it) }
                    images.removeAt(position)
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()

                } else {
                    // Any other tap opens the local images in the viewer, starting at the tapped
                    // index.
                    ScaleImageActivity(this@MineFaqFeedbackActivity).showLocalImages(images, position)
                }
            }


        })
    }

    /**
     * Handles the bottom dialog's choice: "album" and "photo" each ask for their permission, then
     * replace the trailing placeholder with the new image rows before compressing.
     */
    override fun onDialogClick(type: String, data: Any?, position: Int) {

        if (type == "album") {
            // Remaining free slots. list holds the images plus the placeholder, so with 1 image
            // list.size is 2 and num = 3 - 2 + 1 = 2. The dialog opens only from the placeholder,
            // so it is present here.
            val num = imgTotal - list.size + 1
            XXPermissionCheck.permissions(this, this, tipDialog, PermissionEnum.PERMISSION_ALBUM) {
                PictureUtil.openGallery(this, "cgy/censor", false, num) { request, _ ->
                    list.removeAt(list.size - 1)
                    // Only this batch's paths, passed to the compressor and used for the fallback.
                    var filePaths: MutableList<String> = ArrayList()
                    for (i in request.indices) {
                        images.add(request[i].file_path)
                        filePaths.add(request[i].file_path)
                        val image = Image()
                        image.type  = 1
                        image.image = request[i].file_path
                        list.add(image)
                    }

                    // The placeholder comes back only if there is still room; after reaching three
                    // images the grid shows no add slot.
                    if (imgTotal > images.size) {
                        val image = Image()
                        image.type  = 2
                        image.image = ""
                        list.add(image)
                    }
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                    // Re-registers the item click listener after the list is rebuilt.
                    adapter()

                    // These per-batch counters are captured by this callback object, so separate
                    // picks count independently.
                    var successCount = 0
                    var errorCount   = 0
                    val totalImages  = filePaths.size
                    // Compressed files of this batch only, so the fallback removes them without
                    // touching files from earlier picks.
                    val batchFiles: MutableList<File> = mutableListOf()
                    CompressUtil.compressImages(this, filePaths, object : CompressUtil.CompressResult {
                        override fun onSuccess(imageFile: File) {
                            // Luban reports the batch's images one by one in the order given.
                            imageFileOf[filePaths[successCount + errorCount]] = imageFile
                            successCount++
                            imageFiles.add(imageFile)
                            batchFiles.add(imageFile)
                            onBatchReported()
                        }

                        override fun onError(e: Throwable) {
                            errorCount++
                            onBatchReported()
                        }

                        private fun onBatchReported() {
                            // once every image of this batch is done, fall back to the original files
                            if(errorCount > 0 && (successCount + errorCount) == totalImages) {
                                imageFiles.removeAll(batchFiles)
                                // Originals that no longer exist on disk are skipped, so that
                                // image is sent with no file.
                                for (image: String in filePaths) {
                                    val file: File = File(image)
                                    if (file.exists())  {
                                        imageFileOf[image] = file
                                        imageFiles.add(file)
                                        println("File size: ")
                                    } else {
                                        println("File does not exist")
                                    }
                                }
                            }
                        }
                    })
                }
            }
        } else if (type == "photo") {
            XXPermissionCheck.permissions(this, this, tipDialog, PermissionEnum.PERMISSION_CAMERA) {
                // A camera shot always yields a single path, so no batch counters are needed.
                PictureUtil.openCamera(this, "cgy/portrait") { request ->
                    list.removeAt(list.size - 1)
                    val filePaths: MutableList<String> = ArrayList()
                    filePaths.add(request.file_path)
                    images.add(request.file_path)
                    val image = Image()
                    image.type = 1
                    image.image = request.file_path
                    list.add(image)

                    if (imgTotal > images.size) {
                        val image = Image()
                        image.type = 2
                        image.image = ""
                        list.add(image)
                    }
                    adapter.submitList(list)
                    adapter.notifyDataSetChanged()
                    adapter()
                    // On success the compressed file is used; on error the original is used if it
                    // still exists.
                    CompressUtil.compressImages(this, filePaths, object : CompressUtil.CompressResult {
                        override fun onSuccess(imageFile: File) {
                            imageFileOf[request.file_path] = imageFile
                            imageFiles.add(imageFile)

                        }

                        override fun onError(e: Throwable) {
                            for (image: String in filePaths) {
                                val file: File = File(image)
                                if (file.exists()) {
                                    imageFileOf[image] = file
                                    imageFiles.add(file)
                                    println("File size: ")
                                } else {
                                    println("File does not exist")
                                }
                            }
                        }
                    })
                }
            }
        }
    }


    private fun sendFeedback() {
        // Checks run in a fixed order, and the first failure shows its message and stops:
        // category, content length, phone present, then phone format.
        if(-1 == lastPosition) {
            val text = resources.getString(R.string.txt_152)
            ComUtil.showError(
                this,
                text
            )
            return
        }
        val content = mBinding.content.text.toString()
        // Content must have at least 10 characters; the same 10 fills the placeholder in the
        // data_40 message.
        if(10 > content.length) {
            val text = resources.getString(R.string.data_40)
            val formatText = java.lang.String.format(text, 10)
            ComUtil.showError(
                this,
                formatText
            )
            return
        }

        val phone = mBinding.inputPhone.text.toString()
        if(phone.length == 0) {
            val text = resources.getString(R.string.txt_153)
            ComUtil.showError(this, text)
            return
        }
        // The format check is left to RegexUtil.isMobileNum.
        if (!RegexUtil.isMobileNum(phone)) {
            val text = resources.getString(R.string.txt_154)
            ComUtil.showError(
                this,
                text
            )
            return
        }

        val item = feedbackAdapter.getItem(lastPosition)
        // If no item is found at lastPosition, category id 6 is used.
        val type = item?.id ?: 6
        val model = AppFeedBackModel(DataTools.id, type, content, phone)
        // imageFiles holds only the images whose compression or fallback has already reported by
        // the time of this call.
        onPresenter().saveFeedback(model, imageFiles)
    }

    /**
     * Shows the word_172 message through showError and passes finish as its callback.
     */
    fun onSuccess() {
        val text = resources.getString(R.string.word_172)
        ComUtil.showError(
            this, text
        ) { finish() }
    }

    /**
     * Shows the given error text as a toast; the screen stays open.
     */
    fun onError(error: String) {
        CgyToastUtil.showToast(error)
    }
}
