package com.renvaro.coaching.bean.base

/**
 * 权限
 */
enum class PermissionEnum {
    /**
     * Adding or reordering entries shifts the ordinal of every later entry.
     */
    PERMISSION_ALBUM,//相册
    PERMISSION_CAMERA,//相机
    PERMISSION_CALL_PHONE,//呼叫电话
    PERMISSION_PHONE,
    GROUP_STORAGE,//共享存储操作
    CAMERA_AUDIO

}
