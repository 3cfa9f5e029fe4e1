/*
 * Holds the name, path and integer type code of an upload file.
 */
package com.renvaro.coaching.bean.login

data class FileRequest(
    var file_name: String = "",//上传文件的名称
    var file_path: String = "",//上传文件的路径
    var file_type: Int = 0//文件类型
)
