/*
 * Hilt module that builds the singleton Retrofit client and the ApiService created from it. The
 * OkHttp client gets 60-second connect, read and write timeouts, full body logging and TokenHeader
 * as interceptors, and Gson decodes every response.
 */
package com.zenvonix.bikalam.di

import com.zenvonix.bikalam.api.ApiService
import com.zenvonix.bikalam.utils.base_url
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiProvider {

    @Singleton
    @Provides
    fun provideBaseRetrofit(tokenHeader: TokenHeader): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        val okHttpClientBuilder = OkHttpClient().newBuilder().apply {
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
        }

        // Interceptors run in the order added, so the logger sees the request before TokenHeader
        // does, and its output lacks any header TokenHeader adds.
        okHttpClientBuilder.addInterceptor(loggingInterceptor).addInterceptor(tokenHeader).addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request)
        }

        return Retrofit.Builder()
            .baseUrl(base_url)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(tokenHeader: TokenHeader): ApiService {
        // Calls provideBaseRetrofit directly, so this builds a second Retrofit and OkHttpClient
        // rather than reusing the Hilt singleton.
        return provideBaseRetrofit(tokenHeader).create(ApiService::class.java)
    }

}
