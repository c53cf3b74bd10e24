/*
 * The three states a Resource can report: finished, failed or still loading.
 */
package com.zenvonix.bikalam.api.apiState

enum class Status{
    Success,
    Failure,
    Loading
}
