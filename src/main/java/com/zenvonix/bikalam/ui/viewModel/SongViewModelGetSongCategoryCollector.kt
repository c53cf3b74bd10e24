/*
 * Wraps each song-category model a flow emits as a success resource and posts it to the view
 * model's category live data. Observers of that live data receive it on the main thread.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongCategory

import kotlinx.coroutines.flow.FlowCollector

private class SongViewModelGetSongCategoryCollector(private val viewModel: SongViewModel) : FlowCollector<GetSongCategory> {
    override suspend fun emit(value: GetSongCategory) {
        /**
         * <ul>
         * set api response on [getSongCategory]
         * </ul>
         */
        viewModel.getSongCategory.postValue(
            Resource.success(value)
        )
    }

}
