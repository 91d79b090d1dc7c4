/*
 * Posts and cancels app notifications through the system NotificationManager. showNotification
 * builds an auto-cancelling big-text notification with the app's colour and icon. On Android O and
 * later it first creates the channel, then posts the notification under the given id and returns
 * it. cancelNotification removes a notification by that same id.
 */
package com.bean.edu.toefl.words.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bean.edu.sat.words.basic.R

object NotificationHelper {
    fun cancelNotification(context: Context, id: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
        logA("cancel(): $id")
    }

    /**
     * requestCode is accepted but not read here; a null intent leaves the notification with no tap
     * action.
     */
    fun showNotification(
        context: Context,
        id: Int,
        intent: PendingIntent?,
        requestCode: Int,
        title: String,
        desc: String,
        channelId: String,
        channelName: String,
    ): Notification {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setContentIntent(intent)
        builder.setContentTitle(title)
        builder.setContentText(desc)
        builder.setColor(ContextCompat.getColor(context, R.color.main_toolbar))
        builder.setSmallIcon(R.drawable.ic_book)

        // The big-text style only sets the expanded title; the expanded body comes from the
        // content text.
        val style = NotificationCompat.BigTextStyle()
        style.setBigContentTitle(title)
        builder.setStyle(style)

        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置notification channel
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel that already exists does not add a second one, so calling this on
            // every post keeps a single channel per id.
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId(channelId)
        }
        val notification = builder.build()
        // Posting with an id that is already shown replaces that notification.
        notificationManager.notify(id, notification)
        logA("create()")
        return notification
    }
}
