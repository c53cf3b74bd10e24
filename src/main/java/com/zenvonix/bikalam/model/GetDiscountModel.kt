/*
 * Pairs an integer status code with a single Discount, as immutable data-class fields.
 */
package com.zenvonix.bikalam.model

data class GetDiscountModel(
    val statusCode: Int,
    val discount: Discount
)
