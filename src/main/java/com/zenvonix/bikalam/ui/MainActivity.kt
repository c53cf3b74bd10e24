/*
 * Hosts the bottom-navigation screen. onCreate inflates the layout, publishes its binding through
 * the companion field, switches to fullscreen and links the bottom bar to the NavHostFragment's
 * controller.
 */
package com.zenvonix.bikalam.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /** Set by the newest MainActivity and cleared when that one is destroyed. */
        var binding: ActivityMainBinding? = null
    }

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        findNavController()
    }

    /**
     * Must run after setContentView, since both the host fragment and the bottom bar are looked up
     * in the inflated layout.
     */
    fun findNavController() {
        val host = supportFragmentManager.findFragmentById(R.id.fragmentContainerView3) as NavHostFragment

        navController = host.navController
        val btmNav = findViewById<BottomNavigationView>(R.id.bnb_MainActivity_bottomNav)
        btmNav.setupWithNavController(navController)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older instance's destruction from clearing the binding that
        // a newer MainActivity set in its own onCreate.
        if (binding?.root?.context === this) binding = null
        // Any exception, including one from a null musicService, is ignored so that destruction
        // still completes.
        try {
            PlayerActivity.musicService!!.stopForeground(true)
        } catch (_: Exception) {
        }
    }
}
