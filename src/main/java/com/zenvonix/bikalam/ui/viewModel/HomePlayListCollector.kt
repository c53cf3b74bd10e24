/*
 * Posts each GetSongModel collected from a flow to the view model's getHomePlayListLd as
 * Resource.success(value), one post per emitted item.
 */
package com.zenvonix.bikalam.ui.viewModel

import com.zenvonix.bikalam.api.apiState.Resource
import com.zenvonix.bikalam.model.GetSongModel
import kotlinx.coroutines.flow.FlowCollector

internal class HomePlayListCollector(private val viewModel: SongViewModel) :
    FlowCollector<GetSongModel> {
    override suspend fun emit(value: GetSongModel) {
        viewModel.getHomePlayListLd.postValue(Resource.success(value))
    }
}
