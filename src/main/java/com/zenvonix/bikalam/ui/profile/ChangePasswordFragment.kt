/*
 * Runs a two-step password change. The main button checks that the password and its repeat are
 * non-blank and equal, then asks AuthViewModel for an OTP for the stored mobile number. On a 200
 * reply the returned code is kept in the code field and a bottom sheet asks the user to type it. A
 * match sends the stored id and the trimmed new password to SettingViewModel.changePassword. The
 * dialog is created in onViewCreated, before any sheet is set up, and results show as progress bar
 * changes and toasts.
 */
package com.zenvonix.bikalam.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentChangePasswordBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.ui.viewModel.AuthViewModel
import com.zenvonix.bikalam.ui.viewModel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate) {


    /**
     * Both view models are scoped to the activity, so they outlive this fragment and are shared
     * with other fragments of the same activity.
     */
    private val viewModel: AuthViewModel by activityViewModels()
    private val settingViewModel: SettingViewModel by activityViewModels()

    /**
     * Created once in onViewCreated and reused by every setupChangePassDialog call, which is why
     * that method can dereference it with !!.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Inflated again on each setupChangePassDialog call; that call's click listener reads the OTP
     * field from it.
     */
    var bottomSheetView: View? = null

    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    // OTP code returned by the server, compared against the user's input
    var code = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        binding.btnChangePass.setOnClickListener {
            // Lengths are tested after trimming, so input made only of spaces counts as empty and
            // gets the second toast.
            if (binding.edtPassword.text.trim().length > 0 && binding.edtRePassword.text.trim()
                    .length > 0
            ) {

                // Both sides are trimmed first, so "abc " and "abc" count as equal.
                if (binding.edtPassword.text.trim().toString() == binding.edtRePassword.text.trim()
                        .toString()
                )
                    // The mobile number comes from stored preferences, not from anything typed on
                    // this screen.
                    verifyOtp(storageSharedPreferences.mobile)
                else
                    Toast.makeText(
                        requireContext(),
                        "پسورد با تکرار آن برابر نیست",
                        Toast.LENGTH_SHORT
                    ).show()

            } else
                Toast.makeText(
                    requireContext(),
                    "پسورد باید بیشتر از 8 کاراکتر باشد",
                    Toast.LENGTH_SHORT
                ).show()

        }
    }

    private fun setupChangePassDialog() {
        bottomSheetView = layoutInflater.inflate(
            R.layout.bottom_sheet_change_pass,
            requireActivity().findViewById(R.id.btm_sheet_change_pass)
        )

        val btnChangePass = bottomSheetView!!.findViewById<MaterialButton>(R.id.btn_change_pass_btm_sheet)


        btnChangePass.setOnClickListener {
            // The length test is needed because before any OTP arrives code is empty, and an empty
            // input would otherwise match it.
            if (bottomSheetView!!.findViewById<EditText>(R.id.edt_otp_change_pass).text.trim()
                    .toString() == code && bottomSheetView!!.findViewById<EditText>(R.id.edt_otp_change_pass).text.trim()
                    .toString().length > 0
            ) {

                // The password is read from the main screen's field at click time, so edits made
                // after the OTP request are what gets sent.
                changePassword(
                    storageSharedPreferences.id,
                    binding.edtPassword.text.trim().toString()
                )

            } else {
                Toast.makeText(
                    requireContext(),
                    "کد اعتبار سنجی صحیح نیست",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        // Each call replaces the content of the same dialog instance with the newly inflated
        // sheet.
        bottomSheetDialog!!.setContentView(bottomSheetView!!)

        bottomSheetDialog!!.show()
    }

    private fun verifyOtp(mobile: String) {

        binding.progressbar.visibility = View.VISIBLE

        // Each click registers a new observer on the returned LiveData, tied to the view lifecycle
        // so it stops when the view is destroyed.
        viewModel.verifyOtp(mobile)
            .observe(this.viewLifecycleOwner) {
                when (it.status) {
                    Status.Loading -> binding.progressbar.visibility = View.VISIBLE
                    Status.Failure -> {
                        Log.d("verifyOtp", it.toString())
                        binding.progressbar.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "خطا در برقراری ارتباط با سرور",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    Status.Success -> {
                        binding.progressbar.visibility = View.GONE

                        // Only status 200 stores the code and opens the sheet; any other status
                        // just hides the progress bar with no message.
                        if (it.data!!.statusCode == 200) {
                            code = it.data.otp_code
                            setupChangePassDialog()
                        }

                    }

                    else -> null
                }
            }
    }

    private fun changePassword(id: String, password: String) {

        binding.progressbar.visibility = View.VISIBLE

        // The id and password come from the sheet's listener, after the typed code matched the
        // stored one.
        settingViewModel.changePassword(id, password)
            .observe(this.viewLifecycleOwner) {
                when (it.status) {
                    Status.Loading -> binding.progressbar.visibility = View.VISIBLE
                    Status.Failure -> {
                        Log.d("changePass", it.toString())
                        binding.progressbar.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "خطا در برقراری ارتباط با سرور",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    Status.Success -> {
                        binding.progressbar.visibility = View.GONE
                        // A non-200 status hides the progress bar but shows no toast.
                        if (it.data!!.statusCode == 200)
                            Toast.makeText(
                                requireContext(),
                                "عملیات موفق!",
                                Toast.LENGTH_SHORT
                            ).show()
                    }

                    else -> null

                }
            }
    }
}
