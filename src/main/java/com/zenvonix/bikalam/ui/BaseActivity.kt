/*
 * Hilt entry-point activity whose only work is setting activity_base as its content, after the
 * base class has injected it.
 */
package com.zenvonix.bikalam.ui

import android.os.Bundle
import com.zenvonix.bikalam.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaseActivity : Hilt_BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
    }
}
