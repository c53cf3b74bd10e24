/*
 * Hilt module that supplies one app-wide StorageSharedPreferences, backed by the private
 * preferences file "token" opened from the application context.
 */
package com.zenvonix.bikalam.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppUtlisProvider{

    @Singleton
    @Provides
    fun provideTokenShredPrefrences(@ApplicationContext context : Context) : StorageSharedPreferences {
        val sharedPreferences =  context.getSharedPreferences("token", Context.MODE_PRIVATE)
        return StorageSharedPreferences(sharedPreferences)
    }

}
