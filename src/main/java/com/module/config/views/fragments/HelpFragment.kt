/*
 * Shows a help screen whose title and bundled looping video depend on the integer stored under
 * KEY_CLICK_TRACE_SKETCH, which SelectSketchTraceFragment writes as 0 before opening the sketch
 * editor and 1 before the trace editor. initViews builds a single ExoPlayer, attaches it to the
 * view and starts playback through playVideo. onDestroy pauses and releases that player through
 * clearVideo. Both buttons clear KEY_INTRODUCTION_SKETCH, notify the listener registered through
 * onClickHelpFragment, then pop the back stack.
 */
package com.module.config.views.fragments

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.module.config.R
import com.module.config.databinding.FragmentHelpBinding
import com.module.config.utils.SharePreferUtils
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.ext.onClick

class HelpFragment : BaseFragment<FragmentHelpBinding>() {
    /**
     * Null until onClickHelpFragment is called; the button handlers then skip the notification but
     * still pop the back stack.
     */
    private var mClickBackOrStartHelpFragment: ClickBackOrStartHelpFragment? = null
    private var exoPlayer: ExoPlayer? = null
    /**
     * Assigned only when the stored flag is 0 or 1; any other value leaves it unchanged and the
     * title keeps its layout text.
     */
    private var videoPath = ""

    override fun getLayoutFragment(): Int = R.layout.fragment_help

    @SuppressLint("CheckResult")
    override fun initViews() {
        super.initViews()
        activity?.let { act ->
            if (SharePreferUtils.getInt(
                    "KEY_CLICK_TRACE_SKETCH", 0
                ) == 0
            ) {
                mBinding.txtTitle.text = getString(R.string.how_to_sketch)

                // Builds an android.resource URI from the package name and the raw resource id,
                // which ExoPlayer can open as a bundled file.
                videoPath = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${act.packageName}/${R.raw.sketch}"
            } else if (SharePreferUtils.getInt(
                    "KEY_CLICK_TRACE_SKETCH", 0
                ) == 1
            ) {
                mBinding.txtTitle.text = getString(R.string.how_to_trace)

                videoPath = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${act.packageName}/${R.raw.trace}"
            }

            // The seek back and seek forward steps are each 10000 ms, or 10 seconds.
            exoPlayer = ExoPlayer.Builder(act)
                .setSeekBackIncrementMs(10000L)
                .setSeekForwardIncrementMs(10000L)
                .build()

            // Loop the video: restart from the beginning once it ends
            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        exoPlayer?.seekTo(0)
                        exoPlayer?.play()
                    }
                }
            })

            // The player is attached to the view before playVideo so the video is rendered in this
            // screen.
            mBinding.videoHelp.player = exoPlayer
            playVideo(videoPath)
        }
    }

    /**
     * Wraps the string in a MediaItem, replaces the player's playlist with it, prepares it and
     * sets playWhenReady so playback starts once buffered; does nothing if the player is null.
     */
    private fun playVideo(videoUrl: String) {
        val uri = Uri.parse(videoUrl)
        val mediaItem: MediaItem = MediaItem.Builder().setUri(uri).build()
        exoPlayer?.let { player ->
            player.setMediaItem(mediaItem)
            Log.e("TAG", "playVideo: ")
            player.prepare()
            player.playWhenReady = true
        }
    }

    private fun stopVideo() {
        exoPlayer?.playWhenReady = false
    }

    /**
     * Pauses, empties the playlist and releases the player; the field still points to the released
     * player, so it must not be used again afterwards.
     */
    private fun clearVideo() {
        stopVideo()
        exoPlayer?.let { player ->
            if (player.mediaItemCount > 0) {
                player.clearMediaItems()
            }
            player.release()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnBack.onClick {
            logEvents("click_button_back_help")
            // Both buttons run the same four steps, so either one marks the introduction as seen.
            SharePreferUtils.putBoolean("KEY_INTRODUCTION_SKETCH", false)
            mClickBackOrStartHelpFragment?.onClickButton()
            backStack()
        }

        mBinding.btnStartNow.onClick {
            logEvents("click_button_start_now_help")
            SharePreferUtils.putBoolean("KEY_INTRODUCTION_SKETCH", false)
            mClickBackOrStartHelpFragment?.onClickButton()
            backStack()
        }
    }

    /**
     * Releases the player only when the fragment itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        clearVideo()
        super.onDestroy()
    }

    fun onClickHelpFragment(listener: ClickBackOrStartHelpFragment) {
        this.mClickBackOrStartHelpFragment = listener
    }

    interface ClickBackOrStartHelpFragment {
        fun onClickButton()
    }
}
