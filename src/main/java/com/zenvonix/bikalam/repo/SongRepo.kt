/*
 * Turns each call on an injected ApiService into a cold Flow that emits that call's single result.
 * Each function builds its flow at once but sends no request. The request runs only when the flow
 * is collected, and runs again on every new collection. The repository keeps no state besides
 * apiService, so the calls need no order. An exception thrown by a request reaches the collector,
 * not the code that built the flow.
 */
package com.zenvonix.bikalam.repo

import com.zenvonix.bikalam.api.ApiService
import com.zenvonix.bikalam.model.GetBasketModel
import com.zenvonix.bikalam.model.GetDiscountModel
import com.zenvonix.bikalam.model.GetSongCategory
import com.zenvonix.bikalam.model.GetSongModel
import com.zenvonix.bikalam.model.SimpleResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Constructor injection supplies the single ApiService, and every function below shares it.
 */
class SongRepo @Inject constructor(private val apiService: ApiService) {

    /**
     * Collecting this flow twice sends the request twice, because nothing here caches the result.
     */
    suspend fun getNewestSongs(): Flow<GetSongModel> = flow {
        emit(apiService.getNewestSongs())

    }

    suspend fun getSpecialSongs(): Flow<GetSongModel> = flow {
        emit(apiService.getSpecialSongs())
    }

    suspend fun getFavSongs(): Flow<GetSongModel> = flow {
        emit(apiService.getFavSongs())
    }

    suspend fun getHomePLayList(user_id: String): Flow<GetSongModel> = flow {
        emit(apiService.getHomePlayList(user_id))
    }

    suspend fun getSongCategory(category: String): Flow<GetSongCategory> = flow { emit(apiService.getSongCategory(category)) }

    suspend fun getAllSongs(): Flow<GetSongModel> = flow { emit(apiService.getAllSongs()) }

    suspend fun updateFavorites(song_id : String, fav: Int): Flow<SimpleResponseModel> = flow { emit(apiService.updateFavorites(song_id , fav)) }

    /**
     * The arguments go to updatePlayList in the order they arrive, so swapping song_id and
     * customer_id at a call site would go unnoticed at compile time.
     */
    suspend fun updatePlaylist(song_id: String,customer_id: String , playlist: Int): Flow<SimpleResponseModel> = flow { emit(apiService.updatePlayList(song_id,customer_id, playlist)) }

    suspend fun getPlayListValue(song_id : String , customer_id: String): Flow<SimpleResponseModel> = flow { emit(apiService.getPlayListValue(song_id, customer_id)) }

    suspend fun getComposersSongs(composer_id: String): Flow<GetSongModel> = flow { emit(apiService.getComposersSongs(composer_id)) }

    suspend fun getAlbumsSong(album_id: String): Flow<GetSongModel> = flow { emit(apiService.getAlbumsSong(album_id)) }

    suspend fun getSongWritersSong(songwriter_id: String): Flow<GetSongModel> = flow { emit(apiService.getSongWritersSong(songwriter_id)) }

    suspend fun getSingersSong(singer_id: String): Flow<GetSongModel> = flow { emit(apiService.getSingersSong(singer_id)) }

    suspend fun checkSongPayment(song_id: String, customer_id: String): Flow<SimpleResponseModel> = flow { emit(apiService.checkSongPayment(song_id, customer_id)) }

    suspend fun getPurchasedSong(customer_id: String): Flow<GetSongModel> = flow { emit(apiService.getPurchasedSong(customer_id))}

    suspend fun addSongsToBasket(song_id: String, customer_id: String): Flow<SimpleResponseModel> = flow { emit(apiService.addSongsToBasket(song_id,customer_id)) }

    /**
     * Removal is keyed by basket_id alone, while addSongsToBasket takes a song and a customer.
     */
    suspend fun deleteSongsFromBasket(basket_id: String): Flow<SimpleResponseModel> = flow { emit(apiService.deleteSongsFromBasket(basket_id)) }

    suspend fun getAllBaskets(user_id: String): Flow<GetBasketModel> = flow { emit(apiService.getAllBaskets(user_id)) }

    suspend fun checkDiscount(name: String): Flow<GetDiscountModel> = flow { emit(apiService.checkDiscount(name)) }


}
