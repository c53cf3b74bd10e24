package com.zenvonix.bikalam.ui.auth

import android.os.Bundle
import com.zenvonix.bikalam.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts auth_nav (login, register, forgot password, code check); its fragments share one
 * AuthViewModel.
 */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}
