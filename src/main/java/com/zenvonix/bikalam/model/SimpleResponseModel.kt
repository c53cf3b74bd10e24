/*
 * Pairs a status code with a message, both reassignable after construction.
 */
package com.zenvonix.bikalam.model

data class SimpleResponseModel(
    var statusCode: Int,
    var message: String
)
