/*
 * Loads all news items through the activity-scoped SettingViewModel and lists them in a vertical
 * RecyclerView. onViewCreated calls getAllNews, which observes the result for the view's
 * lifecycle. It shows the progress bar while loading and hides it on failure or success. A success
 * with status code 200 puts the news list into a NewsAdapter, while a failure or any other code
 * shows an error toast instead.
 */
package com.zenvonix.bikalam.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentNewsBinding
import com.zenvonix.bikalam.ui.adapter.NewsAdapter
import com.zenvonix.bikalam.ui.viewModel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>(FragmentNewsBinding::inflate) {

    private val viewModel by activityViewModels<SettingViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getAllNews()

    }

    private fun getAllNews() {
        binding.progressbar.visibility = View.VISIBLE
        // The observer is tied to viewLifecycleOwner, so results that arrive after the view is
        // destroyed never reach binding.
        viewModel.getAllNews().observe(viewLifecycleOwner){
            when(it.status){
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Status.Failure -> {
                    Log.d("getAllNews", "${it}")
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // There is no empty-state branch here: an empty news list is still handed to
                    // the adapter, so the screen just shows an empty RecyclerView.
                    if (it.data!!.statusCode == 200){
                        binding.newsRv.adapter = NewsAdapter(it.data.news)
                        binding.newsRv.layoutManager = LinearLayoutManager(requireContext(),
                            LinearLayoutManager.VERTICAL,false)
                    }else{
                        Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                    }
                }
                else -> {

                }
            }
        }
    }


}
