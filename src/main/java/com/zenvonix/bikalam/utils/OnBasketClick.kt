package com.zenvonix.bikalam.utils

import com.zenvonix.bikalam.model.BasketSong

/**
 * Two callbacks, each handed the BasketSong whose song or delete control was clicked.
 */
interface OnBasketClick {
    fun onSongClick(data: BasketSong)
    fun onDeleteClick(data: BasketSong)
}
