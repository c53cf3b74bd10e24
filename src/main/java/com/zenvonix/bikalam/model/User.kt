package com.zenvonix.bikalam.model

/**
 * block is 1 for a blocked user; name, email and image may be null.
 */
data class User(
    val id: String,
    val username: String?,
    val name: String?,
    val email: String?,
    val mobile: String,
    val image: String?,
    val block: Int
)
