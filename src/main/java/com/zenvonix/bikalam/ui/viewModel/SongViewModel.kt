/*
 * Exposes song-related server requests to the UI as observable state. This covers song lists
 * (newest, special, favorite, home playlist, category, all, composer, album, songwriter, singer,
 * purchased), favorite and playlist updates, payment checks, basket actions and discount lookups.
 * Every public method follows one pattern: launch a coroutine in viewModelScope, post a loading
 * Resource, collect the matching SongRepo flow, then post a success Resource for each emitted
 * value or an error Resource if the flow throws. The method returns its LiveData field at once,
 * before any result exists, so callers must observe it rather than read it. Fields live as long as
 * the view model, so repeated calls reuse one holder and observers see each new round of states.
 */
package com.zenvonix.bikalam.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetBasketModel
import com.zenvonix.bikalam.model.GetDiscountModel
import com.zenvonix.bikalam.model.GetSongCategory
import com.zenvonix.bikalam.model.GetSongModel
import com.zenvonix.bikalam.model.SimpleResponseModel
import com.zenvonix.bikalam.repo.SongRepo
import com.zenvonix.bikalam.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * SongRepo is the only data source. Each method calls exactly one repo function, and the view
 * model adds no caching, retrying or input checks of its own.
 */
class SongViewModel @Inject constructor(private val repo: SongRepo): ViewModel(){

    /**
     * The list holders are MutableLiveData, which keeps the last posted Resource and replays it to
     * an observer that attaches later, for example after a configuration change.
     */
    internal val getNewestSongLd: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    internal val getSpecialLd: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    /**
     * Although private, this holder still reaches callers through the return value of getFavSongs,
     * which is the only way outside code can observe it.
     */
    private val getFreeSongLd: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    internal val getFavSongLd: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    internal val getHomePlayListLd: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    internal val getSongCategory: MutableLiveData<Resource<GetSongCategory>> = MutableLiveData()
    internal val getAllSongs: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    /**
     * The action results from here on are held in SingleLiveEvent. Each method returns them as
     * MutableLiveData, so that type must extend MutableLiveData; any extra delivery rule it adds
     * lives in its own class.
     */
    internal val updateFavoritesLd: SingleLiveEvent<Resource<SimpleResponseModel>> = SingleLiveEvent()
    internal val updatePlaylistLd: SingleLiveEvent<Resource<SimpleResponseModel>> = SingleLiveEvent()
    internal val getPlaylistValueLd: SingleLiveEvent<Resource<SimpleResponseModel>> = SingleLiveEvent()
    internal val getComposersLD: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    internal val getAlbumsLd: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    internal val getSongWritersLd: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    internal val getSingerLd: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    internal val getPurchasedLd: MutableLiveData<Resource<GetSongModel>> = MutableLiveData()
    internal val checkSongPayment: SingleLiveEvent<Resource<SimpleResponseModel>> = SingleLiveEvent()
    internal val addSongToBasketLd: SingleLiveEvent<Resource<SimpleResponseModel>> = SingleLiveEvent()
    internal val deleteSongFromBasketLd: SingleLiveEvent<Resource<SimpleResponseModel>> = SingleLiveEvent()
    internal val getBasketsLd: SingleLiveEvent<Resource<GetBasketModel>> = SingleLiveEvent()
    internal val checkDiscountLd: SingleLiveEvent<Resource<GetDiscountModel>> = SingleLiveEvent()


