/*
 * Holds a reply's text and date, with an optional file defaulting to null.
 */
package com.zenvonix.bikalam.model

data class Reply(
    val id: String,
    val text: String,
    val date: String,
    val file: String? = null
)
