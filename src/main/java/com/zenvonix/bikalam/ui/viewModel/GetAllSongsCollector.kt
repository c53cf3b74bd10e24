/*
 * Publishes each GetSongModel from the flow to getAllSongs as a success.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllSongsCollector(private val model: SongViewModel) :
    FlowCollector<GetSongModel> {
    override suspend fun emit(value: GetSongModel) {
        // GetAllSongsErrorHandler posts failures to this same LiveData.
        model.getAllSongs.postValue(Resource.success(value))
    }
}
