/*
 * Carries one song entry of a basket, with its ids, text fields, price and media references.
 */
package com.zenvonix.bikalam.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel between Android components.
 */
@Parcelize
data class BasketSong(
    val id: Long,
    val name: String,
    val artist: String,
    val text: String,
    val image: String,
    val audio: String,
    val composer: String,
    val songwriter: String,
    val price: String,
    val album_id: Long,
    val category_id: Long,
    val singer_name: String,
    val quality: String,
    val demo: String,
    val song_id: String
) : Parcelable
