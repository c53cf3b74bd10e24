package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetDiscountModel
import kotlinx.coroutines.flow.FlowCollector

// Used as the flow's catch block: posts the error message as a failure.
internal class CheckDiscountErrorHandler(private val model: SongViewModel) :
    suspend (FlowCollector<GetDiscountModel>, Throwable) -> Unit {
    /**
     * Nothing is emitted to collector, so the flow ends here; checkDiscountLd alone carries the
     * failure.
     */
    override suspend fun invoke(collector: FlowCollector<GetDiscountModel>, e: Throwable) {
        model.checkDiscountLd.postValue(Resource.error(e))
    }
}
