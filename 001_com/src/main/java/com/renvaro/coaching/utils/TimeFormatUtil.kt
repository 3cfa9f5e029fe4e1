/*
 * Converts between epoch milliseconds, Date objects and formatted strings, builds countdown
 * strings, names today's weekday in Chinese, tests whether now is before a given time plus two
 * hours, and splits the gap between two LocalDateTime values into days, hours and minutes. Each
 * method creates its own SimpleDateFormat in the default time zone and locale, so no formatter is
 * shared between calls. formatTimelast and formatTimelastad chain stringToDate and toEndDate to
 * move a day to 23:59:59. Parsing methods pass ParseException to the caller. compareDate and
 * compareNowTime catch it only around their final comparison.
 */
package com.renvaro.coaching.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date

object TimeFormatUtil {
    fun getLongToDate(lo: Long): String {
        val date = Date(lo)
        val sd = SimpleDateFormat("yyy-MM-dd HH:mm:ss")
        return sd.format(date)
    }

    @Throws(ParseException::class)
    fun getLongToString(dateType: String, lo: Long): Long {
        // Formats lo as a full timestamp, then re-parses it with dateType, keeping only what
        // dateType reads from the start of the text. With "yyyy-MM-dd" the trailing time is
        // ignored, so the result is that day's midnight. It is returned in seconds.
        val da = getLongToDate(lo)
        val sd = SimpleDateFormat(dateType)
        return sd.parse(da).time / 1000
    }

    /**
     * 将时间戳转换为时间
     */
    fun timeFormat(dateType: String, time: Long): String {
        val sdr = SimpleDateFormat(dateType);
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the Long is
        // formatted directly.
        val date = sdr.format(time).toString()
        return date;
    }

    /**
     * 将时间转换为时间戳
     */
    @Throws(ParseException::class)
    fun formatTime(dateType: String, time: String): Long {
        val sdr = SimpleDateFormat(dateType);
        val date = sdr.parse(time).time
        return date;
    }

    /**
     * 将时间转换为时间戳(秒)
     */
    @Throws(ParseException::class)
    fun formatTimemiao(dateType: String, time: String): Long {
        val sdr = SimpleDateFormat(dateType);
        // Integer division truncates to whole seconds, so 1,999 ms becomes 1.
        val date = sdr.parse(time).time / 1000
        return date;
    }

    @Throws(ParseException::class)
    fun formatTimelast(dateType: String, time: String): Long {
        // dateType is not used. The day is read with the fixed dot pattern and moved from
        // 00:00:00.000 to 23:59:59 of the same day, which is 86,399,000 ms later.
        val date3 = stringToDate(time, "yyyy.MM.dd");

        val end = toEndDate(date3);

        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss");


        // The format-then-parse round trip cuts the value to whole seconds.
        val time3 = sdf.parse(sdf.format(end)).time
        return time3;
    }

    @Throws(ParseException::class)
    fun formatTimelastad(dateType: String, time: String): Long {
        // Same steps as formatTimelast, using dash-separated dates.
        val date3 = stringToDate(time, "yyyy-MM-dd");

        val end = toEndDate(date3);

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        val time3 = sdf.parse(sdf.format(end)).time
        return time3;
    }

    /**
     * 字符串转换成日期
     *
     * @param strTime
     * @return date
     */
    @Throws(ParseException::class)
    fun stringToDate(strTime: String?,
                     formatType: String?): Date? {
        val formatter = SimpleDateFormat(formatType);
        val date = formatter.parse(strTime);
        return date;
    }

    /**
     * 日期最晚值
     */
    private fun toEndDate(date: Date?): Date? {
        // Keeps the date and millisecond fields and sets only hour, minute and second, so a parsed
        // midnight ends with 0 ms.
        if (date == null)
        {
            return null;
        }
        val calendar = Calendar.getInstance();
        calendar.time = date;
        calendar[Calendar.HOUR_OF_DAY] = 23;
        calendar[Calendar.MINUTE] = 59;
        calendar[Calendar.SECOND] = 59;
        return calendar.time;
    }

    /**
     * 将Date类型转换为String类型
     * formatType格式为yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH时mm分ss秒
     * data Date类型的时间
     * return String
     */
    fun dateFormat(dateType: String, date: Date): String {
        val dateFormat = SimpleDateFormat(dateType);

        return dateFormat.format(date);
    }

    /**
     * 将String类型转换为Date类型
     * formatType格式为yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH时mm分ss秒
     * data String类型的时间
     * return Date
     */
    @Throws(ParseException::class)
    fun parseDate(dateType: String, date: String): Date {
        val dateFormat = SimpleDateFormat(dateType);
        val date = dateFormat.parse(date);

        return date;
    }

    /**
     * 倒计时
     *
     * @param time
     * @return HH:MM:SS
     */
    fun countDownTime(time: Long ): String
    {
        var time=time
        // The input is milliseconds, truncated to whole seconds, and hours are not capped. For
        // example, 3,725,000 ms is 3725 s, which is 62 min 5 s, which is 1 h 2 min 5 s, giving
        // "01:02:05".
        time = time / 1000;

        var hour: Long = 0;

        var minute: Long = 0;

        var second = time
        if (second >= 60)
        {

            minute = second / 60

            second = second % 60

            if (minute >= 60)
            {

                hour = minute / 60

                minute = minute % 60

            }

        }

        val strHour = String.format("%02d", hour);

        val strMinute = String.format("%02d", minute);

        val strSecond = String.format("%02d", second);

        return "$strHour:$strMinute:$strSecond";

    }


