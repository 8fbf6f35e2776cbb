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

import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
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

import t7.f0_2

import z5.b1_2
import z5.e1_2
import z5.h1_2
import z5.j1_2
import z5.q1_2
import z5.s0_2

/**
 * Plays the "video_url" extra, using an HLS source for urls containing "/hls/" and a progressive
 * source otherwise. The toolbar shows "video_title". The share action downloads the file into
 * files/artking/videos and shares it through FileProvider.
 */
class Homam_VieoView : AppCompatActivity() {

    private lateinit var simpleExoPlayer: q1_2
    private lateinit var mediaSource: b7.p_2
    private lateinit var playerView: PlayerView
    private lateinit var toolbar: Toolbar
    private lateinit var fullScreen: ImageView
    var url: String = ""
    var video_title: String = ""
    private fun initPlayer() {
// ExoPlayer instance
        val builder = z5.u_2(this)
        a1.a_2.u(!builder.s)
        builder.s = true
        simpleExoPlayer = q1_2(builder)
// Listener to playbackState changes
        simpleExoPlayer.I(playerListener)
// Set SimpleExoPlayer to playerView
        playerView.setPlayer(simpleExoPlayer)


        // Generate the mediaSource from the url link

        createMediaSource()
    }
    private val playerListener = object : h1_2.c_2 {


        override fun onPlayerError(error: e1_2) {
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
        simpleExoPlayer.f(simpleExoPlayer.E(), 0L)
        // The "/hls/" test also hides the share action in onCreateOptionsMenu, so HLS urls never
        // reach downloadVideo.
        mediaSource  = if (url.contains("/hls/")) {
            val dataSourceFactory = f0_2.D(this, applicationInfo.name)
            val mediaDataSourceFactory = s7.r_2(this, dataSourceFactory)
            val factory = HlsMediaSource.Factory(mediaDataSourceFactory)
            val mediaItemBuilder = s0_2.a_2()
            mediaItemBuilder.b = Uri.parse(url)
            val mediaItem = mediaItemBuilder.a()
            val streamKeys = mediaItem.m!!.d
            // Only filter the playlists when the media item asks for specific streams
            val playlistParserFactory: f7.i_2 =
                if (streamKeys.isNotEmpty()) f7.c_2(factory.c, streamKeys) else factory.c
            HlsMediaSource(
                mediaItem,
                factory.a,
                factory.b,
                factory.e,
                factory.f.b(mediaItem),
                factory.g,
                f7.b_2(factory.a, factory.g, playlistParserFactory),
                factory.j,
                factory.h,
                factory.i
            )
        } else {
            val dataSourceFactory = f0_2.D(this, applicationInfo.name)
            val mediaDataSourceFactory = s7.r_2(this, dataSourceFactory)
            val extractorsFactory = v5.u_2(e6.f_2())
            val drmLock = Any()
            val loadErrorHandlingPolicy = s7.v_2()
            val mediaItemBuilder = s0_2.a_2()
            mediaItemBuilder.b = Uri.parse(url)
            val mediaItem = mediaItemBuilder.a()
            val drmConfiguration = mediaItem.m!!.c
            // A DRM session manager is built only when the media item carries a DRM configuration
            // and the check on f0_2.a passes. Otherwise the shared d6.j_2.a is used.
            val drmSessionManager: d6.j_2 = if (drmConfiguration != null && f0_2.a >= 18) {
                synchronized(drmLock) {
                    val manager: d6.b_2? =
                        if (!f0_2.a(drmConfiguration, null)) d6.d_2.a(drmConfiguration) else null
                    manager!!
                }
            } else {
                d6.j_2.a
            }
            b7.z_2(
                mediaItem,
                mediaDataSourceFactory,
                extractorsFactory,
                drmSessionManager,
                loadErrorHandlingPolicy,
                1048576
            )
        }


// Prepare the player with the source.
        simpleExoPlayer.b0()
        val player = simpleExoPlayer.b
        player.w0()
        val mediaSources = Collections.singletonList(mediaSource)
        player.w0()
        player.w0()
        player.g0()
        player.V()
        player.G++
        // Drop the sources that were set before
        if (!player.o_2.isEmpty()) {
            val size = player.o_2.size
            // Items are removed from the end backwards so the indices still to be removed do not
            // shift.
            for (i in size - 1 downTo 0) {
                player.o_2.removeAt(i)
            }
            player.L = player.L.c(size)
        }
        val holders = ArrayList<b1_2.c_2>()
        for (i in mediaSources.indices) {
            val holder = b1_2.c_2(mediaSources[i], player.p)
            holders.add(holder)
            player.o_2.add(i, z5.f0_2.d_2(holder.a.o, holder.b))
        }
        player.L = player.L.f(holders.size)
        val timeline = j1_2(player.o_2, player.L)
        if (!timeline.p() && -1 >= timeline.D) {
            throw ga.b_2()
        }
        val startWindowIndex = timeline.a(player.F)
        val playbackInfo = player.j0(
            player.i0,
            timeline,
            player.k0(timeline, startWindowIndex, -9223372036854775807L)
        )
        var state = playbackInfo.e
        // The state is left as it is when there is no start window (-1) or when it is already 1.
        // Otherwise it becomes 2 if the start index lies inside the timeline, else 4.
        if (startWindowIndex != -1 && state != 1) {
            state = if (!timeline.p() && startWindowIndex < timeline.D) 2 else 4
        }
        val newPlaybackInfo = playbackInfo.e(state)
        (player.k.F as t7.a0).a(
            17,
            z5.k0_2.a_2(holders, player.L, startWindowIndex, f0_2.I(-9223372036854775807L))
        ).a()
        player.u0(
            newPlaybackInfo,
            0,
            1,
            false,
            !player.i0.b.a.equals(newPlaybackInfo.b.a) && !player.i0.a.p(),
            4,
            player.f0(newPlaybackInfo),
            -1
        )
        simpleExoPlayer.b()
        simpleExoPlayer.t(true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // FLAG_SECURE keeps this window out of screenshots, screen recordings and non-secure
       // displays.
       window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.homam_activity_homam_vieo_view)

        // A missing extra gives null, and null + "" is the text "null", so url and video_title are
        // never null.
        url = intent.getStringExtra("video_url") + ""
        video_title = intent.getStringExtra("video_title") + ""
        println("---url " + url)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n(true)
        supportActionBar!!.s(video_title)

        playerView = findViewById(R.id.playerView)
        playerView.setKeepScreenOn(true);
        initPlayer()


        fullScreen = findViewById(R.id.exo_fullscreen)
        fullScreen.setOnClickListener { v ->
            onFullScreenClick(this@Homam_VieoView, v)
        }
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.b()
    }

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


    private fun showSystemUI() {
// Shows the ActionBar
        actionBar?.show()

        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

    }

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
        window.decorView.requestLayout()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.homam_toolbar_video_player, menu)

