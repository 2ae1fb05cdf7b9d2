/*
 * Lists the device's images in a three-column grid. When one is picked, it decodes the image off
 * the main thread, stores it Base64-encoded under "profileImg" and opens the trace-selection
 * screen. initViews may first put the help screen in the main frame, then sets up the loading
 * dialog, spinner and banner, and either loads the images or asks for read-image permission. The
 * EasyPermissions callbacks load the grid once request code 2 is granted, or offer the settings
 * dialog after a permanent denial.
 */
package com.module.config.views.fragments.gallery

import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.module.config.R
import com.module.config.utils.BitmapConverter
import com.module.config.utils.FileUtils
import com.module.config.utils.PermissionUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.onClick
import com.module.config.views.bases.ext.replaceFragment
import com.module.config.views.bases.ext.showToastByString
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.LoadingDialogs
import com.module.config.views.fragments.HelpFragment
import com.module.config.views.fragments.SelectSketchTraceFragment
import com.module.config.databinding.FragmentGalleryBinding
import com.module.max_configs.network.max.BannerMAX
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryFragment : BaseFragment<FragmentGalleryBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Built in initAdapter together with the click handler, and null until then, so the grid has
     * no adapter before the first image load.
     */
    private var mGalleryAdapter: GalleryAdapter? = null
    /**
     * Filled on the IO dispatcher with the whole query result and cleared first, so a second
     * initAdapter call does not duplicate entries.
     */
    private var listImage: ArrayList<Uri> = ArrayList()
    private val mConverterImg = BitmapConverter()

    private val fragmentHelp: HelpFragment = HelpFragment()

    private var dialogLoading: LoadingDialogs? = null

    /**
     * Runs for each grid tap with the tapped image's Uri. The decode and the preference write run
     * in an async block on IO, and the awaited bitmap chooses the Main-thread branch: navigate
     * when it is non-null, show a toast when it is null.
     */
    private val onClickItemSketch: (Uri) -> Unit = {
        logEvents("click_image_gallery_list")
        val act = activity
        if (act != null) {
            try {
                // Shown before the work starts and dismissed on both the success and failure
                // branches below.
                dialogLoading?.showDialog()
                lifecycleScope.launch(Dispatchers.IO) {
                    val bitmap = async {
                        // A picture that can't be opened or decoded counts as a failed decode.
                        val bmp = try {
                            MediaStore.Images.Media.getBitmap(act.contentResolver, it)
                        } catch (e: Exception) {
                            null
                        }
                        if (bmp != null) {
                            // Written only when decoding succeeds, so a failed pick leaves any
                            // earlier stored value untouched.
                            SharePreferUtils.putString("profileImg", mConverterImg.encodeBase64(bmp))
                        }
                        return@async bmp
                    }.await()
                    if (bitmap != null) {
                        withContext(Dispatchers.Main) {
                            dialogLoading?.dismissDialog()
                            SharePreferUtils.putInt("KEY_CHECK_START", 2)
                            // Navigation happens only when the host is MainActivity, because the
                            // target container id is used with that activity; otherwise the dialog
                            // just closes and the screen stays.
                            if (act is MainActivity) {
                                val selectSketchTrace = SelectSketchTraceFragment()
                                selectSketchTrace.replaceFragment(
                                    act,
                                    R.id.frameFragmentMain
                                )
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            activity?.showToastByString("Error Image, please choose other image!")
                            dialogLoading?.dismissDialog()
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_gallery
    }

    override fun initViews() {
        super.initViews()
        val activity = activity
        if (activity != null) {
            // Defaults to true, so the help screen is placed in the main frame unless this flag
            // has been stored as false.
            if (SharePreferUtils.getBoolean("KEY_INTRODUCTION_SKETCH", true)) {
                fragmentHelp.replaceFragment(activity, R.id.frameFragmentMain)
            }
            dialogLoading = LoadingDialogs(activity)
            // The spinner stays visible until the image query in initAdapter finishes on the Main
            // thread.
            mBinding.animLoading.visibleView()
            initAds()
            // Without permission the grid is not built here; onPermissionsGranted builds it later
            // when request code 2 is granted.
            if (PermissionUtils.hasReadImage(activity)) {
                initAdapter()
            } else {
                PermissionUtils.requestStorage(activity, "Turn on image permissions to use this feature")
            }
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnBack.onClick {
            backStack()
        }
    }

    private fun initAdapter() {
        val activity = activity
        if (activity != null) {
            mGalleryAdapter = GalleryAdapter(activity, onClickItemSketch)
            lifecycleScope.launch(Dispatchers.IO) {
                val result = FileUtils.getAllImagesFromExternalStorage(activity)
                listImage.clear()
                listImage.addAll(result)
                withContext(Dispatchers.Main) {
                    mBinding.animLoading.goneView()
                    // An empty query result leaves the adapter unfilled, so the grid shows nothing
                    // once the spinner is hidden.
                    if (listImage.isNotEmpty())
                        mGalleryAdapter?.getListSketch(listImage)

                    val manager = GridLayoutManager(activity, 3)
                    mBinding.rcvImageSketch.apply {
                        setHasFixedSize(true)
                        layoutManager = manager
                        adapter = mGalleryAdapter
                    }
                    // Only the item at position 3 takes the full row
                    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // With 3 columns, positions 0 to 2 fill the first row, position 3 uses
                            // all 3 spans on a row of its own, and position 4 onward go back to
                            // one cell each.
                            return if (position == 3) 3 else 1
                        }
                    }
                    manager.spanSizeLookup = spanSizeLookup
                }
            }

        }
    }

    private fun initAds() {
        val activity = activity
        if (activity != null) {
            BannerMAX.getInstance().showBanner(activity, mBinding.lnBanner)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so EasyPermissions can route it to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only request code 2 is handled here; denials with other codes are ignored.
        if (requestCode == 2) {
            val activity = activity
            if (activity != null) {
                // A plain denial does nothing. Only a permanent denial opens the settings dialog,
                // because the system prompt can no longer be shown then.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    SettingsDialog.Builder(activity).build().show()
                }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == 2) {
            initAdapter()
        }
    }

    override fun onDestroyView() {
        // Closed before the view is torn down so that the dialog does not outlive the fragment's
        // view.
        dialogLoading?.dismiss()
        super.onDestroyView()
        mBinding.animLoading.cancelAnimation()
    }
}
