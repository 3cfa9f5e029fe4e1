package com.renvaro.coaching.kantanKotlin.lib.adapter.listener

import android.view.View

/*
接口自定义被委托时
此处ItemLongClickListenerIMPL的实现是一个函数类型(View,Int)->Boolean
当self = ItemLongClickListenerIMPL{_,_ -> }后，
实际作用为设置impl = ItemLongClickListenerIMPL.impl 使用self调用onRecyclerItemLongClick <=> impl
以下代码
adapter.setOnItemLongClickListener{ v,position -> onAdapterItemClick(v as CategoryIconShow,position)}
adapter.setOnItemLongClickListener( {v,position-> onAdapterItemClick(v as CategoryIconShow,position)})
此两句话不相等，第一句话是默认调用唯一抽象方法/函数
<前提是抽象方法为唯一/函数式接口>
第二句话是将Lambda转换为impl的实现方式

简读：当函数有一个参数且为函数类型时，需要使用()
 */
class ItemLongClickListenerIMPL(private val impl: (v: View, position: Int) -> Boolean) : ItemLongClickListener {
    /**
     * Wraps a (View, Int) -> Boolean so a plain function can stand in for ItemLongClickListener.
     * The lambda's result is returned as is.
     */
    override fun onRecyclerItemLongClick(v: View, position: Int): Boolean {
        return impl(v, position)
    }

}
