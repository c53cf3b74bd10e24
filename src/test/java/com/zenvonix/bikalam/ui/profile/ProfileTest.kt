/*
 * Runs MainActivity's settings tab under Robolectric against a local stub backend, signed in as
 * user 1, and checks both what the screens show and what the backend stored. Each test calls
 * openSettings first, then drives views by id through the text, type and click helpers. Pickers
 * and permission prompts are answered through Robolectric shadows: cursors and input streams
 * registered on the content resolver, results delivered with receiveResult, and permission answers
 * passed to onRequestPermissionsResult. A separate OkHttp client reads the backend directly, so a
 * check does not rest on the app's own reading of the data.
 */
package com.zenvonix.bikalam.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.TestApp
import com.zenvonix.bikalam.model.AuthResponseModel
import com.zenvonix.bikalam.model.GetUserModel
import com.zenvonix.bikalam.ui.MainActivity
import com.zenvonix.bikalam.ui.auth.AuthActivity
import com.zenvonix.bikalam.utils.base_url
import java.io.File
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.BaseCursor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings tab of MainActivity and the screens it opens, signed in as sara (user 1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for every row of the lists
class ProfileTest {
    private val backend = TestApp.startBackend()
    /**
     * Set only by openSettings, so every test must call that before any helper touches main.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() = backend.stop()

    private fun openSettings() {
        // Sign-in and providers are set up before the activity is built, the order the activity
        // needs in order to start already signed in.
        TestApp.signIn(backend, "1")
        TestApp.startProviders()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnb_MainActivity_bottomNav).selectedItemId = R.id.settingFragment
        // The mobile number shows only once the profile has loaded, so the tests never act on an
        // empty screen.
        TestApp.waitUntil { text(R.id.txt_mobile) == "09121234567" }
        // Clears toasts shown while loading, so later toast checks see only those raised by the
        // step under test.
        ShadowToast.reset()
    }

    /**
     * Looks under root first, for example a dialog's view, and falls back to the activity; gives
     * null when neither has the view, so waitUntil conditions can poll before the view exists.
     */
    private fun text(id: Int, root: View? = null) =
        (root?.findViewById<TextView?>(id) ?: main.findViewById<TextView?>(id))?.text?.toString()

    /**
     * Unlike text, a missing view throws here instead of giving null.
     */
    private fun type(id: Int, text: String, root: View? = null) =
        (root?.findViewById<EditText>(id) ?: main.findViewById(id)).setText(text)

    private fun click(id: Int, root: View? = null) {
        (root?.findViewById<View>(id) ?: main.findViewById(id)).performClick()
        // Runs what the click posted to the main thread before the next check; network answers
        // come later and need waitUntil.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Titles of the rows a list shows, once it shows count of them. */
    private fun rowTitles(list: Int, count: Int): List<String> {
        // Both counts must match: the adapter may already hold the rows before they are laid out,
        // and getChildAt below sees only laid-out children.
        TestApp.waitUntil { main.findViewById<RecyclerView?>(list)?.let { it.adapter?.itemCount == count && it.childCount == count } == true }
        val rv = main.findViewById<RecyclerView>(list)
        return (0 until count).map { text(R.id.txt_title, rv.getChildAt(it))!! }
    }

    private val http = OkHttpClient()
    /**
     * Runs synchronously on the test thread; the caller reads the body.
     */
    private fun get(path: String) = http.newCall(Request.Builder().url(path).build()).execute().body!!
    /**
     * Reads the saved user straight from the backend API, bypassing the app, and takes the first
     * entry of the returned list.
     */
    private fun user(id: String) = Gson().fromJson(get("${base_url}public/api/auth/$id").string(), GetUserModel::class.java).user[0]
    private fun login(username: String, password: String) = http.newCall(Request.Builder().url("${base_url}public/api/auth/login")
        .post(FormBody.Builder().add("username", username).add("password", password).build()).build()).execute().body!!.string()

    /** The gallery app's answer to the query for a picked image: its file path in the DATA column. */
    private class GalleryRow(val path: String) : BaseCursor() {
        override fun moveToFirst() = true
        // Any other column name gives -1 instead of throwing, unlike RowWithoutPath.
        override fun getColumnIndexOrThrow(columnName: String) = if (columnName == MediaStore.Images.Media.DATA) 0 else -1
        override fun getColumnIndex(columnName: String) = getColumnIndexOrThrow(columnName)
        override fun getString(columnIndex: Int) = path
        override fun close() {}
    }

    /** A file app's answer with no DATA column: looking the column up by name throws, as a real cursor does. */
    private class RowWithoutPath : BaseCursor() {
        /**
         * Lets a test check that the screen closed the cursor even though reading from it failed.
         */
        var closed = false
        override fun moveToFirst() = true
        override fun getColumnIndex(columnName: String) = -1
        override fun getColumnIndexOrThrow(columnName: String): Int = throw IllegalArgumentException(columnName)
        override fun close() { closed = true }
    }

    @Test
    fun settingsShowTheUser() {
        openSettings()
        // The name is expected twice, in the header and again below it.
        assertEquals(listOf("سارا احمدی", "سارا احمدی", "sara@example.com", "sara", "09121234567"),
            listOf(R.id.txt_name, R.id.txt_name_below, R.id.txt_email, R.id.txt_user_name, R.id.txt_mobile).map { text(it) })
    }

    @Test
    fun editProfileWithPhoto() {
        openSettings()
        click(R.id.btn_edit_info)
        // Waits for the email field to be filled from the loaded profile before clearing it.
        TestApp.waitUntil { text(R.id.edt_email) == "sara@example.com" }
        // An empty email must stop the save with an error on the field.
        type(R.id.edt_email, "")
        click(R.id.btn_accept)
        assertEquals("ایمیل الزامی است", main.findViewById<EditText>(R.id.edt_email).error.toString())

        // Byte values 0 to 255 and then wrapping (299.toByte() is 43), so the final byte
        // comparison checks the real contents, not just the length.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        val picked = Uri.parse("content://gallery.app/images/7")
        // The cursor answers with the file path through DATA, and the stream supplier serves the
        // same bytes for the URI.
        shadowOf(main.contentResolver).setCursor(picked, GalleryRow(photo.path))
        shadowOf(main.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        // Granted beforehand, so tapping the photo is expected to open the picker straight away,
        // not ask for permission.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        click(R.id.img_profile)
        // peek leaves the intent queued; it is only needed to hand back the result.
        val gallery = shadowOf(main).peekNextStartedActivityForResult().intent
        assertEquals(Intent.ACTION_PICK, gallery.action)
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked))

        type(R.id.edt_name, "سارا رضایی")
        type(R.id.edt_email, "sara.r@example.com")
        type(R.id.edt_username, "sara_r")
        click(R.id.btn_accept)
        TestApp.assertToast("عملیات موفق")
        val saved = user("1")
        assertEquals(listOf("sara_r", "سارا رضایی", "sara.r@example.com"), listOf(saved.username, saved.name, saved.email))
        // The stored image is returned as a URL; fetching it and comparing its bytes with the temp
        // file shows that the picked photo was uploaded.
        assertArrayEquals(photo.readBytes(), get(saved.image!!).bytes())
    }

    @Test
    fun deniedPhotoPermissionAndLeavingWhileSaving() {
        openSettings()
        click(R.id.btn_edit_info)
        TestApp.waitUntil { text(R.id.edt_email) == "sara@example.com" }
        click(R.id.img_profile)
        val asked = shadowOf(main).lastRequestedPermission
        // Every requested permission is answered as denied.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        // The same request object is still the last one, so the denial made the screen ask no
        // second time.
        assertSame(asked, shadowOf(main).lastRequestedPermission)

        type(R.id.edt_name, "سارا رضایی")
        // No idle here: the screen is left at once while the save is still in flight.
        main.findViewById<View>(R.id.btn_accept).performClick() // no photo picked
        main.onBackPressed()
        // The save still reaches the backend after the screen has closed.
        TestApp.waitUntil { user("1").name == "سارا رضایی" }
        Thread.sleep(300) // the answer reaches the closed screen
        // Runs the late callback on the closed screen; the test passes as long as nothing throws.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun changePasswordWithSmsCode() {
        openSettings()
        click(R.id.card_change_password)
        type(R.id.edt_password, "newpass99")
        type(R.id.edt_re_password, "newpass99")
        click(R.id.btn_change_pass)
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The button's rootView is the bottom sheet's root, used as root by the helpers below.
        val sheet = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_change_pass_btm_sheet).rootView
        val code = backend.lastOtp("09121234567")!!
        // Always differs from the real code: "0412" becomes "0413", and "9999" wraps to "0000".
        type(R.id.edt_otp_change_pass, String.format("%04d", (code.toInt() + 1) % 10000), sheet)
        click(R.id.btn_change_pass_btm_sheet, sheet)
        TestApp.assertToast("کد اعتبار سنجی صحیح نیست")
        type(R.id.edt_otp_change_pass, code, sheet)
        click(R.id.btn_change_pass_btm_sheet, sheet)
        TestApp.assertToast("عملیات موفق!")
        // Logging in with the new password gives statusCode 200, so the change was stored.
        assertEquals(200, Gson().fromJson(login("sara", "newpass99"), AuthResponseModel::class.java).statusCode)
    }

    @Test
    fun newTicketAppearsInTheList() {
        openSettings()
        click(R.id.card_tickets)
        // The two seeded tickets must be listed before a new one is added, so that a count of 3
        // later means exactly one was added.
        rowTitles(R.id.ticket_rv, 2)
        click(R.id.floatingActionButton)
        val sheet = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_upload_ticket).rootView
        click(R.id.txt_title, sheet)
        // Picks the third title from the list dialog; the same title is expected on the new row
        // below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        click(R.id.txt_date, sheet)
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<NumberPicker>(R.id.number_picker_year).value = 1403
        picker.findViewById<NumberPicker>(R.id.number_picker_month).value = 7
        picker.findViewById<NumberPicker>(R.id.number_picker_day).value = 3
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        // Year 1403, month 7 and day 3 come out zero-padded as 1403-07-03.
        assertEquals("1403-07-03", text(R.id.txt_date, sheet))
        type(R.id.edt_text, "پخش آهنگ قطع می‌شود.", sheet)
        click(R.id.btn_upload_ticket, sheet)
        TestApp.assertToast("تیکت ارسال شد!")
        // The sheet closes after a successful send.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        main.onBackPressed() // the list is read again when the screen is reopened
        shadowOf(Looper.getMainLooper()).idle()
        click(R.id.card_tickets)
        // The new ticket comes third, after the two seeded ones.
        assertEquals("سایر موارد", rowTitles(R.id.ticket_rv, 3)[2])
        assertEquals("1403-07-03", text(R.id.txt_date, main.findViewById<RecyclerView>(R.id.ticket_rv).getChildAt(2)))
        type(R.id.edt_search, "انتقاد")
        // The search narrows the list to one row; rowTitles waits until both the adapter count and
        // the laid-out rows drop to 1.
        assertEquals(listOf("انتقادات و پیشنهادات"), rowTitles(R.id.ticket_rv, 1))
    }

    @Test
    fun attachFileAfterGrantingStorage() {
        openSettings()
        click(R.id.card_tickets)
        click(R.id.floatingActionButton)
        val sheet = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_upload_ticket).rootView
        click(R.id.txt_attach_ticket, sheet)
        val asked = shadowOf(main).lastRequestedPermission
        // Granted on the application and also reported through the callback, so that a later
        // permission check passes as well.
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(main).peekNextStartedActivityForResult().intent
        // Once permission is granted, the file picker must open.
        assertEquals(Intent.ACTION_PICK, picker.action)

        val noPath = Uri.parse("content://files.app/doc/1")
        val noPathRow = RowWithoutPath()
        shadowOf(main.contentResolver).setCursor(noPath, noPathRow)
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(noPath))
        // The DATA lookup throws for this row, yet the cursor must still be closed and no file
        // name shown.
        assertTrue(noPathRow.closed)
        assertEquals("", text(R.id.txt_attach_ticket, sheet))

        val picked = Uri.parse("content://files.app/doc/2")
        shadowOf(main.contentResolver).setCursor(picked, GalleryRow("/sdcard/log.txt"))
        click(R.id.txt_attach_ticket, sheet)
        shadowOf(main).receiveResult(shadowOf(main).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, Intent().setData(picked))
        // Only the file name of the DATA path is shown: "/sdcard/log.txt" gives "log.txt".
        assertEquals("log.txt", text(R.id.txt_attach_ticket, sheet))
    }

    @Test
    fun answeredTicketOpensItsReply() {
        openSettings()
        click(R.id.card_tickets)
        rowTitles(R.id.ticket_rv, 2)
        main.findViewById<RecyclerView>(R.id.ticket_rv).getChildAt(1).performClick()
        // Row 1 has no reply, so tapping it only shows a toast.
        TestApp.assertToast("به تیکت شما پاسخ داده نشده است")
        main.findViewById<RecyclerView>(R.id.ticket_rv).getChildAt(0).performClick()
        // The reply screen loads on its own, so the test waits for the reply text.
        TestApp.waitUntil { text(R.id.text_text_reply) == "مشکل برطرف شد، دوباره امتحان کنید." }
        // The ticket's date and the reply's date are shown separately.
        assertEquals(listOf("مشکل در دانلود فایل", "1403-05-10", "1403-05-11"),
            listOf(text(R.id.text_title_reply), text(R.id.txt_date), text(R.id.txt_date_reply)))
    }

    @Test
    fun newsLists() {
        openSettings()
        click(R.id.card_news)
        // All three news items are listed, in this order.
        assertEquals(listOf("آلبوم جدید منتشر شد", "New karaoke tracks", "تخفیف ویژه"), rowTitles(R.id.news_rv, 3))
        // The first news row hides its attachment image.
        assertEquals(View.GONE, main.findViewById<RecyclerView>(R.id.news_rv).getChildAt(0).findViewById<View>(R.id.img_attach).visibility)
    }

    @Test
    fun logOut() {
        openSettings()
        click(R.id.card_exit)
        // Drains every started activity and keeps the last one; last() throws if none was started.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(AuthActivity::class.java.name, started.component!!.className)
        val prefs = main.getSharedPreferences("token", Context.MODE_PRIVATE)
        // The null defaults mean a removed key would fail here: both values must be set to empty
        // strings.
        assertEquals(listOf("", ""), listOf(prefs.getString("userId", null), prefs.getString("token", null)))
        // The settings activity finishes after starting AuthActivity.
        assertTrue(main.isFinishing)
    }
}
