/*
 * Converts between epoch timestamps, Date and Calendar values and pattern strings, and works out
 * day, week and month boundaries, clock-style durations and countdowns. Most methods build a new
 * SimpleDateFormat, Calendar or DateTimeFormatter on each call, so they share no mutable state and
 * need no call order; the one exception is the public yearmonth field, which getyearmonth
 * overwrites. Some helpers build on others: getDate(String, String, String) and timeSelect format
 * through getTime, currentTime goes through currentDate and dateFormat, isSameDayOfMillis uses
 * toDay, and formatTimestamp uses isSameDay. Timestamps are in milliseconds except where a method
 * divides or multiplies by 1000 to work in seconds. On bad input, methods differ: some return
 * null, 0, an empty string or the current time, and others let the parse exception reach the
 * caller.
 */
package com.renvaro.coaching.kantanKotlin.common.util

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * A new calendar on each read, so the year, month and day getters report the current moment.
     */
    private val calendar: Calendar get() = Calendar.getInstance()
    /**
     * Holds the Calendar most recently built by getyearmonth; it is replaced on every call and
     * stays null until the first one.
     */
    var yearmonth: Calendar? = null
    /**
     * Pads to at least two digits, so getMinseconds prints 5 as "05" while a value of 100 or more
     * keeps all its digits.
     */
    private val DF0 = DecimalFormat("00")
    const val DATE_FORMAT_DAY_OR_HOUR = "yyyy-MM-dd HH:mm:ss"
    const val DATE_FORMAT_DAY = "yyyy-MM-dd"
    const val DATE_FORMAT_HOUR = "HH:mm:ss"
    const val DATA_FORMAT_DAY_HOUR = "yyyy-MM-dd HH:mm"

    /**
     * 86,400 seconds in one day.
     */
    private const val SECONDS_IN_DAY = 60 * 60 * 24

    /**
     * 86,400,000 ms; the toLong() makes the product a Long, and isSameDayOfMillis, toDay and the
     * week and day range methods add or divide by it.
     */
    private const val MILLIS_IN_DAY = 1000 * SECONDS_IN_DAY.toLong()

    private const val yyyy_MM_dd_T_HH_mm_ssZ = "yyyy-MM-dd'T'HH:mm:ssZ"
    private const val yyyy_MM_dd_T_HH_mm_ss_SSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    /**
     * Reads the system clock on each access, in epoch milliseconds.
     */
    val date: Long
        get() = System.currentTimeMillis()

    fun getCurrentYear(): Int {
        return calendar.get(Calendar.YEAR)
    }

    fun getCurrentMonth(): Int {
        // Calendar.MONTH counts from 0, so the +1 gives 1 for January through 12 for December.
        return calendar.get(Calendar.MONTH) + 1
    }

    fun getCurrentDay(): Int {
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 时间戳格式化为 HH:mm
     *
     * @time 时间戳
     */
    @SuppressLint("SimpleDateFormat")
    fun getTime(time: Long): String {
        // Formats in the device default zone and locale, so the same timestamp can print a
        // different hour on devices set to different zones.
        val date = Date(time)
        return SimpleDateFormat("HH:mm").format(date)
    }

    /**
     * Reads the wall-clock time from java.time, so it is limited to API 26 and later, unlike the
     * SimpleDateFormat overloads.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getTime(): String {
        val currentTime = LocalTime.now()
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        return currentTime.format(formatter)
    }

    /**
     * The caller supplies the pattern; a pattern that SimpleDateFormat rejects throws
     * IllegalArgumentException to the caller.
     */
    @SuppressLint("SimpleDateFormat")
    fun getTime(time: Long, type: String): String {
        val date = Date(time)
        return SimpleDateFormat(type).format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getTime(time: Long, type: String, UTC: String): String {
        val date = Date(time)
        val simpleDateFormat = SimpleDateFormat(type)
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so an unknown
        // zone string formats in GMT rather than failing.
        simpleDateFormat.timeZone = TimeZone.getTimeZone(UTC)
        return simpleDateFormat.format(date)
    }

    /**
     * Places a time of day on 1 January 1970 in the default zone and returns it as seconds since
     * the epoch; for "08:30" the text becomes "1970-1-1 08:30:0", which is 30,600 in a UTC zone. A
     * ParseException gives 0.
     */
    fun getDate(time: String): Long {
        val tim =
            String.format("%s-%s-%s %s:%s", 1970, 1, 1, time, 0)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date = format.parse(tim)
            return date.time / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return "0".toLong()
    }

    /**
     * Builds the same 1 January 1970 text but parses it with the caller's pattern, so the pattern
     * has to match "yyyy-M-d <time>:0" text; a mismatch gives 0.
     */
    fun getDate(time: String, type: String): Long {
        val tim =
            String.format("%s-%s-%s %s:%s", 1970, 1, 1, time, 0)
        val format = SimpleDateFormat(type)
        try {
            val date = format.parse(tim)
            return date.time / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return "0".toLong()
    }

    /**
     * Reformats a date string from oldType to newType through getTime, so the output is in the
     * default zone; returns null when the input does not match oldType.
     */
    fun getDate(time: String, oldType: String, newType: String): String? {
        val format = SimpleDateFormat(oldType)
        try {
            val date = format.parse(time)
            return getTime(date.time, newType)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    fun getNextDay(date: Date, time: Int): Date {
        // Adds time days through Calendar, so month and year boundaries roll over (31 January + 1
        // is 1 February) and a negative count moves backwards.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, time)
        return calendar.time
    }

    fun getTime(date: Date, type: String, time: Int): String {
        // Shifts the date by time days through getNextDay, then formats the result with the given
        // pattern.
        return SimpleDateFormat(type).format(getNextDay(date, time))
    }

    /**
     * 获取系统时间的方法
     *
     * @return 当前时间的字符串
     */
    fun currentDate(format: String): String? {
        // Returns null when the pattern is rejected, so callers such as currentTime must handle a
        // null string.
        return try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            val calendar = Calendar.getInstance()
            sdf.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // use java time
    fun isToday(dateString: String): Boolean {
        // LocalDateTime.parse throws DateTimeParseException if the text is not exactly "yyyy-MM-dd
        // HH:mm:ss"; only the date part is compared with today in the system zone.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val localDateTime = LocalDateTime.parse(dateString, formatter)
        val localDate = localDateTime.toLocalDate()
        val currentDate = LocalDate.now()
        return localDate == currentDate
    }

    /**
     * 获取系统时间的方法
     *
     * @return 当前时间的字符串
     */
    fun currentDate(format: String, date: Date): String? {
        return try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 比较时间
     * @param dateStr 日期
     */
    fun compareDateWithCurrent(dateStr: String): Boolean {
        // The parsed date sits at midnight in the default zone, so today's date also counts as
        // before now (true) unless the call lands exactly at midnight; any failure gives false.
        return try {
            // 定义日期格式
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // 解析传入日期
            val dateToCompare = dateFormat.parse(dateStr)

            // 获取当前日期
            val currentDate = Date()

            // 比较传入日期是否在当前日期之前
            dateToCompare.before(currentDate)


        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * 获取系统时间的方法
     *
     * @return 当前时间的字符串
     */
    fun currentDate(format: String, date: String): String? {
        // Expects the input as "yyyy-MM-dd HH:mm:ss" and renders it in the requested pattern; a
        // parse failure or a rejected pattern returns null.
        return try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date)!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 将日期转换为中文中带年月日的格式
     */
    fun timeToYhd(date: String): String {

        // LocalDate.parse accepts only ISO dates, so "2024-05-07" becomes "2024年05月07日" and
        // anything else returns the fixed error text instead of throwing.
        return try {
            // 使用 LocalDate.parse 将输入的日期字符串转换为 LocalDate 对象
            val localDate = LocalDate.parse(date)

            // 使用 DateTimeFormatter 定义输出格式
            val formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")

            // 使用 formatter 将 LocalDate 对象格式化为指定格式的字符串
            localDate.format(formatter)
        } catch (e: Exception) {
            // 捕获并处理任何解析或格式化过程中的异常
            "日期格式错误"
        }
    }

    /**
     * 判断日期是否是今天
     *
     * @param startDateStr (yyyy-MM-dd) 日期
     * @return 同一天返回 "0"，否则返回 yyyy.MM.dd 格式的日期
     */
    fun getDaysBetweenDates(startDateStr: String): String {
        // Both parsing and output use the default locale; parse failures are wrapped in
        // IllegalArgumentException, so a badly formed input throws instead of returning a value.
        val dateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // 解析日期字符串
        val dateToCompare = try {
            dateFormat1.parse(startDateStr)
                ?: return dateFormat.format(dateFormat1.parse(startDateStr))
        } catch (e: Exception) {
            throw IllegalArgumentException("Invalid date format: $startDateStr. Expected format: yyyy-MM-dd", e)
        }

        // 获取当前日期并设置时间为最小值
        val currentCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        // 获取开始日期并设置时间为最小值
        val startCalendar = Calendar.getInstance().apply {
            // Both calendars are cleared to midnight before comparing, so only the calendar day
            // matters: any time on today's date gives "0", and 2024-05-06 on another day gives
            // "2024.05.06".
            time = dateToCompare
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        // 比较两个日期是否是同一天
        return if (startCalendar.time == currentCalendar.time) {
            return "0"
        } else {
            dateFormat.format(dateToCompare)
        }
    }

    /**
     * 获取当前日期的时间戳
     *
     * @return 当前时间戳
     */
    fun currentTime(format: String): Long {
        // Formatting now and parsing it back drops everything the pattern does not show, so
        // "yyyy-MM-dd" yields today's local midnight in ms; the !! throws if the text cannot be
        // parsed back.
        val strTime = currentDate(format)
        return dateFormat(strTime, format)!!.time
    }

    /**
     * Parses in the given zone, which defaults to the device zone; a ParseException is printed and
     * null is returned, so callers that use !! will throw on bad input.
     */
    @JvmOverloads
    @SuppressLint("SimpleDateFormat")
    fun dateFormat(
        dateStr: String?,
        format: String,
        timeZone: TimeZone = TimeZone.getDefault()
    ): Date? {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        sdf.timeZone = timeZone
        var strTime: Date? = null
        try {
            strTime = sdf.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return strTime
    }

    /**
     * The default pattern is DATE_FORMAT_DAY_OR_HOUR; null is returned only if building or using
     * the formatter throws.
     */
    @JvmOverloads
    fun dateFormat(
        milliseconds: Long,
        format: String = DATE_FORMAT_DAY_OR_HOUR,
        timeZone: TimeZone = TimeZone.getDefault()
    ): String? {
        try {
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            simpleDateFormat.timeZone = timeZone
            val sDate = Date(milliseconds)
            return simpleDateFormat.format(sDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * UTCtime->localTime
     *
     * @time       Thu, 03 May 2018 20:34:58 GMT
     * @before     EEEEE, dd MMMMM yyyy HH:mm:ss Z
     * @after      yyyy-MM-dd HH:mm:ss
     */
    fun dateFormatUTC(srcTime: String, before: String, after: String): String {
        // Both formatters use the device default zone, so the instant is shown again in that same
        // zone with only the pattern changed; unparseable input gives the current time in the
        // after pattern, not an error.
        var finalDate: String
        if (StringUtil.isEmpty(srcTime)) return ""

        val sdfBefore = SimpleDateFormat(before, Locale.getDefault())
        val sdfAfter = SimpleDateFormat(after, Locale.getDefault())

        try {
            sdfBefore.timeZone = TimeZone.getDefault()
            val src = sdfBefore.parse(srcTime)
            val mTime = src.time

            sdfAfter.timeZone = TimeZone.getDefault()
            finalDate = sdfAfter.format(mTime)

        } catch (e: Exception) {
            val mTime = System.currentTimeMillis()
            sdfAfter.timeZone = TimeZone.getDefault()
            finalDate = sdfAfter.format(mTime)
        }

        return finalDate
    }

    /**
     * 获取一周的开始结束时间
     * @return result[0]开始时间 result[1]结束时间
     */
    fun timeForWeekStartEnd(): LongArray {
        // Works in a GMT+0 calendar; dividing and multiplying by 1000 drops the milliseconds, and
        // the three field sets then move to 00:00:00 UTC today.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"))
        calendar.timeInMillis = calendar.timeInMillis / 1000 * 1000
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0

        val startTime = calendar.timeInMillis
        var week = calendar[Calendar.DAY_OF_WEEK] - 1
        if (week == 0) {
            week = 7
        }
        // On a Wednesday, week is 3, so the start is 2 days back (Monday 00:00 UTC) and the end is
        // 5 days ahead, the next Monday 00:00 UTC, so the range is [start, end) as in
        // timeForDayStartEnd and takes in all of Sunday.
        val weekStart = startTime - (week - 1) * MILLIS_IN_DAY
        val weekEnd = startTime + (8 - week) * MILLIS_IN_DAY

        return longArrayOf(weekStart, weekEnd)
    }

    /**
     * 获取一天的开始结束时间
     * @return result[0]开始时间 result[1]结束时间
     */
    fun timeForDayStartEnd(): LongArray {
        // Gives [00:00 UTC today, 00:00 UTC tomorrow) in epoch ms, using the same truncation as
        // timeForWeekStartEnd.
        val result = LongArray(2)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"))
        calendar.timeInMillis = calendar.timeInMillis / 1000 * 1000
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        result[0] = calendar.timeInMillis
        result[1] = result[0] + MILLIS_IN_DAY
        return result
    }

    /**
     * 把秒数转成时分秒
     *
     * @param seconds 秒数
     */
    fun getMinseconds(seconds: Long): String {
        // Splits seconds into hours, minutes and seconds by successive subtraction: 3725 becomes 1
        // hour, 2 minutes and 5 seconds, printed "01:02:05"; hours are not wrapped at 24.
        var mseconds = seconds
        val hour = mseconds / 3600
        mseconds -= hour * 3600
        val minute = mseconds / 60
        mseconds -= minute * 60

        return DF0.format(hour) + ":" + DF0.format(minute) + ":" + DF0.format(mseconds)
    }

    /**
     * Works from milliseconds with remainders: 1,000,000 ms is 0 h, 1,000,000 % 3,600,000 / 60,000
     * = 16 min and 40,000 / 1000 = 40 s, giving "00:16:40".
     */
    fun formatTime(millis: Long): String {
        val hours = (millis / (1000 * 60 * 60)).toInt()
        val minutes = (millis % (1000 * 60 * 60) / (1000 * 60)).toInt()
        val seconds = (millis % (1000 * 60) / 1000).toInt()
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Prints formatTime(1,000,000), which is "00:16:40".
     */
    fun main() {
        val millis = 1000000L
        val formattedTime = formatTime(millis)
        println(formattedTime)
    }

    /**
     * Parses timeStr in the default zone, then shifts it by whole days; the !! throws when the
     * text does not match type.
     */
    fun timeSelect(timeStr: String, type: String, jetLag: Int): String {
        val date = dateFormat(timeStr, type)
        val timestamp = date!!.time
        return timeSelect(timestamp,jetLag)
    }

    fun timeSelect(time: Long, jetLag: Int): String{
        // Adds jetLag days of 86,400,000 ms each and prints the date only, so a jetLag of -1 gives
        // the day before and 0 gives the same date.
        return getTime(time + 24 * 60 * 60 * 1000L * jetLag, "yyyy-MM-dd")
    }

    /**
     * 将"yyyy-MM-dd'T'HH:mm:ss.SSSZ"格式的时间转换为日历对象的方法
     * 2018-05-07T14:41:57.819+03:00
     * @param formatTime 时间
     * @return Calendar
     */
    fun yyyy_MM_dd_T_HH_mm_SSSZToCalendar(formatTime: String): Calendar {
        // The calendar starts at the current time and keeps it when the input is empty or neither
        // pattern matches, so a failed parse returns now rather than throwing.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        if (TextUtils.isEmpty(formatTime)) {
            LogUtils.e("convertToCalendar : The formatting time is null")
            return calendar
        }

        // Tries the pattern with milliseconds first; if that fails, it tries the one without
        // milliseconds, and only a success overwrites the calendar.
        var sdf = SimpleDateFormat(yyyy_MM_dd_T_HH_mm_ss_SSSZ, Locale.getDefault())
        try {
            calendar.time = sdf.parse(formatTime)
        } catch (e: ParseException) {
            LogUtils.e("convertToCalendar : The time format not 2018-05-07T14:41:57.819+03:00")
            sdf = SimpleDateFormat(yyyy_MM_dd_T_HH_mm_ssZ, Locale.getDefault())
            try {
                calendar.time = sdf.parse(formatTime)
            } catch (e: ParseException) {
                LogUtils.e("convertToCalendar : The time format not 2018-05-07T14:41:57+03:00")
            }

        }

        return calendar
    }

    fun calendarToyyyy_MM_dd_T_HH_mm_SSSZ(calender: Calendar?): String {
        if (null == calender) {
            LogUtils.e("convertToString : The calender time is null")
            return ""
        }
        // With the default locale's digits, Z gives an offset such as "+0300" after the
        // 23-character "2018-05-07T14:41:57.819", so inserting ":" at index 26 turns it into
        // "+03:00".
        val sdf = SimpleDateFormat(yyyy_MM_dd_T_HH_mm_ss_SSSZ, Locale.getDefault())
        val dateString = StringBuilder(sdf.format(calender.time))
        dateString.insert(26, ":")
        return dateString.toString()
    }

    fun isSameDayOfMillis(ms1: Long, ms2: Long): Boolean {
        // The cheap range check rules out pairs a full day or more apart before the zone lookup;
        // toDay then compares the local day numbers of the two instants.
        val interval = ms1 - ms2
        return interval < MILLIS_IN_DAY
                && interval > -1 * MILLIS_IN_DAY
                && toDay(ms1) == toDay(ms2)
    }

    private fun toDay(millis: Long): Long {
        // Adds the default zone's offset at that instant before dividing, so days are counted in
        // local time: in UTC+8, 1000 ms past the epoch gives (1000 + 28,800,000) / 86,400,000 = 0.
        return (millis + TimeZone.getDefault().getOffset(millis)) / MILLIS_IN_DAY
    }

    fun isEndMonth(year: Int, month: Int, day: Int): Boolean {
        // Month is 1 to 12; February uses isLeapYear, so (2024, 2, 29) is true and (2023, 2, 29)
        // is false.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> day == 31
            4, 6, 9, 11 -> day == 30
            else -> day == (if (isLeapYear(year)) 29 else 28)
        }
    }

    fun isLeapYear(year: Int): Boolean {
        // Gregorian rule: years divisible by 4 but not by 100, or by 400, so 2024 and 2000 are
        // leap years and 1900 is not.
        return if (year % 4 == 0 && year % 100 != 0) {
            true
        } else year % 400 == 0

    }


    fun timestow(time: String): String {
        val sdr = SimpleDateFormat("yyyy-MM-dd HH:mm")
        java.lang.Long.valueOf(time)
        // The input is seconds as a decimal string; toInt throws NumberFormatException for
        // non-numeric text or values outside Int, and the 1000L makes the ms product a Long.
        val userTime: Int = time.toInt()
        return sdr.format(Date(userTime * 1000L))
    }

    /**
     * @return return yyyy年MM月
     */
    fun getyearmonth(): String {
        // Uses GMT+8 regardless of the device zone; the month is not padded, so May gives
        // "2024年5月".
        yearmonth = Calendar.getInstance()
        yearmonth?.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val yearString = yearmonth?.get(Calendar.YEAR).toString()
        val monthString = yearmonth?.get(Calendar.MONTH)?.plus(1).toString()
        return "${yearString}年${"$monthString"}月"
    }

    /**
     * Returns seconds, not ms: local midnight on the first day of the current month.
     */
    fun getTimeOfMonthStart(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.timeInMillis / 1000 //时间戳单位为秒
    }

    /**
     * getActualMaximum gives 28 to 31 for the current month; the result is the last millisecond of
     * that month in local time, divided down to seconds.
     */
    fun getSupportEndDayofMonth(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        cal[Calendar.MILLISECOND] = 999
        return cal.timeInMillis / 1000
    }


    /**
     * inputFormat.parse throws ParseException to the caller when the text does not fit "yyyy-MM".
     */
    @SuppressLint("SimpleDateFormat")
    fun getYM(dateStr: String): String {
        // 创建一个日期格式器，用于解析输入的日期字符串
        // 这里假设输入的日期字符串格式是 "yyyy-MM"
        val inputFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())

        // 将日期字符串解析为 Date 对象
        val date = inputFormat.parse(dateStr)

        // 创建另一个日期格式器，用于格式化输出的日期
        val outputFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())

        // 将 Date 对象格式化为字符串，输出格式是 "yyyy-MM"
        return outputFormat.format(date)
    }

    /**
     * Returns local midnight on the first of the parsed month, formatted with the caller's
     * pattern; any failure, including a rejected output pattern, returns "".
     */
    @SuppressLint("SimpleDateFormat")
    fun getMonthStart(dateStr: String, format: String): String {
        // 创建一个日期格式器，用于解析输入的日期字符串
        val inputFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        try {
            // 将输入的日期字符串解析为Date对象
            val date = inputFormat.parse(dateStr)

            // 获取Calendar对象，并设置日期为Date对象
            val calendar = Calendar.getInstance().apply {
                time = date
            }

            // 设置Calendar对象的时间为该月的第一天的最早时间
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar.clear(Calendar.MINUTE)
            calendar.clear(Calendar.SECOND)
            calendar.clear(Calendar.MILLISECOND)
            calendar[Calendar.DAY_OF_MONTH] = 1

            // 将Calendar对象转换为Date对象
            val monthStartDate = Date(calendar.timeInMillis)

            // 创建另一个日期格式器，用于格式化输出的日期
            val outputFormat = SimpleDateFormat(format, Locale.getDefault())

            // 将Date对象格式化为字符串，输出格式由 format 指定
            return outputFormat.format(monthStartDate)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * The day is set from getActualMaximum before the time fields, so "2024-02" ends on the 29th
     * at 23:59:59.999; any failure returns "".
     */
    @SuppressLint("SimpleDateFormat")
    fun getMonthEnd(dateStr: String, format: String): String {
        // 创建一个日期格式器，用于解析输入的日期字符串
        val inputFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        try {
            // 将输入的日期字符串解析为Date对象
            val date = inputFormat.parse(dateStr)
            // 获取Calendar对象，并设置日期为Date对象
                    val calendar = Calendar.getInstance().apply {
                        time = date
            }

            // 设置Calendar对象的日期为该月的最后一天的最晚时间
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 999

            // 将Calendar对象转换为Date对象
            val monthEndDate = Date(calendar.timeInMillis)

            // 创建另一个日期格式器，用于格式化输出的日期
            val outputFormat = SimpleDateFormat(format, Locale.getDefault())

            // 将Date对象格式化为字符串，输出格式由 format 指定
            return outputFormat.format(monthEndDate)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * The same month-start steps as getMonthStart(dateStr, format), applied to the current date.
     */
    @SuppressLint("SimpleDateFormat")
    fun getMonthStart(format: String): String {
        // 获取Calendar对象
        val calendar = Calendar.getInstance().apply {
        }

        // 设置Calendar对象的时间为该月的第一天的最早时间
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        calendar[Calendar.DAY_OF_MONTH] = 1

        // 将Calendar对象转换为Date对象
        val monthStartDate = Date(calendar.timeInMillis)

        // 创建另一个日期格式器，用于格式化输出的日期
        val outputFormat = SimpleDateFormat(format, Locale.getDefault())

        // 将Date对象格式化为字符串，输出格式由 format 指定
        return outputFormat.format(monthStartDate)
    }

    /**
     * Sets the last day of the current month before 23:59:59.999, using the month's actual length.
     */
    @SuppressLint("SimpleDateFormat")
    fun getMonthEnd(format: String): String {
        // 获取Calendar对象
        val calendar = Calendar.getInstance().apply {
            // 设置Calendar对象的日期为该月的最后一天的最晚时间
            this[Calendar.DAY_OF_MONTH] = getActualMaximum(Calendar.DAY_OF_MONTH)
            this[Calendar.HOUR_OF_DAY] = 23
            this[Calendar.MINUTE] = 59
            this[Calendar.SECOND] = 59
            this[Calendar.MILLISECOND] = 999
        }

        // 将Calendar对象转换为Date对象
        val monthEndDate = Date(calendar.timeInMillis)

        // 创建另一个日期格式器，用于格式化输出的日期
        val outputFormat = SimpleDateFormat(format, Locale.getDefault())

        // 将Date对象格式化为字符串，输出格式由 format 指定
        return outputFormat.format(monthEndDate)
    }

    /**
     * 时间戳转换
     */
    fun timeFormat(dateType: String, time: Long): String {
        // DateFormat.format accepts a Number and treats it as epoch ms, so the Long is formatted
        // directly in the default zone.
        val excludingTime = SimpleDateFormat(dateType)
        return excludingTime.format(time).toString()
    }


    /**
     * diff is the number of seconds since orderTime; past 1800 (30 minutes) the block gets (true,
     * 0), otherwise the seconds left, so an order 600 s old gives (false, 1200). A time in the
     * future gives a remaining time above 1800.
     */
    @SuppressLint("LongLogTag")
    fun compareTime(orderTime: String, block: (Boolean, Long) -> Unit) {
        // 定义时间格式化器
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // 将字符串转换为LocalDateTime对象
        val orderDateTime = LocalDateTime.parse(orderTime, formatter)
        // 获取当前时间
        val currentTime = LocalDateTime.now()
        // 计算两个时间之间的时间差（秒）
        val diff = Duration.between(orderDateTime, currentTime).toSeconds()

        if (diff > 1800) {
            block(true, 0)
        } else {
            block(false, 1800 - diff)
        }
    }


    /**
     * Date.compareTo gives a negative, zero or positive result when now is before, equal to or
     * after targetDate.
     */
    fun compareWithCurrentDate(targetDate: Date?): Int {
        val currentDate = Date()
        return currentDate.compareTo(targetDate)
    }

    /**
     * Compares year and day of year in each calendar's own zone; the month is implied by the day
     * of year.
     */
    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * diff counts seconds until orderTime, the opposite direction from compareTime; more than 1800
     * gives (true, 0), otherwise (false, diff), which is negative once orderTime has passed.
     */
    fun distanceTime(orderTime: String, block: (Boolean, Long) -> Unit) {
        // 定义时间格式化器
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // 将字符串转换为LocalDateTime对象
        val orderDateTime = LocalDateTime.parse(orderTime, formatter)
        // 获取当前时间
        val currentTime = LocalDateTime.now()
        // 计算两个时间之间的时间差（秒）
        val diff = Duration.between(currentTime, orderDateTime).toSeconds()

        if (diff > 1800) {
            block(true, 0)
        } else {
            block(false, diff)
        }
    }



    /**
     * Treats timeMillis as a duration by formatting and parsing it in GMT, then subtracting the
     * epoch's fields in the default zone; in UTC+8, 5,400,000 ms is 09:30 minus 08:00, giving
     * "1时30分". Fields with a zero difference are left out, and years are not counted.
     */
    @Throws(ParseException::class)
    fun stampToDate(timeMillis: Long): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
        val formatTime = dateFormat.format(timeMillis)
        val date = dateFormat.parse(formatTime)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val calendar0 = Calendar.getInstance()
        calendar0.timeInMillis = 0

        val month = calendar[Calendar.MONTH] - calendar0[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH] - calendar0[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY] - calendar0[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE] - calendar0[Calendar.MINUTE]

        return StringBuilder().apply {
            if (month != 0) append(month).append("月")
            if (day != 0) append(day).append("日")
            if (hour != 0) append(hour).append("时")
            if (minute != 0) append(minute).append("分")
        }.toString()
    }

    /**
     * Get the start of today
     *
     * @return Long
     */
    fun getNowTime(): Long {
        // Returns local midnight today in milliseconds, unlike getTimeOfMonthStart, which returns
        // seconds.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND)
        return calendar.timeInMillis
    }

    /**
     * Uses the legacy Date(String) constructor to parse the text, and it throws
     * IllegalArgumentException on text it cannot read; the year is printed in the default zone.
     */
    fun GetYear(dateText: String?): String {
        val sdf = SimpleDateFormat("yyyy")// 设置显示格式
        return sdf.format(Date(dateText))
    }

    fun GetMonth(dateText: String?): String {
        val sdf = SimpleDateFormat("MM")// 设置显示格式
        return sdf.format(Date(dateText))
    }

    fun GetDays(date: String?): String {
        val sdf = SimpleDateFormat("dd")// 设置显示格式
        return sdf.format(Date(date))
    }


    /**
     * 获取指定日期信息
     *
     * @return 年-月-日
     */
    fun getDate(date: Date): String {
        // Pads the 1-based month and the day by hand: 5 March 2024 gives month 2 + 1 = 3, so
        // "2024-03-05".
        val didiver = "-"
        val cal = Calendar.getInstance()
        cal.time = date
        val year = cal.get(Calendar.YEAR)
        var month = (cal.get(Calendar.MONTH)).toString()
        month = (month.toInt() + 1).let {
            when {
                it < 10 -> "0$it"
                else -> it.toString()
            }
        }
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val day_dida = when {
            day < 10 -> "0$day"
            else -> day.toString()
        }
        return year.toString() + didiver + month + didiver + day_dida
    }

    // 这里使用 java.time 包中的 LocalDate 和 DateTimeFormatter 类
    fun stringToDate(dateString: String): Date {
        // 定义日期格式化器
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // 解析日期字符串为 LocalDate 对象
        val localDate = LocalDate.parse(dateString, formatter)
        // 将 LocalDate 转换为当天的第一个瞬间（即时间戳）
        val instant = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
        // 使用 Instant 对象创建 Date 对象
        return Date.from(instant)
    }
    /**
     * Subtracts one year from today's date, so May 2024 gives (2023, 5); the month stays the same.
     */
    fun getLastYearAndMonth(): Pair<Int, Int> {
        val currentDate = LocalDate.now()
        val lastYearDate = currentDate.minusYears(1)
        val year = lastYearDate.year
        val month = lastYearDate.monthValue
        return year to month
    }

    // 计算年龄
    fun calculateAge(birthDateString: String): Int {
        // 创建一个日期格式化器
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        // 将字符串解析为 LocalDate 对象
        val birthDate = LocalDate.parse(birthDateString, formatter)

        // 获取当前日期
        val currentDate = LocalDate.now()

        // 计算年龄
        return ChronoUnit.YEARS.between(birthDate, currentDate).toInt()
    }


     /**
      * Shows only "HH:mm" for an instant on the same local day as now, and "MM-dd HH:mm"
      * otherwise; the year is never shown, so a date in an earlier year prints like one in this
      * year.
      */
     fun formatTimestamp(timestamp: Long): String {
        val currentTime = Date(timestamp)
        val now = Date()

        val calendar1 = Calendar.getInstance()
        calendar1.time = currentTime
        val calendar2 = Calendar.getInstance()
        calendar2.time = now

        return if (isSameDay(calendar1, calendar2)) {
            SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }.format(currentTime)
        } else {
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }.format(currentTime)
        }
    }

}
