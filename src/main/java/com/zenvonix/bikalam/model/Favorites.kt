/*
 * Pairs a song id string with an integer fav value; both fields can be reassigned.
 */
package com.zenvonix.bikalam.model

data class Favorites(
    var song_id: String,
    var fav: Int
)
