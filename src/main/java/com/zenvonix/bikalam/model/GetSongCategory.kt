/*
 * Pairs an integer status code with a mutable ArrayList of Category entries.
 */
package com.zenvonix.bikalam.model

data class GetSongCategory(
    val statusCode: Int,
    val category: ArrayList<Category>
)
