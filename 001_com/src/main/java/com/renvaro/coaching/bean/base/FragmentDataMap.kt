package com.renvaro.coaching.bean.base

/**
 * 栏目选中状态的初始表：空表，由页面按栏目填入
 */
fun getMap(): HashMap<Int, Int> = HashMap()
