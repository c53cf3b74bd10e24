/*
 * Posts each SimpleResponseModel collected from a flow to the view model's getPlaylistValueLd as
 * Resource.success(value), one post per emitted response.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.SimpleResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistValueCollector(private val viewModel: SongViewModel) :
    FlowCollector<SimpleResponseModel> {
    override suspend fun emit(value: SimpleResponseModel) {
        viewModel.getPlaylistValueLd.postValue(Resource.success(value))
    }
}
