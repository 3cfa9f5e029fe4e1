/*
 * Maps integer read-permission codes to enum entries that each carry a display label, and resolves
 * codes back to entries.
 */
package com.renvaro.coaching.bean.base

enum class ReadPermissionsTypeEnum(var type: Int, var value: String) {

    ALL(1, "公开"),
    SELF(2, "私密"),
    FRIEND(3, "好友"),
    FAN(4, "我关注的"),
    FOLLOW(5, "关注我的");


    companion object {

        /**
         *  检查
         * @param key Int
         */
        fun check(key: Int): ReadPermissionsTypeEnum {
            values().forEach {
                if (it.type == key) {
                    return it
                }
            }
            // Any code with no matching entry, such as 0 or 6, resolves to ALL.
            return ALL
        }
    }
}
