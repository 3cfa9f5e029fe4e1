/*
 * Gives each skin two paths: one inside assets, always joined with '/', and one on disk under the
 * app's files directory, joined with the platform separator.
 */
package com.renvaro.coaching.theme

import com.renvaro.coaching.kantanKotlin.lib.BodeLib
import java.io.File

/**
 * 皮肤包路径。夜间皮肤包随应用放在 assets 的 skin/black.skin，启动时复制到 getNightPath()。
 * 日间皮肤就是应用自身的资源（WhiteModel 不加载皮肤包）：assets 里没有日间包，App.copySkinPack
 * 复制日间包时找不到文件，什么也不做，getDayPath() 处也就没有文件。
 */
object FileUtils {
    /**
     * These names are shared by both kinds of path, so the disk copy mirrors the assets layout.
     */
    private const val SKIN_DIR = "skin"
    private const val DAY_SKIN = "white.skin"
    private const val NIGHT_SKIN = "black.skin"

    /** 应用私有文件根目录 */
    @JvmStatic
    fun getRootPath(): String = BodeLib.instance.filesDir.absolutePath

    /** assets 中日间皮肤包的路径 */
    @JvmStatic
    fun getDayAssetsPath(): String = SKIN_DIR + "/" + DAY_SKIN

    /** 日间皮肤包在磁盘上的路径 */
    @JvmStatic
    fun getDayPath(): String = getRootPath() + File.separator + SKIN_DIR + File.separator + DAY_SKIN

    /** assets 中夜间皮肤包的路径 */
    @JvmStatic
    fun getNightAssetsPath(): String = SKIN_DIR + "/" + NIGHT_SKIN

    /** 夜间皮肤包在磁盘上的路径 */
    @JvmStatic
    fun getNightPath(): String = getRootPath() + File.separator + SKIN_DIR + File.separator + NIGHT_SKIN
}
