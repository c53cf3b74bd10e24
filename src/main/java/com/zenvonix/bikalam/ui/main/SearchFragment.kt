/*
 * Shows every song fetched through the activity-scoped SongViewModel as a searchable list, with
 * four category buttons that pick which quality bucket is shown and searched. onViewCreated wires
 * the buttons and a search-box watcher, then fetchAllSongs loads the songs, shows them and splits
 * them into buckets with setupQualitySongs. The `active` string written by the buttons decides
 * which bucket `filter` narrows by name. Tapping a song runs checkSongPayment, which opens
 * PlayerActivity only when the server answers with status 200.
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
import com.zenvonix.bikalam.databinding.FragmentSearchBinding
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
class SearchFragment :
    Hilt_SearchFragment<FragmentSearchBinding>(FragmentSearchBinding::inflate),
    OnSongClickListener {
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private val viewModel: SongViewModel by activityViewModels()
    /**
     * Replaced by the fetched list on success rather than filled in place, so it holds every song
     * whatever its quality.
     */
    var allSongs = arrayListOf<Song>()
    private val excSongs = arrayListOf<Song>()
    private val goodSongs = arrayListOf<Song>()
    private val karSongs = arrayListOf<Song>()
    /**
     * Holds "ALL" or a QualityEnum name; `filter` matches on exactly these strings, and any other
     * value would make it show nothing new.
     */
    private var active = "ALL"

    /**
     * Hilt fills this before onViewCreated; onSearchSongClick reads the customer id from it.
     */
    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built so that button clicks and searches have an adapter before the fetch returns; it is
        // attached to rvMusics only when a fetch succeeds.
        homeAdapter = HomeSongAdapter(allSongs, this, SrcClass.ALL.toString())
        binding.apply {
            txtWellQuality.setOnClickListener {
                // Choosing a category shows that whole bucket, whatever is in the search box,
                // until the text changes again.
                active = QualityEnum.Excellent.toString()
                setAllDefault()
                txtWellQuality.background =
                    resources.getDrawable(R.drawable.category_selected)
                homeAdapter.filterList(excSongs)
            }
            txtKaraoukeQuality.setOnClickListener {
                active = QualityEnum.Karaoke.toString()
                setAllDefault()
                txtKaraoukeQuality.background =
                    resources.getDrawable(R.drawable.category_selected)
                homeAdapter.filterList(karSongs)
            }
            txtGoodQuality.setOnClickListener {
                active = QualityEnum.Good.toString()
                setAllDefault()
                txtGoodQuality.background =
                    resources.getDrawable(R.drawable.category_selected)
                homeAdapter.filterList(goodSongs)
            }
            imgAll.setOnClickListener {
                active = "ALL"
                setAllDefault()
                binding.imgAll.background =
                    resources.getDrawable(R.drawable.category_selected)
                homeAdapter.filterList(allSongs)
            }
        }

        fetchAllSongs()

        // Only afterTextChanged acts, running `filter` on each edit with the box's full text.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


    }

    /**
     * Resets all four buttons, so the one the click handler marks next is the only one shown
     * selected.
     */
    private fun setAllDefault() {
        binding.apply {
            imgAll.background = resources.getDrawable(R.drawable.category_unselected)
            txtWellQuality.background = resources.getDrawable(R.drawable.category_unselected)
            txtKaraoukeQuality.background = resources.getDrawable(R.drawable.category_unselected)
            txtGoodQuality.background = resources.getDrawable(R.drawable.category_unselected)
        }
    }

    /**
     * Clearing first keeps a repeated observer emission from adding songs twice. A song whose
     * quality matches none of the three names lands in no bucket and appears only under ALL.
     * Example: qualities Good, Karaoke and one other give one good, one karaoke and no excellent
     * song.
     */
    private fun setupQualitySongs(list: ArrayList<Song>) {
        goodSongs.clear()
        karSongs.clear()
        excSongs.clear()
        for (item in list) {
            when (item.quality) {
                QualityEnum.Good.toString() -> {
                    goodSongs.add(item)
                }
                QualityEnum.Karaoke.toString() -> {
                    karSongs.add(item)
                }
                QualityEnum.Excellent.toString() -> {
                    excSongs.add(item)
                }
            }
        }
    }

    private fun fetchAllSongs() {
        binding.progressbar.visibility = View.VISIBLE
        // The observer is tied to the view lifecycle and runs for every emitted state, not just
        // the first.
        viewModel.getAllSongs().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.Failure -> {
                    Log.d("getAllSongs", response.toString())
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
                // A success whose body is not status 200 only hides the progress bar and leaves
                // the lists as they were.
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // Success is taken to carry a body; a null here throws.
                    val data = response.data!!
                    if (data.statusCode == 200) {
                        allSongs = data.songs
                        // A new adapter is built around the new list, and the shared companion
                        // reference is moved to it so later filterList calls reach the visible
                        // list.
                        homeAdapter = HomeSongAdapter(allSongs, this, SrcClass.ALL.toString())
                        binding.rvMusics.apply {
                            adapter = homeAdapter
                            layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                        }
                        // Buckets are rebuilt after the list is shown, but the selected category
                        // is not reapplied, so the list shows all songs even if another button is
                        // marked.
                        setupQualitySongs(data.songs)

                    }

                }
            }
        }
    }

    /**
     * Keeps songs of the active bucket whose name contains the text, ignoring case. Example: "Ab"
     * matches "Cabin"; an empty text matches every name, so clearing the box restores the whole
     * bucket.
     */
    private fun filter(text: String) {

        when (active) {
            "ALL" -> {
                val filteredlist = arrayListOf<Song>()
                for (item in allSongs) {
                    if (item.name.contains(text.lowercase(Locale.getDefault()), ignoreCase = true)) {
                        filteredlist.add(item)
                    }
                }
                homeAdapter.filterList(filteredlist)
            }
            QualityEnum.Karaoke.toString() -> {
                val filteredlist = arrayListOf<Song>()
                for (item in karSongs) {
                    if (item.name.contains(text.lowercase(Locale.getDefault()), ignoreCase = true)) {
                        filteredlist.add(item)
                    }
                }
                homeAdapter.filterList(filteredlist)
            }
            QualityEnum.Good.toString() -> {
                val filteredlist = arrayListOf<Song>()
                for (item in goodSongs) {
                    if (item.name.contains(text.lowercase(Locale.getDefault()), ignoreCase = true)) {
                        filteredlist.add(item)
                    }
                }
                homeAdapter.filterList(filteredlist)
            }
            QualityEnum.Excellent.toString() -> {
                val filteredlist = arrayListOf<Song>()
                for (item in excSongs) {
                    if (item.name.contains(text.lowercase(Locale.getDefault()), ignoreCase = true)) {
                        filteredlist.add(item)
                    }
                }
                homeAdapter.filterList(filteredlist)
            }
        }

    }

    /**
     * Each call observes a fresh result from the view model; only a status 200 success opens the
     * player.
     */
    private fun checkSongPayment(
        customer_id: String,
        data: Song,
        position: Int,
        src: String
    ) {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.checkSongPayment(data.id.toString(), customer_id)
            .observe(viewLifecycleOwner) { response ->
                when (response.status) {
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
                        val data = response.data!!
                        if (data.statusCode == 200) {
                            // PlayerActivity receives these three values packed in one bundle
                            // under the extra key "bundle".
                            val bundle = Bundle().apply {
                                putString("src", src)
                                putInt("index", position)
                                // The server's message is passed on as the payment status.
                                putString("paymentStatus", data.message)
                            }
                            val intent = Intent(requireContext(), PlayerActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
    }

    /**
     * The source is always sent as ALL, even while a quality category is active.
     */
    override fun onSearchSongClick(data: Song, position: Int) {
        checkSongPayment(
            storageSharedPreferences.id,
            data,
            position,
            SrcClass.ALL.toString()
        )
    }

    /**
     * These callbacks do nothing here; this screen acts only on search clicks.
     */
    override fun onCategorySongClick(data: Song, position: Int) {}

    override fun onFavSongClick(data: Song, position: Int) {}

    override fun onFavoriteDetailsClick(data: Song, position: Int) {}

    override fun onNewestSongClick(data: Song, position: Int) {}

    override fun onPlayListSongClick(data: Song, position: Int) {}

    override fun onPurchasedSongClick(data: Song, position: Int) {}

    override fun onSpecialSongClick(data: Song, position: Int) {}

    /**
     * One adapter is shared by all instances of this fragment and reachable outside it; being
     * lateinit, reading it before the first onViewCreated throws.
     */
    companion object {
        lateinit var homeAdapter: HomeSongAdapter
    }

}
