/*
 * Runs the startup check behind a sliding logo. refreshToken asks the view model for a new token
 * and stores it. On a 200 result it calls getUserInfo, which loads the record for the stored user
 * id and chooses the next screen. A progress bar tracks each request. Each failed or non-200
 * result starts MainActivity or AuthActivity and finishes the splash.
 */
package com.zenvonix.bikalam.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.ActivitySplashBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.ui.auth.AuthActivity
import com.zenvonix.bikalam.ui.viewModel.AuthViewModel
import com.zenvonix.bikalam.utils.Run
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    lateinit var binding: ActivitySplashBinding

    /**
     * Supplies the stored user id and receives the refreshed token and the user's mobile.
     */
    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences
    private val viewModel by viewModels<AuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val slideAnim = AnimationUtils.loadAnimation(this,R.anim.slide_anim)
        binding.imgLogo.startAnimation(slideAnim)

        // Schedules refreshToken through Run.after with 4000, so no request starts alongside the
        // opening animation.
        Run.after(4000){
            refreshToken()
        }



    }


    /**
     * Observes the view model's result for user_id with this activity as lifecycle owner, so
     * updates stop once the activity is destroyed.
     */
    private fun getUserInfo(user_id: String) {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getUserInfo(user_id).observe(this){ result ->
            when (result.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                // A failed user lookup still opens MainActivity, whereas a failed token refresh
                // sends the user to AuthActivity.
                Status.Failure -> {
                    binding.progressbar.visibility = View.GONE
                    startActivity(Intent(this,MainActivity::class.java))
                    finish()
                }
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // Only statusCode 200 counts as a found user, and the first entry of user is
                    // taken as the account.
                    if (result.data!!.statusCode==200) {
                        val user = result.data.user[0]
                        // A block value of 1 marks a blocked account. The user sees a long toast
                        // and goes back to AuthActivity, and the mobile is not saved.
                        if (user.block == 1) {
                            Toast.makeText(
                                this,
                                "شما مسدود شده اید!\n به پشتیبانی سایت مراجعه کنید",
                                Toast.LENGTH_LONG
                            ).show()
                            startActivity(Intent(this, AuthActivity::class.java))
                            finish()
                        } else {
                            // Saves the mobile only for an unblocked user, then opens
                            // MainActivity.
                            storageSharedPreferences.saveMobile(user.mobile)
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        }
                    }else{
                        startActivity(Intent(this, AuthActivity::class.java))
                        finish()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * This is the first request after the delay, and getUserInfo is reached only from its 200
     * success branch.
     */
    private fun refreshToken(){
        binding.progressbar.visibility = View.VISIBLE
        viewModel.refreshToken().observe(this){ result ->
            when (result.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Status.Failure -> {
                    binding.progressbar.visibility = View.GONE
                    startActivity(Intent(this,AuthActivity::class.java))
                    finish()
                }
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE

                    if (result.data!!.statusCode==200){
                        // The refreshed token arrives in the response's message field and is saved
                        // before the user lookup is requested.
                        storageSharedPreferences.saveToken(result.data.message)
                        getUserInfo(storageSharedPreferences.id)
                    }else{
                        startActivity(Intent(this,AuthActivity::class.java))
                        finish()
                    }
                }
                else -> {}
            }
        }
    }
}
