/*
 * Pairs an integer status code with a mutable ArrayList of Song entries.
 */
package com.zenvonix.bikalam.model

data class GetSongModel(
    val statusCode: Int,
    val songs: ArrayList<Song>
)
