/*
 * Publishes each playlist-update response a flow emits as a success resource on the view model's
 * playlist live data.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.SimpleResponseModel

import kotlinx.coroutines.flow.FlowCollector

private class UpdatePlaylistCollector(private val viewModel: SongViewModel) : FlowCollector<SimpleResponseModel> {
    override suspend fun emit(value: SimpleResponseModel) {
        /**
         * <ul>
         * set api response on [updatePlaylistLd]
         * </ul>
         */
        viewModel.updatePlaylistLd.postValue(
            Resource.success(value)
        )
    }

}
