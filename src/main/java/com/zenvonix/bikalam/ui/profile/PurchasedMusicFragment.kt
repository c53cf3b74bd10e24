/*
 * Shows the current user's purchased songs in a searchable vertical list and opens the player when
 * one is tapped. When the view is created it builds an adapter, then asks the activity-scoped
 * SongViewModel for purchased songs using the stored user id. On a 200 response it replaces the
 * song list and the adapter. Each change to the search box filters the loaded list by song name.
 * The adapter is held in the companion object, so all instances share it, and it is reassigned
 * each time data arrives.
 */
package com.zenvonix.bikalam.ui.profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentPurchasedMusicBinding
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
class PurchasedMusicFragment : Hilt_PurchasedMusicFragment<FragmentPurchasedMusicBinding>(FragmentPurchasedMusicBinding::inflate), OnSongClickListener {

    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    private val viewModel: SongViewModel by activityViewModels()
    /**
     * The unfiltered source list for filter. It is replaced wholesale on success, so searches
     * always run over the most recently loaded songs.
     */
    var allSongs = ArrayList<Song>()

    companion object {
        lateinit var homeAdapter: HomeSongAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An adapter exists before the request finishes, so typing early can still call
        // filterList. This one is not attached to the RecyclerView.
        homeAdapter = HomeSongAdapter(allSongs, this, SrcClass.PURCHASED.toString())

        getPurchasedSongs()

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
     * Case-insensitive substring match in the default locale. Empty text matches every song, which
     * restores the full list; for example "ab" matches "Abc" and "Tab".
     */
    private fun filter(text: String) {
        val filterdNames = ArrayList<Song>()
        for (s in allSongs) {
            if (s.name.toLowerCase(Locale.getDefault())
                    .contains(text.toLowerCase(Locale.getDefault()))
            ) {
                filterdNames.add(s)
            }
        }
        homeAdapter.filterList(filterdNames)
    }

    private fun getPurchasedSongs() {
        binding.progressbar.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.getPurchasedSong(storageSharedPreferences.id).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // A response that is not 200 hides the progress bar but leaves the list
                    // unchanged and shows no message.
                    if (it.data!!.statusCode == 200) {
                        allSongs = it.data.songs
                        // A new adapter is built around the new list rather than updating the old
                        // one, so later filter calls work on the loaded songs.
                        homeAdapter = HomeSongAdapter(allSongs, this, SrcClass.PURCHASED.toString())
                        binding.rvMusics.adapter = homeAdapter

                        binding.rvMusics.layoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    }
                }
                Status.Failure -> {
                    Log.d("getPurchasedSong", it.toString())
                    binding.progressbar.visibility = View.GONE
                    // On failure the list keeps whatever it showed before.
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * The player gets no Song object, only the source tag, the position and a fixed payment status
     * of "1", all packed under the "bundle" extra.
     */
    override fun onPurchasedSongClick(data: Song, position: Int) {
        val bundle = Bundle()
        bundle.putString("src", SrcClass.PURCHASED.toString())
        bundle.putInt("index", position)
        bundle.putString("paymentStatus", "1")

        val intent = Intent(requireContext(), PlayerActivity::class.java)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    /**
     * This and the other empty callbacks are required by OnSongClickListener and do nothing in
     * this screen.
     */
    override fun onNewestSongClick(data: Song, position: Int) {

    }

    override fun onCategorySongClick(data: Song, position: Int) {

    }

    override fun onSpecialSongClick(data: Song, position: Int) {

    }

    override fun onFavSongClick(data: Song, position: Int) {

    }

    override fun onSearchSongClick(data: Song, position: Int) {

    }

    override fun onFavoriteDetailsClick(data: Song, position: Int) {

    }

    override fun onPlayListSongClick(data: Song, position: Int) {

    }

}
