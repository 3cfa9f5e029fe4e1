package com.renvaro.coaching.bean.base

/**
 * 选项：显示名 name 与对应的值 type（性别、婚姻、学历）
 */
class Education(var name: String, var type: Int)
