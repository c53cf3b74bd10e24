/*
 * Shows the home screen: a horizontal row of special songs and a vertical list that switches
 * between the newest and favourite songs. Each list is fed by LiveData replies from a
 * SongViewModel shared with the activity. onViewCreated builds placeholder adapters, starts the
 * newest and special loads, asks for storage permissions, and wires the two tab labels and the
 * "see all" label. Each load shows a progress bar, then on a 200 reply cuts the tab list to at
 * most ten songs and installs a fresh adapter; the active field decides whether a tab's reply is
 * still wanted. Tapping a song first asks the view model about payment, and only a 200 reply opens
 * PlayerActivity.
 */
package com.zenvonix.bikalam.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentHomeBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.model.Song
import com.zenvonix.bikalam.ui.PlayerActivity
import com.zenvonix.bikalam.ui.adapter.HomePlayListAdapter
import com.zenvonix.bikalam.ui.adapter.HomeSongAdapter
import com.zenvonix.bikalam.ui.viewModel.SongViewModel
import com.zenvonix.bikalam.utils.OnSongClickListener
import com.zenvonix.bikalam.utils.SrcClass
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment passes itself as the OnSongClickListener to every adapter it builds, so taps from
 * both RecyclerViews come back to the on...Click methods below.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    OnSongClickListener {
    /**
     * Set by Hilt injection; its id is sent as the customer id in every payment check, so it must
     * not be read before the fragment is attached.
     */
    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences
    /**
     * activityViewModels scopes the SongViewModel to the host activity, so one instance is shared
     * with the activity's other fragments instead of one per fragment.
     */
    private val viewModel: SongViewModel by activityViewModels()
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private var REQUEST_IMAGE = 14
    /**
     * Holds either "newest" or "fav". The "see all" click reads it to pick where to navigate, and
     * each list's reply is shown only while its tab is active. It starts over with the newest tab
     * each time the view is made.
     */
    var active: String = "newest"
    /**
     * Backs whichever tab list is showing; each successful newest or favourite load replaces it,
     * so both tabs share this one field.
     */
    private var songList = ArrayList<Song>()
    /**
     * Replaced wholesale by each successful special load; the initial empty list only serves the
     * placeholder adapter.
     */
    private var specialList = ArrayList<Song>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built over the still empty lists so the companion's lateinit adapters are set before any
        // reply arrives; none of them is attached to a RecyclerView here.
        specialAdapter = HomePlayListAdapter(specialList, this)
        favoriteAdapter = HomeSongAdapter(songList, this, SrcClass.FAVORITE.toString())
        newestAdapter = HomeSongAdapter(songList, this, SrcClass.NEWEST.toString())

        // The newest list is the default tab of every new view.
        active = "newest"
        // Started after active is set to "newest", so its reply passes the active check in
        // getNewestSongs.
        getNewestSongs()
        requestAttachPermission()
        binding.txtFavs.setOnClickListener {
            binding.txtFree.setTextColor(resources.getColor(R.color.textColorSecondary))
            binding.txtFavs.setTextColor(resources.getColor(R.color.white))
            getFavSongs()
            // Set after the load is started and before its reply arrives, which is shown only while
            // this tab is active. The next "see all" tap reads it too.
            active = "fav"
        }
        binding.txtFree.setOnClickListener {
            binding.txtFavs.setTextColor(resources.getColor(R.color.textColorSecondary))
            binding.txtFree.setTextColor(resources.getColor(R.color.white))
            getNewestSongs()
            active = "newest"
        }

        // The special row loads on its own progress bar and RecyclerView, independent of which tab
        // is active.
        getSpecialSongs()
        binding.txtSeeAll.setOnClickListener {
            if (active == "fav") {
                findNavController().navigate(R.id.action_homeFragment_to_favoriteDetailsFragment)
            } else {
                findNavController().navigate(R.id.action_homeFragment_to_searchFragment)
            }
        }
    }

    /**
     * Each call attaches a new observer to the LiveData the view model returns, tied to
     * viewLifecycleOwner so it is dropped when the view is destroyed.
     */
    private fun getNewestSongs() {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getNewestSongs().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }

                Status.Failure -> {
                    Log.d("getFreeSongs", it.toString())
                    binding.progressbar.visibility = View.GONE
                    // On failure the bar is hidden and a fixed error toast is shown; the list
                    // keeps whatever it showed before.
                    Toast.makeText(requireContext(),
                        "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                        Toast.LENGTH_SHORT).show()
                }

                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    val apiResponse = it.data
                    // Throws IllegalStateException if a Success arrives without data, so a Success
                    // is taken to always carry a reply body.
                    checkNotNull(apiResponse)
                    // Any other status code, or a reply that arrives after the favourites tab was
                    // chosen, hides the progress bar and leaves the current list and adapter as
                    // they were.
                    if (apiResponse.statusCode == 200 && active == "newest") {
                        // Example: 25 songs keep the first 10 in a new ArrayList, while 7 songs
                        // reuse the reply's own list object as songList.
                        songList = if (apiResponse.songs.size >= 10)
                            ArrayList(apiResponse.songs.take(10))
                        else
                            apiResponse.songs
                        // A new adapter is built instead of updating the old one, and the
                        // companion field is replaced so anything reading newestAdapter sees this
                        // list.
                        newestAdapter = HomeSongAdapter(songList,
                            this,
                            SrcClass.NEWEST.toString())
                        binding.recyclerSongs.apply {
                            adapter = newestAdapter
                            // The layout manager is set again on every success: vertical, not
                            // reversed.
                            layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.VERTICAL, false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like getNewestSongs, but keeps a reply only while active is "fav" and installs it
     * through favoriteAdapter with the FAVORITE tag.
     */
    private fun getFavSongs() {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getFavSongs().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }

                Status.Failure -> {
                    Log.d("getFreeSongs", it.toString())
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(requireContext(),
                        "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                        Toast.LENGTH_SHORT).show()
                }

                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    val apiResponse = it.data
                    checkNotNull(apiResponse)
                    if (apiResponse.statusCode == 200 && active == "fav") {
                        songList = if (apiResponse.songs.size >= 10)
                            ArrayList(apiResponse.songs.take(10))
                        else
                            apiResponse.songs
                        favoriteAdapter = HomeSongAdapter(songList,
                            this,
                            SrcClass.FAVORITE.toString())
                        binding.recyclerSongs.apply {
                            adapter = favoriteAdapter
                            layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.VERTICAL, false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the tab loads, this has no active check and no ten-song cap, so every song in a 200
     * reply is shown.
     */
    private fun getSpecialSongs() {
        binding.progressbarPlayList.visibility = View.VISIBLE
        viewModel.getSpecialSongs().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbarPlayList.visibility = View.VISIBLE
                }

                Status.Failure -> {
                    Log.d("getPlayList", it.toString())
                    binding.progressbarPlayList.visibility = View.GONE
                    Toast.makeText(requireContext(),
                        "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                        Toast.LENGTH_SHORT).show()
                }

                Status.Success -> {
                    binding.progressbarPlayList.visibility = View.GONE
                    val apiResponse = it.data
                    checkNotNull(apiResponse)
                    if (apiResponse.statusCode == 200) {
                        specialList = apiResponse.songs
                        specialAdapter = HomePlayListAdapter(specialList, this)
                        binding.recyclerFavPlaylist.apply {
                            adapter = specialAdapter
                            // Horizontal with reverseLayout set to true, so items are laid out
                            // from the end and the first song sits at the far edge.
                            layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL, true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The FAVORITE tag sent as src tells PlayerActivity which list the position refers to.
     */
    override fun onFavSongClick(data: Song, position: Int) {
        checkSongPayment(storageSharedPreferences.id,
            data,
            position,
            SrcClass.FAVORITE.toString())
    }

    /**
     * Same payment check as a favourite tap, tagged NEWEST.
     */
    override fun onNewestSongClick(data: Song, position: Int) {
        checkSongPayment(storageSharedPreferences.id,
            data,
            position,
            SrcClass.NEWEST.toString())
    }

    /**
     * Sends the song id as a string together with the stored customer id; a non-200 reply only
     * hides the progress bar and opens nothing.
     */
    private fun checkSongPayment(
        customer_id: String,
        data: Song,
        position: Int,
        src: String,
    ) {
        binding.progressbar.visibility = View.VISIBLE
        // Uses the same progress bar as the tab lists, so a payment check and a list load can show
        // and hide it for each other.
        viewModel.checkSongPayment(data.id.toString(), customer_id)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.Loading -> {
                        binding.progressbar.visibility = View.VISIBLE
                    }

                    Status.Failure -> {
                        Toast.makeText(requireContext(),
                            "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                            Toast.LENGTH_SHORT).show()
                        binding.progressbar.visibility = View.GONE
                    }

                    Status.Success -> {
                        binding.progressbar.visibility = View.GONE
                        val apiResponse = it.data
                        checkNotNull(apiResponse)
                        if (apiResponse.statusCode == 200) {
                            // PlayerActivity gets a single extra named "bundle" holding src, index
                            // and the server message as paymentStatus; the Song object itself is
                            // not passed, only its position in the source list.
                            val bundle = Bundle()
                            bundle.putString("src", src)
                            bundle.putInt("index", position)
                            bundle.putString("paymentStatus", apiResponse.message)

                            val intent = Intent(requireContext(), PlayerActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                }

            }
    }

    //region attach request
    private fun requestAttachPermission() {
        // Dexter checks both storage permissions in one request and prompts only for those not yet
        // granted.
        Dexter.withContext(requireContext())
            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?,
                ) {
                }
            })
            .check()
    }

    /**
     * Re-runs requestAttachPermission when the request code equals REQUEST_IMAGE and the results
     * contain a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if ((requestCode == REQUEST_IMAGE && grantResults.isNotEmpty()
                    && (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults.isNotEmpty()
                    && grantResults[1] != PackageManager.PERMISSION_GRANTED))
        ) {
            requestAttachPermission()
        }
    }
    //endregion

    override fun onFavoriteDetailsClick(data: Song, position: Int) {

    }

    /**
     * Special-row taps go through the same payment check with the SPECIAL tag.
     */
    override fun onSpecialSongClick(data: Song, position: Int) {
        checkSongPayment(storageSharedPreferences.id,
            data,
            position,
            SrcClass.SPECIAL.toString())
    }

    override fun onPlayListSongClick(data: Song, position: Int) {

    }

    override fun onSearchSongClick(data: Song, position: Int) {

    }

    override fun onCategorySongClick(data: Song, position: Int) {

    }

    override fun onPurchasedSongClick(data: Song, position: Int) {

    }

    /**
     * Kept in the companion, these adapters are shared by all HomeFragment instances and outlive
     * any one view; onViewCreated and each successful load reassign them.
     */
    companion object {
        lateinit var specialAdapter: HomePlayListAdapter
        lateinit var favoriteAdapter: HomeSongAdapter
        lateinit var newestAdapter: HomeSongAdapter
    }
}
