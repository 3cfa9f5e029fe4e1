/*
 * Plain RecyclerView holder wrapping a row view, with no added state.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
