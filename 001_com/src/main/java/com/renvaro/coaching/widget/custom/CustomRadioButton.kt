/*
 * A compound view with an image and a label that toggles a checked state on each click. XML
 * attributes supply the label and the starting state, and every assignment to isChecked redraws
 * the image and text colour through updateUI. The one-argument constructor reads no attributes, so
 * it starts unchecked with an empty label.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renvaro.coaching.R

class CustomRadioButton : LinearLayout, View.OnClickListener {
    var mTextBool: Boolean = false
    private var mTextValue: String = ""
    private var mContext: Context
    private lateinit var imageView : ImageView
    private lateinit var  textView: TextView
    /**
     * The setter touches imageView and textView, so it must not run before init inflates them. The
     * `false` initializer does not call it.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            updateUI()
        }

    constructor(context: Context) : super(context) {
        mContext = context
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        // Attributes are read before init so that mTextValue and mTextBool are ready when init
        // applies them.
        setCustomAttributes(attrs)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        setCustomAttributes(attrs)
        init(context)
    }

    private fun setCustomAttributes(attrs:AttributeSet) {
        // 获取布局文件中设置的自定义属性值
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.customRadiobutton)
        mTextValue =  array.getString(R.styleable.customRadiobutton_button_text) ?: ""
        mTextBool = array.getBoolean(R.styleable.customRadiobutton_button_bool,false)
        // The typed array is recycled once both values are read.
        array.recycle()
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.custom_radio_button, this, true)
        imageView =   findViewById(R.id.imageView)
        textView = findViewById(R.id.textView)
        textView.text =mTextValue
        setOnClickListener(this)
        // Assigning through the setter applies the starting image and colour.
        isChecked = mTextBool

    }

    private fun updateUI() {
        if (isChecked) {
            imageView.setImageResource(R.drawable.com_radio_checked)
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorF1F1F1))
        } else {
            imageView.setImageResource(R.drawable.com_radio_uncheck)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color999999))
        }
    }

    override fun onClick(v: View) {
        // No group logic: clicking a checked button unchecks it.
        isChecked = !isChecked
    }
}
