/*
 * Drives PlayerActivity end to end under Robolectric. Each test signs user 1 in against a backend
 * started for that test instance, builds MainActivity, taps a song row and builds PlayerActivity
 * from the intent that tap started. MusicService is connected through Robolectric's bind-service
 * mapping set up in setUp. Which URL plays is read from the shadow of the service's MediaPlayer,
 * and speed and pitch are read back through DevicePlayer. PlayerActivity.musicService is static
 * and is cleared after each test. openFromHome must run before songs() or mp() is used, since both
 * depend on the home list and the bound service.
 */
package com.zenvonix.bikalam.ui

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.TestApp
import com.zenvonix.bikalam.model.Song
import com.zenvonix.bikalam.service.MusicService
import com.zenvonix.bikalam.ui.main.HomeFragment
import java.io.File
import java.io.IOException
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The player opened from a song tap in MainActivity's home list, its service and mini bar. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayerTest.DevicePlayer::class])
class PlayerTest {
    /** The device's MediaPlayer: Robolectric's, plus the playback parameters a device keeps natively. */
    @Implements(MediaPlayer::class)
    class DevicePlayer : ShadowMediaPlayer() {
        /**
         * Starts at speed 1 and pitch 1, so a read before any set returns normal playback.
         */
        private var params = PlaybackParams().setSpeed(1f).setPitch(1f)

        @Implementation
        fun setPlaybackParams(p: PlaybackParams) {
            // Builds a new PlaybackParams each time. A field the caller left unset throws when
            // read; runCatching then keeps the stored value, so setting only the speed leaves the
            // pitch as it was.
            params = PlaybackParams().setSpeed(runCatching { p.speed }.getOrDefault(params.speed))
                .setPitch(runCatching { p.pitch }.getOrDefault(params.pitch))
        }

        @Implementation
        fun getPlaybackParams(): PlaybackParams = params
    }

    /**
     * Created with each test instance, so every test method gets its own backend, which stop shuts
     * down.
     */
    private val backend = TestApp.startBackend()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: MusicService
    private lateinit var main: MainActivity
    private lateinit var opened: ActivityController<PlayerActivity>

    @Before
    fun setUp() {
        // Runs before any activity is built, so the home list that openFromHome loads later
        // belongs to user 1.
        TestApp.signIn(backend, "1")
        TestApp.startProviders()
        // Granted up front because the download test writes into the public downloads directory.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The player's bindService connects to this service (Robolectric's binding).
        service = Robolectric.buildService(MusicService::class.java).create().get()
        // Maps bind requests for MusicService to this instance's binder. The activity therefore
        // connects to the same service whose foreground notification the notification tests read.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java), service.onBind(Intent()))
    }

    @After
    fun stop() {
        // musicService is a static field on PlayerActivity; clearing it keeps one test's service
        // out of the next.
        PlayerActivity.musicService = null
        backend.stop()
    }

