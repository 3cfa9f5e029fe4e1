package com.renvaro.coaching.kantanKotlin.lib.adapter

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Item子View承载者父类
 *
 * @param <BD> 泛型类
 */
abstract class ContentHolder<BD : ViewBinding>(itemView: View, context: Context) :
    RecViewHolder<BD>(itemView, context)
