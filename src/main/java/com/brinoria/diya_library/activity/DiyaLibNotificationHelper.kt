package com.brinoria.diya_library.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.brinoria.diya_library.R
import org.json.JSONObject

/**
 * Shows a shop push message ("sridiya"): its title and message; a tap opens the shop's deep link with the
 * message's link and its "goto" page (home, mycart, wishlist, myorder, or the product or blog of the link).
 */
class DiyaLibNotificationHelper(base: Context) : ContextWrapper(base) {

    fun dataDetails(json: JSONObject) {
        val title = json.optString("title")
        val message = json.optString("message")
        val link = json.optString("link")
        val goTo = json.optString("goto")

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Shop", NotificationManager.IMPORTANCE_DEFAULT))

        val intent = Intent(this, DiyaLibDeepLink::class.java)
        if (link.isNotEmpty()) intent.data = Uri.parse(link)
        intent.putExtra("goto", goTo)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val id = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        val pending = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.diya_app_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        const val CHANNEL_ID = "diya_lib_shop"
    }
}
