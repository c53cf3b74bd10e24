package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongModel
import kotlinx.coroutines.flow.FlowCollector

// Used as the flow's catch block: posts the error message as a failure.
internal class GetAlbumsSongErrorHandler(private val model: SongViewModel) :
    suspend (FlowCollector<GetSongModel>, Throwable) -> Unit {
    /**
     * Nothing is emitted to collector, so the flow ends here; getAlbumsLd alone carries the
     * failure.
     */
    override suspend fun invoke(collector: FlowCollector<GetSongModel>, e: Throwable) {
        model.getAlbumsLd.postValue(Resource.error(e))
    }
}
