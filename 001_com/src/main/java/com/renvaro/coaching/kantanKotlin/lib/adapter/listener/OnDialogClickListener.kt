package com.renvaro.coaching.kantanKotlin.lib.adapter.listener

/**
 * T fixes the type of data handed back with each click.
 */
interface OnDialogClickListener<T> {
    /**
     * @param type     当前数据所对应的返回类型
     * @param data     需要返回的数据
     * @param position 列表位置
     */
    fun onDialogClick(type: String, data: T?, position: Int)
}
