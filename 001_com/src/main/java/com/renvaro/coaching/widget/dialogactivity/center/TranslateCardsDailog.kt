/*
 * Shows a profile card dialog. setData fills the image, name, title, introduction and a tag list
 * parsed from JSON. The share and long-press actions forward "shareFriend" and "LongClick" to the
 * listener with the data and position fields. saveImageToGallery renders the card view into a JPEG
 * saved to the album and reports the outcome later through a callback. getPathFromUri turns a
 * media URI into a file path.
 */
package com.renvaro.coaching.widget.dialogactivity.center

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.Consult
import com.renvaro.coaching.bean.common.ProficientGroup
import com.renvaro.coaching.bean.common.ProficientGroupBean
import com.renvaro.coaching.databinding.DialogTranslateCardBinding
import com.renvaro.coaching.kantanKotlin.lib.adapter.listener.OnDialogClickListener
import com.renvaro.coaching.kantanKotlin.lib.widget.BaseDialog
import com.renvaro.coaching.widget.dialogactivity.adapter.AptitudeAdapter
import com.google.gson.Gson

class TranslateCardsDailog<T>(context: Context, val listener: OnDialogClickListener<T>):BaseDialog<DialogTranslateCardBinding>(context) {

    private var data: T? = null
    private var position: Int = 0
    /**
     * One adapter is kept for the dialog's lifetime, so repeated setData calls refill the same
     * list.
     */
    private var aptitudeAdapter = AptitudeAdapter()
    override fun createBinding(layoutInflater: LayoutInflater): DialogTranslateCardBinding {
        return DialogTranslateCardBinding.inflate(layoutInflater)
    }

    override fun setDialogAttr(p: Double, h: Double, gravity: Int) {
        // p is fixed at 0.7; h and gravity come from the caller.
        super.setDialogAttr(0.7, h, gravity)
    }

    override fun initView() {
        mBinding.close.setOnClickListener {
            dismiss()
        }
        mBinding.shareFriend.setOnClickListener {
            listener.onDialogClick("shareFriend",data,position)
            dismiss()
        }
        // Returning true consumes the long press.
        mBinding.card.setOnLongClickListener {
            listener.onDialogClick("LongClick",data,position)
            true
        }
    }

    fun setData(consult: Consult){
        Glide.with(context).load(GlobalVariable.imageUrl(consult.businessCard)).into(mBinding.teachImg)
        mBinding.userName.text = consult.userName
        mBinding.userTitle.text = consult.qualificationCertificate
        // Skips the tag setup when the field is null, empty or exactly "[{}]"; aptitude is then
        // left as it was.
        if(!consult.proficientField.isNullOrEmpty() && consult.proficientField != "[{}]"){
            mBinding.aptitude.adapter = aptitudeAdapter
            mBinding.aptitude.layoutManager = LinearLayoutManager(context)
            // Gson throws here on malformed JSON; the result is iterated as ProficientGroup items.
            val aptitudeBean = Gson().fromJson(consult.proficientField?.trimIndent() ,ProficientGroupBean::class.java)
            // Merges entries that share a parentTag by appending each later childTag to the first
            // entry with that parent, joined by 、. For example, A/x, B/y, A/z gives A with "x、z"
            // and B with "y". The first entry's object is changed in place.
            val list = mutableListOf<ProficientGroup>()
            for (item in aptitudeBean){
                if(list.size == 0) {
                    list.add(item)
                }else{
                    var isClear = false
                    for(i in list){
                        if(i.parentTag.equals(item.parentTag)){
                            isClear = true
                            i.childTag = "${i.childTag}、${item.childTag}"
                        }
                    }
                    if(!isClear){
                        list.add(item)
                    }
                }
            }
            aptitudeAdapter.submitList(list)
            aptitudeAdapter.notifyDataSetChanged()
        }
        mBinding.description.text = consult.personalIntroduction
    }

    /**
     * The work runs inside post, so the method returns "" at once. The real outcome arrives later
     * through block: (true, absolute path) on success, or (false, "") on a null save result or any
     * exception.
     */
    fun saveImageToGallery(block: (Boolean, String)->Unit):String {
        mBinding.card.apply {
            post {
                try {
                    // Measures and lays out the card again at its current size with EXACTLY specs,
                    // so draw renders it at that size. A card not yet laid out has width 0,
                    // createBitmap then throws, and the catch reports failure.
                    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(mBinding.card.width, View.MeasureSpec.EXACTLY)
                    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mBinding.card.height, View.MeasureSpec.EXACTLY)
                    measure(widthMeasureSpec, heightMeasureSpec)
                    layout(0, 0, measuredWidth, measuredHeight)
                    val bitmap = Bitmap.createBitmap(mBinding.card.width, mBinding.card.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // Clears the bitmap before drawing, though JPEG keeps no alpha.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    draw(canvas)
                    // The name combines the package name and a millisecond timestamp, so each save
                    // gets a new file name.
                    val path = "${Environment.DIRECTORY_PICTURES}/${context.packageName}card_${System.currentTimeMillis()}.jpg"
                    // Saved as JPEG at quality 80.
                    val file = ImageUtils.save2Album(
                        bitmap,
                        path,
                        Bitmap.CompressFormat.JPEG,
                        80
                    )
                    block(
                        file != null, file?.absolutePath ?: ""
                    )
                }catch (e:Exception){
                    e.printStackTrace()
                    block(false,"")
                }
            }
        }
        return ""
    }
    /**
     * Below Q, a URI without the content scheme yields its path component directly.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        // From Q onward, and for content URIs, the DATA column is read. This returns null when
        // the query returns no cursor or no row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor = context.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media.DATA),
                null,
                null,
                null
            )
            // use closes the cursor even on the early return.
            cursor?.use {
                if (it.moveToFirst()) {
                    return it.getString(0)
                }
            }
            return null
        } else {
            return uri.path
        }
    }

}
