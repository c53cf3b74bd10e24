package com.zenvonix.bikalam.utils

import com.zenvonix.bikalam.model.Song

/**
 * Click callbacks for eight different song lists; each passes the Song and its position, so one
 * implementer can tell which list a tap came from.
 */
interface OnSongClickListener {
    fun onNewestSongClick(data: Song,position:Int)
    fun onSpecialSongClick(data: Song,position:Int)
    fun onSearchSongClick(data: Song,position:Int)
    fun onCategorySongClick(data:Song,position: Int)
    fun onFavSongClick(data:Song,position: Int)
    fun onPurchasedSongClick(data:Song,position: Int)
    fun onPlayListSongClick(data:Song,position: Int)
    fun onFavoriteDetailsClick(data:Song,position: Int)
}
