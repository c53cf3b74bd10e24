/*
 * Shows the user's playlist fetched through SongViewModel, filters it locally by song name, and
 * checks a song's payment status before opening PlayerActivity. onViewCreated first builds an
 * adapter over the empty list, then requests the playlist with the stored user id. On a 200
 * response, the observer replaces playlistSongs with the server list and attaches a fresh adapter
 * and layout manager. Typing in the search box filters the most recently loaded list through the
 * adapter in the companion object. Of the OnSongClickListener callbacks, onPlayListSongClick has a
 * body; the others are empty.
 */
package com.zenvonix.bikalam.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentPlaylistBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.model.Song
import com.zenvonix.bikalam.ui.PlayerActivity
import com.zenvonix.bikalam.ui.adapter.HomeSongAdapter
import com.zenvonix.bikalam.ui.viewModel.SongViewModel
import com.zenvonix.bikalam.utils.OnSongClickListener
import com.zenvonix.bikalam.utils.SrcClass
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PlaylistFragment :
    Hilt_PlaylistFragment<FragmentPlaylistBinding>(FragmentPlaylistBinding::inflate), OnSongClickListener {
    /**
     * Scoped to the activity, so this fragment shares the same SongViewModel instance with other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<SongViewModel>()

    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    /**
     * Starts empty so an adapter can exist before the server answers. The success branch replaces
     * it.
     */
    private var playlistSongs: ArrayList<Song> = ArrayList()


    companion object {
        // Held in the companion object and reassigned on every view creation and every successful
        // load. filter always goes through the latest one.
        lateinit var playListAdapter: HomeSongAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before loading so filter has an adapter even if the request is still pending. The
        // RecyclerView only receives an adapter in the success branch.
        playListAdapter = HomeSongAdapter(playlistSongs, this, SrcClass.PLAYLIST.toString())
        getHomePlayList(storageSharedPreferences.id)

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }
        })
    }

    /**
     * Case-insensitive substring match on the name. For example, the query "rain" keeps "Rainy
     * Night". An empty query keeps every song.
     */
    private fun filter(query: String) {
        val filteredList = ArrayList<Song>()
        for (item in playlistSongs) {
            if (item.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                filteredList.add(item)
            }
        }
        playListAdapter.filterList(filteredList)
    }

    private fun getHomePlayList(user_id: String) {
        binding.progressbar.visibility = View.VISIBLE
        // Observed with viewLifecycleOwner, so updates stop when this fragment's view is
        // destroyed.
        viewModel.getHomePlayList(user_id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }

                Status.Failure -> {
                    Log.d("getPlayList",it.toString())
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT)
                        .show()
                }

                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // A non-200 code leaves the list unchanged and shows no message. A null data
                    // field throws here.
                    if (it.data!!.statusCode == 200) {
                        // filter reads this field, so searching after a load covers the server's
                        // songs.
                        playlistSongs = it.data.songs
                        playListAdapter =
                            HomeSongAdapter(playlistSongs, this, SrcClass.PLAYLIST.toString())
                        binding.playlistRv.adapter = playListAdapter
                        binding.playlistRv.layoutManager =
                            LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )

                    }
                }
            }
        }
    }

    private fun checkSongPayment(customer_id: String, data: Song, position: Int, src: String) {
        binding.progressbar.visibility = View.VISIBLE
        // The song id is sent as a string together with the customer id read from shared
        // preferences.
        viewModel.checkSongPayment(data.id.toString(), customer_id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }

                Status.Failure -> {
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT)
                        .show()
                    binding.progressbar.visibility = View.GONE
                }

                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    if (it.data!!.statusCode == 200) {
                        // position is the index reported by the adapter that was clicked, and it
                        // is passed on as "index".
                        val index = position
                        // The response message is forwarded unchanged as "paymentStatus" inside
                        // the bundle.
                        val paymentStatus = it.data.message
                        val bundle = Bundle()
                        bundle.putString("src", src)
                        bundle.putInt("index", index)
                        bundle.putString("paymentStatus", paymentStatus)
                        val intent = Intent(requireContext(), PlayerActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onNewestSongClick(data: Song, position: Int) {
    }

    override fun onSpecialSongClick(data: Song, position: Int) {
    }

    /**
     * The click is routed through the payment check, so PlayerActivity opens only after a 200
     * response.
     */
    override fun onPlayListSongClick(data: Song, position: Int) {
        checkSongPayment(
            storageSharedPreferences.id,
            data,
            position,
            SrcClass.PLAYLIST.toString()
        )
    }

    override fun onCategorySongClick(data: Song, position: Int) {
    }

    override fun onFavSongClick(data: Song, position: Int) {
    }

    override fun onPurchasedSongClick(data: Song, position: Int) {
    }

    override fun onSearchSongClick(data: Song, position: Int) {
    }

    override fun onFavoriteDetailsClick(data: Song, position: Int) {
    }
}
