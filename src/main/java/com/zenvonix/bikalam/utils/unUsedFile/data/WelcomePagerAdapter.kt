/*
 * RecyclerView adapter showing one image per item, treating each Int in list as a drawable
 * resource id. onCreateViewHolder inflates welcome_pager_item without attaching it, and
 * onBindViewHolder passes the Int at that position to the holder, which sets it on imgWelcome.
 */
package com.zenvonix.bikalam.utils.unUsedFile.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.WelcomePagerItemBinding

/**
 * list is read on every bind and count, so changes made later only show after a notify call.
 */
class WelcomePagerAdapter(val list: ArrayList<Int>)
    : RecyclerView.Adapter<WelcomePagerAdapter.WelcomePagerHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomePagerHolder {
        return WelcomePagerHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.welcome_pager_item,parent,false))
    }

    override fun onBindViewHolder(holder: WelcomePagerHolder, position: Int) {
        val data=list[position]
        holder.bindData(data)
    }

    override fun getItemCount(): Int = list.size

    inner class WelcomePagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * The binding is made once per holder, so rebinding reuses the views it already found.
         */
        private val itemBinding=WelcomePagerItemBinding.bind(itemView)
        fun bindData(img:Int) {
            itemBinding.apply {
                imgWelcome.setImageResource(img)
            }
        }
    }

}
