/*
 * Pairs an integer status code with one Reply, both read-only after construction.
 */
package com.zenvonix.bikalam.model

data class GetReplyModel(
    val statusCode: Int,
    val reply: Reply
)
