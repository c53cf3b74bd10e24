/*
 * Turns a song-writer flow failure into an error resource on the same live data that the
 * song-writer collector fills.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongModel

import kotlinx.coroutines.flow.FlowCollector

private class GetSongWritersSongErrorHandler(private val viewModel: SongViewModel) {
    /**
     * The collector-plus-throwable parameters match the receiver and argument of a flow catch
     * action.
     */
    suspend operator fun invoke(it: FlowCollector<GetSongModel>, e: Throwable) {
        /**
         * <ul>
         * set error message on [getSongWritersLd]
         * </ul>
         */
        viewModel.getSongWritersLd.postValue(
            Resource.error(e)
        )
    }

}
