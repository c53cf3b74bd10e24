/*
 * Shows the user's favorite songs in a list, lets them narrow it by quality tab and by name
 * search, and opens the player after a payment check when a song is chosen. On view creation,
 * setupViews builds an adapter over the still-empty allSongs and then observes the view model's
 * favorites LiveData. A successful response with statusCode 200 replaces allSongs, rebuilds the
 * adapter and sorts the songs into three quality lists. Tab clicks set `active` and hand the
 * matching list to the adapter, and the search box filters whichever list `active` names. The
 * favorite-details click runs checkSongPayment, and a 200 response starts PlayerActivity with the
 * source, index and payment message in a bundle.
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
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentFavoriteDetailsBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.model.Song
import com.zenvonix.bikalam.ui.PlayerActivity
import com.zenvonix.bikalam.ui.adapter.HomeSongAdapter
import com.zenvonix.bikalam.ui.viewModel.SongViewModel
import com.zenvonix.bikalam.utils.OnSongClickListener
import com.zenvonix.bikalam.utils.QualityEnum
import com.zenvonix.bikalam.utils.SrcClass
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class FavoriteDetailsFragment :
    Hilt_FavoriteDetailsFragment<FragmentFavoriteDetailsBinding>(FragmentFavoriteDetailsBinding::inflate),
    OnSongClickListener {
    /**
     * Filled by Hilt injection; its id is sent as the customer id in the payment check.
     */
    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    /**
     * Scoped to the host activity, so this fragment shares one SongViewModel instance with the
     * activity's other fragments.
     */
    private val viewModel: SongViewModel by activityViewModels()

    /**
     * Quality buckets filled by setupQualitySongs; they stay empty until the first successful
     * load.
     */
    private var excSongs: ArrayList<Song> = arrayListOf()
    private var goodSongs: ArrayList<Song> = arrayListOf()
    private var karSongs: ArrayList<Song> = arrayListOf()
    private var allSongs: ArrayList<Song> = arrayListOf()
    /**
     * Holds "ALL" or a QualityEnum name as a string; filter compares it by equality to pick the
     * list to search.
     */
    private var active: String = "ALL"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        /**
         * Lives in the companion object, so one adapter reference is shared by every instance of
         * this fragment; setupViews and each successful load reassign it.
         */
        lateinit var favoriteDetailsAdapter: HomeSongAdapter
    }

    /**
     * Clears the buckets first so a repeated Success emission does not add songs twice. A song
     * whose quality matches none of the three enum strings stays only in allSongs; for qualities
     * [Good, Karaoke, Good, Other] the buckets end up Good 2, Karaoke 1, Excellent 0.
     */
    private fun setupQualitySongs(list: ArrayList<Song>) {
        goodSongs.clear()
        karSongs.clear()
        excSongs.clear()
        list.forEach {
            when (it.quality) {
                QualityEnum.Good.toString() -> {
                    goodSongs.add(it)
                }

                QualityEnum.Karaoke.toString() -> {
                    karSongs.add(it)
                }

                QualityEnum.Excellent.toString() -> {
                    excSongs.add(it)
                }
            }
        }
    }


    /**
     * Each call attaches a new observer tied to viewLifecycleOwner, so updates stop when the view
     * is destroyed.
     */
    private fun getFavoriteSongs() {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getFavSongs().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Failure -> {
                    Log.d("getCategory", "$it")
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }

                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // Only a 200 status code updates the list; any other code just hides the
                    // progress bar. `data!!` throws if Success arrives with null data.
                    if (it.data!!.statusCode == 200) {
                        // allSongs now points at the response's own list object, and the adapter
                        // is built on that same list.
                        allSongs = it.data.songs
                        favoriteDetailsAdapter =
                            HomeSongAdapter(allSongs, this, SrcClass.FAVORITE_DETAILS.toString())
                        binding.rvMusics.apply {
                            adapter = favoriteDetailsAdapter
                            layoutManager = LinearLayoutManager(requireContext())
                        }
                        // The buckets are filled only after the adapter is set, so a tab tapped
                        // before this point shows an empty list.
                        setupQualitySongs(it.data.songs)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The adapter is created before anything else so that the click and search handlers, which
     * call filterList, never touch an uninitialized lateinit property.
     */
    private fun setupViews() {
        favoriteDetailsAdapter =
            HomeSongAdapter(allSongs, this, SrcClass.FAVORITE_DETAILS.toString())
        getFavoriteSongs()
        // Each tab handler follows the same order: set active, reset every tab background,
        // highlight the tapped one, then show its bucket. The current search text is not applied
        // again after a switch.
        binding.txtWellQuality.setOnClickListener {
            active = QualityEnum.Excellent.toString()
            setAllDefault()
            binding.txtWellQuality.background = resources.getDrawable(R.drawable.category_selected)
            favoriteDetailsAdapter.filterList(excSongs)
        }
        binding.txtKaraoukeQuality.setOnClickListener {
            active = QualityEnum.Karaoke.toString()
            setAllDefault()
            binding.txtKaraoukeQuality.background = resources.getDrawable(R.drawable.category_selected)
            favoriteDetailsAdapter.filterList(karSongs)
        }
        binding.txtGoodQuality.setOnClickListener {
            active = QualityEnum.Good.toString()
            setAllDefault()
            binding.txtGoodQuality.background = resources.getDrawable(R.drawable.category_selected)
            favoriteDetailsAdapter.filterList(goodSongs)
        }
        binding.imgAll.setOnClickListener {
            active = "ALL"
            setAllDefault()
            binding.imgAll.background = resources.getDrawable(R.drawable.category_selected)
            favoriteDetailsAdapter.filterList(allSongs)
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the list narrows with each typed character.
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setAllDefault() {
        binding.imgAll.background = resources.getDrawable(R.drawable.category_unselected)
        binding.txtWellQuality.background = resources.getDrawable(R.drawable.category_unselected)
        binding.txtKaraoukeQuality.background = resources.getDrawable(R.drawable.category_unselected)
        binding.txtGoodQuality.background = resources.getDrawable(R.drawable.category_unselected)
    }

    /**
     * Keeps songs whose name contains the text, ignoring case under the default locale. Empty text
     * matches every song, so the whole active bucket comes back. For example, "sky" matches "Blue
     * Sky". If active matches none of the four values, the adapter is left unchanged.
     */
    private fun filter(text: String) {
        val filteredlist: ArrayList<Song> = arrayListOf()
        if (active == "ALL") {
            allSongs.forEach {
                if (it.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                    filteredlist.add(it)
                }
            }
            favoriteDetailsAdapter.filterList(filteredlist)
        } else if (active == QualityEnum.Karaoke.toString()) {
            karSongs.forEach {
                if (it.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                    filteredlist.add(it)
                }
            }
            favoriteDetailsAdapter.filterList(filteredlist)
        } else if (active == QualityEnum.Good.toString()) {
            goodSongs.forEach {
                if (it.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                    filteredlist.add(it)
                }
            }
            favoriteDetailsAdapter.filterList(filteredlist)
        } else if (active == QualityEnum.Excellent.toString()) {
            excSongs.forEach {
                if (it.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                    filteredlist.add(it)
                }
            }
            favoriteDetailsAdapter.filterList(filteredlist)
        }
    }

    /**
     * The song id is sent as a string along with customer_id. A non-200 Success only hides the
     * progress bar, and no player is opened.
     */
    private fun checkSongPayment(customer_id: String, data: Song, position: Int, src: String) {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.checkSongPayment(data.id.toString(), customer_id)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.Failure -> {
                        Toast.makeText(
                            requireContext(),
                            "خطا در برقراری ارتباط با سرور",
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.progressbar.visibility = View.GONE
                    }

                    Status.Loading -> {
                        binding.progressbar.visibility = View.VISIBLE
                    }

                    Status.Success -> {
                        binding.progressbar.visibility = View.GONE
                        if (it.data!!.statusCode == 200) {
                            // The bundle is nested inside the intent under the extra key "bundle",
                            // not stored as separate extras.
                            val bundle = Bundle().apply {
                                putString("src", src)
                                putInt("index", position)
                                putString("paymentStatus", it.data!!.message)
                            }
                            val intent = Intent(requireContext(), PlayerActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Of the listener callbacks, only onFavoriteDetailsClick does anything; the others are empty.
     */
    override fun onCategorySongClick(data: Song, position: Int) {
    }

    override fun onFavSongClick(data: Song, position: Int) {
    }

    override fun onNewestSongClick(data: Song, position: Int) {
    }

    override fun onSpecialSongClick(data: Song, position: Int) {
    }

    override fun onPlayListSongClick(data: Song, position: Int) {
    }

    override fun onPurchasedSongClick(data: Song, position: Int) {
    }

    override fun onSearchSongClick(data: Song, position: Int) {
    }

    /**
     * Uses the stored id as the customer and tags the source as FAVORITE_DETAILS, so the player's
     * bundle records where the tap came from.
     */
    override fun onFavoriteDetailsClick(data: Song, position: Int) {
        checkSongPayment(
            storageSharedPreferences.id,
            data,
            position,
            SrcClass.FAVORITE_DETAILS.toString()
        )
    }
}
