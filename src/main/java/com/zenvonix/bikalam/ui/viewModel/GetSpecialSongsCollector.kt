/*
 * Posts each special-songs model a flow emits, wrapped as a success resource, to the view model's
 * special-songs live data.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongModel

import kotlinx.coroutines.flow.FlowCollector

private class GetSpecialSongsCollector(private val viewModel: SongViewModel) : FlowCollector<GetSongModel> {
    override suspend fun emit(value: GetSongModel) {
        // postValue allows this to run off the main thread.
        viewModel.getSpecialLd.postValue(
            Resource.success(value)
        )
    }

}
