/*
 * Builds SplashActivity, advances the main looper by 4 s to cover its wait, then waits for it to
 * finish and reads the activity it started. The tests differ only in who is signed in: user 1,
 * nobody, or user 2. User 1 lands on Main, while nobody and user 2 land on Auth, and user 2 also
 * gets a toast.
 */
package com.zenvonix.bikalam.ui

import android.content.Intent
import android.os.Looper
import com.zenvonix.bikalam.TestApp
import com.zenvonix.bikalam.ui.auth.AuthActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The launcher waits, refreshes the token, loads the user and opens Main or Auth. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val backend = TestApp.startBackend()

    @After
    fun stop() = backend.stop()

    private fun landing(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the looper clock ahead instead of sleeping, so the splash delay passes at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        TestApp.waitUntil { splash.isFinishing }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun signedInUserLandsOnMain() {
        TestApp.signIn(backend, "1")
        assertEquals(MainActivity::class.java.name, landing().component!!.className)
    }

    @Test
    fun noTokenLandsOnAuth() {
        assertEquals(AuthActivity::class.java.name, landing().component!!.className)
    }

    @Test
    fun blockedUserLandsOnAuthWithToast() {
        TestApp.signIn(backend, "2")
        assertEquals(AuthActivity::class.java.name, landing().component!!.className)
        // Only the start of the toast text is compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("شما مسدود شده اید"))
    }
}
