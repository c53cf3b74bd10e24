/*
 * Full-screen player that takes a song list from whichever list screen opened it, binds
 * MusicService and drives that service's MediaPlayer for the song at index. The companion object
 * holds the view binding, the service, the list and the index, so they outlive this instance and a
 * later NOWPLAYING launch can read them. Playback starts in onServiceConnected. After that, next,
 * back and track completion move index and go through checkSongPayment, which asks the server
 * whether to play the full audio or the demo, then calls playMusic and initialMediaPlayer. A
 * Handler runnable polls the player once a second for the seekbar, and bookmark, like, basket,
 * download, speed and pitch each use their own view-model call or bottom sheet.
 */
package com.zenvonix.bikalam.ui

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.audiofx.AudioEffect
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.ActivityPlayerBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.model.Favorites
import com.zenvonix.bikalam.model.SimpleResponseModel
import com.zenvonix.bikalam.model.Song
import com.zenvonix.bikalam.service.MusicService
import com.zenvonix.bikalam.ui.main.CategoryDetailsFragment
import com.zenvonix.bikalam.ui.main.FavoriteDetailsFragment
import com.zenvonix.bikalam.ui.main.HomeFragment
import com.zenvonix.bikalam.ui.main.PlaylistFragment
import com.zenvonix.bikalam.ui.main.SearchFragment
import com.zenvonix.bikalam.ui.profile.PurchasedMusicFragment
import com.zenvonix.bikalam.ui.viewModel.SongViewModel
import com.zenvonix.bikalam.utils.SrcClass
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Collections
import java.util.Random
import javax.inject.Inject

