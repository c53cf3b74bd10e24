package com.zenvonix.bikalam.di

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored token as a Bearer credential on every request (empty before login).
 */
class TokenHeader @Inject constructor(private val storageSharedPreferences: StorageSharedPreferences) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer ${storageSharedPreferences.token}")
            .build()
        return chain.proceed(request)
    }
}
