/*
 * Lists saved sketch files from an ARSketch folder under the app's file directory in a
 * three-column grid, with a banner ad above. initAdapter must run before the folder scan so the
 * adapter exists when results arrive. The scan runs on the IO dispatcher and its results are
 * applied on Main. Tapping a sketch opens it in ArtDialog.
 */
package com.module.config.views.activities.yourart

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.module.config.R
import com.module.config.databinding.ActivityYourArtBinding
import com.module.config.utils.FileUtils
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.ArtDialog
import com.module.max_configs.network.max.BannerMAX
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YourArtActivity : BaseActivity<ActivityYourArtBinding>() {

    private var mArtAdapter: ArtAdapter? = null

    /**
     * The scan replaces this list, and dialog callbacks then remove from it in place; the adapter
     * only sees it through submitData.
     */
    var listArt: ArrayList<String> = ArrayList()

    override fun getLayoutActivity(): Int {
        return R.layout.activity_your_art
    }

    override fun initViews() {
        super.initViews()

        BannerMAX.getInstance().showBanner(this, mBinding.lnBanner)

        initAdapter()

        // lifecycleScope cancels this scan if the activity is destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            val artFolder = FileUtils.getPathFileDir(this@YourArtActivity) + "/ARSketch/"
            listArt = FileUtils.readFilePaths(File(artFolder))
            withContext(Dispatchers.Main) {
                // An empty folder leaves the adapter untouched and shows the empty-state layout
                // instead.
                if (listArt.isNotEmpty()) {
                    mArtAdapter?.submitData(listArt)
                } else {
                    mBinding.layoutListEmpty.visibleView()
                }
            }
        }
    }

    private fun initAdapter() {
        mArtAdapter = ArtAdapter { item ->
            ArtDialog(item, this, {
                listArt.remove(item)
                mArtAdapter?.submitData(listArt)
            }).show()
        }
        mBinding.rcvArt.layoutManager = GridLayoutManager(this, 3)
        mBinding.rcvArt.adapter = mArtAdapter
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnBack.setOnClickListener {
            finish()
        }

    }

}
