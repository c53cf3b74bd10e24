/*
 * Shows the songs of one singer, composer, songwriter or album, picked by the fragment arguments,
 * and lets the user narrow them by quality tab and by a name search. onCreate reads the arguments,
 * and setupViews uses dst to pick a loader. On success the loader replaces allSongs and the shared
 * adapter, then splits the songs into quality buckets. The tab listeners and the search watcher
 * both hand lists to the adapter through filterList, and `active` records which bucket the search
 * works on. A row tap reaches onCategorySongClick, which asks the view model about payment and
 * opens PlayerActivity with the answer.
 */
package com.zenvonix.bikalam.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentCategoryDetailsBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.model.Song
import com.zenvonix.bikalam.ui.PlayerActivity
import com.zenvonix.bikalam.ui.adapter.HomeSongAdapter
import com.zenvonix.bikalam.ui.viewModel.SongViewModel
import com.zenvonix.bikalam.utils.CategoryClass
import com.zenvonix.bikalam.utils.OnSongClickListener
import com.zenvonix.bikalam.utils.QualityEnum
import com.zenvonix.bikalam.utils.SrcClass
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CategoryDetailsFragment :
    Hilt_CategoryDetailsFragment<FragmentCategoryDetailsBinding>(FragmentCategoryDetailsBinding::inflate),
    OnSongClickListener {
    /**
     * Filled from the arguments in onCreate and passed to whichever loader dst selects.
     */
    var id: String = ""
    /**
     * Compared with the CategoryClass names in setupViews; a value that matches none of them
     * starts no load, so no songs are fetched.
     */
    var dst: String = ""
    var name: String = ""
    /**
     * Stays null when the arguments carry no image, and then the artist picture is left as the
     * layout defines it.
     */
    var image: String? = null


    /**
     * Held in the companion, so one adapter is shared by every instance of this fragment. Each
     * successful load replaces it with a new adapter, and the fragment that set it clears it when
     * destroyed, so the adapter does not keep the destroyed fragment and its views.
     */
    companion object {
        var categoryAdapter: HomeSongAdapter? = null
    }

    /**
     * Injected by Hilt and read only when a row is tapped, to supply the customer id for the
     * payment check.
     */
    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences


    /**
     * Scoped to the hosting activity, so this fragment gets the view-model instance kept by that
     * activity.
     */
    private val viewModel: SongViewModel by activityViewModels()
    /**
     * Quality buckets rebuilt by setupQualitySongs from the last loaded list; a song whose quality
     * matches none of the three QualityEnum names lands in no bucket but still shows under ALL.
     */
    private var excSongs = arrayListOf<Song>()
    private var goodSongs = arrayListOf<Song>()
    private var karSongs = arrayListOf<Song>()
    /**
     * Reassigned to the server's list on each successful load, just before a new adapter is built
     * around it.
     */
    private var allSongs = arrayListOf<Song>()
    /**
     * Names the bucket the search text filters: "ALL" or the string of a QualityEnum value. The
     * tab listeners set it and filter reads it.
     */
    private var active = "ALL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //getting arguments
        arguments?.let {
            id = it.getString("id", "")
            name = it.getString("name", "")
            image = it.getString("image", null)
            dst = it.getString("dst", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Compares by reference, so if another instance has since installed its own adapter, that
        // adapter is left in place.
        if (categoryAdapter?.listener === this) categoryAdapter = null
    }


    /**
     * Clearing first keeps a second load from adding its songs on top of the first. Matching is
     * exact string equality with the enum names: a song whose quality equals
     * QualityEnum.Karaoke.toString() goes only to karSongs.
     */
    private fun setupQualitySongs(songs: ArrayList<Song>) {
        goodSongs.clear()
        karSongs.clear()
        excSongs.clear()
        for (s in songs) {
            if (s.quality == QualityEnum.Good.toString()) {
                goodSongs.add(s)
            } else if (s.quality == QualityEnum.Karaoke.toString()) {
                karSongs.add(s)
            } else if (s.quality == QualityEnum.Excellent.toString()) {
                excSongs.add(s)
            }
        }
    }
    private fun setupViews() {
        // Gives tab taps and search an adapter to call before any load finishes; each loader
        // replaces it on success.
        categoryAdapter = HomeSongAdapter(allSongs, this, SrcClass.CATEGORY.toString())

        binding.txtArtistName.text = name
        if (image != null) {
            Picasso.get().load(image).error(R.drawable.ic_user).into(binding.imgArtist)
        }

        // Each branch starts a different view-model request, and its result is observed on
        // viewLifecycleOwner, so updates stop once the view is destroyed.
        when (dst) {
            CategoryClass.singer.toString() -> {
                getSingersSong(id)
            }
            CategoryClass.composer.toString() -> {
                getComposerSong(id)
            }
            CategoryClass.songwriter.toString() -> {
                getSongwritersSong(id)
            }
            CategoryClass.album.toString() -> {
                getAlbumsSongs(id)
            }
        }
        // Each tab sets active, resets all four backgrounds, highlights itself and shows its whole
        // bucket, whatever text is in the search box.
        binding.txtWellQuality.setOnClickListener {
            active = QualityEnum.Excellent.toString()
            setAllDefault()
            binding.txtWellQuality.background = resources.getDrawable(R.drawable.category_selected)
            categoryAdapter!!.filterList(excSongs)
        }
        binding.txtKaraoukeQuality.setOnClickListener {
            active = QualityEnum.Karaoke.toString()
            setAllDefault()
            binding.txtKaraoukeQuality.background = resources.getDrawable(R.drawable.category_selected)
            categoryAdapter!!.filterList(karSongs)
        }
        binding.txtGoodQuality.setOnClickListener {
            active = QualityEnum.Good.toString()
            setAllDefault()
            binding.txtGoodQuality.background = resources.getDrawable(R.drawable.category_selected)
            categoryAdapter!!.filterList(goodSongs)
        }
        binding.imgAll.setOnClickListener {
            active = "ALL"
            setAllDefault()
            binding.imgAll.background = resources.getDrawable(R.drawable.category_selected)
            categoryAdapter!!.filterList(allSongs)
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs after every edit and filters the bucket named by active; clearing the box shows
            // that whole bucket again.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }
        })
    }
    /**
     * Puts all four tabs back to the unselected drawable, so a tab listener only has to highlight
     * itself.
     */
    private fun setAllDefault() {
        binding.imgAll.background = resources.getDrawable(R.drawable.category_unselected)
        binding.txtWellQuality.background = resources.getDrawable(R.drawable.category_unselected)
        binding.txtKaraoukeQuality.background = resources.getDrawable(R.drawable.category_unselected)
        binding.txtGoodQuality.background = resources.getDrawable(R.drawable.category_unselected)
    }
    /**
     * Case-insensitive substring match on the song name, lowercasing both sides with the default
     * locale. For example, with active set to Karaoke and the text "Ab", a karaoke song named
     * "xabc" is kept. An active value that matches no branch leaves the adapter unchanged.
     */
    private fun filter(text: String) {
        when (active) {
            "ALL" -> {
                val filteredList: ArrayList<Song> = arrayListOf()
                for (item in allSongs) {
                    if (item.name.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(item)
                    }
                }
                categoryAdapter!!.filterList(filteredList)

            }
            QualityEnum.Karaoke.toString() -> {
                val filteredList: ArrayList<Song> = arrayListOf()
                for (item in karSongs) {
                    if (item.name.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(item)
                    }
                }
                categoryAdapter!!.filterList(filteredList)

            }
            QualityEnum.Good.toString() -> {
                val filteredList: ArrayList<Song> = arrayListOf()
                for (item in goodSongs) {
                    if (item.name.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(item)
                    }
                }
                categoryAdapter!!.filterList(filteredList)

            }
            QualityEnum.Excellent.toString() -> {
                val filteredList: ArrayList<Song> = arrayListOf()
                for (item in excSongs) {
                    if (item.name.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(item)
                    }
                }
                categoryAdapter!!.filterList(filteredList)

            }
        }
    }
    /**
     * Shows the progress bar, then reacts to each status the LiveData emits. On Success with
     * statusCode 200 it takes the returned songs as allSongs, builds a new shared adapter over
     * them, attaches it with a vertical LinearLayoutManager and splits the songs by quality. Any
     * other statusCode only hides the bar.
     */
    private fun getSingersSong(singer_id: String) {
        binding.progressbar.isVisible = true
        viewModel.getSingersSong(singer_id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.isVisible = true
                }
                Status.Failure -> {
                    // Logs the whole response under the getCategory tag, then hides the bar and
                    // shows a short toast.
                    Log.d("getCategory", it.toString())
                    binding.progressbar.isVisible = false
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.Success -> {
                    binding.progressbar.isVisible = false
                    // data is asserted non-null on Success, and only statusCode 200 counts as a
                    // usable result.
                    if (it.data!!.statusCode == 200) {
                        allSongs = it.data.songs
                        categoryAdapter =
                            HomeSongAdapter(allSongs, this, SrcClass.CATEGORY.toString())
                        binding.cateogryRv.apply {
                            adapter = categoryAdapter
                            layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                                )
                        }
                        // Fills the buckets from the same list the new adapter shows, so the
                        // quality tabs match the ALL view.
                        setupQualitySongs(it.data.songs)
                    }
                }
            }
        }
    }

    /**
     * Asks the view model about payment for data.id and customer_id. On Success with statusCode
     * 200 it starts PlayerActivity with a "bundle" extra holding src, the tapped position as index
     * and the server message as paymentStatus. Failures show a toast, and other status codes open
     * nothing.
     */
    private fun checkSongPayment(customer_id: String, data: Song, position: Int, src: String) {
        binding.progressbar.isVisible = true
        viewModel.checkSongPayment(data.id.toString(), customer_id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.isVisible = true
                }
                Status.Failure -> {
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.progressbar.isVisible = false
                }
                Status.Success -> {
                    binding.progressbar.isVisible = false
                    if (it.data!!.statusCode == 200) {
                        val bundle = Bundle()
                        bundle.putString("src", src)
                        bundle.putInt("index", position)
                        bundle.putString("paymentStatus", it.data.message)
                        val intent = Intent(requireContext(), PlayerActivity::class.java)
                        // The player reads these values from the nested Bundle under the "bundle"
                        // key, not from top-level extras.
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getSingersSong, using the songwriter request; failures are logged under
     * getCategory.
     */
    private fun getSongwritersSong(songwriter_id: String) {
        binding.progressbar.isVisible = true
        viewModel.getSongWritersSong(songwriter_id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.isVisible = true
                }
                Status.Failure -> {
                    Log.d("getCategory", it.toString())
                    binding.progressbar.isVisible = false
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.Success -> {
                    binding.progressbar.isVisible = false
                    if (it.data!!.statusCode == 200) {
                        allSongs = it.data.songs
                        categoryAdapter =
                            HomeSongAdapter(allSongs, this, SrcClass.CATEGORY.toString())
                        binding.cateogryRv.apply {
                            adapter = categoryAdapter
                            layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                                )
                        }
                        setupQualitySongs(it.data.songs)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getSingersSong, using the album request; failures are logged under the
     * getAlbums tag instead.
     */
    private fun getAlbumsSongs(album_id: String) {
        binding.progressbar.isVisible = true
        viewModel.getAlbumsSong(album_id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.isVisible = true
                }
                Status.Failure -> {
                    Log.d("getAlbums", it.toString())
                    binding.progressbar.isVisible = false
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.Success -> {
                    binding.progressbar.isVisible = false
                    if (it.data!!.statusCode == 200) {
                        allSongs = it.data.songs
                        categoryAdapter =
                            HomeSongAdapter(allSongs, this, SrcClass.CATEGORY.toString())
                        binding.cateogryRv.apply {
                            adapter = categoryAdapter
                            layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                                )
                        }
                        setupQualitySongs(it.data.songs)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getSingersSong, using the composer request; failures are logged under
     * getCategory.
     */
    private fun getComposerSong(composer_id: String) {
        binding.progressbar.isVisible = true
        viewModel.getComposersSong(composer_id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.isVisible = true
                }
                Status.Failure -> {
                    Log.d("getCategory", it.toString())
                    binding.progressbar.isVisible = false
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.Success -> {
                    binding.progressbar.isVisible = false
                    if (it.data!!.statusCode == 200) {
                        allSongs = it.data.songs
                        categoryAdapter =
                            HomeSongAdapter(allSongs, this, SrcClass.CATEGORY.toString())
                        binding.cateogryRv.apply {
                            adapter = categoryAdapter
                            layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                                )
                        }
                        setupQualitySongs(it.data.songs)
                    }
                }
            }
        }
    }

    /**
     * Empty: on this screen only onCategorySongClick responds to a tap.
     */
    override fun onSpecialSongClick(data: Song, position: Int) {
    }

    override fun onNewestSongClick(data: Song, position: Int) {
    }

    /**
     * Uses the customer id stored in storageSharedPreferences and marks the source as CATEGORY,
     * which is passed on to the player as src.
     */
    override fun onCategorySongClick(data: Song, position: Int) {
        checkSongPayment(
            storageSharedPreferences.id, data, position,
            SrcClass.CATEGORY.toString()
        )
    }

    override fun onSearchSongClick(data: Song, position: Int) {
    }

    override fun onPlayListSongClick(data: Song, position: Int) {
    }

    override fun onFavSongClick(data: Song, position: Int) {
    }

    override fun onFavoriteDetailsClick(data: Song, position: Int) {
    }

    override fun onPurchasedSongClick(data: Song, position: Int) {
    }
}
