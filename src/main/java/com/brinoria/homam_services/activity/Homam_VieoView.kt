/*
 * Plays a video from a URL passed in the launching intent with a Media3 ExoPlayer, and lets the
 * user share that video by first downloading it into app storage. onCreate reads the "video_url"
 * and "video_title" extras, sets up the toolbar and calls initPlayer, which builds the player and
 * hands off to createMediaSource to pick an HLS or progressive source and start playback. The
 * share menu item calls downloadVideo. That method shares a copy already on disk at once, or
 * starts a background thread that streams the file to disk, posts progress to the UI thread and
 * then signals a main-thread Handler. The Handler's message runs through the companion helpers to
 * a share chooser. Lifecycle callbacks pause and resume playback, and onDestroy releases the
 * player, so simpleExoPlayer must not be used after that.
 */
package com.brinoria.homam_services.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections


class Homam_VieoView : AppCompatActivity() {

    /**
     * Created in initPlayer. Every lifecycle override below reads it, so they rely on onCreate
     * having reached initPlayer first.
     */
    private lateinit var simpleExoPlayer: ExoPlayer
    private lateinit var mediaSource: MediaSource
    private lateinit var playerView: PlayerView
    private lateinit var toolbar: Toolbar
    private lateinit var fullScreen: ImageView
    /**
     * Set once in onCreate. It decides the media source type, whether the share item is shown, and
     * the name of the downloaded file.
     */
    var url: String = ""
    var video_title: String = ""
    /**
     * Must run after playerView is assigned. The listener is added before createMediaSource
     * prepares the source, so errors during preparation are also reported.
     */
    private fun initPlayer() {
// ExoPlayer instance
        simpleExoPlayer = ExoPlayer.Builder(this).build()
// Listener to playbackState changes
        simpleExoPlayer.addListener(playerListener)
// Set SimpleExoPlayer to playerView
        playerView.setPlayer(simpleExoPlayer)


        // Generate the mediaSource from the url link

        createMediaSource()
    }
    /**
     * Its only override is onPlayerError, which shows the exception's message in a long toast.
     */
    private val playerListener = object : Player.Listener {


        override fun onPlayerError(error: PlaybackException) {
            Toast.makeText(this@Homam_VieoView, error.message, Toast.LENGTH_LONG).show()

        }
    }
    fun onExoPlayerError(error: String) {
    }


