/*
 * Publishes each song-payment check result from the flow to checkSongPayment as a success.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.SimpleResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class CheckSongPaymentCollector(private val model: SongViewModel) :
    FlowCollector<SimpleResponseModel> {
    override suspend fun emit(value: SimpleResponseModel) {
        // postValue lets this run from a background coroutine.
        model.checkSongPayment.postValue(Resource.success(value))
    }
}
