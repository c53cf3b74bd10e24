/*
 * Fills AuthActivity's fields and taps its buttons to log in by password, register with an SMS
 * code and log in by code, against a backend started per test. Each click idles the main looper so
 * fragment changes and posted work run. enterCode reads the code the backend recorded for the
 * mobile number and types one digit per box. assertInMainAs checks that the activity finished,
 * started MainActivity and stored the user id and a non-empty token in the "token" preferences.
 */
package com.zenvonix.bikalam.ui.auth

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.TestApp
import com.zenvonix.bikalam.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log in, register with an SMS code, log in by code: AuthActivity's fragments against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private val backend = TestApp.startBackend()
    /**
     * Built with the test instance, so the login screen is already showing when a test method
     * starts.
     */
    private val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
    private val auth = controller.get()

    @After
    fun stop() {
        // Destroyed before the backend stops.
        controller.destroy() // stops the code screen's countdown
        backend.stop()
    }

    private fun <T : View> view(id: Int): T = auth.findViewById(id)
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** On the code screen: waits for the code the stand-in sent, types the given one, confirms. */
    private fun enterCode(mobile: String, code: (String) -> String = { it }) {
        // Waits for both a recorded code and an enabled confirm button, since the code screen may
        // not exist yet when the request returns.
        TestApp.waitUntil { backend.lastOtp(mobile) != null && auth.findViewById<View?>(R.id.btn_confirm_otp)?.isEnabled == true }
        // digits needs at least four characters, or the indexing below throws.
        val digits = code(backend.lastOtp(mobile))
        listOf(R.id.edt_verifyCodeFragment_edt1, R.id.edt_verifyCodeFragment_edt2, R.id.edt_verifyCodeFragment_edt3,
            R.id.edt_verifyCodeFragment_edt4).forEachIndexed { i, id -> type(id, digits[i].toString()) }
        click(R.id.btn_confirm_otp)
    }

    private fun assertInMainAs(userId: String) {
        TestApp.waitUntil { auth.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        val prefs = auth.getSharedPreferences("token", Context.MODE_PRIVATE)
        assertEquals(userId, prefs.getString("userId", null))
        assertFalse(prefs.getString("token", "").isNullOrEmpty())
    }

    @Test
    fun logInWithPassword() {
        type(R.id.edt_username, "sara")
        type(R.id.edt_password, "wrong")
        click(R.id.btn_login)
        TestApp.assertToast("نام کابری با رمز عبور مطابقت ندارد")
        type(R.id.edt_password, "sara1234")
        click(R.id.btn_login)
        assertInMainAs("1")
    }

    @Test
    fun registerWithSmsCode() {
        click(R.id.txt_register)
        type(R.id.edt_username, "mina")
        type(R.id.edt_mobile, "09131112233")
        type(R.id.edt_password, "mina1234")
        click(R.id.btn_register)
        // Adds 1 modulo 10000 and pads to four digits, so the typed code always differs from the
        // one sent: 0042 becomes 0043, and 9999 becomes 0000.
        enterCode("09131112233") { String.format("%04d", (it.toInt() + 1) % 10000) }
        TestApp.assertToast("کد اشتباه است")
        // Waits again and types whatever code the backend has recorded at that point.
        enterCode("09131112233")
        assertInMainAs("4")
    }

    @Test
    fun registerWithTakenUsernameSaysSoAndLetsTheUserGoOn() {
        click(R.id.txt_register)
        type(R.id.edt_username, "sara")
        type(R.id.edt_mobile, "09131112233")
        type(R.id.edt_password, "x")
        click(R.id.btn_register)
        enterCode("09131112233")
        TestApp.assertToast("نام کاربری از قبل وجود دارد")
        // After the rejected registration the button is enabled and the progress bar hidden, so
        // the form can be sent again.
        assertTrue(view<View>(R.id.btn_confirm_otp).isEnabled)
        assertEquals(View.GONE, view<View>(R.id.progressbar).visibility)
    }

    @Test
    fun logInByCode() {
        click(R.id.txt_forgot_pass)
        type(R.id.edt_mobile, "09120000000")
        click(R.id.btn_go)
        TestApp.assertToast("این شماره موبایل ثبت نام نشده است")
        // The same screen first rejects an unregistered number, then accepts a registered one.
        type(R.id.edt_mobile, "09121234567")
        click(R.id.btn_go)
        enterCode("09121234567")
        assertInMainAs("1")
    }
}
