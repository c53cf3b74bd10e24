/*
 * Runs MainActivity under Robolectric against StubBackend, covering the basket total and deletes,
 * checkout with discount codes, the discount list and purchased music. Each test seeds server
 * state first, either over HTTP with call() or by writing the backend's purchased map directly. It
 * then signs in and opens a bottom-nav tab with open(), and drives the screens by clicking views.
 * Network answers arrive off the main thread, so every check first polls with TestApp.waitUntil,
 * which idles the main looper. Toasts are reset between expected messages so an old one cannot
 * satisfy the next wait.
 */
package com.zenvonix.bikalam.ui

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.TestApp
import com.zenvonix.bikalam.utils.base_url
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The basket, checkout with a discount code, the discount codes and purchased music. */
@RunWith(RobolectricTestRunner::class)
class BuyingTest {
    /**
     * JUnit builds a new instance per test, so each test gets a freshly started backend on the
     * base_url port. stop() shuts it down after every test.
     */
    private val backend = TestApp.startBackend()
    private lateinit var main: MainActivity

    @After
    fun stop() = backend.stop()

    /**
     * Talks to the backend's songs API directly, not through the app, to seed or inspect server
     * state, and returns the response body as text. A 4xx or 5xx answer makes inputStream throw
     * and fails the test.
     */
    private fun call(method: String, path: String, form: String = ""): String {
        val c = URL("${base_url}public/api/songs/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        // doOutput must be on before the body is written. An empty form sends no body at all.
        if (form.isNotEmpty()) c.doOutput = true
        if (form.isNotEmpty()) c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.reader().readText()
    }

    /** Signs the user in and opens MainActivity on a bottom-nav tab. */
    private fun open(userId: String, tab: Int) {
        TestApp.signIn(backend, userId)
        TestApp.startProviders()
        // The session and Picasso's provider are prepared first, because setup() creates and
        // resumes the activity right here.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnb_MainActivity_bottomNav).selectedItemId = tab
    }

    /**
     * Only the RecyclerView's current children are returned. A list not yet on screen gives an
     * empty list, so waitUntil can keep polling.
     */
    private fun rows(list: Int): List<View> {
        val rv = main.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * While the total view is missing, the safe call yields null and toString() turns it into the
     * string "null", so the wait just keeps polling.
     */
    private fun total() = main.findViewById<TextView?>(R.id.txt_sum_of_basket)?.text.toString()
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun basketTotal(userId: String, expected: String) {
        open(userId, R.id.purchaseBasketFragment)
        TestApp.waitUntil { total() == expected }
    }

    private fun checkout(): Dialog {
        main.findViewById<View>(R.id.btn_chekout).performClick()
        // The sheet is taken as the latest dialog, so this must be read right after the click.
        return ShadowDialog.getLatestDialog()
    }

    private fun checkCode(sheet: Dialog, code: String) {
        sheet.findViewById<EditText>(R.id.edt_discount_checkout).setText(code)
        sheet.findViewById<View>(R.id.img_check_discount).performClick()
    }

    private fun pay(sheet: Dialog): Intent {
        sheet.findViewById<View>(R.id.btn_checkout_btm_sheet).performClick()
        // nextStartedActivity also removes the intent from the queue, so each pay() sees only its
        // own launch.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun basketShowsTotalDetailsAndDeleteLowersTotal() {
        call("POST", "basket", "song_id=2&customer_id=3")
        call("POST", "basket", "song_id=8&customer_id=3")
        // Two songs make 225,000. After deleting the first row the total is 75,000, so that row
        // cost 150,000.
        basketTotal("3", "225,000")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cardView4).visibility)
        assertEquals(listOf("Night Wind", "Little Star"), rows(R.id.songs_rv).map { text(it, R.id.txt_song_name) })

        rows(R.id.songs_rv)[1].performClick()
        assertEquals("Little Star", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_music_name_btm_sheet).text)

