/*
 * Runs the password-reset request. The user enters a mobile number, and tapping the button sends
 * it through the activity-scoped AuthViewModel. The fragment observes the returned stream and sets
 * the progress bar and button state for Loading, Failure or Success. A Success with status code
 * 200 moves to OTP verification with a bundle of values, any other code shows a toast, and a
 * separate link returns to login.
 */
package com.zenvonix.bikalam.ui.auth

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragForgotPassBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.ui.viewModel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragForgotPass : Hilt_FragForgotPass<FragForgotPassBinding>(FragForgotPassBinding::inflate) {

    /**
     * activityViewModels gives this fragment the same AuthViewModel instance as the other
     * fragments of the host activity.
     */
    private val viewModel: AuthViewModel by activityViewModels()

    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtLogin.setOnClickListener {
            findNavController().navigate(R.id.action_fragForgotPass_to_loginFragment)
        }

        binding.btnGo.setOnClickListener {
            // Trimming means a whitespace-only entry counts as empty, but the untrimmed text is
            // what gets sent below.
            if (binding.edtMobile.text.trim().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "لطفا شماره موبایل خود را وارد کنید",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                forgotPass(binding.edtMobile.text.toString())
            }
        }
    }

    private fun forgotPass(mobile: String) {
        binding.progressbar.visibility = View.VISIBLE
        // The button is disabled before observing, so a second tap cannot start another request
        // while this one is pending.
        binding.btnGo.isEnabled = false

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so the binding is not touched after that.
        viewModel.forgotPass(mobile).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                    binding.btnGo.isEnabled = false
                }

                // A failure re-enables the button so the user can retry.
                Status.Failure -> {
                    Log.d("forgotPass", it.toString())
                    binding.progressbar.visibility = View.GONE
                    binding.btnGo.isEnabled = true
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnGo.isEnabled = true
                    // This throws if a Success arrives without data.
                    val data = it.data!!
                    // Only status code 200 leads to OTP, and any other code, such as 404, falls to
                    // the else-branch toast.
                    if (data.statusCode == 200) {
                        val bundle = Bundle().apply {
                            // The number the request was sent for, not the field's text now.
                            putString("mobile", mobile)
                            putString("id", data.user_id)
                            putString("token", data.message)
                            putString("dest", "forgot")
                        }
                        findNavController().navigate(
                            R.id.action_fragForgotPass_to_verifyOtpFragment,
                            bundle
                        )
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "این شماره موبایل ثبت نام نشده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        })
    }
}
