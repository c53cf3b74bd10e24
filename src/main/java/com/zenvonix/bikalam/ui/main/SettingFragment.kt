/*
 * Shows the signed-in user's profile and links to account screens. On view creation it asks the
 * activity-scoped AuthViewModel for the user whose id is stored in StorageSharedPreferences, then
 * observes the result to toggle the progress bar and fill the profile views. Each card click
 * navigates to a navigation-graph destination. The exit card overwrites the stored token and id
 * before switching to AuthActivity.
 */
package com.zenvonix.bikalam.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentSettingBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.ui.auth.AuthActivity
import com.zenvonix.bikalam.ui.viewModel.AuthViewModel
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {
    /**
     * Scoped to the host activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val viewModel: AuthViewModel by activityViewModels()

    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup uses whatever id is stored in preferences at the moment the view is created.
        getUserInfo(storageSharedPreferences.id)
        binding.btnEditInfo.setOnClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_editInfoFragment)
        }
        binding.cardChangePassword.setOnClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_changePasswordFragment)
        }

        binding.cardTickets.setOnClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_ticketsFragment)
        }
        binding.cardDiscounts.setOnClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_discountFragment)
        }
        binding.cardNews.setOnClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_newsFragment)
        }

        binding.cardPurchasedSongs.setOnClickListener {
            findNavController().navigate(R.id.action_settingFragment_to_purchasedMusicFragment)
        }

        // Starting AuthActivity and then finishing the current activity keeps Back from returning
        // to this screen.
        binding.cardExit.setOnClickListener {
            storageSharedPreferences.saveToken("")
            storageSharedPreferences.saveId("")
            requireActivity().startActivity(
                Intent(
                    requireContext(),
                    AuthActivity::class.java
                )
            )
            requireActivity().finish()
        }
    }
    /**
     * The progress bar is shown at once, before the first emission arrives.
     */
    private fun getUserInfo(userId: String) {
        binding.progressbar.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner stops updates when the fragment's view is destroyed,
        // so binding is only touched while the view exists.
        viewModel.getUserInfo(userId).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Status.Failure -> {
                    Log.d("forgotPass", it.toString())
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // A Success status is not enough on its own: the body's statusCode must also
                    // be 200, or a long error toast is shown instead.
                    if (it.data!!.statusCode == 200){
                        // Only the first entry of the returned user list is displayed.
                        val currentUser = it.data.user[0]
                        // With no image the view keeps its layout default, and a failed load falls
                        // back to ic_user.
                        if (currentUser.image != null) {
                            Picasso.get().load(currentUser.image).fit().centerInside()
                                .error(R.drawable.ic_user)
                                .into(binding.imgProfile)
                        }
                        // A null name or email leaves the matching text views unchanged.
                        if (currentUser.name!=null) {
                            binding.txtName.text = currentUser.name
                            binding.txtNameBelow.text = currentUser.name
                        }
                        if (currentUser.email!=null) {
                            binding.txtEmail.text = currentUser.email
                        }
                        // The mobile number is saved to preferences on every successful load,
                        // whether or not the other fields are null.
                        storageSharedPreferences.saveMobile(currentUser.mobile)
                        binding.txtUserName.text = currentUser.username
                        binding.txtMobile.text = currentUser.mobile
                    }else{
                        Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        }
    }
}
