/*
 * Stores strings and Serializable objects on disk, one file per key, with an optional expiry
 * header in front. Each value's bytes start with a type byte: 0 for UTF-8 text and 1 for Java
 * serialization. write prepends the header when saveTime is positive, and read checks the header
 * and strips it. get returns one shared instance per cache directory path, so the synchronized
 * read and write calls on that instance take turns on its files.
 */
package com.renvaro.coaching.kantanKotlin.common.tool

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 磁盘缓存：每个 key 一个文件，存放在 cacheDir/ACache 下，进程内外、实例之间都能读到。
 * 可带保存时长(秒)，过期后读取为 null 并删除。
 */
class ACache private constructor(private val cacheDir: File) {

    companion object {
        private const val DIR_NAME = "ACache"
        private const val SEPARATOR = ' '
        /**
         * Keyed by absolute path, and entries are never removed, so an instance lives as long as
         * the process.
         */
        private val instances = HashMap<String, ACache>()

        @JvmStatic
        fun get(context: Context): ACache = get(context, DIR_NAME)

        @JvmStatic
        fun get(context: Context, cacheName: String): ACache =
            get(File(context.applicationContext.cacheDir, cacheName))

        @JvmStatic
        @Synchronized
        fun get(cacheDir: File): ACache =
            instances.getOrPut(cacheDir.absolutePath) { ACache(cacheDir) }
    }

    init {
        if (!cacheDir.exists()) cacheDir.mkdirs()
    }

    private fun file(key: String): File {
        if (!cacheDir.exists()) cacheDir.mkdirs()
        // The file name is the key's hashCode, so the key text itself is not stored anywhere.
        return File(cacheDir, key.hashCode().toString())
    }

    /** 写入数据；saveTime 秒后过期，-1 为不过期 */
    @Synchronized
    private fun write(key: String, data: ByteArray, saveTime: Int) {
        // A saveTime of 0 or less writes no header, so that entry never expires.
        val header = if (saveTime > 0) "${System.currentTimeMillis()}-$saveTime$SEPARATOR" else ""
        file(key).writeBytes(header.toByteArray(Charsets.UTF_8) + data)
    }

    /** 读出未过期的数据，没有或已过期返回 null */
    @Synchronized
    private fun read(key: String): ByteArray? {
        val f = file(key)
        if (!f.exists()) return null
        val bytes = f.readBytes()
        val headerEnd = headerEnd(bytes)
        // With no header the entry never expires, and all of its bytes are returned.
        if (headerEnd < 0) return bytes
        val header = String(bytes, 0, headerEnd, Charsets.UTF_8).split('-')
        val saveAt = header[0].toLong()
        val seconds = header[1].toLong()
        // Example: saved with 60 seconds, the entry stays valid until 60000 ms after saveAt, and
        // the first read after that deletes the file.
        if (System.currentTimeMillis() > saveAt + seconds * 1000) {
            f.delete()
            return null
        }
        return bytes.copyOfRange(headerEnd + 1, bytes.size)
    }

    /** 头部形如 "1700000000000-60 "，返回分隔空格的位置，没有头部返回 -1 */
    private fun headerEnd(bytes: ByteArray): Int {
        if (bytes.size < 15) return -1
        for (i in 0 until minOf(bytes.size, 40)) {
            val c = bytes[i].toInt().toChar()
            // A space counts as the separator only after a 13-digit time, which puts the dash at
            // index 13.
            if (c == SEPARATOR) return if (i >= 14 && bytes[13].toInt().toChar() == '-') i else -1
            // A stored value starts with type byte 0 or 1, which is neither a digit nor '-', so an
            // entry without a header ends here on its first byte.
            if (c != '-' && (c < '0' || c > '9')) return -1
        }
        return -1
    }

    fun put(key: String, value: String) = put(key, value, -1)

    fun put(key: String, value: String, saveTime: Int) {
        write(key, byteArrayOf(0) + value.toByteArray(Charsets.UTF_8), saveTime)
    }

    fun getAsString(key: String): String? {
        val data = read(key) ?: return null
        // A value stored as an object (type 1) gives null here.
        if (data.isEmpty() || data[0] != 0.toByte()) return null
        return String(data, 1, data.size - 1, Charsets.UTF_8)
    }

    fun put(key: String, value: Serializable?) = put(key, value, -1)

    fun put(key: String, value: Serializable?, saveTime: Int) {
        if (value == null) {
            // A null value deletes the entry instead of storing anything.
            remove(key)
            return
        }
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use { it.writeObject(value) }
        write(key, byteArrayOf(1) + out.toByteArray(), saveTime)
    }

    /** 读出对象；以字符串存入的值按字符串返回 */
    fun getAsObject(key: String): Any? {
        val data = read(key) ?: return null
        if (data.isEmpty()) return null
        return when (data[0]) {
            0.toByte() -> String(data, 1, data.size - 1, Charsets.UTF_8)
            1.toByte() -> try {
                ObjectInputStream(ByteArrayInputStream(data, 1, data.size - 1)).use { it.readObject() }
            } catch (e: Exception) {
                // Bytes that no longer deserialize give null instead of throwing.
                null
            }
            else -> null
        }
    }

    @Synchronized
    fun remove(key: String): Boolean = file(key).delete()

    @Synchronized
    fun clear() {
        // listFiles returns null when the directory is missing, and then nothing is deleted.
        cacheDir.listFiles()?.forEach { it.delete() }
    }
}
