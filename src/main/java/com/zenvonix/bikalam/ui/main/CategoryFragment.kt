/*
 * Lists categories of one kind (singer, composer, songwriter or album) loaded through a
 * SongViewModel shared with the host activity. Four tabs switch the kind, a search field filters
 * the loaded list by name, and tapping an item opens a details screen. Each tab click unhighlights
 * every tab, highlights itself, requests its kind and records it in `category`. A successful
 * response replaces allCategory and installs a new adapter. The adapter reports taps to
 * onCategoryClick, which passes the item and the active kind as navigation arguments.
 */
package com.zenvonix.bikalam.ui.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentCategoryBinding
import com.zenvonix.bikalam.model.Category
import com.zenvonix.bikalam.ui.adapter.CategorySongAdapter
import com.zenvonix.bikalam.ui.viewModel.SongViewModel
import com.zenvonix.bikalam.utils.CategoryClass
import com.zenvonix.bikalam.utils.OnCategoryClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CategoryFragment :
    Hilt_CategoryFragment<FragmentCategoryBinding>(FragmentCategoryBinding::inflate), OnCategoryClickListener {
    /**
     * activityViewModels gives the activity-scoped instance, so it outlives this fragment's view.
     */
    private val viewModel: SongViewModel by activityViewModels()
    /**
     * Tracks the active tab so onCategoryClick can pass it as "dst". It starts over as singer with
     * the load of every new view.
     */
    private var category: String = CategoryClass.singer.toString()
    /**
     * Replaced on each successful load; filter always works on whichever instance is current.
     */
    lateinit var categorySongAdapter: CategorySongAdapter
    /**
     * Holds the full unfiltered list. filter reads from here and not from the adapter, so deleting
     * search text brings back every item.
     */
    var allCategory = ArrayList<Category>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This first adapter wraps the empty list and is not attached to the RecyclerView. Typing
        // before a load succeeds filters an adapter that nothing displays.
        categorySongAdapter= CategorySongAdapter(allCategory,this)
        getSongCategory(CategoryClass.singer.toString())
        category = CategoryClass.singer.toString()
        // Every tab handler calls setAllDefault before highlighting itself, so only one tab shows
        // as selected.
        binding.categoryComposer.setOnClickListener {
            setAllDefault()
            binding.categoryComposer.background = resources.getDrawable(R.drawable.category_selected)
            getSongCategory(CategoryClass.composer.toString())
            category = CategoryClass.composer.toString()
        }
        binding.categorySinger.setOnClickListener {
            setAllDefault()
            binding.categorySinger.background = resources.getDrawable(R.drawable.category_selected)
            getSongCategory(CategoryClass.singer.toString())
            category = CategoryClass.singer.toString()
        }
        binding.categorySongwriter.setOnClickListener {
            setAllDefault()
            binding.categorySongwriter.background = resources.getDrawable(R.drawable.category_selected)
            getSongCategory(CategoryClass.songwriter.toString())
            category = CategoryClass.songwriter.toString()
        }
        binding.categoryAlbums.setOnClickListener {
            setAllDefault()
            binding.categoryAlbums.background = resources.getDrawable(R.drawable.category_selected)
            getSongCategory(CategoryClass.album.toString())
            category = CategoryClass.album.toString()
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the finished text matters here, so the other two callbacks are left empty.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }

        })
    }
    /**
     * Matching is a case-insensitive substring test in the device's default locale. For example,
     * "ab" keeps "Abc". An empty query keeps every item, because contains("") is true.
     */
    private fun filter(text: String) {

        val filterdNames: ArrayList<Category> = ArrayList()
        for (s in allCategory) {
            if (s.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                filterdNames.add(s)
            }
        }
        categorySongAdapter.filterList(filterdNames)
    }

    /**
     * Each call observes the LiveData from the view model with viewLifecycleOwner, so the observer
     * is removed when the view is destroyed. The progress bar is shown right away, before any
     * status arrives.
     */
    private fun getSongCategory(category:String){
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getSongCategory(category).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Status.Failure -> {
                    Log.d("getCategory", it.toString())
                    binding.progressbar.visibility = View.GONE
                    // A failure hides the progress bar and shows a short toast, and the current
                    // list stays as it was.
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // Success is assumed to carry data. Only statusCode 200 changes the list; any
                    // other code just hides the progress bar.
                    if (it.data!!.statusCode == 200) {
                        // Later searches filter the new kind's items. Text already in the search
                        // field is not applied again, so the full list shows until the next edit.
                        allCategory=it.data.category
                        categorySongAdapter =CategorySongAdapter(it.data.category,this)
                        binding.cateogryRv.apply {
                            adapter = categorySongAdapter
                            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
                        }
                    }
                }
                else -> {}
            }
        })
    }
    /**
     * Resets all four tab backgrounds to unselected, so the caller can then highlight exactly one.
     */
    private fun setAllDefault() {
        binding.categorySongwriter.background = resources.getDrawable(R.drawable.category_unselected)
        binding.categoryComposer.background = resources.getDrawable(R.drawable.category_unselected)
        binding.categorySinger.background = resources.getDrawable(R.drawable.category_unselected)
        binding.categoryAlbums.background = resources.getDrawable(R.drawable.category_unselected)

    }
    /**
     * All four branches navigate to the same destination with the same id, name and image; only
     * "dst" differs. The id goes in as a string. If `category` matches no branch, nothing happens.
     */
    override fun onCategoryClick(data: Category) {
        when (category) {
            CategoryClass.composer.toString() -> {
                val args = Bundle()
                args.putString("id", data.id.toString())
                args.putString("name", data.name)
                args.putString("image", data.image)
                args.putString("dst", CategoryClass.composer.toString())
                findNavController().navigate(R.id.action_categoryFragment_to_categoryDetailsFragment,args)
            }
            CategoryClass.singer.toString() -> {
                val args = Bundle()
                args.putString("id", data.id.toString())
                args.putString("name", data.name)
                args.putString("image", data.image)
                args.putString("dst", CategoryClass.singer.toString())
                findNavController().navigate(R.id.action_categoryFragment_to_categoryDetailsFragment,args)
            }
            CategoryClass.songwriter.toString() -> {
                val args = Bundle()
                args.putString("id", data.id.toString())
                args.putString("name", data.name)
                args.putString("image", data.image)
                args.putString("dst", CategoryClass.songwriter.toString())
                findNavController().navigate(R.id.action_categoryFragment_to_categoryDetailsFragment,args)
            }
            CategoryClass.album.toString() -> {
                val args = Bundle()
                args.putString("id", data.id.toString())
                args.putString("name", data.name)
                args.putString("image", data.image)
                args.putString("dst", CategoryClass.album.toString())
                findNavController().navigate(R.id.action_categoryFragment_to_categoryDetailsFragment,args)
            }
        }
    }
}