    /**
     * Reads a static adapter, so it only holds songs after openFromHome has built MainActivity and
     * waited for its 8 rows.
     */
    private fun songs(): List<Song> = HomeFragment.newestAdapter.activeList
    /**
     * Throws if no service is connected or it holds no player, so call it only after tapRow's wait
     * for playback.
     */
    private fun mp() = PlayerActivity.musicService!!.mediaPlayer!!
    /**
     * True only when the current player's shadow data source is the given URL and it is playing.
     * It gives false, rather than throwing, when there is no service or player.
     */
    private fun plays(url: String) =
        PlayerActivity.musicService?.mediaPlayer?.let { shadowOf(it).dataSource == DataSource.toDataSource(url) && it.isPlaying } == true
    private fun toast(text: String) = TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == text }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Measures and lays out the list at a fixed 1080 by 4000 pixels so RecyclerView binds rows.
     * Without this pass, childCount and findViewHolderForAdapterPosition would find nothing.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Names of the rows currently attached as children, in screen order. Rows below the 4000 pixel
     * height are not included.
     */
    private fun names(list: RecyclerView) =
        (0 until laidOut(list).childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_song_name).text.toString() }

    /** The next activity started (from any screen) of this class. */
    private fun started(cls: Class<*>): Intent {
        // Each poll drains the application's queue of started intents and drops those of other
        // classes until one for cls appears. Intents skipped this way are gone from the queue.
        var found: Intent? = null
        TestApp.waitUntil {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /** Taps a row of a song list; the started intent opens the real PlayerActivity. */
    private fun tapRow(list: RecyclerView, row: Int, connects: Boolean = true): PlayerActivity {
        // Robolectric records activity starts instead of launching them, so the recorded intent is
        // built into a new PlayerActivity here.
        laidOut(list).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        opened = Robolectric.buildActivity(PlayerActivity::class.java, started(PlayerActivity::class.java)).setup()
        // connects = false skips this wait, for tests in which the service never binds.
        if (connects) TestApp.waitUntil { PlayerActivity.musicService?.mediaPlayer?.isPlaying == true }
        return opened.get()
    }

    /** MainActivity's home (newest first: row 0 = song 8 "Little Star" 75000, row 1 = song 7) → tap a row. */
    private fun openFromHome(row: Int, connects: Boolean = true): PlayerActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recycler_songs)
        // Waiting for all 8 songs keeps row positions and songs() stable for the rest of the test.
        TestApp.waitUntil { (list.adapter?.itemCount ?: 0) == 8 }
        // the device plays what the stand-in serves: every song's full and demo URL
        for (s in songs()) for (url in listOf(s.audio, s.demo))
            // Each source is registered with a 30,000 ms duration and a 0 ms preparation delay, so
            // preparing completes at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(30_000, 0))
        return tapRow(list, row, connects)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun unpaidSongPlaysItsDemoAndNextPlaysTheSecondSong() {
        // Row 0 is song 8, and nothing is marked purchased in this test, so its demo plays. Next
        // then moves to row 1's demo.
        val player = openFromHome(0)
        assertTrue(plays(songs()[0].demo))
        assertEquals("Little Star", player.text(R.id.txt_music_name))
        player.tap(R.id.img_next)
        TestApp.waitUntil { plays(songs()[1].demo) }
        assertEquals(songs()[1].name, player.text(R.id.txt_music_name))
    }

    @Test
    fun paidSongPlaysItsFullAudio() {
        // Marks song 8 as bought by user 1 before the tap, so the player must pick the full audio.
        backend.purchased["1"] = mutableSetOf(8L)
        openFromHome(0)
        assertTrue(plays(songs()[0].audio))
    }

    @Test
    fun freeSongPlaysItsFullAudioFromTheList() {
        // Price 0 leads to the full audio with no purchase recorded.
        openFromHome(2) // song 6 "Silent Sea", price 0
        assertTrue(plays(songs()[2].audio))
    }

    @Test
    fun songOpenedAfterThePlayerClosedPlays() {
        openFromHome(0)
        shadowOf(mp()).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE // a released player refuses calls, as on a device
        // Closes the player completely. The next tap reuses the same MainActivity list and the
        // same bound service.
        opened.pause().stop().destroy()
        assertEquals(songs()[1].name, tapRow(main.findViewById(R.id.recycler_songs), 1).text(R.id.txt_music_name))
        assertTrue(plays(songs()[1].demo))
    }

    @Test
    fun playerClosedBeforeItsServiceConnects() {
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java)) // no connection yet
        // Playback never starts without a binding, so the test only checks that destroy completes.
        openFromHome(0, connects = false)
        opened.pause().stop().destroy()
        assertTrue(opened.get().isDestroyed)
    }

    @Test
    fun shuffleLeavesTheListBehindThePlayerAsItIs() {
        val player = openFromHome(0)
        // Captures the names before shuffling. Tapping row 1 afterwards must still open the song
        // that was shown in row 1.
        val shown = songs().map { it.name }
        player.tap(R.id.img_shuffle)
        assertEquals(shown[1], tapRow(main.findViewById(R.id.recycler_songs), 1).text(R.id.txt_music_name))
    }

    @Test
    fun speedReachesThePlayer() {
        val player = openFromHome(0)
        player.tap(R.id.txt_speed)
        val sheet = player.bottomSheetDialog!!
        // The pitch test below uses the same picker and button ids on the sheet.
        sheet.findViewById<NumberPicker>(R.id.number_picker_speed)!!.value = 9
        sheet.findViewById<View>(R.id.btn_set_speed_btm_sheet)!!.performClick()
        assertEquals("3", player.text(R.id.txt_speed))
        // Read back through DevicePlayer's getter, which returns what the activity last set; the
        // pitch stays at its stored 1.
        assertEquals(1.3f, mp().playbackParams.speed)
    }

    @Test
    fun pitchReachesThePlayer() {
        val player = openFromHome(0)
        player.tap(R.id.txt_pitch)
        val sheet = player.bottomSheetDialog!!
        sheet.findViewById<NumberPicker>(R.id.number_picker_speed)!!.value = 7
        sheet.findViewById<View>(R.id.btn_set_speed_btm_sheet)!!.performClick()
        assertEquals("2", player.text(R.id.txt_pitch))
        // Because DevicePlayer keeps the stored speed when only the pitch is set, speed is not
        // disturbed by this change.
        assertEquals(1.2f, mp().playbackParams.pitch)
    }

    @Test
    fun equalizerWithoutPanelSaysSo() {
        val player = openFromHome(0)
        shadowOf(app).checkActivities(true) // no app on this device shows an audio-effect panel
        player.tap(R.id.img_equlizer)
        assertEquals("اکولایزر در دستگاه شما پشتیبانی نمی شود!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun likeShowsInFavouritesAndUnlikeFromThereRemovesIt() {
        // Likes the song in row 0. Switching home to favourites then reloads the list from the
        // backend, so names are polled.
        openFromHome(0).tap(R.id.img_like)
        toast("آپدیت موفق!")
        val list = main.findViewById<RecyclerView>(R.id.recycler_songs)
        main.tap(R.id.txt_favs)
        TestApp.waitUntil { "Little Star" in names(list) }
        // reopened from the favourites list, the filled heart unlikes
        ShadowToast.reset()
        // Finds the row by name rather than by position, then taps the heart again in the reopened
        // player.
        tapRow(list, names(list).indexOf("Little Star")).tap(R.id.img_like)
        toast("آپدیت موفق!")
        // Tapping favourites again reloads the list. Requiring a non-empty list stops an empty
        // list caught mid-reload from passing as the removal.
        main.tap(R.id.txt_favs)
        TestApp.waitUntil { names(list).isNotEmpty() && "Little Star" !in names(list) }
    }

    @Test
    fun likeAfterNextLikesTheNewSong() {
        val player = openFromHome(0)
        player.tap(R.id.img_like)
        toast("آپدیت موفق!")
        // toast() compares against the latest toast, so without this reset the next wait would
        // match the first success message at once.
        ShadowToast.reset()
        player.tap(R.id.img_next)
        TestApp.waitUntil { plays(songs()[1].demo) }
        // After next, the heart must show empty for song 7 rather than carry over song 8's liked
        // state.
        assertEquals(R.drawable.ic_like_empty, shadowOf(player.findViewById<ImageView>(R.id.img_like).drawable).createdFromResId)
        player.tap(R.id.img_like)
        toast("آپدیت موفق!")
        val list = main.findViewById<RecyclerView>(R.id.recycler_songs)
        main.tap(R.id.txt_favs)
        TestApp.waitUntil { "شب مهتاب" in names(list) }
    }

    /**
     * Polls because the icon may change only after a network reply.
     */
    private fun bookmarkIcon(player: PlayerActivity, icon: Int) = TestApp.waitUntil {
        shadowOf(player.findViewById<ImageView>(R.id.img_bookmark).drawable).createdFromResId == icon
    }

    private fun playlistShows(name: String) {
        // First waits until the backend's playlist for user 1 contains the quoted name, so the UI
        // check only runs once the server has it.
        TestApp.waitUntil { URL(backend.baseUrl() + "public/api/songs/playlist/1").readText().contains("\"$name\"") }
        // playlist_rv is looked up as nullable because it only exists once the playlist fragment's
        // view is created.
        main.findViewById<BottomNavigationView>(R.id.bnb_MainActivity_bottomNav).selectedItemId = R.id.playlistFragment
        TestApp.waitUntil { main.findViewById<RecyclerView?>(R.id.playlist_rv)?.let { name in names(it) } == true }
    }

    @Test
    fun bookmarkedSongShowsInThePlaylist() {
        openFromHome(0).tap(R.id.img_bookmark)
        playlistShows("Little Star")
    }

    @Test
    fun bookmarkAfterNextFollowsTheNewSong() {
        val player = openFromHome(5) // song 3, already in the playlist; next is song 2, not in it
        // The filled icon confirms the starting state before next.
        bookmarkIcon(player, R.drawable.ic_bookamrk_fill)
        player.tap(R.id.img_next)
        bookmarkIcon(player, R.drawable.ic_bookmark_empty)
        // Bookmarking after next must add the new song, Night Wind, not song 3 again.
        player.tap(R.id.img_bookmark)
        playlistShows("Night Wind")
    }

    @Test
    fun detailsSheetAddsToBasketThenAlreadyInBasket() {
        val player = openFromHome(0)
        player.tap(R.id.img_show_details)
        val sheet = player.bottomSheetDialog!!
        assertEquals("Little Star", sheet.findViewById<TextView>(R.id.txt_music_name_btm_sheet)!!.text.toString())
        assertEquals(songs()[0].text, sheet.findViewById<TextView>(R.id.txt_music_txt_btm_sheet)!!.text.toString())
        // Adds the song through the sheet's button. The second add through img_add_to_basket must
        // then give a different toast.
        sheet.findViewById<View>(R.id.btn_buy_music)!!.performClick()
        toast("آهنگ به سبد خرید افزوده شد")
        player.tap(R.id.img_add_to_basket)
        toast("آهنگ در سبد خرید وجود دارد")
    }

    @Test
    fun downloadWritesTheDemoOfAnUnpaidSongAndLeavesPlaybackAlone() {
        val player = openFromHome(0)
        // Lets 2 s of playback pass first, so the position check after the download can tell
        // whether playback restarted.
        idle(2)
        player.tap(R.id.img_download)
        toast("دانلود با موفقیت انجام شد!")
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The saved file, named after the song, must hold exactly the bytes of the demo fetched
        // from the backend.
        assertArrayEquals(URL(songs()[0].demo).readBytes(), File(downloads, "Little Star.mp3").readBytes())
        assertTrue(plays(songs()[0].demo) && mp().currentPosition >= 2000) // not restarted by the check
        player.tap(R.id.img_next)
        TestApp.waitUntil { plays(songs()[1].demo) }
        assertFalse(File(downloads, songs()[1].name + ".mp3").exists()) // and the next check downloads nothing
    }

    @Test
    fun notificationNextAndExitActOnTheService() {
        openFromHome(0)
        // Keeps the first notification. Its pending intents are sent even after newer
        // notifications replace it, and they still act on the same service.
        val first = shadowOf(service).lastForegroundNotification
        assertEquals("Little Star", first.extras.getString(Notification.EXTRA_TITLE))
        first.actions[2].actionIntent.send() // next
        // index is PlayerActivity's static position; 1 is row 1 of the home list.
        TestApp.waitUntil { PlayerActivity.index == 1 && mp().isPlaying }
        assertEquals(songs()[1].name, shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        first.actions[3].actionIntent.send() // exit
        TestApp.waitUntil { shadowOf(service).isForegroundStopped }
        assertFalse(mp().isPlaying)
    }

    @Test
    fun notificationNextOrPreviousThatCannotLoadSaysSo() {
        openFromHome(0)
        // Registers an IOException for the full audio of the first two songs, so a notification
        // action that loads either one fails.
        for (s in songs().take(2)) ShadowMediaPlayer.addException(DataSource.toDataSource(s.audio), IOException("offline"))
        val actions = shadowOf(service).lastForegroundNotification.actions
        actions[2].actionIntent.send() // next
        toast("خطا در برقراری ارتباط با سرور")
        // Reset so that the second wait needs a fresh toast from the previous action.
        ShadowToast.reset()
        actions[0].actionIntent.send() // previous
        toast("خطا در برقراری ارتباط با سرور")
    }

    @Test
    fun notificationNextOverASlowNetworkLeavesTheMainThreadFree() {
        openFromHome(0)
        // Gives song 7's full audio a 3,000 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(songs()[1].audio), ShadowMediaPlayer.MediaInfo(30_000, 3_000))
        val start = SystemClock.uptimeMillis()
        shadowOf(service).lastForegroundNotification.actions[2].actionIntent.send() // next
        // idle runs queued tasks without moving the clock itself. An elapsed time under 3,000 ms
        // therefore means the preparation delay was not waited out on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SystemClock.uptimeMillis() - start < 3_000) // not held while the song prepares
        // Advances 3 s so preparation finishes and the full audio plays.
        idle(3)
        assertTrue(plays(songs()[1].audio))
    }

    @Test
    fun nowPlayingBarShowsThePlayingSongAndReopensThePlayer() {
        val player = openFromHome(0)
        // Plays 5 s, so the reopened player's seek bar can be checked against that position.
        idle(5)
        // Back from the player starts MainActivity; that recorded intent is built into a new
        // activity here.
        player.onBackPressed()
        val home = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
        val bar = home.findViewById<View>(R.id.nowPlaying)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("Little Star", bar.findViewById<TextView>(R.id.txt_song_name).text.toString())
        (bar as android.view.ViewGroup).getChildAt(0).performClick()
        val again = Robolectric.buildActivity(PlayerActivity::class.java, started(PlayerActivity::class.java)).setup().get()
        assertEquals("Little Star", again.text(R.id.txt_music_name))
        assertTrue(again.findViewById<SeekBar>(R.id.seekbar).progress >= 5000) // where playback is, 5 s in
    }
}
