/*
 * Turns a failed GetSongCategory flow into Resource.error(e) posted to the view model's
 * getSongCategory; the signature fits Flow.catch, and nothing is emitted, so no fallback follows.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongCategory
import kotlinx.coroutines.flow.FlowCollector

internal class SongCategoryErrorHandler(private val viewModel: SongViewModel) :
    suspend (FlowCollector<GetSongCategory>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GetSongCategory>, e: Throwable) {
        viewModel.getSongCategory.postValue(Resource.error(e))
    }
}