    /**
     * Calling again while an earlier request is still running starts a second coroutine without
     * cancelling the first. Both then post into getNewestSongLd, and the observer ends with
     * whichever finished last.
     */
    fun getNewestSongs(): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            // postValue hands the value to the main thread later. If loading and success are both
            // posted before that happens, LiveData delivers only the latest, so an observer may
            // never see loading on a fast response.
            getNewestSongLd.postValue(Resource.loading())
            // flowOn(Dispatchers.Main) changes only the context of the repo flow upstream of it.
            // catch handles exceptions from that upstream flow, not ones thrown inside the collect
            // block below.
            repo.getNewestSongs().flowOn(Dispatchers.Main).catch {
                // Once catch runs the flow completes, so no success follows an error within the
                // same call.
                getNewestSongLd.postValue(Resource.error(it))
            }.collect {
                // A success is posted for each emitted value. A repo flow that emits twice yields
                // two success states, and one that completes without emitting leaves the holder at
                // loading.
                getNewestSongLd.postValue((Resource.success(it)))
            }
        }
        // The returned object is the same instance as the internal field, so observing either
        // gives the same stream of states.
        return getNewestSongLd
    }

    fun getSpecialSongs(): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            getSpecialLd.postValue(Resource.loading())
            repo.getSpecialSongs().flowOn(Dispatchers.Main).catch {
                getSpecialLd.postValue(Resource.error(it))
            }.collect {
                getSpecialLd.postValue((Resource.success(it)))
            }
        }
        return getSpecialLd
    }

    fun getFavSongs(): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            getFavSongLd.postValue(Resource.loading())
            repo.getFavSongs().flowOn(Dispatchers.Main).catch {
                getFavSongLd.postValue(Resource.error(it))
            }.collect {
                getFavSongLd.postValue(Resource.success(it))
            }
        }
        return getFavSongLd
    }

    /**
     * user_id is passed unchanged to getHomePLayList. Nothing here rejects an empty or malformed
     * id, so any validation happens in the repo or beyond.
     */
    fun getHomePlayList(user_id: String): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            getHomePlayListLd.postValue(Resource.loading())
            repo.getHomePLayList(user_id).flowOn(Dispatchers.Main).catch {
                getHomePlayListLd.postValue(Resource.error(it))
            }.collect {
                getHomePlayListLd.postValue(Resource.success(it))
            }
        }
        return getHomePlayListLd
    }

    /**
     * The property and the method share the name getSongCategory. Inside the body, the bare name
     * without parentheses resolves to the property, which is why postValue and the return compile.
     */
    fun getSongCategory(category: String): MutableLiveData<Resource<GetSongCategory>>{
        viewModelScope.launch {
            getSongCategory.postValue(Resource.loading())
            repo.getSongCategory(category).flowOn(Dispatchers.Main).catch {
                getSongCategory.postValue(Resource.error(it))
            }.collect {
                getSongCategory.postValue(Resource.success(it))
            }
        }
        return getSongCategory
    }

    fun getAllSongs(): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            getAllSongs.postValue(Resource.loading())
            repo.getAllSongs().flowOn(Dispatchers.Main).catch {
                getAllSongs.postValue(Resource.error(it))
            }.collect {
                getAllSongs.postValue(Resource.success(it))
            }
        }
        return getAllSongs
    }

    /**
     * fav is forwarded as an Int with no range check. The meaning of each value is decided by the
     * repository and the server, not here.
     */
    fun updateFavorites(song_id: String, fav: Int): MutableLiveData<Resource<SimpleResponseModel>>{
        viewModelScope.launch {
            updateFavoritesLd.postValue(Resource.loading())
            repo.updateFavorites(song_id, fav).flowOn(Dispatchers.Main).catch {
                updateFavoritesLd.postValue(Resource.error(it))
            }.collect {
                updateFavoritesLd.postValue(Resource.success(it))
            }
        }
        return updateFavoritesLd
    }

    /**
     * playlist is forwarded as an Int unchanged, like fav in updateFavorites. song_id and
     * customer_id go to the repo in the same order they arrive.
     */
    fun updatePlaylist(song_id: String, customer_id: String, playlist: Int): MutableLiveData<Resource<SimpleResponseModel>>{
        viewModelScope.launch {
            updatePlaylistLd.postValue(Resource.loading())
            repo.updatePlaylist(song_id, customer_id, playlist).flowOn(Dispatchers.Main).catch {
                updatePlaylistLd.postValue(Resource.error(it))
            }.collect {
                updatePlaylistLd.postValue(Resource.success(it))
            }
        }
        return updatePlaylistLd
    }

    /**
     * Unlike every other method, this one launches on Dispatchers.IO, so the post calls run off
     * the main thread. postValue is therefore required here, because LiveData's setValue may only
     * be called on the main thread.
     */
    fun getPlaylistValue(song_id: String, customer_id: String): MutableLiveData<Resource<SimpleResponseModel>>{
        viewModelScope.launch (Dispatchers.IO){
            getPlaylistValueLd.postValue(Resource.loading())
            repo.getPlayListValue(song_id, customer_id).flowOn(Dispatchers.Main).catch {
                getPlaylistValueLd.postValue(Resource.error(it))
            }.collect {
                getPlaylistValueLd.postValue(Resource.success(it))
            }
        }
        return getPlaylistValueLd
    }

    /**
     * This and the three lookups below differ only in the id they forward and the holder they
     * fill. A change to the shared pattern has to be repeated in each.
     */
    fun getComposersSong(composer_id: String): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            getComposersLD.postValue(Resource.loading())
            repo.getComposersSongs(composer_id).flowOn(Dispatchers.Main).catch {
                getComposersLD.postValue(Resource.error(it))
            }.collect {
                getComposersLD.postValue(Resource.success(it))
            }
        }
        return getComposersLD
    }

    fun getAlbumsSong(album_id: String): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            getAlbumsLd.postValue(Resource.loading())
            repo.getAlbumsSong(album_id).flowOn(Dispatchers.Main).catch {
                getAlbumsLd.postValue(Resource.error(it))
            }.collect {
                getAlbumsLd.postValue(Resource.success(it))
            }
        }
        return getAlbumsLd
    }

    fun getSongWritersSong(songwriter_id: String): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            getSongWritersLd.postValue(Resource.loading())
            repo.getSongWritersSong(songwriter_id).flowOn(Dispatchers.Main).catch {
                getSongWritersLd.postValue(Resource.error(it))
            }.collect {
                getSongWritersLd.postValue(Resource.success(it))
            }
        }
        return getSongWritersLd
    }

    fun getSingersSong(singer_id: String): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            getSingerLd.postValue(Resource.loading())
            repo.getSingersSong(singer_id).flowOn(Dispatchers.Main).catch {
                getSingerLd.postValue(Resource.error(it))
            }.collect {
                getSingerLd.postValue(Resource.success(it))
            }
        }
        return getSingerLd
    }

    /**
     * The property and the method are both named checkSongPayment. Inside the body the bare name
     * is the SingleLiveEvent property, not a recursive call.
     */
    fun checkSongPayment(song_id: String, customer_id: String): MutableLiveData<Resource<SimpleResponseModel>>{
        viewModelScope.launch {
            checkSongPayment.postValue(Resource.loading())
            repo.checkSongPayment(song_id, customer_id).flowOn(Dispatchers.Main).catch {
                checkSongPayment.postValue(Resource.error(it))
            }.collect {
                checkSongPayment.postValue(Resource.success(it))
            }
        }
        return checkSongPayment
    }

    fun getPurchasedSong(customer_id: String): MutableLiveData<Resource<GetSongModel>>{
        viewModelScope.launch {
            getPurchasedLd.postValue(Resource.loading())
            repo.getPurchasedSong(customer_id).flowOn(Dispatchers.Main).catch {
                getPurchasedLd.postValue(Resource.error(it))
            }.collect {
                getPurchasedLd.postValue(Resource.success(it))
            }
        }
        return getPurchasedLd
    }

    /**
     * Forwards a single song_id to the repo's addSongsToBasket. The result reports the server's
     * answer only; no basket list is refreshed here.
     */
    fun addSongToBasket(song_id: String, customer_id: String): MutableLiveData<Resource<SimpleResponseModel>>{
        viewModelScope.launch {
            addSongToBasketLd.postValue(Resource.loading())
            repo.addSongsToBasket(song_id, customer_id).flowOn(Dispatchers.Main).catch {
                addSongToBasketLd.postValue(Resource.error(it))
            }.collect {
                addSongToBasketLd.postValue(Resource.success(it))
            }
        }
        return addSongToBasketLd
    }

    /**
     * The request is keyed by basket_id alone, with no customer_id, unlike addSongToBasket.
     */
    fun deleteSongFromBasket(basket_id: String): MutableLiveData<Resource<SimpleResponseModel>>{
        viewModelScope.launch {
            deleteSongFromBasketLd.postValue(Resource.loading())
            repo.deleteSongsFromBasket(basket_id).flowOn(Dispatchers.Main).catch {
                deleteSongFromBasketLd.postValue(Resource.error(it))
            }.collect {
                deleteSongFromBasketLd.postValue(Resource.success(it))
            }
        }
        return deleteSongFromBasketLd
    }

    /**
     * Results land in getBasketsLd, whose name differs from the method's. Observers must watch
     * that field or the returned value.
     */
    fun getAllBaskets(user_id: String): MutableLiveData<Resource<GetBasketModel>>{
        viewModelScope.launch {
            getBasketsLd.postValue(Resource.loading())
            repo.getAllBaskets(user_id).flowOn(Dispatchers.Main).catch {
                getBasketsLd.postValue(Resource.error(it))
            }.collect {
                getBasketsLd.postValue(Resource.success(it))
            }
        }
        return getBasketsLd
    }

    /**
     * name is passed straight through as the lookup key. An empty string is sent as is, and the
     * outcome arrives in checkDiscountLd as success or error.
     */
    fun checkDiscount(name: String): MutableLiveData<Resource<GetDiscountModel>>{
        viewModelScope.launch {
            checkDiscountLd.postValue(Resource.loading())
            repo.checkDiscount(name).flowOn(Dispatchers.Main).catch {
                checkDiscountLd.postValue(Resource.error(it))
            }.collect {
                checkDiscountLd.postValue(Resource.success(it))
            }
        }
        return checkDiscountLd
    }

}
