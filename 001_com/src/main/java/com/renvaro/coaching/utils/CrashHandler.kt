package com.renvaro.coaching.utils

import android.content.Context
import android.os.Build
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Catches uncaught exceptions: writes the stack trace with the device details to a file under
 * filesDir/crash, then hands the exception on to the handler that was there before.
 * getInstance installs it once a process; later calls only refresh the context.
 */
class CrashHandler private constructor(private var context: Context) : Thread.UncaughtExceptionHandler {

    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    companion object {
        private var instance: CrashHandler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CrashHandler {
            val current = instance
            if (current != null) {
                current.context = context.applicationContext ?: context
                return current
            }
            val handler = CrashHandler(context.applicationContext ?: context)
            Thread.setDefaultUncaughtExceptionHandler(handler)
            instance = handler
            return handler
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            saveCrashInfo(thread, throwable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }

    private fun saveCrashInfo(thread: Thread, throwable: Throwable): File {
        val time = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Date())
        val writer = StringWriter()
        PrintWriter(writer).use { pw ->
            pw.println("time=$time")
            pw.println("thread=${thread.name}")
            pw.println("brand=${Build.BRAND} model=${Build.MODEL} sdk=${Build.VERSION.SDK_INT}")
            throwable.printStackTrace(pw)
        }
        val dir = File(context.filesDir, "crash")
        dir.mkdirs()
        val file = File(dir, "crash-$time.log")
        file.writeText(writer.toString())
        return file
    }
}
