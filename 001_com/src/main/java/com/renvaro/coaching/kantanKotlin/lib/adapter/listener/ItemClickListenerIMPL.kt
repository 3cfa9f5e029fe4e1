package com.renvaro.coaching.kantanKotlin.lib.adapter.listener

import android.view.View

/*
接口自定义被委托时
此处ItemClickListenerIMPL的实现是一个函数类型(View,Int)->Unit
当self = ItemClickListenerIMPL{_,_ -> }后，
实际作用为设置impl = ItemClickListenerIMPL.impl 使用self调用onRecyclerItemClick <=> impl
以下代码
adapter.setOnItemClickListener{ v,position -> onAdapterItemClick(v as CategoryIconShow,position)}
adapter.setOnItemClickListener( {v,position-> onAdapterItemClick(v as CategoryIconShow,position)})
此两句话不相等，第一句话是默认调用唯一抽象方法/函数
<前提是抽象方法为唯一/函数式接口>
第二句话是将Lambda转换为impl的实现方式

简读：当函数有一个参数且为函数类型时，需要使用()
 */
class ItemClickListenerIMPL(private val impl: (v: View, position: Int) -> Unit) : ItemClickListener {
    /**
     * Wraps a plain function type so it can stand in for ItemClickListener. Both arguments go to
     * impl unchanged.
     */
    override fun onRecyclerItemClick(v: View, position: Int) {
        impl(v, position)
    }
}
