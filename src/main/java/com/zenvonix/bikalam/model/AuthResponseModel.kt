/*
 * Bundles a status code, message text and user_id into one mutable value.
 */
package com.zenvonix.bikalam.model

data class AuthResponseModel(var statusCode: Int, var message: String, var user_id: String)
