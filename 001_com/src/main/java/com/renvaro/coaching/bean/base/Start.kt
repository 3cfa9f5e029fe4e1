package com.renvaro.coaching.bean.base

/**
 * 星级项：分值 score 与位置 position
 */
class Start(var score: Double, var position: Int)
