/*
 * Handles taps on the media notification, dispatching on the action strings that MusicService
 * attaches: play toggles, previous and next step through the playlist, and exit pauses and removes
 * the notification. All state is reached through the shared fields of PlayerActivity and
 * NowPlayingFragment, so the service, its player and both bindings must already exist when a
 * broadcast arrives. A track change stops and resets the player, prepares the new URL in the
 * background and updates the text and images on both screens. Each change reposts the notification
 * with the matching icon.
 */
package com.zenvonix.bikalam.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.widget.Toast

import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.ui.PlayerActivity
import com.zenvonix.bikalam.ui.main.NowPlayingFragment
import com.squareup.picasso.Picasso

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        when (intent!!.action) {
            "previous" -> previousSong()
            "play" -> if (PlayerActivity.musicService!!.mediaPlayer!!.isPlaying){
                pauseMusic()
            }else{
                playMusic()
            }
            "exit" -> {
                // Pausing first reposts the notification with a play icon, and
                // stopForeground(true) then removes it without stopping the service.
                pauseMusic()
                PlayerActivity.musicService!!.stopForeground(true)
            }
            "next" -> nextSong()
        }


    }


    /**
     * Resumes the current source, while the overload with arguments loads a new track.
     */
    private fun playMusic() {
        PlayerActivity.musicService!!.mediaPlayer!!.start()
        PlayerActivity.musicService!!.showNotification(R.drawable.ic_pauseeeeee)
        PlayerActivity.binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
        NowPlayingFragment.binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
    }

    private fun pauseMusic() {
        PlayerActivity.musicService!!.mediaPlayer!!.pause()
        PlayerActivity.musicService!!.showNotification(R.drawable.ic_playyyyy)
        PlayerActivity.binding.imgPlayPause.setImageResource(R.drawable.ic_play)
        NowPlayingFragment.binding.imgPlayPause.setImageResource(R.drawable.ic_play)

    }

    private fun nextSong() {

        // The index wraps forward: with 5 songs, index 4 becomes 0.
        if (PlayerActivity.index == PlayerActivity.songsList.size - 1) {
            PlayerActivity.index = 0
        } else {
            PlayerActivity.index += 1
        }
        val song = PlayerActivity.songsList[PlayerActivity.index]
        PlayerActivity.musicService!!.mediaPlayer!!.stop()
        // reset returns the player to the idle state that setDataSource in playMusic requires.
        PlayerActivity.musicService!!.mediaPlayer!!.reset()
        try {
            PlayerActivity.songsList[PlayerActivity.index].singer_name = song.singer_name
            PlayerActivity.songsList[PlayerActivity.index].name = song.name
            playMusic(
                song.audio,
                song.singer_name,
                song.name,
                song.image!!

            )
            NowPlayingFragment.binding.txtSongName.text = song.name
            NowPlayingFragment.binding.txtSignerName.text = song.singer_name
            Picasso.get().load(song.image).into(NowPlayingFragment.binding.imgSinger)
        } catch (e: Exception) {
            // The index has already moved by this point, so it names the new song even though
            // playback did not start.
            Toast.makeText(PlayerActivity.musicService, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
        }
    }

    private fun playMusic(
        music_url: String,
        singer: String,
        music_name: String,
        image: String
    ) {

        PlayerActivity.binding.txtMusicName.text = music_name
        PlayerActivity.binding.txtSingerName.text = singer
        Picasso.get().load(image).into(PlayerActivity.binding.circleImageView)
        PlayerActivity.musicService!!.apply {
            // The player is created on first use and then reused for every later track.
            if (mediaPlayer == null) mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer!!.setDataSource(music_url)
            // onReceive runs on the main thread, so the URL is prepared in the background and
            // playback starts once it is ready; a failed prepare says so.
            mediaPlayer!!.setOnPreparedListener {
                it.start()
                showNotification(R.drawable.ic_pauseeeeee)
            }
            // Returning false lets the player go on to its completion handling after the toast.
            mediaPlayer!!.setOnErrorListener { _, _, _ ->
                Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                false
            }
            mediaPlayer!!.prepareAsync()


        }
    }

    private fun previousSong() {
        // The index wraps backward: with 5 songs, index 0 becomes 4.
        if (PlayerActivity.index == 0) {
            PlayerActivity.index = PlayerActivity.songsList.size - 1

        } else {
            PlayerActivity.index -= 1
        }
        val song = PlayerActivity.songsList[PlayerActivity.index]
        PlayerActivity.musicService!!.mediaPlayer!!.stop()
        PlayerActivity.musicService!!.mediaPlayer!!.reset()
        try {
            PlayerActivity.songsList[PlayerActivity.index].singer_name = song.singer_name
            PlayerActivity.songsList[PlayerActivity.index].name = song.name
            playMusic(
                song.audio,
                song.singer_name,
                song.name,
                song.image!!

            )
            NowPlayingFragment.binding.txtSongName.text = song.name
            NowPlayingFragment.binding.txtSignerName.text = song.singer_name
            Picasso.get().load(song.image).into(NowPlayingFragment.binding.imgSinger)
        } catch (e: Exception) {
            Toast.makeText(PlayerActivity.musicService, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
        }
    }
}
