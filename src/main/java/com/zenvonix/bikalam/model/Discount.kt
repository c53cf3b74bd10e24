/*
 * Describes a named discount, holding its percent as a Double and its start and end dates as plain
 * strings.
 */
package com.zenvonix.bikalam.model

data class Discount(
    val id: String,
    val name: String,
    val percent: Double,
    val start_date: String,
    val end_date: String
)
