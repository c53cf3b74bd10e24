/*
 * Publishes each delete-from-basket response emitted by the flow to deleteSongFromBasketLd as a
 * success.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.SimpleResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteSongFromBasketCollector(private val model: SongViewModel) :
    FlowCollector<SimpleResponseModel> {
    override suspend fun emit(value: SimpleResponseModel) {
        // DeleteSongFromBasketErrorHandler posts failures to this same LiveData.
        model.deleteSongFromBasketLd.postValue(Resource.success(value))
    }
}
