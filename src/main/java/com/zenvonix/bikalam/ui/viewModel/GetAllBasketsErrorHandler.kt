package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetBasketModel
import kotlinx.coroutines.flow.FlowCollector

// Used as the flow's catch block: posts the error message as a failure.
internal class GetAllBasketsErrorHandler(private val model: SongViewModel) :
    suspend (FlowCollector<GetBasketModel>, Throwable) -> Unit {
    /**
     * Nothing is emitted to collector, so the flow ends here; getBasketsLd alone carries the
     * failure.
     */
    override suspend fun invoke(collector: FlowCollector<GetBasketModel>, e: Throwable) {
        model.getBasketsLd.postValue(Resource.error(e))
    }
}
