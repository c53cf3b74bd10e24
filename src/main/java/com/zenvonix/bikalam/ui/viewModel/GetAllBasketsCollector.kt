/*
 * Publishes each GetBasketModel from the flow to getBasketsLd as a success.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetBasketModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllBasketsCollector(private val model: SongViewModel) :
    FlowCollector<GetBasketModel> {
    override suspend fun emit(value: GetBasketModel) {
        // Several posts made before the main thread dispatches collapse into the latest value.
        model.getBasketsLd.postValue(Resource.success(value))
    }
}
