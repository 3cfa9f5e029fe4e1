/*
 * Runs as a started service that shows an ongoing custom notification with pause and quit buttons
 * and handles the broadcasts those buttons send. The companion helpers start the service with an
 * Intent, optionally carrying an action, which onStartCommand logs. A receiver registered in
 * onCreate and unregistered in onDestroy turns a pause broadcast into updateRemoteView. That
 * method builds the layout, wires both buttons to broadcast PendingIntents and puts the service in
 * the foreground under ONLINE_IDTTS. A quit broadcast queues cancelRunnable on the main handler,
 * which removes the notification under that same id.
 */
package com.renvaro.coaching.net

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil
import com.renvaro.coaching.ui.main.MainActivity
import kotlin.jvm.JvmStatic

/**
 * 音视频service
 *
 */
class OnLineService : Service() {

    private val TAG = "OnLineService"

    /**
     * Binding is not offered; the service is only reached through startService in the companion
     * helpers.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Registered while the service lives, so the notification's pause and quit buttons reach it.
     */
    private val notificationReceiver = NotificationReceiver()

    override fun onCreate() {
        super.onCreate()
        // The filter matches exactly the two actions that the notification buttons broadcast in
        // updateRemoteView.
        val filter = IntentFilter(ACATION_PAUSE)
        filter.addAction(ACATION_QUIT)
        // From Android 13 a runtime receiver states whether it is exported; RECEIVER_NOT_EXPORTED
        // limits delivery to this app's own broadcasts, which include the notification's
        // PendingIntents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(notificationReceiver, filter)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; a receiver left registered past onDestroy is
        // reported as leaked.
        unregisterReceiver(notificationReceiver)
        super.onDestroy()
    }

