/*
 * Pairs a fixed code with a mutable interact type value.
 */
package com.renvaro.coaching.bean.base

class RefreshModel(val code: Int, var interactType: Int)
