package com.zenvonix.bikalam

import android.content.Context
import android.os.Looper
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.zenvonix.bikalam.stubs.StubBackend
import com.zenvonix.bikalam.utils.base_url
import java.net.URI
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Test helpers: the stand-in backend on the port base_url names, and waiting on the main looper. */
object TestApp {
    fun startBackend(): StubBackend = StubBackend(URI(base_url).port).also { it.start() }

    /** Stores a session as a login would: user id and a token the backend issued. */
    fun signIn(backend: StubBackend, userId: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences("token", Context.MODE_PRIVATE)
            .edit().putString("userId", userId).putString("token", backend.issueToken(userId)).commit()
    }

    /** Creates Picasso's provider (it hands Picasso its context), as a device does at start and Robolectric does not. */
    fun startProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Waits for the next toast, checks its text, and clears it for the one after. */
    fun assertToast(text: String) {
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitUntil(seconds: Long = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
