package com.renvaro.coaching.kantanKotlin.common.model

/**
 * 屏幕宽高
 */
class Screen(val width: Int, val height: Int)
