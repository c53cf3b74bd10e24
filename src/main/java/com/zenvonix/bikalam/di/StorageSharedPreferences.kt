/*
 * Stores the user id, token, mobile number and last favorite toggle in one SharedPreferences.
 * Saves apply to disk asynchronously while getters read the in-memory values; a missing id, token
 * or mobile reads as "", a missing favorite as song "0" with value 0.
 */
package com.zenvonix.bikalam.di

import android.content.SharedPreferences
import com.zenvonix.bikalam.model.Favorites
import javax.inject.Inject

class StorageSharedPreferences @Inject constructor(val shp : SharedPreferences){

    fun saveId(Id : String){
        shp.edit().putString("userId", Id).apply()
    }

    val id : String get(){
        return shp.getString("userId", "")!!
    }

    fun saveToken(token : String){
        shp.edit().putString("token", token).apply()
    }

    val token : String get(){
        return shp.getString("token", "")!!
    }

    fun saveMobile(mobile : String){
        shp.edit().putString("mobile", mobile).apply()
    }

    val mobile : String get(){
        return shp.getString("mobile", "")!!
    }

    /**
     * Only one favorite is kept; each save overwrites the previous song id and value.
     */
    fun saveFavValue(favorites: Favorites){
        shp.edit().putString("favSongId", favorites.song_id).apply()
        shp.edit().putInt("favValue", favorites.fav).apply()
    }

    val favValue: Favorites get() {
        val songId = shp.getString("favSongId", "0")!!
        val value = shp.getInt("favValue", 0)

        return Favorites(songId, value)
    }

}
