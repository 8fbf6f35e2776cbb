/*
 * Plays one story item (a video, a DASH stream or an mp3 audio file) with a media3 ExoPlayer that
 * reads through a cache, and keeps the host activity's story progress in step with playback.
 * onAttach takes the activity both as context and as DiyaLibStoryControlInterface, onCreate reads
 * the StatusImageUrl argument, onViewCreated builds the player, and onResume either rebuilds a
 * released player or resumes or restarts the existing one. The onfragstart flag, set by
 * fragmentOnstart, decides whether a new player starts at once and whether a playback error is
 * toasted now or held in playererror. Touches on the video view pause and resume both the player
 * and the story.
 */
package com.brinoria.diya_library.statusview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibStoryViewVideoFragmentBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.support.DiyaLibUtils

class DiyaLibStoryViewVideoFragment : Fragment(), DiyaLibFragmentInterface {
    /**
     * Null until onCreate reads the argument; later code dereferences it, its image_url and its
     * storyduration with !!, so all three must be set when passed to newInstance.
     */
    private var statusImageUrl: DiyaLibHomePageDynamic.StatusImageUrl? = null
    lateinit var diyaLibStoryViewVideoFragmentBinding: DiyaLibStoryViewVideoFragmentBinding
    /**
     * Non-null from the end of initializePlayer until releasePlayer runs.
     */
    private var player: Player? = null
    private var playWhenReady = true
    /**
     * Set only in onAttach, and only when the host is an AppCompatActivity; any earlier use throws
     * because it is lateinit.
     */
    lateinit var fragmentStoryViewVideoContext: AppCompatActivity
    /**
     * The same object as the activity, cast in onAttach, so a host that does not implement the
     * interface throws ClassCastException there.
     */
    lateinit var diyaLibStoryControlInterface: DiyaLibStoryControlInterface
    /**
     * Set by fragmentOnstart and cleared by whichever consumes it first: initializePlayer (start
     * playing), onPlayerError (toast now) or onPause.
     */
    var onfragstart: Boolean = false
    /**
     * Records an error raised while onfragstart was false, so fragmentOnstart can show the toast
     * later.
     */
    var playererror: Boolean = false
    /**
     * storyduration is in milliseconds and only matters for audio items, where it becomes the
     * controller timeout.
     */
    private fun initializePlayer(urlToPlay: String, storyduration: Long = 0) {
        // Create a data source factory.
        val accountActivity =
            DiyaLibSimpleCacheObject.getInstance(fragmentStoryViewVideoContext)
        // Plain HTTP source used as upstream when the cache does not already hold the requested
        // data.
        val dataSourceFactory: DataSource.Factory =
            DefaultHttpDataSource.Factory()
        // Create a cache data source factory.


        val mediaDatabaseProvider = StandaloneDatabaseProvider(fragmentStoryViewVideoContext)
        // Reads are served from the cache returned by DiyaLibSimpleCacheObject.getInstance, and
        // any data not found there is fetched through the HTTP factory above.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(accountActivity)
            .setUpstreamDataSourceFactory(dataSourceFactory)

        // Create a player instance.
        val exoPlayer =
            ExoPlayer.Builder(fragmentStoryViewVideoContext)
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(fragmentStoryViewVideoContext)
                        .setDataSourceFactory(cacheDataSourceFactory)
                )
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(fragmentStoryViewVideoContext)
                        .setDataSourceFactory(cacheDataSourceFactory)
                )
                .build()

        diyaLibStoryViewVideoFragmentBinding.simpleVideoView.player = exoPlayer

        // Limits track selection to standard-definition video.
        exoPlayer.trackSelectionParameters =
            exoPlayer.trackSelectionParameters.buildUpon().setMaxVideoSizeSd().build()
        // Create a Media exoPlayer item.

        // "video/mp43" marks audio files so the controller is shown for them below
        val typeFound: String?
        if (urlToPlay.contains("/dash/")) {
            // The "/dash/" test runs first, so a DASH URL that also contains ".mp3" is still
            // treated as a DASH manifest.
            typeFound = MimeTypes.APPLICATION_MPD
        } else if (urlToPlay.contains(".mp3")) {
            typeFound = "video/mp43"
        } else {
            typeFound = MimeTypes.VIDEO_MP4
        }
        val mediaItem =
            MediaItem.Builder()
                .setUri(urlToPlay)
                .setMimeType(typeFound)
                .build()

        // One item, starting at index 0 and position 0 ms.
        exoPlayer.setMediaItems(listOf(mediaItem), 0, 0)

        // Seeks land on the nearest sync frame, which covers the seekTo(0) restart in onResume.
        exoPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC)

        exoPlayer.addListener(playbackStateListener)

        // Prepare the player.
        exoPlayer.prepare()

        val checkAudioOrVideoFile = typeFound
        // When fragmentOnstart has already run, playback starts at once, the story resumes and the
        // flag is consumed; otherwise the player stays paused until onResume or fragmentContact
        // starts it.
        if (onfragstart) {
            exoPlayer.playWhenReady = true
            onfragstart = false
            diyaLibStoryControlInterface.storyResume()
            if (diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility == View.VISIBLE) {
                diyaLibStoryViewVideoFragmentBinding.soundlay.playAnimation()
            }
        } else exoPlayer.playWhenReady = false

        // Audio items keep the controller visible and ignore touches on it; with storyduration
        // 15000 the controller stays up for 15 seconds. Video items hide the controller entirely.
        if (checkAudioOrVideoFile.equals("video/mp43")) {
            diyaLibStoryViewVideoFragmentBinding.simpleVideoView.useController = true
            diyaLibStoryViewVideoFragmentBinding.simpleVideoView.controllerHideOnTouch = false
            diyaLibStoryViewVideoFragmentBinding.simpleVideoView.controllerAutoShow = true
            diyaLibStoryViewVideoFragmentBinding.simpleVideoView.controllerShowTimeoutMs =
                storyduration.toInt()
        } else diyaLibStoryViewVideoFragmentBinding.simpleVideoView.useController = false
        Log.e("exoplayer", exoPlayer.playbackState.toString())
        Log.e("exoplayer", exoPlayer.isPlaying.toString())
        // Stored last, so player stays null if any earlier step throws.
        player = exoPlayer
    }

    var onStartCheck: Boolean = false

    /**
     * Calling this twice does nothing the second time because player is cleared, which lets
     * onDestroyView and onDestroy both call it.
     */
    private fun releasePlayer() {
        if (player != null) {
            playWhenReady = player!!.playWhenReady
            player!!.removeListener(playbackStateListener)
            player!!.release()
        }
        player = null
    }

    /**
     * Called by the host to play or pause; it does nothing while no player exists.
     */
    override fun fragmentContact(play: Boolean) {
        if (play) {
            player?.play()
        } else {
            player?.pause()
        }
    }

    /**
     * Only onPlaybackStateChanged, onPlayerError and onIsPlayingChanged act; the other overrides
     * are empty.
     */
    private val playbackStateListener: Player.Listener = object : Player.Listener {
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

        override fun onEvents(player: Player, events: Player.Events) {
        }

        @Deprecated("Deprecated in Java")
        override fun onCues(cues: MutableList<Cue>) {
        }

        override fun onCues(cues: CueGroup) {
        }

        // Maps the state to a label for logging only; it has no effect on playback.
        override fun onPlaybackStateChanged(playbackState: Int) {
            var stateString: String

            when (playbackState) {
                ExoPlayer.STATE_IDLE -> stateString = "ExoPlayer.STATE_IDLE      -"

                ExoPlayer.STATE_BUFFERING -> {
                    stateString = "ExoPlayer.STATE_BUFFERING -"
                }

                ExoPlayer.STATE_READY -> {
                    stateString = "ExoPlayer.STATE_READY     -"
                }

                ExoPlayer.STATE_ENDED -> {
                    stateString = "ExoPlayer.STATE_ENDED     -"
                }

                else -> {
                    stateString = "UNKNOWN_STATE             -"
                }
            }

            Log.e(
                "Exoplayer", "changed state to $stateString"
            )
        }

        // If this page has started, the error is toasted right away and the flag is consumed;
        // otherwise the error is kept in playererror for fragmentOnstart to report.
        override fun onPlayerError(error: PlaybackException) {
            if (onfragstart) {
                onfragstart = false
                DiyaLibUtils.showToastMessage(
                    fragmentStoryViewVideoContext,
                    "There is an error occurred while playing video"
                )
            } else playererror = true
        }

        @Deprecated("Use onPlayWhenReadyChanged(boolean, int) instead")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        // Story pause and resume follow playback here only for audio items, where
        // audioAnimationLay is visible. For video, the story is driven from onResume and the touch
        // listener instead.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                if (diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility == View.VISIBLE) {
                    diyaLibStoryViewVideoFragmentBinding.soundlay.playAnimation()
                    diyaLibStoryControlInterface.storyResume()
                }
            } else {
                if (diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility == View.VISIBLE) {
                    diyaLibStoryViewVideoFragmentBinding.soundlay.pauseAnimation()
                    diyaLibStoryControlInterface.storyPause()
                }
            }
        }
    }


    /**
     * Marks the page as started so the next initializePlayer plays immediately, and reports any
     * error that was held back earlier.
     */
    override fun fragmentOnstart() {
        Log.e("fragmentOnstart", "Video Onstart")
        onfragstart = true
        if (playererror) {
            playererror = false
            DiyaLibUtils.showToastMessage(
                fragmentStoryViewVideoContext,
                "There is an error occurred while playing video"
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            fragmentStoryViewVideoContext = context
            diyaLibStoryControlInterface =
                fragmentStoryViewVideoContext as DiyaLibStoryControlInterface
        }
    }

    /**
     * On API 33 and later the typed getSerializable is used; older versions cast the result, so a
     * missing argument makes that cast throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            statusImageUrl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_PARAM1, DiyaLibHomePageDynamic.StatusImageUrl::class.java)
            } else {
                it.getSerializable(ARG_PARAM1) as DiyaLibHomePageDynamic.StatusImageUrl
            }


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        diyaLibStoryViewVideoFragmentBinding =
            DiyaLibStoryViewVideoFragmentBinding.inflate(inflater, container, false)
        return diyaLibStoryViewVideoFragmentBinding.root
    }

    /**
     * The guard only skips a call that would find player already null after onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            releasePlayer()
        }
    }

    /**
     * The player is tied to simpleVideoView, so it is released together with the view;
     * onViewCreated builds a new one when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    /**
     * Clearing onfragstart makes later errors wait for fragmentOnstart. The fadeout overlay is
     * shown here and then hidden with an animation in onResume.
     */
    override fun onPause() {
        super.onPause()
        onfragstart = false
        Log.e("exoplayer", "check in onpause")
        player?.playWhenReady = false
        diyaLibStoryViewVideoFragmentBinding.fadeout.visibility = View.VISIBLE
        if (diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility == View.VISIBLE) {
            diyaLibStoryViewVideoFragmentBinding.soundlay.pauseAnimation()
        }

    }

    /**
     * Lets the first onResume after a start continue from the current position instead of
     * restarting.
     */
    override fun onStart() {
        super.onStart()
        Log.e("exoplayer", "check in onstart")
        onStartCheck = true
    }

    /**
     * On first display onViewCreated has already built the player and onStartCheck is true, so
     * playback simply continues and the story resumes. A resume without a preceding start seeks to
     * 0 and plays from the beginning, while a released player is rebuilt and the story is paused.
     */
    override fun onResume() {
        super.onResume()
        Log.e("exoplayer", "check in onresume")
        if (player == null) {


            initializePlayer(
                statusImageUrl!!.image_url!!, statusImageUrl!!.storyduration!!
            )
            // Runs after initializePlayer, so it overrides the storyResume that initializePlayer
            // calls when onfragstart was set.
            diyaLibStoryControlInterface.storyPause()

        } else {
            if (onStartCheck) {
                onStartCheck = false
                player?.playWhenReady = true
            } else {
                player!!.seekTo(0)
                player!!.prepare()
                player!!.playWhenReady = true
            }
            diyaLibStoryControlInterface.storyResume()
        }

        val mLoadAnimation = AnimationUtils.loadAnimation(
            fragmentStoryViewVideoContext, R.anim.diya_lib_top_hide1
        )
        diyaLibStoryViewVideoFragmentBinding.fadeout.visibility = View.GONE
        diyaLibStoryViewVideoFragmentBinding.fadeout.startAnimation(mLoadAnimation)
        if (diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility == View.VISIBLE) {
            // player is non-null here because both branches above either keep or create it.
            if (player!!.playWhenReady) diyaLibStoryViewVideoFragmentBinding.soundlay.playAnimation()
            else diyaLibStoryViewVideoFragmentBinding.soundlay.pauseAnimation()
        }

    }

    /**
     * The player is built before the audio layout visibility is set, so during this first call
     * initializePlayer still sees the visibility from the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializePlayer(
            statusImageUrl!!.image_url!!, statusImageUrl!!.storyduration!!
        )
        val audioVideoFile = statusImageUrl!!.image_url!!
        // Uses the same URL tests and order as initializePlayer: only non-DASH URLs containing
        // ".mp3" show the audio animation.
        if (audioVideoFile.contains("/dash/")) {
            diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility = View.GONE
        } else {
            if (audioVideoFile.contains(".mp3")) {
                diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility = View.VISIBLE
            } else {
                diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility = View.GONE
            }
        }


        // Returning true for down, up and cancel consumes those events, so the view receives the
        // whole gesture.
        diyaLibStoryViewVideoFragmentBinding.simpleVideoView.setOnTouchListener { probablyGestureView, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Hands the touch position to the host and pauses playback while the finger is
                    // down.
                    diyaLibStoryControlInterface.viewTouchDown(event.x, event.y)
                    if (player != null) player!!.pause()
                    if (diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility == View.VISIBLE) {
                        diyaLibStoryViewVideoFragmentBinding.soundlay.pauseAnimation()
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    diyaLibStoryControlInterface.viewTouchUp(event.x, event.y)
                    // Unlike the down branch, this uses !!, so it throws if an up event arrives
                    // while no player exists.
                    player!!.play()
                    if (diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility == View.VISIBLE) {
                        diyaLibStoryViewVideoFragmentBinding.soundlay.playAnimation()
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture resumes the story directly instead of reporting a
                    // touch-up position.
                    diyaLibStoryControlInterface.storyResume()
                    player?.play()
                    if (diyaLibStoryViewVideoFragmentBinding.audioAnimationLay.visibility == View.VISIBLE) {
                        diyaLibStoryViewVideoFragmentBinding.soundlay.playAnimation()
                    }
                    true
                }

                else -> false
            }


        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Stores the item in the arguments bundle under ARG_PARAM1, where onCreate reads it back.
         */
        @JvmStatic
        fun newInstance(param1: DiyaLibHomePageDynamic.StatusImageUrl): DiyaLibStoryViewVideoFragment {
            val fragment = DiyaLibStoryViewVideoFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }


}
