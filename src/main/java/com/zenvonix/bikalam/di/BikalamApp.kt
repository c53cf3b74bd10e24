/*
 * Application class that Hilt injects; at process start on Android O and later it also registers a
 * low-importance notification channel with the id channel1.
 */
package com.zenvonix.bikalam.di

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BikalamApp : Hilt_BikalamApp() {

    override fun onCreate() {
        super.onCreate()
        // MusicService posts its player notification to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications are matched to a channel by this id string, so any code posting to it
            // must use the same id.
            val channel = NotificationChannel("channel1", "پخش موسیقی", NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }
}