    /**
     * 倒计时
     *
     * @param time
     * @return MM:SS
     */
    fun countDownTimeMS(time: Long): String {
        var time = time
        time = time / 1000;

        var minute: Long = 0;

        var second = time
        // Minutes are not folded into hours, so 3,725,000 ms gives "62:05".
        if (second >= 60)
        {

            minute = second / 60

            second = second % 60

        }


        val strMinute = String.format("%02d", minute);

        val strSecond = String.format("%02d", second);

        return "$strMinute:$strSecond";

    }

    val week: String
        get() {
            val current: Date = Date();
            val calendar: Calendar = Calendar.getInstance();
            calendar.time = current
            // Maps DAY_OF_WEEK of the current moment to a Chinese weekday name; any other value
            // gives an empty string.
            return when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "星期日"
                Calendar.MONDAY -> "星期一"
                Calendar.TUESDAY -> "星期二"
                Calendar.WEDNESDAY -> "星期三"
                Calendar.THURSDAY -> "星期四"
                Calendar.FRIDAY -> "星期五"
                Calendar.SATURDAY -> "星期六"
                else -> ""
            }

        }


    @Throws(ParseException::class)
    fun compareDate(compareDate: String?): Boolean {

        // A 19-character input is read as a full "yyyy-MM-dd HH:mm:ss". Any other length gets
        // ":00" appended, which fits a "yyyy-MM-dd HH:mm" value. A null input takes the second
        // branch as "null:00", and the resulting ParseException reaches the caller. Two hours
        // (7,200,000 ms) are added, and the result is true only when now, cut to whole seconds, is
        // strictly before that moment.
        val americaTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        if (compareDate?.length == 19)
        {

            val afterTime = americaTime.format(
                (americaTime.parse(compareDate).time) + 2 * 60 * 60 * 1000
            )


            val nowtime = TimeFormatUtil.timeFormat(
                "yyyy-MM-dd HH:mm:ss",
                System.currentTimeMillis()
            )

            try
            {
                return americaTime.parse(nowtime).before(americaTime.parse(afterTime))
            }
            catch (e: ParseException)
            {
                e.printStackTrace()
            }
        }
        else
        {

            val afterTime = americaTime.format(
                (americaTime.parse(
                    ("$compareDate:00")
                ).time) + 2 * 60 * 60 * 1000
            )

            val nowtime = TimeFormatUtil.timeFormat(
                "yyyy-MM-dd HH:mm:ss",
                System.currentTimeMillis()
            )

            try
            {
                return americaTime.parse(nowtime).before(americaTime.parse(afterTime))
            }
            catch (e: ParseException)
            {

                e.printStackTrace()

            }
        }
        // Reached only when a parse in the final comparison throws.
        return false
    }

    /**
     * @param compareDate
     * 判断当前时间是否早于设置时间两小时之后
     */
    @Throws(ParseException::class)
    fun compareNowTime(compareDate: String?): Boolean {

        // Follows the same steps as compareDate: current time strictly before the given time plus
        // two hours, with ":00" appended when the input is not 19 characters long.
        val americaTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        if (compareDate?.length == 19)
        {


            val afterTime = americaTime.format(
                (americaTime.parse(compareDate).time) + 2 * 60 * 60 *
                        1000
            )

            val nowtime = TimeFormatUtil.timeFormat(
                "yyyy-MM-dd HH:mm:ss",
                System.currentTimeMillis()
            )

            try
            {

                return americaTime.parse(nowtime).before(americaTime.parse(afterTime))
            }
            catch (e: ParseException)
            {
                e.printStackTrace()
            }
        }
        else
        {

            val afterTime = americaTime.format(
                (americaTime.parse((compareDate + ":00").toString()).time) + 2 * 60 * 60
                        * 1000
            )
            val nowtime = TimeFormatUtil.timeFormat(
                "yyyy-MM-dd HH:mm:ss",
                System.currentTimeMillis()
            )

            try
            {

                return americaTime.parse(nowtime).before(americaTime.parse(afterTime))
            }
            catch (e: ParseException)
            {
                e.printStackTrace()
            }
        }

        return false
    }
        /**
         * An expired result carries zeros in every count.
         */
        data class TimeRemaining(
            val isExpired: Boolean,
            val days: Long,
            val hours: Long,
            val minutes: Long
        )

        fun compareAndCalculateRemaining(
            givenTime: LocalDateTime,
            currentTime: LocalDateTime
        ): TimeRemaining {
            /**
             * Equal times are not expired and produce zeros. For a gap of 1 day 3 h 25 min 30 s,
             * days is 1. Removing that day leaves 3 h 25 min 30 s, so hours is 3. Removing those
             * hours leaves 25 min 30 s, so minutes is 25, and the seconds are dropped.
             */
            if (givenTime.isBefore(currentTime)) {
                return TimeRemaining(true, 0, 0, 0)
            }

            val duration = Duration.between(currentTime, givenTime)
            val days = duration.toDays()
            val hours = duration.minusDays(days).toHours()
            val minutes = duration.minusHours(hours).minusDays(days).toMinutes()

            return TimeRemaining(false, days, hours, minutes)
        }
    }
