/*
 * Turns a failed GetSongModel flow into Resource.error(e) posted to getPurchasedLd; the signature
 * fits Flow.catch, and nothing is emitted, so no fallback value follows.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongModel
import kotlinx.coroutines.flow.FlowCollector

internal class PurchasedSongErrorHandler(private val viewModel: SongViewModel) :
    suspend (FlowCollector<GetSongModel>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GetSongModel>, e: Throwable) {
        viewModel.getPurchasedLd.postValue(Resource.error(e))
    }
}
