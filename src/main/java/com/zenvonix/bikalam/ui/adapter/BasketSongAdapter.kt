/*
 * Shows basket songs in a RecyclerView, one row per song with its name, singer, a quality label, a
 * price and an image. Taps on a row and on its delete icon go to the OnBasketClick listener along
 * with that row's song. Each bind fills the recycled holder's views from the item at its position.
 * filterList swaps in a new list and rebinds every row.
 */
package com.zenvonix.bikalam.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.BasketSongsItemBinding
import com.zenvonix.bikalam.model.BasketSong
import com.zenvonix.bikalam.utils.OnBasketClick
import com.zenvonix.bikalam.utils.QualityEnum
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

class BasketSongAdapter(var list: ArrayList<BasketSong>, var listener: OnBasketClick) :
    RecyclerView.Adapter<BasketSongAdapter.BasketSongsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketSongsHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.basket_songs_item, parent, false)
        return BasketSongsHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BasketSongsHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class BasketSongsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemBinding = BasketSongsItemBinding.bind(itemView)
        fun bindData(data: BasketSong) {
            itemBinding.txtSongName.text = data.name
            itemBinding.txtSignerName.text = data.singer_name
            // Quality is matched against the toString of three QualityEnum values, and each match
            // sets a fixed label. Any other value leaves the label text unchanged.
            if (data.quality == QualityEnum.Excellent.toString()) {
                itemBinding.txtQuality.text = "کیفیت عالی"
            } else if (data.quality == QualityEnum.Good.toString()) {
                itemBinding.txtQuality.text = "کیفیت خوب"
            } else if (data.quality == QualityEnum.Karaoke.toString()) {
                itemBinding.txtQuality.text = "کارائوکه"
            }

            // Price is a string, and only exactly "0" counts as free; the rial unit is then
            // hidden. Any other value goes through toInt, which throws NumberFormatException for
            // non-integer text such as "12.5".
            if (data.price == "0") {
                itemBinding.txtPrice.text = "رایگان"
                itemBinding.txtRial.visibility = View.GONE
            } else {
                itemBinding.txtRial.visibility = View.VISIBLE
                itemBinding.txtPrice.text = splitDigits(data.price.toInt())
            }

            Picasso.get().load(data.image).into(itemBinding.imgSinger)
            itemBinding.root.setOnClickListener { listener.onSongClick(data) }
            itemBinding.imgDelete.setOnClickListener { listener.onDeleteClick(data) }

        }
    }

    /**
     * Keeps the caller's list object as the new data source and redraws all rows, since no finer
     * change is reported.
     */
    fun filterList(filteredList: ArrayList<BasketSong>) {
        list = filteredList
        notifyDataSetChanged()
    }

    /**
     * Groups digits by thousands with the default locale's separator, so 1500000 becomes
     * "1,500,000" where the separator is a comma.
     */
    private fun splitDigits(number: Int): String {
        return DecimalFormat("###,###,###").format(number)
    }

}
