/*
 * Wraps each song-writer model a flow emits as a success resource and posts it to the view model's
 * song-writer live data.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongModel

import kotlinx.coroutines.flow.FlowCollector

private class GetSongWritersSongCollector(private val viewModel: SongViewModel) : FlowCollector<GetSongModel> {
    override suspend fun emit(value: GetSongModel) {
        /**
         * <ul>
         * set api response on [getSongWritersLd]
         * </ul>
         */
        viewModel.getSongWritersLd.postValue(
            Resource.success(value)
        )
    }

}
