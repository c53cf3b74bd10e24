/*
 * Wraps a call's outcome as a status, a message and optional data; the factories fix the message
 * and data for each status.
 */
package com.zenvonix.bikalam.api.apiState

data class Resource<T>(
    val status: Status,
    val msg : String,
    val data : T?
) {
    companion object{
        fun <T> success(data: T) : Resource<T>{
            return Resource(
                Status.Success,
                "Success!",
                data
            )
        }
        fun <T> failure(msg : String) : Resource<T>{
            return Resource(
                Status.Failure,
                msg,
                null
            )
        }
        fun <T> error(t: Throwable) : Resource<T>{
            // Falls back to toString when the message is null, e.g. a bare IOException yields
            // "java.io.IOException".
            return failure(t.message ?: t.toString())
        }
        fun <T> loading() : Resource<T>{
            return Resource(
                Status.Loading,
                "",
                null
            )
        }
    }
}