/**
 * The activity is its own ServiceConnection. Hilt injects storageSharedPreferences before the body
 * of onCreate runs, so setupViews can read the customer id from it.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity(), ServiceConnection {

    /**
     * Every server call below asks this view model for LiveData and observes it with this activity
     * as the lifecycle owner, so each call adds a new observer.
     */
    private val viewModel: SongViewModel by viewModels()
    /**
     * These are class-level, so other screens and later instances see the same binding, service,
     * list and position. The NOWPLAYING path in onCreate reads musicService and songsList as an
     * earlier instance left them.
     */
    companion object {

        lateinit var binding: ActivityPlayerBinding
        var musicService: MusicService? = null
        // This is the play order used by next, back, shuffle and completion. index must stay a
        // valid position in it.
        var songsList = arrayListOf<Song>()
        var index = 0
    }

    /**
     * This is read once, in onServiceConnected, to choose between full audio and demo for the
     * first track. Later tracks ignore it and ask the server instead.
     */
    private var paymentStatus  = "0"

    /**
     * Holds the SrcClass name of the list that opened the player. onCreate uses it to pick the
     * list and decide whether to bind, and onDestroy uses it to decide whether to unbind.
     */
    lateinit var src: String
    /**
     * like and bookmark mirror the icons on screen. Their click handlers flip them right after
     * sending the new value to the server, without waiting for the reply.
     */
    var like = false
    var bookmark = false
    /**
     * One dialog is shared by the details, speed and pitch sheets. Each sheet replaces its
     * content, and bottomSheetView holds whichever sheet was inflated last.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var bottomSheetView: View? = null
    /**
     * The last player position read by the runnable, in milliseconds.
     */
    var currentPosition =0
    /**
     * These index-aligned string tables map NumberPicker positions to PlaybackParams values.
     * setupPitchAndSpeedList fills them.
     */
    var pitchList = listOf<String>()
    var speedList = listOf<String>()
    @Inject lateinit var storageSharedPreferences: StorageSharedPreferences

    /**
     * Created with no argument, so it posts to the looper of the thread that builds the activity.
     * The seekbar runnable therefore runs on the UI thread.
     */
    private val handler = Handler()
    private lateinit var runnable:Runnable
    /**
     * repeatFlag is read by the completion listener set in playMusic. shuffleFlag records whether
     * songsList is currently in shuffled order.
     */
    private var repeatFlag = false
    private var shuffleFlag = false

    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressbar.visibility = View.VISIBLE

        // The launching intent must carry a Bundle under "bundle"; without it the !! throws. src
        // defaults to ALL and paymentStatus defaults to "0" when missing.
        index = intent.extras?.getBundle("bundle")!!.getInt("index")
        src = intent.extras?.getBundle("bundle")!!.getString("src", SrcClass.ALL.toString())
        paymentStatus = intent.extras?.getBundle("bundle")!!.getString("paymentStatus","0")

        // Each source takes the adapter list from a field on its fragment, so that screen must
        // have created its adapter first. A src that matches no branch, such as NOWPLAYING, leaves
        // songsList as the companion already held it.
        if (src == SrcClass.CATEGORY.toString()){
            songsList = CategoryDetailsFragment.categoryAdapter!!.activeList
        }else if (src == SrcClass.PLAYLIST.toString()){
            songsList = PlaylistFragment.playListAdapter.activeList
        }
        else if (src == SrcClass.ALL.toString()){
            songsList = SearchFragment.homeAdapter.activeList
        }
        else if (src == SrcClass.PURCHASED.toString()){
            songsList = PurchasedMusicFragment.homeAdapter.activeList
        }
        else if (src == SrcClass.SPECIAL.toString()){
            songsList = HomeFragment.specialAdapter.activeList
        }
        else if (src == SrcClass.NEWEST.toString()){
            songsList = HomeFragment.newestAdapter.activeList
        }
        else if (src == SrcClass.FAVORITE.toString()){
            songsList = HomeFragment.favoriteAdapter.activeList
        }
        else if (src == SrcClass.FAVORITE_DETAILS.toString()){
            songsList = FavoriteDetailsFragment.favoriteDetailsAdapter.activeList
        }
        // A copy, so shuffling here does not reorder the list screen's own rows.
        songsList = ArrayList(songsList)

        // Loads the cover before the service connects, so artwork shows while the first track is
        // still being checked and prepared.
        getBimapImage()

        // On a NOWPLAYING launch, the service is neither bound nor started again. The screen is
        // filled from the companion's musicService player, which must still be set, and it carries
        // on from the player's current position and state.
        if (src == SrcClass.NOWPLAYING.toString()){
            binding.progressbar.visibility = View.GONE
            binding.txtMusicName.text = songsList[index].name
            binding.txtSingerName.text = songsList[index].singer_name
            // The seekbar runs in milliseconds, the same unit as MediaPlayer duration and
            // position. The text labels divide by 1000 to get seconds.
            binding.seekbar.max = musicService!!.mediaPlayer!!.duration
            binding.seekbar.progress = musicService!!.mediaPlayer!!.currentPosition
            binding.txtMusicDuration.text = getDurationString(musicService!!.mediaPlayer!!.duration/1000)
            binding.txtProgress.text = getDurationString(musicService!!.mediaPlayer!!.currentPosition/1000)
            if (musicService!!.mediaPlayer!!.isPlaying){
                binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
            }else{
                binding.imgPlayPause.setImageResource(R.drawable.ic_play)
            }
        }else{
            // startService keeps the service running beyond this binding. bindService makes
            // onServiceConnected fire later, and that callback starts the first track.
            val intent = Intent(this,MusicService::class.java)
            bindService(intent, this, BIND_AUTO_CREATE)
            startService(intent)
        }

        // setupViews indexes songsList[index], so the list must be in place before this call. The
        // dialog is created afterwards, and only the click handlers use it.
        setupViews()
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
    }

    /**
     * Groups thousands with the default locale's grouping separator; for example, 1500000 becomes
     * "1,500,000".
     */
    private fun splitDigits(number: Int): String {
        return DecimalFormat("###,###,###").format(number)
    }
    /**
     * Loads the image of songsList[index] as a Bitmap and puts it into circleImageView once it is
     * ready. Callers must change index before calling. onLoadCleared does nothing, so the last
     * bitmap stays on screen.
     */
    fun getBimapImage(){
        Glide.with(this)
            .asBitmap()
            .load(songsList[index].image)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.circleImageView.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * super is not called, so back does not finish this activity. It opens MainActivity on top
     * instead, and playback keeps going.
     */
    override fun onBackPressed() {
       startActivity(Intent(this,MainActivity::class.java))
    }

   /**
    * Both tables centre on "1", normal rate or pitch. That is speed index 6 and pitch index 5,
    * which match the picker's default values in the speed and pitch dialogs.
    */
   private fun setupPitchAndSpeedList(){
       speedList = listOf("0.4","0.5","0.6","0.7","0.8"
            ,"0.9","1","1.1","1.2","1.3","1.4","1.5","1.6")

       pitchList = listOf("0.75","0.80","0.85","0.90","0.95"
            ,"1","1.1","1.2","1.3","1.4","1.5")
   }

    /**
     * Loads the bookmark state from the server, sets the like icon from local storage, and wires
     * every control. The play/pause listener set here is replaced by the one in playMusic once a
     * track starts.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    private fun setupViews(){
        // The customer id comes from the injected preferences. The reply sets bookmark and its
        // icon asynchronously.
        getPlaylistValue(songsList[index].id.toString(),storageSharedPreferences.id)
        setupPitchAndSpeedList()
        setupLike()

        binding.txtPrice.text = splitDigits(songsList[index].price.toInt())

        binding.imgDownload.setOnClickListener {
            checkSongPaymentForDownload(storageSharedPreferences.id)
        }
        binding.imgAddToBasket.setOnClickListener {
            addToBaskets(songsList[index].id.toString(),storageSharedPreferences.id)
        }
        binding.imgShowDetails.setOnClickListener {
            setupSongDetailsDialog(songsList[index])
        }
        // Opens the system audio-effect panel for this player's audio session, under request code
        // 13. If no handler is installed, or the service or player is missing, the exception is
        // caught and a toast is shown instead.
        binding.imgEqulizer.setOnClickListener {
            try {
                val intent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
                intent.putExtra(
                    AudioEffect.EXTRA_AUDIO_SESSION,
                    musicService!!.mediaPlayer!!.audioSessionId
                )
                intent.putExtra(
                    AudioEffect.EXTRA_PACKAGE_NAME,
                    baseContext.packageName
                )
                intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
                startActivityForResult(intent, 13)
            } catch (e: Exception) {
                Toast.makeText(this, "اکولایزر در دستگاه شما پشتیبانی نمی شود!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Next and back wrap around the list: with five songs, next from index 4 goes to 0 and
        // back from 0 goes to 4. The cover is loaded at once, and the track plays only after
        // checkSongPayment's server reply.
        binding.imgNext.setOnClickListener {
            // With one song, wrapping would only replay it, so the click is refused.
            if (songsList.size == 1){
                Toast.makeText(this, "در لیست پخش فقط 1 آهنگ وجود دارد!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            index = if (index == songsList.size - 1) 0 else index +1
            getBimapImage()
            checkSongPayment(storageSharedPreferences.id)
        }
        binding.imgBack.setOnClickListener {
            if (songsList.size == 1){
                Toast.makeText(this, "در لیست پخش فقط 1 آهنگ وجود دارد!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            index = if (index == 0) songsList.size - 1 else index -1
            getBimapImage()
            checkSongPayment(storageSharedPreferences.id)
        }
        // Shuffling changes only the order that next, back and completion walk through; the
        // current track keeps playing. A Random seeded with 42 is created each time, so UnShuffle
        // can replay the same draws and restore the order.
        binding.imgShuffle.setOnClickListener {
            // keep index pointing at the current song after the order changes
            val currentId = songsList[index].id.toString()
            if (shuffleFlag){
                binding.imgShuffle.setImageResource(R.drawable.ic_shuffle_off)
                // UnShuffle restores the earlier order only while the list has the same size and
                // has not been reordered since the shuffle.
                UnShuffle(songsList,Random(42))
                // The filtered result is thrown away. The lambda runs only to find the new
                // position of the song whose id matches currentId and store it in index.
                songsList.filterIndexed { i, song ->
                    if (song.id.toString() == currentId){
                        index = i
                        true
                    }else false
                }
            }else{
                binding.imgShuffle.setImageResource(R.drawable.ic_shuffle_on)
                Collections.shuffle(songsList,Random(42))
                songsList.filterIndexed { i, song ->
                    if (song.id.toString() == currentId){
                        index = i
                        true
                    }else false
                }
            }
            // The flag flips only after the list has been reordered, so the branch above always
            // matches the list's current order.
            shuffleFlag = !shuffleFlag
        }
        // Only the flag and icon change here. The flag takes effect at the next track completion.
        binding.imgRepeat.setOnClickListener {
            if (repeatFlag){
                binding.imgRepeat.setImageResource(R.drawable.ic_repeat_off)
            }else{
                binding.imgRepeat.setImageResource(R.drawable.ic_repeat_on)
            }
            repeatFlag = !repeatFlag
        }

        // The icon and the bookmark flag change at once, while the server update (1 adds, 0
        // removes) runs in the background. updatePlayList only shows a toast on failure and does
        // not put the icon back.
        binding.imgBookmark.setOnClickListener {
            if (bookmark) {
                binding.imgBookmark.setImageResource(R.drawable.ic_bookmark_empty)
                updatePlayList(songsList[index].id.toString(),storageSharedPreferences.id,0)
            } else {
                binding.imgBookmark.setImageResource(R.drawable.ic_bookamrk_fill)
                updatePlayList(songsList[index].id.toString(),storageSharedPreferences.id,1)
            }
            bookmark = !bookmark
        }

        // Sends 1 or 0 for the current song. updateFavorites saves the value locally only when the
        // server replies 200, and setupLike reads it on the next track.
        binding.imgLike.setOnClickListener {
            if (like) {
                binding.imgLike.setImageResource(R.drawable.ic_like_empty)
                updateFavorites(songsList[index].id.toString(),0)
            } else {
                binding.imgLike.setImageResource(R.drawable.ic_like_fill)
                updateFavorites(songsList[index].id.toString(),1)
            }
            like = !like
        }

        binding.txtSpeed.setOnClickListener {
            setupSpeedDialog()
        }
        binding.txtPitch.setOnClickListener {
            setupPitchDialog()
        }
        binding.imgPlayPause.setOnClickListener {
            // This listener assumes the service and player exist. playMusic replaces it with a
            // version that rebuilds a null player.
            if (!musicService!!.mediaPlayer!!.isPlaying){
                musicService!!.mediaPlayer!!.start()
                binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
                musicService!!.showNotification(R.drawable.ic_pauseeeeee)
            }else{
                musicService!!.mediaPlayer!!.pause()
                binding.imgPlayPause.setImageResource(R.drawable.ic_play)
                musicService!!.showNotification(R.drawable.ic_playyyyy)
            }
        }

        binding.seekbar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            // Seeking only on user drags (fromUser) keeps the runnable's
            // once-a-second progress updates from seeking the player back onto itself. Progress
            // and max are both in milliseconds.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser){ musicService!!.mediaPlayer!!.seekTo(progress) }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) { }
            override fun onStopTrackingTouch(seekBar: SeekBar?) { }
        })

        // The runnable reads the position, updates the seekbar and schedules itself again every
        // 1000 ms. If the service or player is null, the exception is thrown before postDelayed,
        // so polling stops for good.
        runnable = Runnable {
            try {
                currentPosition = musicService!!.mediaPlayer!!.currentPosition
                binding.seekbar.progress = currentPosition
                handler.postDelayed(runnable,1000)
                binding.txtProgress.text = getDurationString(musicService!!.mediaPlayer!!.currentPosition/1000)
            }catch (e:Exception){

            }
        }
        handler.postDelayed(runnable,1000)
    }


    /**
     * Creates a MediaPlayer in the service if it has none and tags it as music. It then resets the
     * player, loads url and prepares it asynchronously. Playback and the seekbar's duration are
     * set only in the prepared callback, so the UI keeps the old duration until the new stream is
     * ready.
     */
    private fun initialMediaPlayer(url:String) {
        if (musicService!!.mediaPlayer == null) musicService!!.mediaPlayer = MediaPlayer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            musicService!!.mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
        } else musicService!!.mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)

        try {
            // MediaPlayer accepts setDataSource only in its idle state, so the player is stopped
            // and reset before each new source.
            resetMediaPlayer()
            musicService!!.mediaPlayer!!.setDataSource(url)
            musicService!!.mediaPlayer!!.prepareAsync()
            musicService!!.mediaPlayer!!.setOnPreparedListener {
                it.start()
                Log.d("initialMediaPlayer",url)
                binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
                binding.seekbar.progress = 0
                binding.seekbar.max = musicService!!.mediaPlayer!!.duration
                binding.txtMusicDuration.text = getDurationString((musicService!!.mediaPlayer!!.duration/1000))
            }
        }catch (e:Exception){
            Log.d("initialMediaPlayerError",e.toString())
            e.printStackTrace()
        }
    }
    /**
     * src here is the local "demo" or "audio" choice, not the activity's src field: "demo" plays
     * song.demo and anything else plays song.audio. Besides starting playback, it resets the
     * play/pause and completion listeners for this song. Any exception ends in a toast.
     */
    private fun playMusic(song: Song,src:String){
        try {

            binding.txtMusicName.text = song.name
            binding.txtSingerName.text = song.singer_name
            binding.txtPrice.text = splitDigits(song.price.toInt())
            getBimapImage()

            if (src == "demo"){
                initialMediaPlayer(song.demo)
            }else{
                initialMediaPlayer(song.audio)
            }

            musicService!!.showNotification(R.drawable.ic_pauseeeeee)
            // This replaces the handler from setupViews. If the service's player is null, it
            // rebuilds playback for this same song and choice instead of toggling.
            binding.imgPlayPause.setOnClickListener {

                if (musicService!!.mediaPlayer == null) {
                    if (src == "demo"){
                        initialMediaPlayer(song.demo)
                    }else{
                        initialMediaPlayer(song.audio)
                    }
                } else {
                    if (!musicService!!.mediaPlayer!!.isPlaying) {
                        musicService!!.mediaPlayer!!.start()
                        binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
                        musicService!!.showNotification(R.drawable.ic_pauseeeeee)
                    } else {
                        musicService!!.mediaPlayer!!.pause()
                        binding.imgPlayPause.setImageResource(R.drawable.ic_play)
                        musicService!!.showNotification(R.drawable.ic_playyyyy)
                    }
                }
            }

            // When a track finishes, repeat replays the same song with the same demo/audio choice,
            // without a new server check. Otherwise index moves forward and wraps from the last
            // song to 0, and checkSongPayment decides how the next song plays.
            musicService!!.mediaPlayer!!.setOnCompletionListener {
                if (repeatFlag){
                    playMusic(song,src)
                }else{
                    binding.imgPlayPause.setImageResource(R.drawable.ic_play)
                    musicService!!.showNotification(R.drawable.ic_playyyyy)
                    index = if (index == songsList.size - 1) 0 else index +1
                    checkSongPayment(storageSharedPreferences.id)
                }
            }
        }catch (e:Exception){
            Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Pauses if needed, applies a PlaybackParams that sets only speed from the chosen table entry
     * (for example, "1.2" becomes 1.2f), then starts. Play therefore resumes even if the player
     * was paused, and errors are ignored.
     */
    private fun bpmAudio(speed: String) {
        if (musicService!!.mediaPlayer!!.isPlaying){
            musicService!!.mediaPlayer!!.pause()
        }
        try {
            val params= PlaybackParams()
            params.speed=speed.toFloat()
            musicService!!.mediaPlayer!!.playbackParams=params
            musicService!!.mediaPlayer!!.start()
            binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
        }catch (e:Exception){}
    }

    /**
     * This is the pitch version of bpmAudio: it applies a PlaybackParams with only pitch set and
     * starts. It has no try, so a failure from the player is thrown to the picker callback.
     */
    private fun keyAudio(pitch:String){

        if (musicService!!.mediaPlayer!!.isPlaying){
            musicService!!.mediaPlayer!!.pause()
        }

        val params= PlaybackParams()
        params.pitch=pitch.toFloat()
        musicService!!.mediaPlayer!!.playbackParams=params
        musicService!!.mediaPlayer!!.start()

        binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
    }

    /**
     * Saves url into the public Downloads directory as "<fileName>.mp3". The progress bar is shown
     * on each progress callback and hidden on success or error, each with its own toast.
     */
    private fun downloadFile(url:String,fileName:String){
        AndroidNetworking.initialize(this)
        AndroidNetworking.download(
            url,
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path,
            "$fileName.mp3"
        )
            .setTag("downloadTest")
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { _, _ -> binding.progressbar.visibility = View.VISIBLE }
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    Toast.makeText(this@PlayerActivity, "دانلود با موفقیت انجام شد!", Toast.LENGTH_SHORT).show()
                    binding.progressbar.visibility = View.GONE
                }
                override fun onError(error: ANError?) {
                    Toast.makeText(this@PlayerActivity, "خطا در دانلود فایل!", Toast.LENGTH_SHORT).show()
                    binding.progressbar.visibility = View.GONE
                }
            })
    }

    /**
     * The stored favourite holds only one song. The like icon shows its value when that stored
     * song is the current one; otherwise the song is not liked and the heart is the empty one.
     */
    private fun setupLike(){
        if (storageSharedPreferences.favValue.song_id == songsList[index].id.toString()){
            like = storageSharedPreferences.favValue.fav != 0
            if (storageSharedPreferences.favValue.fav == 0){
                binding.imgLike.setImageResource(R.drawable.ic_like_empty)
            }else{
                binding.imgLike.setImageResource(R.drawable.ic_like_fill)
            }
        }else{
            like = false
            binding.imgLike.setImageResource(R.drawable.ic_like_empty)
        }
    }

    /**
     * Runs on every track change. It first refreshes the bookmark and like state for the new
     * index. It then asks the server whether this customer has paid for the song.
     */
    private fun checkSongPayment(customer_id:String){
        binding.progressbar.visibility = View.VISIBLE
        getPlaylistValue(songsList[index].id.toString(), customer_id)
        setupLike()
        viewModel.checkSongPayment(songsList[index].id.toString(),customer_id).observe(this){
            when(it.status){
                Status.Success ->{
                    binding.progressbar.visibility = View.GONE
                    // The full audio plays when the reply message is "1" or the song's price is
                    // "0"; otherwise the demo plays. A reply with a status other than 200 only
                    // hides the progress bar, and nothing plays.
                    if ((it.data as SimpleResponseModel).statusCode == 200){
                        if ((it.data as SimpleResponseModel).message == "1" || songsList[index].price == "0"){
                            playMusic(songsList[index],"audio")
                            musicService!!.showNotification(R.drawable.ic_pauseeeeee)
                        }else{
                            playMusic(songsList[index],"demo")
                            musicService!!.showNotification(R.drawable.ic_pauseeeeee)
                        }
                    }
                }
                Status.Failure -> {
                    Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT)
                        .show()
                    binding.progressbar.visibility = View.GONE
                }
                Status.Loading ->{
                    binding.progressbar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Uses the same payment rule as checkSongPayment, but picks the file to download: the full
     * audio when paid or free, otherwise the demo. It does not touch playback, likes or bookmarks.
     */
    private fun checkSongPaymentForDownload(customer_id:String){
        binding.progressbar.visibility = View.VISIBLE
        viewModel.checkSongPayment(songsList[index].id.toString(),customer_id).observe(this){
            when(it.status){
                Status.Success ->{
                    binding.progressbar.visibility = View.GONE
                    if ((it.data as SimpleResponseModel).statusCode == 200){
                        if ((it.data as SimpleResponseModel).message == "1" || songsList[index].price == "0"){
                            downloadFile(songsList[index].audio,songsList[index].name)
                        }else{
                            downloadFile(songsList[index].demo,songsList[index].name)
                        }
                    }
                }
                Status.Failure -> {
                    Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT)
                        .show()
                    binding.progressbar.visibility = View.GONE
                }
                Status.Loading ->{
                    binding.progressbar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Fills the buy sheet with the given song's credits, lyrics and image. It replaces the content
     * of the shared dialog and then shows it. The lyrics view scrolls on its own so long texts fit
     * inside the sheet.
     */
    private fun setupSongDetailsDialog(data: Song) {
        bottomSheetView = layoutInflater.inflate(
            R.layout.bottom_sheet_buy_music,
            findViewById<ViewGroup>(R.id.btm_sheet_buy)
        )

        bottomSheetView!!.findViewById<MaterialButton>(R.id.btn_buy_music).setOnClickListener {
            addToBaskets(data.id.toString(),storageSharedPreferences.id)
        }
        bottomSheetView!!.findViewById<MaterialButton>(R.id.btn_cancel_btm_sheet).setOnClickListener {
            bottomSheetDialog!!.dismiss()
        }

        bottomSheetView!!.findViewById<TextView>(R.id.txt_music_name_btm_sheet).text = data.name
        bottomSheetView!!.findViewById<TextView>(R.id.txt_composer_btm_sheet).text = data.composer
        bottomSheetView!!.findViewById<TextView>(R.id.txt_song_writer_btm_sheet).text = data.songwriter
        bottomSheetView!!.findViewById<TextView>(R.id.txt_singer_btm_sheet).text = data.singer_name
        bottomSheetView!!.findViewById<TextView>(R.id.txt_music_txt_btm_sheet).text = data.text
        bottomSheetView!!.findViewById<TextView>(R.id.txt_music_txt_btm_sheet).movementMethod = ScrollingMovementMethod()
        Picasso.get().load(data.image).into(bottomSheetView!!.findViewById<ImageView>(R.id.circle_img_btm_sheet))

        bottomSheetDialog!!.setContentView(bottomSheetView!!)
        bottomSheetDialog!!.show()
    }

    /**
     * Undoes Collections.shuffle when rnd starts from the same seed as the shuffle. Shuffle swaps
     * i-1 with nextInt(i) for i from size down to 2. This method draws those numbers in the same
     * order (plus a final nextInt(1), which is 0) and applies the swaps in reverse. For size 3,
     * with draws a and b: shuffle does swap(2,a) then swap(1,b), and this does swap(0,0),
     * swap(1,b), swap(2,a).
     */
    private fun <T> UnShuffle(list: MutableList<T>, rnd: Random) {
        val size = list.size
        val swapIndexes = IntArray(size)
        for (i in size downTo 1) {
            swapIndexes[i-1] = rnd.nextInt(i)
        }
        for (i in 0 until size) {
            Collections.swap(list, i, swapIndexes[i])
        }
    }

    /**
     * Formats whole seconds as mm:ss within the hour, so hours are dropped. For example, 3725
     * gives 125 after %3600, which is 2 minutes and 5 seconds, shown as "02:05". The inner seconds
     * value hides the parameter of the same name.
     */
    private fun getDurationString(seconds:Int):String{
        val minutes = seconds %3600 /60
        val seconds = seconds %60
        return twoDigitString(minutes) + ":" + twoDigitString(seconds)
    }

    /**
     * Pads numbers 0 to 9 with a leading zero: 0 gives "00", 7 gives "07" and 42 stays "42".
     */
    private fun twoDigitString(number: Int):String{
        if (number ==0){return "00"}
        return if (number /10==0){"0$number"}else "$number"
    }

    private fun resetMediaPlayer() {
        musicService!!.mediaPlayer!!.stop()
        musicService!!.mediaPlayer!!.reset()
    }

    /**
     * On a 200 reply, the single stored Favorites entry is replaced with this song and value, and
     * setupLike reads that entry. Any other status or a failure leaves storage unchanged and shows
     * a toast.
     */
    private fun updateFavorites(song_id:String,fav:Int){
        viewModel.updateFavorites(song_id,fav).observe(this){
            when(it.status){
                Status.Failure -> {
                    Log.d("updateFav",it.toString())
                    Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }
                Status.Success -> {
                    if (it.data!!.statusCode == 200){
                        storageSharedPreferences.saveFavValue(Favorites(song_id,fav))
                        Toast.makeText(this, "آپدیت موفق!", Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                    }
                }
                Status.Loading -> {

                }
            }
        }
    }

    /**
     * The reply is checked only to report errors. The bookmark flag and icon were already flipped
     * by the caller.
     */
    private fun updatePlayList(song_id:String,customer_id:String,playlist:Int){
        viewModel.updatePlaylist(song_id,customer_id,playlist).observe(this){
            when(it.status){
                Status.Failure -> {
                    Log.d("updatePlaylist",it.toString())
                    Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }
                Status.Success -> {
                    if (it.data!!.statusCode != 200){
                        Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                    }
                }
                Status.Loading -> {

                }
            }
        }
    }

    /**
     * Sets bookmark and its icon from the server: message "0" means not bookmarked, and any other
     * message on a 200 reply means bookmarked.
     */
    private fun getPlaylistValue(song_id:String,customer_id: String){
        viewModel.getPlaylistValue(song_id,customer_id).observe(this){
            when(it.status){
                Status.Failure -> {
                    Log.d("getPlaylistVal",it.toString())
                    Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }
                Status.Success -> {
                     if (it.data!!.statusCode == 200){
                        if (it.data.message == "0"){
                            bookmark = false
                            binding.imgBookmark.setImageResource(R.drawable.ic_bookmark_empty)
                        }else{
                            bookmark = true
                            binding.imgBookmark.setImageResource(R.drawable.ic_bookamrk_fill)
                        }
                    }else{
                        Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The first track is picked from the intent's paymentStatus by the same rule as later tracks:
     * "1" or a free song plays the full audio, anything else plays the demo. Later tracks are
     * picked by the server check in checkSongPayment.
     */
    override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        // The binder must be MusicService.MyBinder; the cast throws for any other binder. From
        // here on, the companion's musicService is usable by every handler.
        musicService = (iBinder as MusicService.MyBinder).currentService()
        if (paymentStatus == "1" || songsList[index].price == "0"){
            playMusic(songsList[index],"audio")
        }else{
            playMusic(songsList[index],"demo")
        }

        musicService!!.showNotification(R.drawable.ic_pauseeeeee)
        binding.progressbar.visibility = View.GONE
    }
    /**
     * Clears the player and the service together, so handlers that use !! on them fail until a new
     * connection.
     */
    override fun onServiceDisconnected(componentName: ComponentName?) {
        musicService?.mediaPlayer = null
        musicService = null
    }
    /**
     * Playback ends with the activity: the binding made in onCreate is undone, and the shared player
     * is stopped, released and dropped from the service, so the next launch builds a new one. The
     * service may not have connected yet.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (src != SrcClass.NOWPLAYING.toString()) unbindService(this)

        musicService?.mediaPlayer?.stop()
        musicService?.mediaPlayer?.release()
        musicService?.mediaPlayer = null
        musicService = null
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Status codes 200, 500 and 503 in a successful reply each show their own toast. Any other
     * code shows the same server-error text as a failed request.
     */
    private fun addToBaskets(song_id: String, customer_id: String) {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.addSongToBasket(song_id, customer_id).observe(this) {
            when (it.status) {
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    when {
                        it.data!!.statusCode == 200 -> {
                            Toast.makeText(this, "آهنگ به سبد خرید افزوده شد", Toast.LENGTH_SHORT)
                                .show()
                        }
                        it.data.statusCode == 500 -> {
                            Toast.makeText(this, "آهنگ در سبد خرید وجود دارد", Toast.LENGTH_SHORT)
                                .show()
                        }
                        it.data.statusCode == 503 -> {
                            Toast.makeText(this, "این آهنگ قبلا خریداری شده است!", Toast.LENGTH_SHORT)
                                .show()
                        }
                        else -> {
                            Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                Status.Failure -> {
                    Toast.makeText(this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT)
                        .show()
                    binding.progressbar.visibility = View.GONE
                }
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The picker shows -6 to 6 over speedList's 13 entries, and position 6 is speed "1". Picking a
     * row changes the speed at once through bpmAudio, and the set button applies it again and
     * closes the sheet.
     */
    @SuppressLint("SetTextI18n")
    private fun setupSpeedDialog(){
        bottomSheetView = layoutInflater.inflate(
            R.layout.bottom_sheet_speed,
            findViewById<ViewGroup>(R.id.btm_sheet_speed)
        )
        val numberPicker = bottomSheetView!!.findViewById<NumberPicker>(R.id.number_picker_speed)
        numberPicker.apply {
            minValue =0
            maxValue = 12
            displayedValues = arrayOf("-6","-5", "-4", "-3", "-2", "-1","0", "1", "2", "3", "4","5","6")
            value = 6
        }

        // The result is discarded. The lambda moves the picker to the entry whose text equals the
        // player's current speed as text; if no entry matches, the picker stays at 6.
        speedList.filterIndexed { index, s ->
            if (musicService!!.mediaPlayer!!.playbackParams.speed.toString() == s ){
                numberPicker.value = index
                true
            }else false
        }
        bottomSheetView!!.findViewById<MaterialButton>(R.id.btn_set_speed_btm_sheet).setOnClickListener {
            binding.txtSpeed.text = numberPicker.displayedValues[numberPicker.value]
            bpmAudio(speedList[numberPicker.value])
            bottomSheetDialog!!.dismiss()
        }

        numberPicker.setOnValueChangedListener { picker, _, newVal ->
            binding.txtSpeed.text = picker.displayedValues[newVal]
            bpmAudio(speedList[newVal])
        }

        bottomSheetDialog!!.setContentView(bottomSheetView!!)
        bottomSheetDialog!!.show()
    }

    /**
     * This reuses the speed layout and its ids for pitch. The picker shows -5 to 5 over
     * pitchList's 11 entries, and the default position 5 is pitch "1". Each change goes through
     * keyAudio.
     */
    @SuppressLint("SetTextI18n")
    private fun setupPitchDialog(){
        bottomSheetView = layoutInflater.inflate(
            R.layout.bottom_sheet_speed,
            findViewById<ViewGroup>(R.id.btm_sheet_speed)
        )
        val numberPicker = bottomSheetView!!.findViewById<NumberPicker>(R.id.number_picker_speed)
        numberPicker.apply {
            minValue =0
            maxValue = 10
            displayedValues = arrayOf("-5", "-4", "-3", "-2", "-1","0", "1", "2", "3", "4","5")
            value = 5
        }

        // As in the speed dialog, this only moves the picker to the entry whose text equals the
        // current pitch as text; the result is discarded.
        pitchList.filterIndexed { index, s ->
            if (musicService!!.mediaPlayer!!.playbackParams.pitch.toString() == s){
                numberPicker.value = index
                true
            }else false
        }

        bottomSheetView!!.findViewById<MaterialButton>(R.id.btn_set_speed_btm_sheet).setOnClickListener {
            binding.txtPitch.text = numberPicker.displayedValues[numberPicker.value]
            keyAudio(pitchList[numberPicker.value])
            bottomSheetDialog!!.dismiss()
        }

        numberPicker.setOnValueChangedListener { picker, _, newVal ->
            binding.txtPitch.text = picker.displayedValues[newVal]
            keyAudio(pitchList[newVal])
        }

        bottomSheetDialog!!.setContentView(bottomSheetView!!)
        bottomSheetDialog!!.show()
    }
}
