/*
 * Publishes each GetSongModel emitted by the flow to getAlbumsLd as a success.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetAlbumsSongCollector(private val model: SongViewModel) :
    FlowCollector<GetSongModel> {
    override suspend fun emit(value: GetSongModel) {
        // Errors arrive here separately through GetAlbumsSongErrorHandler.
        model.getAlbumsLd.postValue(Resource.success(value))
    }
}
