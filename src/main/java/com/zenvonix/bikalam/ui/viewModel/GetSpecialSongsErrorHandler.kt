/*
 * Turns a special-songs flow failure into an error resource posted to the live data the success
 * collector fills.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongModel

import kotlinx.coroutines.flow.FlowCollector

private class GetSpecialSongsErrorHandler(private val viewModel: SongViewModel) {
    suspend operator fun invoke(it: FlowCollector<GetSongModel>, e: Throwable) {
        // A later success or error post replaces this value for observers.
        viewModel.getSpecialLd.postValue(
            Resource.error(e)
        )
    }

}
