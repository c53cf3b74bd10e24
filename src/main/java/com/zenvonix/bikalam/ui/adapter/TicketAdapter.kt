/*
 * Shows tickets in the news_list_item card, adding a tap callback, an optional attachment image
 * and a background that marks replies. bindData sets the text, routes card taps to
 * OnTicketsClick.onTicket and loads the file URL with Picasso. Tapping the image calls openPic,
 * which starts a viewer through the context given at construction, and filterList swaps in another
 * list and redraws every row.
 */
package com.zenvonix.bikalam.ui.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.NewsListItemBinding
import com.zenvonix.bikalam.model.Ticket
import com.zenvonix.bikalam.utils.OnTicketsClick
import com.squareup.picasso.Picasso

class TicketAdapter(
    var context: Context,
    var list: ArrayList<Ticket>,
    var listener: OnTicketsClick
) : RecyclerView.Adapter<TicketAdapter.TicketHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.news_list_item, parent, false)
        return TicketHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TicketHolder, position: Int) {
        val data = list[position]
        holder.bindData(data)
    }


    inner class TicketHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val itemBinding: NewsListItemBinding = NewsListItemBinding.bind(itemView)
        fun bindData(data: Ticket) {
            itemBinding.txtDate.text = data.date
            itemBinding.txtTitle.text = data.title
            itemBinding.txtText.text = data.text
            itemBinding.txtText.movementMethod = ScrollingMovementMethod()
            itemBinding.root.setOnClickListener {
                listener.onTicket(data)
            }
            // A null or empty file hides the attachment image instead of loading it; a file shows
            // it again on a reused card.
            if (data.file != null && data.file != "") {
                itemBinding.imgAttach.visibility = View.VISIBLE
                Picasso.get().load(data.file).into(itemBinding.imgAttach)
            } else {
                itemBinding.imgAttach.visibility = View.GONE
            }
            // The handler is set even when the image is hidden, but a view that is gone receives
            // no taps.
            itemBinding.imgAttach.setOnClickListener {
                openPic(data.file!!)
            }
            // A reply value of 1 colors the card with primaryColor, and any other value, 0
            // included, uses item_color. Both branches set a color because cards are reused.
            if (data.reply == 1) {
                itemBinding.root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primaryColor
                    )
                )
            } else {
                itemBinding.root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.item_color
                    )
                )
            }
        }

    }


    /**
     * Builds an ACTION_VIEW intent so that the system picks an app able to show the file URL, such
     * as a browser for an http link.
     */
    private fun openPic(file: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(file)
        )
        context.startActivity(intent)
    }

    /**
     * Keeps the given list by reference and rebinds every row.
     */
    fun filterList(filteredList: ArrayList<Ticket>) {
        list = filteredList
        notifyDataSetChanged()
    }

}
