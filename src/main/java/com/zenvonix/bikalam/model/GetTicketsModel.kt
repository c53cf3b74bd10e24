/*
 * Pairs an integer status code with a mutable ArrayList of Ticket entries.
 */
package com.zenvonix.bikalam.model

data class GetTicketsModel(
    val statusCode: Int,
    val ticket: ArrayList<Ticket>
)
