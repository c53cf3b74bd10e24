/*
 * Publishes each favorites-update response a flow emits as a success resource on the view model's
 * favorites live data. The favorites error handler posts failures to the same live data.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.SimpleResponseModel

import kotlinx.coroutines.flow.FlowCollector

private class UpdateFavoritesCollector(private val viewModel: SongViewModel) : FlowCollector<SimpleResponseModel> {
    override suspend fun emit(value: SimpleResponseModel) {
        /**
         * <ul>
         * set api response on [updateFavoritesLd]
         * </ul>
         */
        viewModel.updateFavoritesLd.postValue(
            Resource.success(value)
        )
    }

}
