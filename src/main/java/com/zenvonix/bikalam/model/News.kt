/*
 * Holds one news item as four read-only strings, including its date.
 */
package com.zenvonix.bikalam.model

data class News(
    val id: String,
    val title: String,
    val text: String,
    val date: String
)
