/*
 * Shows songs as image-only tiles and passes a tapped tile's song and position to
 * OnSongClickListener.onSpecialSongClick. Each bind loads the song image into the recycled holder.
 * activeList gives callers the list the adapter currently reads.
 */
package com.zenvonix.bikalam.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.NewPlaylistHomeItemBinding
import com.zenvonix.bikalam.model.Song
import com.zenvonix.bikalam.utils.OnSongClickListener
import com.squareup.picasso.Picasso

class HomePlayListAdapter(var list: ArrayList<Song>, var listener: OnSongClickListener) :
    RecyclerView.Adapter<HomePlayListAdapter.HomePlayListHolder>() {

    inner class HomePlayListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemBinding = NewPlaylistHomeItemBinding.bind(itemView)
        /**
         * The position is captured in the click lambda when the tile is bound. It matches the list
         * index only as long as the list is unchanged since that bind.
         */
        fun bindData(data: Song, position: Int) {
            Picasso.get().load(data.image).into(itemBinding.imgSong)
            itemBinding.root.setOnClickListener {
                listener.onSpecialSongClick(data, position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePlayListHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_playlist_home_item, parent, false)
        return HomePlayListHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: HomePlayListHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    /**
     * Returns the adapter's own list object rather than a copy. Changes made through it alter what
     * the adapter shows, but only once a notify call redraws the rows.
     */
    val activeList: ArrayList<Song> get() {
        return list

    }
}
