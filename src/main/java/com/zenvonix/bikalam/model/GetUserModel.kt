/*
 * Pairs an integer status code with a mutable ArrayList of User entries.
 */
package com.zenvonix.bikalam.model

data class GetUserModel(
    val statusCode: Int,
    val user: ArrayList<User>
)
