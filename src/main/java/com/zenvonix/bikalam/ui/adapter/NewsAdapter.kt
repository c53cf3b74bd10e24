/*
 * Shows a read-only list of news items, each giving the date, title and text in the news_list_item
 * card that the ticket list also uses. onBindViewHolder hands each News to NewsHolder.bindData,
 * and no click handler is set. There is no filter method, so the list changes only through the
 * public list property.
 */
package com.zenvonix.bikalam.ui.adapter

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.NewsListItemBinding
import com.zenvonix.bikalam.model.News

class NewsAdapter(var list: ArrayList<News>) : RecyclerView.Adapter<NewsAdapter.NewsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.news_list_item, parent, false)
        return NewsHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NewsHolder, position: Int) {
        val data = list[position]
        holder.bindData(data)
    }


    inner class NewsHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val itemBinding: NewsListItemBinding = NewsListItemBinding.bind(itemView)
        fun bindData(data: News) {
            itemBinding.txtDate.text = data.date
            itemBinding.txtTitle.text = data.title
            itemBinding.txtText.text = data.text
            // Lets the text scroll inside its own TextView when it is longer than the view's
            // height.
            itemBinding.txtText.movementMethod = ScrollingMovementMethod()
            // News has no attachment: the card's image is the ticket list's, so it takes no room here.
            itemBinding.imgAttach.visibility = View.GONE
        }

    }

}