    /**
     * Generate the mediaSource, will be used to play video
     */
    private fun createMediaSource() {
// Reset Player
        simpleExoPlayer.seekTo(simpleExoPlayer.currentMediaItemIndex, 0L)
        mediaSource  = if (url.contains("/hls/")) {
            // Both branches fetch over HTTP with a DefaultHttpDataSource whose user agent comes
            // from Util.getUserAgent, wrapped in a DefaultDataSource.Factory.
            val dataSourceFactory = Util.getUserAgent(this, applicationInfo.name)
            val mediaDataSourceFactory = DefaultDataSource.Factory(this, DefaultHttpDataSource.Factory().setUserAgent(dataSourceFactory))
            val factory = HlsMediaSource.Factory(mediaDataSourceFactory)
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(url)
            val mediaItem = mediaItemBuilder.build()
            factory.createMediaSource(mediaItem)
        } else {
            val dataSourceFactory = Util.getUserAgent(this, applicationInfo.name)
            val mediaDataSourceFactory = DefaultDataSource.Factory(this, DefaultHttpDataSource.Factory().setUserAgent(dataSourceFactory))
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(url)
            val mediaItem = mediaItemBuilder.build()
            // 1048576 bytes (1 MiB) is how much the progressive loader reads between checks of
            // whether it should keep loading.
            ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem)
        }


// Prepare the player with the source.
        simpleExoPlayer.setMediaSource(mediaSource)
        // prepare starts loading the source. With playWhenReady true, playback begins as soon as
        // enough is buffered.
        simpleExoPlayer.prepare()
        simpleExoPlayer.playWhenReady = true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // FLAG_SECURE is set before the content view so the window is secure from the start, which
       // stops screenshots and screen recording of the video.
       window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.homam_activity_homam_vieo_view)

        // A missing extra gives null, and concatenating it with "" yields the text "null", so url
        // and video_title are never Kotlin null.
        url = intent.getStringExtra("video_url") + ""
        video_title = intent.getStringExtra("video_title") + ""
        println("---url " + url)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // supportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(video_title)

        // keepScreenOn stops the display from sleeping while this view is shown.
        playerView = findViewById(R.id.playerView)
        playerView.setKeepScreenOn(true);
        // initPlayer needs playerView, so this call must stay after the findViewById above.
        initPlayer()


        // exo_fullscreen is looked up in the activity layout. Its clicks switch the requested
        // orientation through onFullScreenClick.
        fullScreen = findViewById(R.id.exo_fullscreen)
        fullScreen.setOnClickListener { v ->
            onFullScreenClick(this@Homam_VieoView, v)
        }
    }

    /**
     * Passes the press to the dispatcher so any registered back callbacks are honoured. The home
     * button also ends up here.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Sets immersive, fullscreen and hide-navigation flags together with the layout flags, so
     * content is laid out under the bars and does not resize when they appear or disappear.
     */
    private fun hideSystemUI() {
// Hides the ActionBar
        actionBar?.hide()

// This snippet hides the system bars.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }


    /**
     * Keeps only the layout flags, so the bars come back while content stays laid out as if they
     * were hidden.
     */
    private fun showSystemUI() {
// Shows the ActionBar
        actionBar?.show()

        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

    }

    /**
     * Reads the current orientation from resources. Portrait shows the toolbar and fits the whole
     * video in the view. Any other orientation hides the toolbar and stretches the video to fill
     * the view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

// Checks the orientation of the screen
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            println("---ORIENTATION_PORTRAIT")
            toolbar.visibility = View.VISIBLE
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        } else {
            println("---ORIENTATION_LANDSCAPE")
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            toolbar.visibility = View.GONE
            toolbar.animate().translationY(0f)
                .alpha(1f)
                .setDuration(1500)
                .setInterpolator(DecelerateInterpolator())

        }
        // Asks for a new layout pass so the toolbar visibility and resize mode changes take
        // effect.
        window.decorView.requestLayout()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.homam_toolbar_video_player, menu)

        // The share item is hidden for HLS URLs, since only a progressive file can be downloaded
        // as a single file and shared.
        menu.findItem(R.id.action_share).isVisible= !url.contains("/hls/")

        return true
    }

    /**
     * Home goes back and share starts downloadVideo. Both cases still fall through to the
     * superclass result.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {

            android.R.id.home -> {
                onBackPressed()
            }

            R.id.action_share -> {

                downloadVideo(url)
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

    private fun downloadVideo(mVideoUrl: String) {
        // Downloads are kept under files/artking/videos in internal storage. The folder is created
        // on first use.
        val direct = File("" + getFilesDir().toString() + "/artking/videos")

        if (!direct.exists()) {
            direct.mkdirs()
        }

        var substring: String = mVideoUrl.substring(mVideoUrl.indexOf("/", 6) + 1)


        println("---- video url : " + mVideoUrl)
        println("---- video file : " + substring)
        val outFileMp4 = File(
            "" + getFilesDir().toString() + "/artking/videos/"
                    + substring
        )

        // Resolving both canonical paths keeps the target strictly inside the videos folder. A
        // name containing ".." that resolves outside it is logged and nothing is downloaded or
        // shared.
        if (!outFileMp4.canonicalPath.startsWith(direct.canonicalPath + File.separator)) {
            println("---- video file outside videos folder : " + substring)
            return
        }

        // A file already on disk is shared straight away. Otherwise it is downloaded first, and
        // sharing happens when the download ends.
        if (outFileMp4.exists()) {

            try {
                val mStorageUri: Uri
                // The FileProvider authority used here is the package name. A file outside the
                // provider's configured paths throws, and the catch below logs it.
                mStorageUri = FileProvider.getUriForFile(
                   this,
                    getPackageName(), outFileMp4
                )

                val share = Intent(Intent.ACTION_SEND)


                share.type = "*/*"
                share.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                share.putExtra(Intent.EXTRA_SUBJECT, this@Homam_VieoView.getString(R.string.app_name))
                val shareMessage = "Share via " + this@Homam_VieoView.getString(R.string.app_name)
                share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Gives the receiving app read access to the content URI in EXTRA_STREAM.
                share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_STREAM, mStorageUri)
                startActivity(Intent.createChooser(share, "Share with..."))
            } catch (e: Exception) {

                e.printStackTrace()
                println("===downloading process on going===== " + e.message)
            }


        } else {
            startDownload(outFileMp4)

        }
    }
    private fun startDownload( file: File) {
        // Shows a non-cancelable "Downloading..." progress built by Homam_Utils before the worker
        // thread starts.
        Homam_Utils.mProgress(this, "Downloading...", false).show()


        // Instantiate the Handler on the main thread, because we are updating the UI.
        val handler: Handler = object : Handler(Looper.myLooper()!!) {
            // The Handler is bound to the looper of the calling thread, which is the main thread
            // when started from the menu. It receives one message when the worker finishes and
            // then leads to the share step.
            override fun handleMessage(msg: Message) {

                // Update the UI once the download has finished.
                 runOnUiThread { postShareOnUiThread(this@Homam_VieoView, file) }

            }
        }
        // Runs the network and file I/O off the main thread. It streams the response body straight
        // into the target file.
        val checkUpdate: Thread = object : Thread() {
            override fun run() {
                val upgradeURL =url
                var os: OutputStream?=null
                var con1: HttpURLConnection? = null
                var `is`: InputStream? = null
                var msg: String = "Downloading..."
                try {
                    val url = URL(upgradeURL)
                    con1 = url.openConnection() as HttpURLConnection
                    con1.connect()
                    // HttpURLConnection reports -1 when the server sends no length. That value is
                    // passed unchanged to the progress text.
                    val lenghtOfFile = con1.contentLength


                    `is` = con1.inputStream
                    // Creates any nested folders taken from the URL path before the output stream
                    // opens the file.
                    file.parentFile?.mkdirs()
                    os = FileOutputStream(file)

                    val ch = ByteArray(4096)
                    var total: Long = 0
                    var len1: Int


                    // Reads up to 4096 bytes at a time until read returns -1, adding each chunk to
                    // total and writing it to the file.
                    while (`is`.read(ch).also { len1 = it } != -1) {
                        total += len1
                        if (len1 > 0) {
                            os.write(ch, 0, len1)
                        }

                        // Copies total into a val so each posted UI update shows the byte count at
                        // the time it was posted, not a later value.
                        val downloaded = total
                        runOnUiThread {
                            msg = updateDownloadProgress(downloaded, lenghtOfFile, this@Homam_VieoView)
                        }



                    }
                } catch (e: Exception) {
                    println("---- video error : " + e.message)
                    // Any failure deletes the partly written file. The later exists check then
                    // skips sharing, and a retry downloads again.
                    file.delete()
                } finally {
                    try {
                        os?.close()
                        `is`?.close()
                    } catch (ee: IOException) {
                    }
                    con1?.disconnect()
                }
                // Sent after both success and failure, so the share step and the dismiss of the
                // progress run in every case.
                handler.sendEmptyMessage(0)
            }
        }
        checkUpdate.start()

    }
    /**
     * Formats bytes as MB with two decimals, or as GB once the value is above 1 GiB. For example,
     * 5242880 gives "5.00MB" and exactly 1048576 gives "1.00MB".
     */
    fun size(size: Int): String? {
        var hrSize: String? = null
        val k = size.toDouble()
        val m =k/ (1024 * 1024.toDouble())
        val g = size.toDouble() / (1024 * 1024 * 1024.toDouble())
        val dec: DecimalFormat = DecimalFormat("0.00")
        if (g > 1) {
            hrSize = dec.format(g) + "GB"
        } else if (m > 1) {
            hrSize = dec.format(m) + "MB"
        } else {
            hrSize = dec.format(m) + "MB"
        }
        return hrSize
    }

    companion object
    {
        // Posts the share step to the UI thread. Any exception from posting is swallowed.
        private fun postShareOnUiThread(view: Homam_VieoView, file: File) {
            println("onPostExecute")
            try {
                view.runOnUiThread { shareDownloadedFile(view, file) }
            } catch (e: Exception) {
            }
        }
        // Calls dismiss on Homam_Utils.mProgress, then shares the file only if it exists, that is,
        // only when the download did not fail.
        private fun shareDownloadedFile(
            view: Homam_VieoView,
            file: File
        ) {

            Homam_Utils.mProgress.dismiss()

            if (file.exists()) {
                try {
                    val mStorageUri: Uri
                    mStorageUri = FileProvider.getUriForFile(
                        view, view.getPackageName(), file
                    )

                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "*/*"
                    share.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                    share.putExtra(Intent.EXTRA_SUBJECT, view.getString(R.string.app_name))
                    val shareMessage = "Share via " + view.getString(R.string.app_name)
                    share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.putExtra(Intent.EXTRA_STREAM, mStorageUri)
                    view.startActivity(Intent.createChooser(share, "Share with..."))
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("===downloading process on going===== " + e.message)
                }
            }

        }

        // For example, 524288 of 1048576 bytes gives "Downloading... 0.50MB/ 1.00MB(50%)". The
        // string is returned to the worker's msg variable.
        @JvmStatic
        fun updateDownloadProgress(
            downloaded: Long,
            lenghtOfFile: Int,
            view: Homam_VieoView
        ): String {
            return "Downloading... " + view.size(downloaded.toInt()) + "/ " + view.size(lenghtOfFile) + "(" + (downloaded
                .toFloat() / lenghtOfFile * 100).toInt() + "%)"

        }

        // Requests the opposite of the current orientation and swaps the button icon to match: the
        // exit icon in landscape, the enter icon in portrait.
        private fun onFullScreenClick(view: Homam_VieoView, v: View) {
            if (view.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                println("---ORIENTATION_PORTRAIT")
                view.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                view.fullScreen.setImageDrawable(view.resources.getDrawable(R.drawable.homam_ic_baseline_fullscreen_exit_24))

            } else {
                println("---ORIENTATION_LANDSCAPE")
                view.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                view.fullScreen.setImageDrawable(view.resources.getDrawable(R.drawable.homam_ic_baseline_fullscreen_24))
            }
        }
    }
    /**
     * Pausing in onPause and again in onStop keeps playback stopped while the activity is not in
     * front.
     */
    override fun onStop() {
        super.onStop()
        simpleExoPlayer.playWhenReady = false
        simpleExoPlayer.playWhenReady = false
    }

    /**
     * Resumes playback each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        simpleExoPlayer.playWhenReady = true
        simpleExoPlayer.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        simpleExoPlayer.playWhenReady = false
        simpleExoPlayer.playWhenReady = false
    }
    /**
     * The listener is removed, then playback is stopped, then the player is released. After
     * release the player cannot be used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        simpleExoPlayer.removeListener(playerListener)
        // Stop playback before releasing
        simpleExoPlayer.stop()
        simpleExoPlayer.release()
     window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


}
