// The start command's host: Robolectric stands in for the device. It starts the stand-in backend
// on the loopback port base_url names, lets Robolectric create BikalamApp and launch SplashActivity,
// follows the app's own start chain (token refresh, then Auth or Main), then prints the screen it
// lands on and saves a PNG of its window. Run by the README's start command, not by the test suite.
package com.zenvonix.bikalam.stubs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvonix.bikalam.ui.SplashActivity
import com.zenvonix.bikalam.utils.base_url
import java.io.File
import java.net.URI
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = StubBackend(URI(base_url).port).also { it.start() }
        println("stand-in backend: " + backend.baseUrl())
        try {
            // a device creates the manifest's providers at start; Robolectric waits to be asked
            RuntimeEnvironment.getApplication().contentResolver
                .acquireContentProviderClient("com.zenvonix.bikalam.com.squareup.picasso")?.close()
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // the app's start chain: each activity that finishes hands on to the one it started
            while (true) {
                runFor(Duration.ofSeconds(5))
                // (a library's own screens, such as a permission request, are not followed)
                val next = generateSequence { shadowOf(activity).nextStartedActivity }
                    .firstOrNull { it.component?.className?.startsWith("com.zenvonix.bikalam.") == true } ?: break
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
            }
            report(activity)
        } finally {
            backend.stop()
        }
    }

    /** Runs the main looper's clock and lets network answers (other threads) arrive meanwhile. */
    private fun runFor(time: Duration) {
        val end = System.currentTimeMillis() + time.toMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun report(activity: Activity) {
        println("activity: " + activity.javaClass.name)
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.forEach { host ->
                val shown = host.childFragmentManager.primaryNavigationFragment ?: host
                println("fragment: " + shown.javaClass.name)
            }
        }
        val root = activity.window.decorView
        println("texts:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("bikalam.start.png") ?: "target/start.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window saved: $png")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull((view.text.ifEmpty { view.hint })?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
