/*
 * Shows categories as cards with a name and an image, and passes a tapped card's category to
 * OnCategoryClickListener. Each bind fills the recycled holder from the item at its position.
 * filterList replaces the backing list and redraws every card.
 */
package com.zenvonix.bikalam.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.CategorySongItemBinding
import com.zenvonix.bikalam.model.Category
import com.zenvonix.bikalam.utils.OnCategoryClickListener
import com.squareup.picasso.Picasso

class CategorySongAdapter(var list: ArrayList<Category>, var listener: OnCategoryClickListener) :
    RecyclerView.Adapter<CategorySongAdapter.CategorySongVH>() {

    inner class CategorySongVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemBinding = CategorySongItemBinding.bind(itemView)
        fun bindData(data: Category) {
            itemBinding.txtSignerName.text = data.name
            // The load is attempted only when an image path exists; Picasso shows ic_user if the
            // load fails. Without a path a reused card drops its earlier image for ic_user.
            if (data.image != null) {
                Picasso.get().load(data.image).error(R.drawable.ic_user).into(itemBinding.imgSinger)
            } else {
                Picasso.get().cancelRequest(itemBinding.imgSinger)
                itemBinding.imgSinger.setImageResource(R.drawable.ic_user)
            }
            // The click lambda reads the adapter's listener property when the tap happens. So a
            // listener assigned later is used even by cards bound before the change.
            itemBinding.cardRoot.setOnClickListener {
                listener.onCategoryClick(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySongVH {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.category_song_item, parent, false
        )
        return CategorySongVH(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CategorySongVH, position: Int) {
        holder.bindData(list[position])
    }

    /**
     * Stores the given list object itself and rebinds every card. Later changes to that list
     * therefore show up here after the next notify call.
     */
    fun filterList(filteredList: ArrayList<Category>) {
        list = filteredList
        notifyDataSetChanged()
    }
}
