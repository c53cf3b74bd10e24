/*
 * Pairs a status code, reassignable after construction, with a mutable list of News items.
 */
package com.zenvonix.bikalam.model

data class GetNewsModel(
    var statusCode: Int,
    val news: ArrayList<News>
)
