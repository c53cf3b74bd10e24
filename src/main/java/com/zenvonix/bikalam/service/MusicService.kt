/*
 * Bound service that holds the shared MediaPlayer and posts the foreground media notification
 * whose buttons control playback. A client binds and gets the service object through MyBinder,
 * then calls mediaPlayer and showNotification directly. Binding also creates the media session
 * that the notification's MediaStyle needs, so showNotification must not run before onBind. The
 * title, singer and artwork come from PlayerActivity's shared song list, index and binding, and
 * each button sends NotificationReceiver a broadcast tagged with an action string.
 */
package com.zenvonix.bikalam.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.app.NotificationCompat.MediaStyle

import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.ui.MainActivity
import com.zenvonix.bikalam.ui.PlayerActivity

class MusicService : Service() {

    /**
     * Returns the service object itself, so callers in the same process use it directly.
     */
    inner class MyBinder : Binder() {
        fun currentService(): MusicService {
            return this@MusicService
        }
    }

    private val myBinder = MyBinder()//access Service
    private lateinit var mediaSession: MediaSessionCompat

    override fun onBind(intent: Intent?): IBinder? {
        mediaSession = MediaSessionCompat(baseContext, "My Music")
        return myBinder
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because the session exists only after onBind has run.
        if (::mediaSession.isInitialized) mediaSession.release()
    }

    var mediaPlayer: MediaPlayer? = null
    /**
     * playPause is the drawable id for the middle button: a pause icon while playing, a play icon
     * while paused.
     */
    fun showNotification(playPause: Int) {

        val intent = Intent(baseContext, MainActivity::class.java)
        val contentIntent = PendingIntent.getActivity(baseContext,0,intent,PendingIntent.FLAG_MUTABLE)
        val previousIntent = Intent(baseContext, NotificationReceiver::class.java).setAction(
            "previous"
        )
        // Every broadcast uses request code 0, yet they remain separate PendingIntents because
        // their actions differ.
        val previousPendingIntent = PendingIntent.getBroadcast(baseContext,0,previousIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val playIntent = Intent(baseContext, NotificationReceiver::class.java).setAction(
            "play"
        )
        val playPendingIntent = PendingIntent.getBroadcast(baseContext,0,playIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val nextIntent=
            Intent(baseContext,NotificationReceiver::class.java).setAction(
                "next"
            )
        val nextPendingIntent=PendingIntent.getBroadcast(baseContext,0,nextIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val exitIntent=
            Intent(baseContext,NotificationReceiver::class.java).setAction(
                "exit"
            )
        val exitPendingIntent=PendingIntent.getBroadcast(baseContext,0,exitIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val notification =
            NotificationCompat.Builder(baseContext, "channel1")
                .setContentTitle(PlayerActivity.songsList[PlayerActivity.index].name)
                .setContentIntent(contentIntent)
                .setContentText(PlayerActivity.songsList[PlayerActivity.index].singer_name)
                .setSmallIcon(R.drawable.ic_music)
                .setLargeIcon(PlayerActivity.binding.circleImageView.drawable.toBitmap())
                .setStyle(
                    MediaStyle()
                        .setMediaSession(mediaSession.sessionToken)
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(false)
                .setSilent(true)
                .addAction(
                    R.drawable.ic_previousssss,
                    "Previous",
                    previousPendingIntent
                )
                .addAction(playPause, "Play", playPendingIntent)
                .addAction(R.drawable.ic_next_notificationsss, "Next", nextPendingIntent)
                .addAction(R.drawable.ic_close, "Exit", exitPendingIntent)
                .build()
        // Reusing id 13 makes each call replace the earlier notification instead of adding another
        // one.
        startForeground(13, notification)
    }
}
