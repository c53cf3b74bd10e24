/*
 * Pairs a status code with a mutable ArrayList of BasketSong entries.
 */
package com.zenvonix.bikalam.model

data class GetBasketModel(val statusCode: Int, val songs: ArrayList<BasketSong>)
