/*
 * Turns a failed SimpleResponseModel flow into Resource.error(e) posted to getPlaylistValueLd; the
 * signature fits Flow.catch, and nothing is emitted, so no fallback response follows.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.SimpleResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistValueErrorHandler(private val viewModel: SongViewModel) :
    suspend (FlowCollector<SimpleResponseModel>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SimpleResponseModel>, e: Throwable) {
        viewModel.getPlaylistValueLd.postValue(Resource.error(e))
    }
}
