/*
 * Pairs a status code with a mutable ArrayList of Discount entries; both properties can be
 * reassigned.
 */
package com.zenvonix.bikalam.model

data class GetDiscountList(var statusCode: Int, var data: ArrayList<Discount>)
