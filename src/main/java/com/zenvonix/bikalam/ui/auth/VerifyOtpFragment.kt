/*
 * Drives the one-time-code screen: it requests a code for the mobile number from the arguments,
 * starts a 60-second resend countdown and lets the user type four digits into chained fields.
 * Confirm compares the typed digits with the code kept from the view model's success response. A
 * match either saves the token and id passed in the arguments or sends a register request, and a
 * successful result opens MainActivity and finishes the current activity. The link that appears
 * when the countdown ends also marks the current code as expired.
 */
package com.zenvonix.bikalam.ui.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentVerifyOtpBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.ui.MainActivity
import com.zenvonix.bikalam.ui.viewModel.AuthViewModel
import com.zenvonix.bikalam.utils.BetaTime
import com.zenvonix.bikalam.utils.BetaTimeCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyOtpFragment :
    Hilt_VerifyOtpFragment<FragmentVerifyOtpBinding>(FragmentVerifyOtpBinding::inflate) {

    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    /**
     * Holds otp_code from the latest successful verifyOtp response; it stays empty until then, and
     * the four-digit length check keeps an empty entry from matching it.
     */
    private var code = ""
    /**
     * These defaults hold only when there are no arguments; otherwise getString replaces each one,
     * with null for a missing key, and later uses unwrap them with !!.
     */
    var mobile: String? = "null"
    var username: String? = "null"
    var password: String? = "null"
    var dest: String? = "null"
    var token: String? = ""
    var id: String? = ""
    /**
     * A new instance replaces this one on each resend, and the old one is stopped first so only
     * one countdown writes the timer text.
     */
    private var betaTime = BetaTime(60 * 1000)
    /**
     * Activity-scoped, so fragments hosted by the same activity share this AuthViewModel instance.
     */
    private val viewModel: AuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mobile = it.getString("mobile")
            username = it.getString("username")
            password = it.getString("password")
            dest = it.getString("dest")
            token = it.getString("token")
            id = it.getString("id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code request goes out as soon as the view exists, before the listeners are set up.
        verifyOtp(mobile!!)
        setupViews()
    }

    /**
     * Uses the focused view's window token, or one from a new View when nothing has focus, so the
     * call always has a view to read.
     */
    fun hideKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken,
            0
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {

        // Hides the resend link until this countdown completes.
        timerResend(betaTime)
        // Resend restarts the countdown and requests a new code; the new success overwrites code,
        // so earlier codes stop matching.
        binding.txtResendCode.setOnClickListener {
            betaTime.stop()
            betaTime = BetaTime(60 * 1000)
            timerResend(betaTime)
            verifyOtp(mobile!!)
        }

        binding.txtPhoneNum.setOnClickListener {
            // Tapping the shown number goes back to the previous screen so the number can be
            // changed.
            requireActivity().onBackPressed()

        }
        binding.txtPhoneNum.text = mobile

        // Each watcher moves focus forward only when characters were added (count > 0), so
        // deleting a digit leaves focus where it is.
        binding.edtVerifyCodeFragmentEdt1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) binding.edtVerifyCodeFragmentEdt2.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.edtVerifyCodeFragmentEdt2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) binding.edtVerifyCodeFragmentEdt3.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.edtVerifyCodeFragmentEdt3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) binding.edtVerifyCodeFragmentEdt4.requestFocus()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.edtVerifyCodeFragmentEdt4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any change in the last field, including a deletion, drops focus and hides the
            // keyboard.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.root.clearFocus()
                hideKeyboard(requireActivity())

            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The checks run in order: length, then expiry, then comparison, so an expired code is
        // rejected even when it matches.
        binding.btnConfirmOtp.setOnClickListener {
            if (getOtpCode().length == 4) {
                // The resend link is visible only after the countdown has completed, which is
                // treated as expiry.
                if (binding.txtResendCode.isVisible) {
                    Toast.makeText(requireContext(), "کد منقضی است", Toast.LENGTH_SHORT).show()
                } else if (getOtpCode() == code) {
                    // For "forgot", the token and id already received in the arguments are saved
                    // directly; every other dest registers the new user.
                    if (dest == "forgot") {
                        storageSharedPreferences.saveToken(token!!)
                        storageSharedPreferences.saveId(id!!)
                        startActivity(
                            Intent(requireActivity(), MainActivity::class.java)
                        )
                        requireActivity().finish()

                    } else register(username!!, password!!, mobile!!)
                } else {
                    Toast.makeText(requireContext(), "کد اشتباه است", Toast.LENGTH_SHORT).show()
                }
            } else Toast.makeText(
                requireContext(),
                "لطفا کد دریافتی را وارد کنید",
                Toast.LENGTH_SHORT
            )
                .show()

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        betaTime.stop()
    }

    /**
     * Joins the four fields in order, so "1","2","3","" gives "123", which fails the length check
     * of 4.
     */
    private fun getOtpCode(): String {
        return String.format(
            "" + binding.edtVerifyCodeFragmentEdt1.text + binding.edtVerifyCodeFragmentEdt2.text + binding.edtVerifyCodeFragmentEdt3.text + binding.edtVerifyCodeFragmentEdt4.text
        )
    }

    /**
     * The button stays disabled until the request reports Success or Failure, so the user cannot
     * confirm before a code has arrived.
     */
    private fun verifyOtp(mobile: String) {
        binding.progressbar.isVisible = true
        binding.btnConfirmOtp.isEnabled = false
        viewModel.verifyOtp(mobile).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.isVisible = true
                    binding.btnConfirmOtp.isEnabled = false

                }
                Status.Failure -> {
                    Log.d("verifyOtp", it.toString())
                    binding.progressbar.isVisible = false
                    binding.btnConfirmOtp.isEnabled = true

                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT)
                        .show()

                }
                Status.Success -> {
                    binding.progressbar.isVisible = false
                    binding.btnConfirmOtp.isEnabled = true
                    // Throws if a Success arrives with null data.
                    code = it.data!!.otp_code

                }
                else -> {}
            }

        }
    }

    /**
     * Sets the tick to 1000 before start, so onUpdate runs once per tick and the display changes
     * once per second.
     */
    private fun timerResend(btime: BetaTime) {
        binding.txtResendCode.isVisible = false
        btime.tick = 1000
        btime.start(object : BetaTimeCallback {
            @SuppressLint("SetTextI18n")
            override fun onUpdate(time: Int) {
                // The callback may run off the main thread, so each view update is posted to
                // Dispatchers.Main.
                CoroutineScope(Dispatchers.Main).launch {
                    // The difference btime.time - time is taken as milliseconds: for 5000, seconds
                    // are 5000 % 60000 / 1000 = 5, padded to "05", and minutes are 5000 / 60000 =
                    // 0, which shows "0:05".
                    var sec: String = ((btime.time - time) % 60000 / 1000).toString()
                    if ((btime.time - time) % 60000 / 1000 < 10) {
                        sec = "0" + ((btime.time - time) % 60000 / 1000).toString()
                        Log.i("LOG13", "onUpdate: ${((btime.time - time) % 60000 / 1000)}")
                    }
                    binding.txtTimeReminder.text =
                        "${(btime.time - time) / 60000}:" + sec
                }
            }

            // Showing the link both offers a resend and makes confirm report an expired code.
            override fun onComplete() {
                CoroutineScope(Dispatchers.Main).launch {
                    binding.txtResendCode.isVisible = true
                }
            }

        })

    }

    /**
     * Re-enables the button on every outcome, so the user can retry after a failure or a rejected
     * status.
     */
    private fun register(username: String, password: String, mobile: String) {
        binding.progressbar.isVisible = true
        binding.btnConfirmOtp.isEnabled = false
        viewModel.Register(username, password, mobile).observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.isVisible = true
                    binding.btnConfirmOtp.isEnabled = false
                }
                Status.Failure -> {
                    Log.d("registerrr", it.toString())
                    binding.progressbar.isVisible = false
                    binding.btnConfirmOtp.isEnabled = true
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.Success -> {
                    binding.progressbar.isVisible = false
                    binding.btnConfirmOtp.isEnabled = true
                    // Status codes 500 and 400 arrive inside a Success and only show a message;
                    // any other code is handled as a completed registration.
                    if (it.data!!.statusCode == 500) {
                        Toast.makeText(
                            requireContext(),
                            "نام کاربری از قبل وجود دارد",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (it.data.statusCode == 400) {
                        Toast.makeText(
                            requireContext(),
                            "پارامتر نامعتبر",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The response's message field is stored as the token, alongside user_id,
                        // before MainActivity opens.
                        storageSharedPreferences.saveToken(it.data.message)
                        storageSharedPreferences.saveId(it.data.user_id)
                        startActivity(
                            Intent(requireActivity(), MainActivity::class.java)
                        )
                        requireActivity().finish()
                    }

                }
                else -> {}
            }


        }

    }

}
