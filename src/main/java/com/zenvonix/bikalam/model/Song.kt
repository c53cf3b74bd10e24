package com.zenvonix.bikalam.model

/**
 * name and singer_name are var: the notification receiver writes them back. price is an integer
 * string ("0" = free); audio is the full track, demo the preview.
 */
data class Song(
    val id: Long,
    var name: String,
    val artist: String,
    val text: String,
    val image: String?,
    val audio: String,
    val demo: String,
    val composer: String,
    val songwriter: String,
    val price: String,
    val album_id: Long,
    val category_id: Long,
    var singer_name: String,
    val quality: String
)