    /**
     * Declared inner so it can call the service's updateRemoteView and cancelNotification
     * directly.
     */
    inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            intent.getIntExtra(NOTIFICATION_BUTTON, 0)
            when (action) {
                ACATION_PAUSE -> {
                    // Pause rebuilds and re-posts the whole notification rather than changing one
                    // view in place.
                    updateRemoteView("onReceive ACATION_PAUSE")
                }

                ACATION_QUIT -> {
                    // Removes the notification after a short delay; the service itself keeps
                    // running.
                    cancelNotification()
                }
            }
        }
    }

    /**
     * Every path ends in super.onStartCommand, so an intent with no action, as sent by init, only
     * reaches the default handling.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                LogUtils.d(TAG + "onStartCommand action:" + action)
                when (action) {
                    START_ZEGO_SDK -> {
                        intent.getStringExtra(USER_ID)
                        intent.getStringExtra(USER_NAME)
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun updateRemoteView(from: String) {
        LogUtils.d("更新通知 isPause： from:$from")

        val intent = Intent(this, MainActivity::class.java)
        // Long.toInt keeps the low 32 bits, so the request code may be negative; it changes on
        // each rebuild.
        val id = System.currentTimeMillis().toInt()
        // Android 12 and later require each PendingIntent to state its mutability, so
        // FLAG_IMMUTABLE is added only from S up.
        var contentIntent: PendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val subject = String.format("", "")
        val remoteViews: RemoteViews =
            remoteView(subject, ACache.get(this).getAsString("").toString(), "")
        //点击暂停
        val pauseIntent = Intent(ACATION_PAUSE)
        // Pause and quit differ in both action and request code, so their PendingIntents never
        // replace each other; FLAG_UPDATE_CURRENT refreshes the extra on each rebuild.
        pauseIntent.putExtra(NOTIFICATION_BUTTON, ID_PAUSE_ONLINE)
        val pausePendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this, ID_PAUSE_ONLINE, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(this, ID_PAUSE_ONLINE, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        //点击退出
        val quitIntent = Intent(ACATION_QUIT)
        quitIntent.putExtra(NOTIFICATION_BUTTON, ID_QUIT_ONLINE)
        val quitPendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this, ID_QUIT_ONLINE, quitIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(this, ID_QUIT_ONLINE, quitIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        // Both ids live in the notification_play layout that remoteView inflates.
        remoteViews.setOnClickPendingIntent(R.id.pause, pausePendingIntent)
        remoteViews.setOnClickPendingIntent(R.id.quit, quitPendingIntent)

        // Ongoing and not auto-cancelled, so the user cannot swipe it or tap it away; null sound
        // and vibration keep updates silent. The same RemoteViews serves the collapsed and
        // expanded views.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, PLAYNOW)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSound(null)
            .setVibrate(null)
            .setAutoCancel(false)
            .setOngoing(true)
            .setContent(remoteViews)
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setContentIntent(contentIntent)

        // Loads the launcher icon asynchronously as a 100x100 bitmap, centre-cropped with 4dp
        // corners. Both callbacks re-post the notification under the same id, which replaces the
        // earlier one rather than adding another.
        Glide.with(this)
            .asBitmap()
            .load(R.mipmap.ic_launcher)
            .transform(CenterCrop(), RoundedCorners(UIUtil.dp2px(4F).toInt()))
            .placeholder(R.mipmap.ic_launcher)
            .override(100, 100)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Sets the bitmap on the same remoteViews the builder holds, so the next build
                    // carries the cover.
                    remoteViews.setImageViewBitmap(R.id.ttscover, resource)
                    startForeground(ONLINE_IDTTS, builder.build())
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {

                    startForeground(ONLINE_IDTTS, builder.build())
                }
            })
        // Posts at once so the foreground notification does not wait for the image load.
        startForeground(ONLINE_IDTTS, builder.build())


    }

    /**
     * 设置通知的内容
     *
     * @param pauseStatus
     * 通知的主标题
     * @param curr
     * 副标题，curTime 不为空时替换为固定文字
     * @param time
     * 当前时间
     * @return RemoteViews
     */
    fun remoteView(pauseStatus: String, curr: String, time: String): RemoteViews {
        // Built from this app's package and layout id, so the system process can inflate the
        // views.
        val contentView = RemoteViews(packageName, R.layout.notification_play)
        setTextViewText(contentView, R.id.playTitle, pauseStatus)
        setTextViewText(
            contentView, R.id.playDesc,
            if (TextUtils.isEmpty(time)) curr else getString(R.string.word_101)
        )
        setTextViewText(contentView, R.id.playTime, time)
        return contentView
    }

    /**
     * 设置RemoteView对象的相对应view的文字
     *
     * @param contentView
     * view所在的布局
     * @param viewId
     * 相应 view 的 ID
     * @param text
     * 文字
     */
    private fun setTextViewText(
        contentView: RemoteViews?, viewId: Int,
        text: String
    ) {
        // A null RemoteViews is skipped without error.
        if (null == contentView) return
        contentView.setTextViewText(viewId, text)
    }

    /**
     * Bound to the main looper, so cancelRunnable runs on the main thread whichever thread posts
     * it; setting this to null makes cancelNotification do nothing.
     */
    var mainHandler: Handler? = Handler(Looper.getMainLooper())
    private val cancelRunnable = Runnable {

        // stopForeground(true) removes the foreground notification; the explicit cancel by
        // ONLINE_IDTTS below also clears it if the service was not in the foreground.
        this@OnLineService.stopForeground(true)
        val notificationManager =
            this@OnLineService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(ONLINE_IDTTS)

    }

    fun cancelNotification() {
        // Runs 200 ms later; each call posts the same runnable once more.
        mainHandler?.postDelayed(cancelRunnable, 200)
    }

    companion object {
        const val PLAYNOW = "playnow"
        /**
         * Shared by startForeground and by cancel in cancelRunnable, so both act on one
         * notification.
         */
        private const val ONLINE_IDTTS = 10001
        const val NOTIFICATION_BUTTON = "notification_button"
        /**
         * These action strings must match the IntentFilter built in onCreate.
         */
        const val ACATION_PAUSE = "acation_pause"
        const val ACATION_QUIT = "acation_quit"
        const val ID_PAUSE_ONLINE = 1030
        const val ID_QUIT_ONLINE = 1021
        const val START_ZEGO_SDK = "START_ZEGO_SDK"
        const val USER_ID = "user_id"
        const val USER_NAME = "user_name"

        @JvmStatic
        fun init(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, OnLineService::class.java)
            // A null context makes each helper return before any service start.
            startServiceSecurity(context, intent)
        }


        @JvmStatic
        fun login(context: Context?, id: String, name: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, OnLineService::class.java)
            // onStartCommand matches this action and reads back the USER_ID and USER_NAME extras.
            intent.action = START_ZEGO_SDK
            intent.putExtra(USER_ID, id)
            intent.putExtra(USER_NAME, name)
            startServiceSecurity(context, intent)
        }

        const val A_CANCEL_NOTIFITION = "A_CANCEL_NOTIFITION"

        @JvmStatic
        fun cancelNotification(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, OnLineService::class.java)
            // Reaches the service through startService with this action, unlike the instance
            // cancelNotification, which posts to the handler directly.
            intent.action = A_CANCEL_NOTIFITION
            startServiceSecurity(context, intent)
        }

        private fun startServiceSecurity(context: Context?, intent: Intent) {
            context?.startService(intent)
        }
    }

}
