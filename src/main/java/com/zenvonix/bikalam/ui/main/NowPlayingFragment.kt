/*
 * A compact now-playing bar that shows and controls the playback held in PlayerActivity's static
 * musicService, songsList and index. It starts hidden. onResume shows it, with the current song's
 * image, singer and title, only while a service exists, and picks the play/pause icon from the
 * player's state. The play/pause button toggles playback and keeps this bar, the notification and
 * PlayerActivity's button in step. Tapping the bar reopens PlayerActivity at the current index.
 * The close button hides the bar, stops the foreground service, pauses, and clears the shared
 * service reference. The binding lives in the companion object, so each new view replaces it for
 * every holder.
 */
package com.zenvonix.bikalam.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.FragmentNowPlayingBinding
import com.zenvonix.bikalam.ui.MainActivity
import com.zenvonix.bikalam.ui.PlayerActivity
import com.zenvonix.bikalam.utils.SrcClass
import com.squareup.picasso.Picasso

class NowPlayingFragment : Fragment() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var binding: FragmentNowPlayingBinding
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_now_playing, parent, false)
        binding = FragmentNowPlayingBinding.bind(view)
        // The bar, the activity's container and the container found by id are all hidden until
        // onResume finds a running service.
        binding.root.visibility = View.GONE
        MainActivity.binding?.nowPlaying?.visibility = View.GONE
        requireActivity().findViewById<FragmentContainerView>(R.id.nowPlaying).visibility = View.GONE

        binding.imgPlayPause.setOnClickListener {
            // Both musicService and its mediaPlayer must be non-null here, because the double-bang
            // operators throw otherwise.
            if (PlayerActivity.musicService!!.mediaPlayer!!.isPlaying) {
                pauseMusic()
            }else {
                playMusic()
            }
        }

        binding.root.setOnClickListener {
            val intent = Intent(requireContext(), PlayerActivity::class.java)
            // src and index go both as top-level extras and inside the "bundle" extra built below.
            intent.putExtra("src", SrcClass.NOWPLAYING.toString())
            intent.putExtra("index", PlayerActivity.index)
            val src = SrcClass.NOWPLAYING.toString()
            val index = PlayerActivity.index
            // PlayerActivity.index must be a valid position in songsList, or this lookup throws.
            val id = PlayerActivity.songsList[PlayerActivity.index].id.toString()
            val name = PlayerActivity.songsList[PlayerActivity.index].name
            val audio = PlayerActivity.songsList[PlayerActivity.index].audio
            val singer_name = PlayerActivity.songsList[PlayerActivity.index].singer_name
            val image = PlayerActivity.songsList[PlayerActivity.index].image
            val price = PlayerActivity.songsList[PlayerActivity.index].image
            val bundle = Bundle()
            bundle.putString("src", src)
            bundle.putInt("index", index)
            bundle.putString("id",id)
            bundle.putString("name",name)
            bundle.putString("audio",audio)
            bundle.putString("singer_name",singer_name)
            bundle.putString("image",image)
            bundle.putString("price",price)
            intent.putExtra("bundle",bundle)
            startActivity(intent)
        }

        binding.imgClose.setOnClickListener {
            MainActivity.binding?.nowPlaying?.visibility = View.GONE
            binding.root.visibility = View.GONE
            // The service is stopped and paused before the reference is nulled, since the calls
            // need it. Once it is null, onResume keeps the bar hidden.
            PlayerActivity.musicService!!.stopForeground(true)
            PlayerActivity.musicService!!.mediaPlayer!!.pause()
            PlayerActivity.musicService = null
        }


        return view
    }

    override fun onResume() {
        super.onResume()
        // A null service is the only signal that nothing is playing, so the bar stays in whatever
        // visibility it had.
        if (PlayerActivity.musicService != null) {
            binding.root.visibility = View.VISIBLE
            MainActivity.binding?.nowPlaying?.visibility = View.VISIBLE
            Picasso.get()
                .load(PlayerActivity.songsList[PlayerActivity.index].image)
                .into(binding.imgSinger)
            binding.txtSignerName.text = PlayerActivity.songsList[PlayerActivity.index].singer_name
            binding.txtSongName.text = PlayerActivity.songsList[PlayerActivity.index].name
            if (PlayerActivity.musicService!!.mediaPlayer!!.isPlaying) {
                binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
            } else {
                binding.imgPlayPause.setImageResource(R.drawable.ic_play)
            }
        }
    }

    /**
     * Playing shows the pause icon here and in PlayerActivity and refreshes the notification.
     * pauseMusic below mirrors this with the play icon.
     */
    private fun playMusic() {
        PlayerActivity.musicService!!.mediaPlayer!!.start()
        binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
        PlayerActivity.musicService!!.showNotification(R.drawable.ic_pauseeeeee)
        PlayerActivity.binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
    }

    private fun pauseMusic() {
        PlayerActivity.musicService!!.mediaPlayer!!.pause()
        binding.imgPlayPause.setImageResource(R.drawable.ic_play)
        PlayerActivity.musicService!!.showNotification(R.drawable.ic_playyyyy)
        PlayerActivity.binding.imgPlayPause.setImageResource(R.drawable.ic_play)
    }

}
