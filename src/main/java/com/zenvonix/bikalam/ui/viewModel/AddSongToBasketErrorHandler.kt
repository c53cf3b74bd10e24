package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.SimpleResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Used as the flow's catch block: posts the error message as a failure.
internal class AddSongToBasketErrorHandler(private val model: SongViewModel) :
    suspend (FlowCollector<SimpleResponseModel>, Throwable) -> Unit {
    /**
     * Nothing is emitted to collector, so the flow ends here; addSongToBasketLd alone carries the
     * failure.
     */
    override suspend fun invoke(collector: FlowCollector<SimpleResponseModel>, e: Throwable) {
        model.addSongToBasketLd.postValue(Resource.error(e))
    }
}
