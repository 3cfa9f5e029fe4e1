package com.renvaro.coaching.bean.mood

/*

屏蔽用户列表中的对象，主要用于回显用户名称和选中状态

* */
data class BlockManager(
    var id: Int,
    var name: String = "",
    var select: Boolean = false
) {
}
