/*
 * Publishes each discount-check response from the flow to checkDiscountLd as a success.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetDiscountModel
import kotlinx.coroutines.flow.FlowCollector

internal class CheckDiscountCollector(private val model: SongViewModel) :
    FlowCollector<GetDiscountModel> {
    override suspend fun emit(value: GetDiscountModel) {
        // Failures reach this same LiveData through CheckDiscountErrorHandler.
        model.checkDiscountLd.postValue(Resource.success(value))
    }
}