        rows(R.id.songs_rv)[0].findViewById<View>(R.id.img_delete).performClick()
        TestApp.waitUntil { total() == "75,000" }
        assertEquals(listOf("Little Star"), rows(R.id.songs_rv).map { text(it, R.id.txt_song_name) })
        // Exactly one song_id must remain in customer 3's server basket, proving the delete
        // reached the backend and did not only change the list.
        assertEquals(1, Regex("\"song_id\"").findAll(call("GET", "basket/3")).count())
    }

    @Test
    fun expiredThenValidCodeDiscountsAndCheckoutOpensPaymentPage() {
        basketTotal("1", "120,000")
        val sheet = checkout()
        val sum = sheet.findViewById<TextView>(R.id.txt_sum_of_chekout)
        assertEquals("120,000", sum.text)

        // OLD10 is expired, so a toast appears and the sum stays at the full 120,000.
        checkCode(sheet, "OLD10")
        TestApp.waitUntil { toast() == "کد تخفیف منقضی شده است!" }
        assertEquals("120,000", sum.text)

        checkCode(sheet, "OFF20")
        // OFF20 takes 20 percent off: 120,000 × 0.8 = 96,000.
        TestApp.waitUntil { sum.text == "96,000" }

        val intent = pay(sheet)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The payment URL carries discount=1 together with the accepted code's name.
        assertEquals(Uri.parse("${base_url}public/api/payment/newpay/?customer_id=1&discount=1&name=OFF20"), intent.data)
    }

    @Test
    fun unknownOrBlankCodeGivesNoDiscount() {
        basketTotal("1", "120,000")
        val sheet = checkout()
        // A whitespace-only code is refused with an error on the field itself.
        checkCode(sheet, "  ")
        assertEquals("لطفا کد تخفیف را وارد کنید", sheet.findViewById<EditText>(R.id.edt_discount_checkout).error)

        checkCode(sheet, "NOPE")
        TestApp.waitUntil { toast() == "کد تخفیف یافت نشد!" }
        assertEquals("120,000", sheet.findViewById<TextView>(R.id.txt_sum_of_chekout).text)
        // A refused code is still sent as name, but with discount=0.
        assertEquals(Uri.parse("${base_url}public/api/payment/newpay/?customer_id=1&discount=0&name=NOPE"), pay(sheet).data)
    }

    @Test
    fun refusedCodeAfterValidOneOrReopenedSheetPaysFullTotal() {
        basketTotal("1", "120,000")
        val sheet = checkout()
        val sum = sheet.findViewById<TextView>(R.id.txt_sum_of_chekout)
        val refused = PorterDuffColorFilter(ContextCompat.getColor(main, R.color.primaryColor), PorterDuff.Mode.SRC_ATOP)
        // Each refused code follows a valid OFF20. The sum must therefore fall back from 96,000 to
        // 120,000, and the check icon must return to the primary-colour tint.
        for ((code, message) in listOf("OLD10" to "کد تخفیف منقضی شده است!", "NOPE" to "کد تخفیف یافت نشد!")) {
            checkCode(sheet, "OFF20")
            TestApp.waitUntil { sum.text == "96,000" }
            checkCode(sheet, code)
            TestApp.waitUntil { toast() == message }
            // Cleared so the next round's wait needs a new toast.
            ShadowToast.reset()
            assertEquals("120,000", sum.text)
            assertEquals(refused, sheet.findViewById<ImageView>(R.id.img_check_discount).colorFilter)
        }
        assertEquals(Uri.parse("${base_url}public/api/payment/newpay/?customer_id=1&discount=0&name=NOPE"), pay(sheet).data)

        checkCode(sheet, "OFF20")
        TestApp.waitUntil { sum.text == "96,000" }
        sheet.dismiss()
        // A checkout sheet reopened after dismissal starts with an empty code and discount=0, even
        // though OFF20 had been accepted before.
        assertEquals(Uri.parse("${base_url}public/api/payment/newpay/?customer_id=1&discount=0&name="), pay(checkout()).data)
    }

    @Test
    fun failedDeleteKeepsRowAndTotal() {
        basketTotal("1", "120,000")
        call("DELETE", "basket/1") // the row is already gone on the server: the app's delete gets 404
        rows(R.id.songs_rv)[0].findViewById<View>(R.id.img_delete).performClick()
        TestApp.waitUntil { toast() == "خطا در برقراری ارتباط با سرور" }
        // A failed delete must change neither the total nor the number of rows.
        assertEquals("120,000", total())
        assertEquals(1, rows(R.id.songs_rv).size)
    }

    @Test
    fun discountListShowsCodesColouredByExpiryAndCopies() {
        open("1", R.id.settingFragment)
        TestApp.waitUntil { main.findViewById<View>(R.id.card_discounts) != null }
        main.findViewById<View>(R.id.card_discounts).performClick()
        // The backend returns three codes. Expired OLD10 gets the grey item colour, while the
        // other two get the primary colour.
        TestApp.waitUntil { rows(R.id.disc_rv).size == 3 }
        val cards = rows(R.id.disc_rv)
        assertEquals(listOf("OFF20", "OLD10", "HALF50"), cards.map { text(it, R.id.text_code) })
        assertEquals(listOf("%20", "%10", "%50"), cards.map { text(it, R.id.text_percent) })
        val highlight = ContextCompat.getColor(main, R.color.primaryColor)
        val grey = ContextCompat.getColor(main, R.color.item_color)
        assertEquals(listOf(highlight, grey, highlight), cards.map { (it as CardView).cardBackgroundColor.defaultColor })

        cards[2].findViewById<View>(R.id.ic_copy).performClick()
        // Copying must put the code's text on the system clipboard and show a confirmation toast.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("HALF50", clip.getItemAt(0).text)
        assertEquals("متن کپی شد!", toast())
    }

    @Test
    fun purchasedSongOpensPlayerWithFullAudio() {
        // Written straight into the backend's map: user 1 owns songs 2 and 4, so the list shows
        // two rows.
        backend.purchased["1"] = mutableSetOf(2L, 4L)
        open("1", R.id.settingFragment)
        TestApp.waitUntil { main.findViewById<View>(R.id.card_purchased_songs) != null }
        main.findViewById<View>(R.id.card_purchased_songs).performClick()
        TestApp.waitUntil { rows(R.id.rv_musics).size == 2 }
        // Searching "golden" matches "Golden ROAD" regardless of case, which leaves one row.
        main.findViewById<EditText>(R.id.edt_search).setText("golden")
        TestApp.waitUntil { rows(R.id.rv_musics).size == 1 }
        val row = rows(R.id.rv_musics)[0]
        assertEquals("Golden ROAD", text(row, R.id.txt_song_name))

        row.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        // The player receives a bundle marking the source as PURCHASED, paymentStatus "1" and
        // index 0.
        val bundle = started.getBundleExtra("bundle")!!
        assertEquals("PURCHASED", bundle.getString("src"))
        assertEquals("1", bundle.getString("paymentStatus"))
        assertEquals(0, bundle.getInt("index"))
    }
}
