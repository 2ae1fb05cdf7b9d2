/*
 * Lets the user choose sketch or trace mode while a bundled video loops and a banner ad is shown.
 * Sketch needs camera permission: if it is missing it is requested, and onPermissionsGranted
 * resumes clickSketch for request code 5; trace has no check. Both choices show an interstitial
 * through InterInAppMAX and, inside its callback, log by host activity, store 0 or 1 under
 * KEY_CLICK_TRACE_SKETCH for HelpFragment, start the matching editor, pop this fragment and pause
 * the video. The player lives from initViews to onDestroyView, where clearVideo releases it.
 */
package com.module.config.views.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.util.Log
import com.module.config.R
import com.module.config.databinding.FragmentSketchTraceSelectBinding
import com.module.config.utils.PermissionUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.category.CategoryExampleActivity
import com.module.config.views.activities.edit.EditImageSketchActivity
import com.module.config.views.activities.edit.EditImageTraceActivity
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.ext.onClick
import com.module.max_configs.network.max.BannerMAX
import com.module.max_configs.network.max.InterInAppMAX
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.EasyPermissions.PermissionCallbacks
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import android.net.Uri

class SelectSketchTraceFragment : BaseFragment<FragmentSketchTraceSelectBinding>(), PermissionCallbacks {
    private var exoPlayer: ExoPlayer? = null
    private var videoPath = ""
    override fun getLayoutFragment(): Int = R.layout.fragment_sketch_trace_select

    @SuppressLint("CheckResult")
    override fun initViews() {
        super.initViews()
        activity?.let { act ->
            BannerMAX.getInstance().showBanner(act, mBinding.lnBanner2)
            // Android resource URI for the bundled select video, built from the package name and
            // the raw resource id.
            videoPath =
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + act.packageName + "/" + R.raw.select
            // Seek back and seek forward steps are 10 seconds each.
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
            // Attaches the player to the view before playback starts, so the video shows in this
            // screen.
            mBinding.videoHelp.player = exoPlayer
            playVideo(videoPath)
        }
    }

    /**
     * Replaces the playlist with the single parsed URI, prepares it and starts playback once
     * ready; nothing happens if the player is null.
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
     * Pauses, empties the playlist if it has items, then releases; the field keeps the released
     * player, so it must not be reused.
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
        activity?.let { act ->
            mBinding.btnSketch.onClick {
                // Without the camera grant nothing opens now; if the grant returns to this
                // fragment, onPermissionsGranted calls clickSketch.
                if (PermissionUtils.hasCamera(act)) {
                    clickSketch(act)
                } else {
                    PermissionUtils.requestCamera(act, "Turn on camera permissions to use this feature")
                }
            }

            mBinding.btnTrace.onClick {
                clickTrace(act)
            }

            // Pops first and then pauses; the player is released later, in onDestroyView.
            mBinding.btnBack.onClick {
                logEvents("CLICK_CLOSE_SELECT_SKETCH_TRACE_MAIN")
                logEventsScreen("event_screen_main", "CLICK_CLOSE_SELECT_SKETCH_TRACE_MAIN")
                backStack()
                stopVideo()
            }
        }
    }

    /**
     * Everything after the interstitial runs in its callback, so logging, the stored flag and
     * navigation wait for the ad flow to call back. A host that is neither MainActivity nor
     * CategoryExampleActivity logs nothing but still navigates.
     */
    fun clickSketch(act: Activity) {
        Log.e("TAGK", "clickSketch: ")
        InterInAppMAX.getInstance().showInterstitial(act) {
            if (act is MainActivity) {
                logEvents("CLICK_SKETCH_MAIN")
                logEventsScreen("event_screen_main", "CLICK_SKETCH_MAIN")
            } else if (act is CategoryExampleActivity) {
                logEvents("CLICK_SKETCH_CATEGORY")
                logEventsScreen("event_screen_category", "CLICK_SKETCH_CATEGORY")
            }
            // 0 marks sketch mode; HelpFragment reads this to choose the sketch title and video.
            SharePreferUtils.putInt(
                "KEY_CLICK_TRACE_SKETCH", 0
            )
            startActivity(Intent(act, EditImageSketchActivity::class.java))
            backStack()
            stopVideo()
        }
    }

    /**
     * Same flow as clickSketch, but with no permission check, the trace events, flag value 1 and
     * the trace editor.
     */
    private fun clickTrace(act: Activity) {
        InterInAppMAX.getInstance()
            .showInterstitial(act){
                if (act is MainActivity) {
                    logEvents("CLICK_TRACE_MAIN")
                    logEventsScreen("event_screen_main", "CLICK_TRACE_MAIN")
                } else if (act is CategoryExampleActivity) {
                    logEvents("CLICK_TRACE_CATEGORY")
                    logEventsScreen("event_screen_category", "CLICK_TRACE_CATEGORY")
                }
                // 1 marks trace mode; HelpFragment reads this to choose the trace title and video.
                SharePreferUtils.putInt(
                    "KEY_CLICK_TRACE_SKETCH", 1
                )
                startActivity(Intent(act, EditImageTraceActivity::class.java))
                backStack()
                stopVideo()
            }
    }

    /**
     * Releases here, not in onDestroy, so the player does not outlive the view it renders into.
     */
    override fun onDestroyView() {
        clearVideo()
        super.onDestroyView()
    }

    /**
     * Passes results to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * A plain denial does nothing. Only a permanent denial opens the dialog that points the user
     * to the app settings.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        activity?.let { act ->
            Log.e("TAGK", "onPermissionsDenied: ")
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SettingsDialog.Builder(act).build().show()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        activity?.let { act ->
            if (requestCode == 5) {
                clickSketch(act)
            }
        }
    }
}
