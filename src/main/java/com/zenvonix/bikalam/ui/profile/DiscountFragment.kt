/*
 * Shows the user's discounts, fetched through the activity-scoped SettingViewModel, and copies a
 * discount's name to the clipboard when one is tapped. onViewCreated starts getDiscounts, which
 * observes the result of getDiscount for the view's lifecycle and shows or hides the progress bar
 * by status. When the request succeeds with status code 200 and the list is not empty, the list
 * goes into DiscountsListAdapter. The adapter gets this fragment as its OnDiscountClick listener,
 * so taps come back to onDiscClick.
 */
package com.zenvonix.bikalam.ui.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentDiscountBinding
import com.zenvonix.bikalam.model.Discount
import com.zenvonix.bikalam.ui.adapter.DiscountsListAdapter
import com.zenvonix.bikalam.ui.viewModel.SettingViewModel
import com.zenvonix.bikalam.utils.OnDiscountClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscountFragment : Hilt_DiscountFragment<FragmentDiscountBinding>(FragmentDiscountBinding::inflate),OnDiscountClick {

    /**
     * activityViewModels returns the SettingViewModel owned by the host activity, so this screen
     * shares that instance with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<SettingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDiscounts()

    }

    /**
     * The progress bar is shown before the first emission arrives, and each later status sets it
     * again. Observing with viewLifecycleOwner stops updates when the view is destroyed, so
     * binding is only touched while the view exists.
     */
    private fun getDiscounts() {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getDiscount().observe(viewLifecycleOwner){
            when(it.status){
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Status.Failure -> {
                    Log.d("discountss", "${it}")
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // A Success result can still carry a non-200 code from the server, and that
                    // case shows the same error toast as a network failure instead of a list.
                    if (it.data!!.statusCode == 200){
                        // With an empty list, only the no-discount text is shown and no adapter is
                        // set, so the RecyclerView stays blank.
                        if (it.data.data.size > 0){
                            binding.txtNoDiscount.visibility = View.GONE
                            binding.discRv.adapter = DiscountsListAdapter(
                                requireContext(),
                                it.data.data,
                                this
                            )
                            binding.discRv.layoutManager = LinearLayoutManager(requireContext(),
                                LinearLayoutManager.VERTICAL,false)
                        }else{
                            binding.txtNoDiscount.visibility = View.VISIBLE
                        }
                    }else{
                        Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * The adapter calls this when a discount is tapped. Only the discount's name is put on the
     * clipboard, under the label "discount", and a toast then confirms the copy.
     */
    override fun onDiscClick(data: Discount) {
        val clipboard = requireActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("discount", data.name)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "متن کپی شد!", Toast.LENGTH_SHORT).show()
    }

}
