/*
 * Shows songs in a RecyclerView, with each row giving the name, singer, price, a quality label and
 * the singer image. onCreateViewHolder inflates home_songs_item, and onBindViewHolder passes each
 * song and its position to HomeSongsHolder.bindData, which fills the views and sets the row's
 * click handler. The src string given at construction decides which OnSongClickListener callback
 * receives taps. filterList swaps in another list and redraws every row, and activeList returns
 * whichever list is shown at the moment.
 */
package com.zenvonix.bikalam.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.HomeSongsItemBinding
import com.zenvonix.bikalam.model.Song
import com.zenvonix.bikalam.utils.OnSongClickListener
import com.zenvonix.bikalam.utils.QualityEnum
import com.zenvonix.bikalam.utils.SrcClass
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

class HomeSongAdapter(
    var list: ArrayList<Song>,
    var listener: OnSongClickListener,
    var src: String
) : RecyclerView.Adapter<HomeSongAdapter.HomeSongsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSongsHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.home_songs_item, parent, false)
        return HomeSongsHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HomeSongsHolder, position: Int) {
        val data = list[position]
        holder.bindData(data, position)
    }


    inner class HomeSongsHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val itemBinding: HomeSongsItemBinding = HomeSongsItemBinding.bind(itemView)
        fun bindData(data: Song, position: Int) {
            itemBinding.txtSongName.text = data.name
            itemBinding.txtSignerName.text = data.singer_name
            // price is a string, and only exactly "0" counts as free. Any other value is parsed as
            // an Int and grouped, so "1500000" shows as 1,500,000 where the locale groups with
            // commas.
            if (data.price == "0") {
                itemBinding.txtPrice.text = "رایگان"
                itemBinding.txtRial.visibility = View.GONE
            } else {
                // Visibility is set in both branches because holders are reused, so a row that
                // earlier showed a free song would otherwise keep the currency label hidden.
                itemBinding.txtRial.visibility = View.VISIBLE
                itemBinding.txtPrice.text = splitDigits(data.price.toInt())
            }
            val quality = data.quality
            // quality is compared with enum names. Any other value shows no quality label.
            if (quality == QualityEnum.Excellent.toString()) {
                itemBinding.txtQuality.text = "کیفیت عالی"
            } else if (quality == QualityEnum.Good.toString()) {
                itemBinding.txtQuality.text = "کیفیت خوب"
            } else if (quality == QualityEnum.Karaoke.toString()) {
                itemBinding.txtQuality.text = "کارائوکه"
            } else {
                itemBinding.txtQuality.text = ""
            }
            // A null image skips loading and shows the layout's default image.
            if (data.image != null) Picasso.get().load(data.image).error(R.drawable.ic_user)
                .into(itemBinding.imgSinger)
            else {
                Picasso.get().cancelRequest(itemBinding.imgSinger)
                itemBinding.imgSinger.setImageResource(R.drawable.img_song)
            }
            // The handler is set again on each bind so that it captures this row's song and
            // position. Any src that matches none of the listed SrcClass names goes to
            // onSearchSongClick.
            itemView.setOnClickListener {
                if (src == SrcClass.NEWEST.toString()) {
                    listener.onNewestSongClick(data, position)
                } else if (src == SrcClass.FAVORITE.toString()) {
                    listener.onFavSongClick(data, position)
                } else if (src == SrcClass.PLAYLIST.toString()) {
                    listener.onPlayListSongClick(data, position)
                } else if (src == SrcClass.CATEGORY.toString()) {
                    listener.onCategorySongClick(data, position)
                } else if (src == SrcClass.PURCHASED.toString()) {
                    listener.onPurchasedSongClick(data, position)
                } else if (src == SrcClass.FAVORITE_DETAILS.toString()) {
                    listener.onFavoriteDetailsClick(data, position)
                } else {
                    listener.onSearchSongClick(data, position)
                }
            }
        }


    }

    /**
     * Keeps the given list by reference and rebinds all rows, so positions passed to callbacks
     * from then on index into the new list.
     */
    fun filterList(filteredList: ArrayList<Song>) {
        list = filteredList
        notifyDataSetChanged()
    }

    /**
     * Groups digits in threes using the default locale's separator, so 25000 becomes 25,000 where
     * that separator is a comma.
     */
    private fun splitDigits(number: Int): String {
        return DecimalFormat("###,###,###").format(number)
    }

    /**
     * Returns the list the rows are drawn from, which after filterList is the filtered one.
     */
    val activeList: ArrayList<Song> get() {
        return list
    }

}
