/*
 * Checks MainActivity's song, category and playlist lists as user 1 sees them: the order and text
 * of rows, quality filters, search, and the extras a row tap passes to PlayerActivity. Every
 * action goes through a helper that then advances the main looper by 50 ms. assertRows polls until
 * the rows match, because the lists fill from network replies. tapRow drains started intents until
 * it finds one for PlayerActivity and returns its bundle's src, index and paymentStatus. The tall
 * screen qualifier lets more rows be laid out and found by position.
 */
package com.zenvonix.bikalam.ui.main

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.TestApp
import com.zenvonix.bikalam.ui.MainActivity
import com.zenvonix.bikalam.ui.PlayerActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The catalogue lists from MainActivity, their filters and searches, and a tap that opens the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CatalogueTest {
    private val backend = TestApp.startBackend()
    private lateinit var main: MainActivity

    @Before
    fun open() {
        TestApp.signIn(backend, "1")
        TestApp.startProviders()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = backend.stop()

    /**
     * 50 ms of looper time lets posted UI work and list updates run after each action.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun <T : View> view(id: Int): T = main.findViewById(id)

    private fun tap(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    private fun type(text: String) {
        // One search box serves whichever list is showing.
        view<EditText>(R.id.edt_search).setText(text)
        idle()
    }

    private fun navigate(item: Int) {
        view<BottomNavigationView>(R.id.bnb_MainActivity_bottomNav).selectedItemId = item
        idle()
    }

    /** Texts of one view in each row of a list, once they are [expected] (network answers may still come). */
    private fun assertRows(expected: List<String>, listId: Int, textId: Int = R.id.txt_song_name) {
        // A lambda, so each poll rereads the list. A row that is not laid out yields the text
        // "null", because a null text is turned into a string.
        val texts = {
            idle()
            val list = view<RecyclerView>(listId)
            (0 until (list.adapter?.itemCount ?: 0)).map {
                list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(textId)?.text.toString()
            }
        }
        // A failed wait is swallowed, so the assertEquals below reports the actual rows instead of
        // a timeout.
        runCatching { TestApp.waitUntil(5) { texts() == expected } }
        assertEquals(expected, texts())
    }

    /**
     * Consumes started intents until it finds a PlayerActivity one; returns null when none is
     * queued.
     */
    private fun nextPlayer(): Bundle? = generateSequence { shadowOf(main).nextStartedActivity }
        .firstOrNull { it.component?.className == PlayerActivity::class.java.name }?.getBundleExtra("bundle")

    /** Taps a row and returns what the player is started with: src, index, paymentStatus. */
    private fun tapRow(listId: Int, position: Int): List<Any?> {
        view<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        var b: Bundle? = null
        // Polls because the player starts only after the payment answer. b keeps the bundle from
        // the poll that succeeded.
        TestApp.waitUntil { nextPlayer().also { b = it } != null }
        return listOf(b!!.getString("src"), b!!.getInt("index"), b!!.getString("paymentStatus"))
    }

    /**
     * Home order, newest first; the all-songs list shows the reverse.
     */
    private val newest = listOf("Little Star", "شب مهتاب", "Silent Sea", "blue river", "Golden ROAD", "باران پاییزی",
        "Night Wind", "Morning Rain")

    @Test
    fun homeShowsNewestFavouritesAndSpecials() {
        assertRows(newest, R.id.recycler_songs)
        assertRows(listOf("75,000", "200,000", "رایگان", "120,000", "رایگان", "90,000", "150,000", "رایگان"),
            R.id.recycler_songs, R.id.txt_price)
        assertEquals(3, view<RecyclerView>(R.id.recycler_fav_playlist).adapter!!.itemCount)
        tap(R.id.txt_favs)
        assertRows(listOf("Night Wind", "blue river"), R.id.recycler_songs)
        // Nothing is marked purchased in this test, so paymentStatus is "0".
        assertEquals(listOf("FAVORITE", 1, "0"), tapRow(R.id.recycler_songs, 1))
    }

    @Test
    fun allSongsFilterAndSearch() {
        tap(R.id.txt_see_all)
        assertRows(listOf("Morning Rain", "Night Wind", "باران پاییزی", "Golden ROAD", "blue river", "Silent Sea", "شب مهتاب",
            "Little Star"), R.id.rv_musics)
        tap(R.id.txt_good_quality)
        // The good-quality filter keeps three of the eight songs.
        assertRows(listOf("Morning Rain", "blue river", "Little Star"), R.id.rv_musics)
        // Search ignores case: LITTLE matches Little Star.
        type("LITTLE")
        assertRows(listOf("Little Star"), R.id.rv_musics)
        type("zzz")
        // A search with no match gives an empty list rather than keeping the previous rows.
        assertRows(listOf(), R.id.rv_musics)
        type("")
        assertEquals(listOf("ALL", 1, "0"), tapRow(R.id.rv_musics, 1))
    }

    @Test
    fun favouritesFilterAndSearch() {
        tap(R.id.txt_favs)
        tap(R.id.txt_see_all)
        assertRows(listOf("Night Wind", "blue river"), R.id.rv_musics)
        type("Night")
        assertRows(listOf("Night Wind"), R.id.rv_musics)
        type("")
        tap(R.id.txt_well_quality)
        assertRows(listOf("Night Wind"), R.id.rv_musics)
        tap(R.id.img_all)
        assertEquals(listOf("FAVORITE_DETAILS", 1, "0"), tapRow(R.id.rv_musics, 1))
    }

    @Test
    fun seeAllAfterBackFromFavouritesOpensAllSongs() {
        tap(R.id.txt_favs)
        tap(R.id.txt_see_all)
        assertRows(listOf("Night Wind", "blue river"), R.id.rv_musics)
        // Back returns home. See-all must then show every song, oldest first, not the favourites
        // it showed before.
        main.onBackPressed()
        assertRows(newest, R.id.recycler_songs)
        tap(R.id.txt_see_all)
        assertRows(newest.reversed(), R.id.rv_musics)
    }

    @Test
    fun categoriesTabsAndSearch() {
        navigate(R.id.categoryFragment)
        // The singer tab is what the category screen shows first.
        assertRows(listOf("شیرین کمالی", "Darya Navid", "Kian Rad"), R.id.cateogry_rv, R.id.txt_signer_name)
        tap(R.id.category_composer)
        assertRows(listOf("بهرام نیکو", "Omid Saba"), R.id.cateogry_rv, R.id.txt_signer_name)
        type("SABA")
        assertRows(listOf("Omid Saba"), R.id.cateogry_rv, R.id.txt_signer_name)
        type("xyz")
        assertRows(listOf(), R.id.cateogry_rv, R.id.txt_signer_name)
    }

    @Test
    fun songsOfOneAlbum() {
        navigate(R.id.categoryFragment)
        tap(R.id.category_albums)
        assertRows(listOf("فصل باران", "Blue Nights", "Roads"), R.id.cateogry_rv, R.id.txt_signer_name)
        // Opening album row 1 shows its songs in the same cateogry_rv, with the album name in
        // txt_artist_name.
        view<RecyclerView>(R.id.cateogry_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Blue Nights", view<TextView>(R.id.txt_artist_name).text.toString())
        assertRows(listOf("Night Wind", "blue river", "Little Star"), R.id.cateogry_rv)
        tap(R.id.txt_good_quality)
        assertRows(listOf("blue river", "Little Star"), R.id.cateogry_rv)
        type("STAR")
        assertRows(listOf("Little Star"), R.id.cateogry_rv)
        type("")
        assertEquals(listOf("CATEGORY", 1, "0"), tapRow(R.id.cateogry_rv, 1))
    }

    @Test
    fun singerAfterBackFromAComposerShowsTheSingersSongs() {
        navigate(R.id.categoryFragment)
        tap(R.id.category_composer)
        assertRows(listOf("بهرام نیکو", "Omid Saba"), R.id.cateogry_rv, R.id.txt_signer_name)
        // Opens the first composer, then goes back. The singer tab must be restored, and its row 1
        // must open Darya Navid's songs.
        view<RecyclerView>(R.id.cateogry_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        main.onBackPressed()
        assertRows(listOf("شیرین کمالی", "Darya Navid", "Kian Rad"), R.id.cateogry_rv, R.id.txt_signer_name)
        view<RecyclerView>(R.id.cateogry_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Darya Navid", view<TextView>(R.id.txt_artist_name).text.toString())
        assertRows(listOf("Night Wind", "blue river", "Little Star"), R.id.cateogry_rv)
    }

    @Test
    fun playlistAndSearch() {
        navigate(R.id.playlistFragment)
        assertRows(listOf("Morning Rain", "باران پاییزی"), R.id.playlist_rv)
        type("RAIN")
        assertRows(listOf("Morning Rain"), R.id.playlist_rv)
        type("")
        assertEquals(listOf("PLAYLIST", 1, "0"), tapRow(R.id.playlist_rv, 1))
    }

    /** Each tap's payment answer opens the player once, for that song, with that song's payment status. */
    @Test
    fun eachTapOpensThePlayerOnceWithItsOwnPaymentStatus() {
        // User 1 owns song 7, which is home row 1. So the first tap reports paymentStatus "0" and
        // the second "1".
        backend.purchased["1"] = setOf(7L)
        assertRows(newest, R.id.recycler_songs)
        assertEquals(listOf("NEWEST", 0, "0"), tapRow(R.id.recycler_songs, 0))
        assertEquals(listOf("NEWEST", 1, "1"), tapRow(R.id.recycler_songs, 1))
        // Another half second must start no extra player, showing each tap opened exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(nextPlayer())
    }

    @Test
    fun listLoadFailureShowsConnectionError() {
        assertRows(newest, R.id.recycler_songs)
        // With the backend stopped, the favourites request fails.
        backend.stop()
        tap(R.id.txt_favs)
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("خطا در برقراری ارتباط با سرور", ShadowToast.getTextOfLatestToast())
        // The home rows stay as they were after the failure.
        assertRows(newest, R.id.recycler_songs)
    }
}
