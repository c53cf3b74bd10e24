/*
 * Reports a failed favorites update by posting the throwable as an error resource to the live data
 * the favorites collector also fills.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.SimpleResponseModel

import kotlinx.coroutines.flow.FlowCollector

private class UpdateFavoritesErrorHandler(private val viewModel: SongViewModel) {
    /**
     * The parameters match the receiver and argument of a flow catch action.
     */
    suspend operator fun invoke(it: FlowCollector<SimpleResponseModel>, e: Throwable) {
        /**
         * <ul>
         * set error message on [updateFavoritesLd]
         * </ul>
         */
        viewModel.updateFavoritesLd.postValue(
            Resource.error(e)
        )
    }

}