        // HLS urls are not a single file to copy, so sharing is offered only for non-HLS urls.
        menu.findItem(R.id.action_share).isVisible= !url.contains("/hls/")

        return true
    }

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

        // Canonical paths resolve ".." segments, so a name like host/../../x resolves outside the
        // videos folder and is refused here, with no file written and nothing shared.
        if (!outFileMp4.canonicalPath.startsWith(direct.canonicalPath + File.separator)) {
            println("---- video file outside videos folder : " + substring)
            return
        }

        // A file already in the folder is shared at once without downloading it again.
        if (outFileMp4.exists()) {

            try {
                val mStorageUri: Uri
                mStorageUri = FileProvider.b(
                   this,
                    outFileMp4, getPackageName()
                )

                val share = Intent(Intent.ACTION_SEND)


                share.type = "*/*"
                share.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                share.putExtra(Intent.EXTRA_SUBJECT, this@Homam_VieoView.getString(R.string.app_name))
                val shareMessage = "Share via " + this@Homam_VieoView.getString(R.string.app_name)
                share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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
        Homam_Utils.mProgress(this, "Downloading...", false).show()


        // Instantiate the Handler on the main thread, because we are updating the UI.
        val handler: Handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {

                // Update the UI once the download has finished.
                 runOnUiThread { postShareOnUiThread(this@Homam_VieoView, file) }

            }
        }
        // The network and file I/O run on their own thread because Android does not allow network
        // access on the main thread.
        val checkUpdate: Thread = object : Thread() {
            override fun run() {
                // The download reads the activity's url field. The file argument is only the
                // target path derived from it.
                val upgradeURL =url
                var os: OutputStream?=null
                var con1: HttpURLConnection? = null
                var `is`: InputStream? = null
                var msg: String = "Downloading..."
                try {
                    // This local url shadows the activity's url field inside run().
                    val url = URL(upgradeURL)
                    con1 = url.openConnection() as HttpURLConnection
                    con1.connect()
                    val lenghtOfFile = con1.contentLength


                    `is` = con1.inputStream
                    os = FileOutputStream(file)

                    val ch = ByteArray(4096)
                    var total: Long = 0
                    var len1: Int


                    // read returns -1 at end of stream. Otherwise only the first len1 bytes of ch
                    // are valid.
                    while (`is`.read(ch).also { len1 = it } != -1) {
                        total += len1
                        if (lenghtOfFile > 0) {
                            os.write(ch, 0, len1)
                        }

                        // The loop var total keeps changing, so it is copied into a val to give
                        // each posted UI update the count from this iteration.
                        val downloaded = total
                        runOnUiThread {
                            msg = updateDownloadProgress(downloaded, lenghtOfFile, this@Homam_VieoView)
                        }



                    }
                } catch (e: Exception) {
                    println("---- video error : " + e.message)
                } finally {
                    // Both streams are closed even when the copy fails partway, and the connection
                    // is released afterwards.
                    try {
                        os?.close()
                        `is`?.close()
                    } catch (ee: IOException) {
                    }
                    con1?.disconnect()
                }
                // The message is sent after the finally block whether the download succeeded or
                // failed, so the progress dialog is always dismissed. shareDownloadedFile then
                // shares only if the file exists.
                handler.sendEmptyMessage(0)
            }
        }
        checkUpdate.start()

    }
    /**
     * Formats a byte count with two decimals, for example 1572864 gives "1.50MB". Values of 1 MB
     * or less still show in MB, so 524288 gives "0.50MB". Only sizes above 1073741824 bytes switch
     * to GB.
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
        private fun postShareOnUiThread(view: Homam_VieoView, file: File) {
            println("onPostExecute")
            try {
                // This is already called on the main thread, where runOnUiThread runs the block at
                // once.
                view.runOnUiThread { shareDownloadedFile(view, file) }
            } catch (e: Exception) {
            }
        }
        private fun shareDownloadedFile(
            view: Homam_VieoView,
            file: File
        ) {

            // Dismisses the dialog shown by startDownload before any share chooser opens.
            Homam_Utils.mProgress.dismiss()

            if (file.exists()) {
                try {
                    val mStorageUri: Uri
                    mStorageUri = FileProvider.b(
                        view, file, view.getPackageName()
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

        private fun updateDownloadProgress(
            downloaded: Long,
            lenghtOfFile: Int,
            view: Homam_VieoView
        ): String {
            // With 5242880 of 10485760 bytes this gives "Downloading... 5.00MB/ 10.00MB(50%)".
            // downloaded is narrowed to Int before formatting.
            return "Downloading... " + view.size(downloaded.toInt()) + "/ " + view.size(lenghtOfFile) + "(" + (downloaded
                .toFloat() / lenghtOfFile * 100).toInt() + "%)"

        }

        private fun onFullScreenClick(view: Homam_VieoView, v: View) {
            // The button requests the opposite orientation and swaps the icon to match. The layout
            // change then arrives through onConfigurationChanged.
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
    override fun onStop() {
        super.onStop()
        simpleExoPlayer.t(false)
        simpleExoPlayer.t(false)
    }

    override fun onResume() {
        super.onResume()
        simpleExoPlayer.t(true)
        simpleExoPlayer.t(true)
    }

    override fun onPause() {
        super.onPause()
        simpleExoPlayer.t(false)
        simpleExoPlayer.t(false)
    }
    override fun onDestroy() {
        super.onDestroy()
        simpleExoPlayer.o(playerListener)
        // Stop playback and clear the current cues before releasing
        simpleExoPlayer.b0()
        val player = simpleExoPlayer.b
        player.w0()
        player.w0()
        player.z.e(1, player.i())
        player.r0(null)
        player.c0 = g7.c_2.m
        simpleExoPlayer.c0()
     window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


}
