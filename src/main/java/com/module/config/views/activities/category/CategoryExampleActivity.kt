/*
 * Shows a two-column grid of sketch templates for the category whose index arrives in the
 * "SEND_ID_CATEGORY" intent extra. initViews shows the banner and, when offline, the no-internet
 * dialog, then opens a loading dialog and calls initData. initData copies the category's image
 * links on an IO coroutine, then builds the adapter on the main thread and closes the loading
 * dialog. A ConnectionLiveData observer shows the no-internet dialog when the network drops; when
 * it returns while that dialog is up, the observer dismisses it and recreates the screen. A tap
 * stores the template's bitmap as Base64 in preferences, then swaps in SelectSketchTraceFragment.
 */
package com.module.config.views.activities.category

import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.module.config.R
import com.module.config.databinding.ActivityCategoryExampleBinding
import com.module.config.models.TemplateModel
import com.module.config.utils.BitmapConverter
import com.module.config.utils.ConnectionLiveData
import com.module.config.utils.DataUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.canTouch
import com.module.config.views.bases.ext.isNetwork
import com.module.config.views.bases.ext.onCheckActivityIsFinished
import com.module.config.views.bases.ext.onClick
import com.module.config.views.bases.ext.replaceFragment
import com.module.config.views.bases.ext.showToastByString
import com.module.config.views.dialogs.LoadingDialogs
import com.module.config.views.dialogs.NoInternetDialog
import com.module.config.views.fragments.IntroductionFragment
import com.module.config.views.fragments.SelectSketchTraceFragment
import com.module.max_configs.network.max.BannerMAX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryExampleActivity : BaseActivity<ActivityCategoryExampleBinding>() {

    internal var mCategoryAdapter: CategoryAdapter? = null
    /**
     * Image links in grid order, plus a blank entry at index 2 when there are at least three
     * links; filled off the main thread and handed to the adapter only afterwards.
     */
    internal var listTemplates: ArrayList<String> = arrayListOf()
    /**
     * Set through the adapter's drawableFirst callback and not read anywhere in this class.
     */
    private var drawableFirst: Drawable? = null
    internal var dialogLoading: LoadingDialogs? = null
    /**
     * lateinit and assigned in initDialogInternet, so onResume and onDestroy depend on initViews
     * having run first.
     */
    private lateinit var noInternetDialog: NoInternetDialog
    private lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Read from the intent in initData; onClickTemplates also uses it to pick the analytics label.
     */
    private var category = 0
    private val mConverterImg = BitmapConverter()

    private var mIntroFragment = IntroductionFragment()
    /**
     * The span count of 2 means a span size of 2 fills a whole row.
     */
    private var gridLayoutManager = GridLayoutManager(this, 2)

    override fun getLayoutActivity(): Int {
        return R.layout.activity_category_example
    }

    override fun initViews() {
        super.initViews()
        BannerMAX.getInstance().showBanner(this, mBinding.lnBanner)

        // Must come before the isNetwork check, because this call creates noInternetDialog.
        initDialogInternet()
        if (!isNetwork(this@CategoryExampleActivity)) {
            if (!noInternetDialog.isShowing) {
                noInternetDialog.show()
            }
        }
        dialogLoading = LoadingDialogs(this)
        dialogLoading?.show()
        initData()
    }
    override fun onResume() {
        super.onResume()
        connectionLiveData.updateConnection()
    }

    private fun initDialogInternet() {
        noInternetDialog = NoInternetDialog(this, {
            if (canTouch(this)) {
                try {
                    // If the Wi-Fi settings screen cannot be opened, the exception is only printed
                    // and the user sees nothing.
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        connectionLiveData = ConnectionLiveData(this)
        connectionLiveData.observe(this) { isNetworkAvailable ->
            if (isNetworkAvailable) {
                // The screen recreates only if the dialog was up, so it reloads after an outage; a
                // "connected" event with no dialog showing leaves the screen unchanged.
                if (!onCheckActivityIsFinished(this)) {
                    if (noInternetDialog.isShowing) {
                        noInternetDialog.dismiss()
                        recreate()
                    }
                }
            } else {
                noInternetDialog.show()
            }
        }
    }

    private fun initData() {
        var targetList: ArrayList<TemplateModel> = arrayListOf()

        // Defaults to 0, so a missing extra loads the anime list. An index outside 0..7 leaves
        // targetList empty and ends in the "Empty" toast.
        category = intent.getIntExtra("SEND_ID_CATEGORY", 0)

        when (category) {
            0 -> {
                targetList = DataUtils.dataListAnime
            }

            1 -> {
                targetList = DataUtils.dataListAnimal
            }

            2 -> {
                targetList = DataUtils.dataListEmoji
            }

            3 -> {
                targetList = DataUtils.dataListChibi
            }

            4 -> {
                targetList = DataUtils.dataListKid
            }

            5 -> {
                targetList = DataUtils.dataListWarrior

            }

            6 -> {
                targetList = DataUtils.dataListMeme
            }

            7 -> {
                targetList = DataUtils.dataListFood
            }
        }

        // The list is cleared and refilled here, off the main thread. The adapter only receives it
        // in the Main block below, so the two threads never touch it at the same time.
        lifecycleScope.launch(Dispatchers.IO) {
            listTemplates.clear()
            for (index in targetList.indices) {
                listTemplates.add(targetList[index].imageLink)
            }
            // Placeholder entry at position 2, which spans the full row
            if (listTemplates.isNotEmpty() && listTemplates.size >= 3) {
                // Example: 5 links become 6 entries, with "" at index 2, and the span lookup
                // widens that cell to both columns. With 2 links, nothing is inserted.
                listTemplates.add(2, "")
            }
            Log.e("SCHEKCLIST", "initData: $listTemplates")
            // initAdapter touches the RecyclerView, so it has to run on the main thread.
            withContext(Dispatchers.Main) {
                initAdapter()
                if (listTemplates.isNotEmpty()) {
                    Log.e("SCHEKCLIST", "initData: ${listTemplates.size}")
                    mCategoryAdapter?.getListSketch(listTemplates)
                    mCategoryAdapter?.checkTutorial(false)
                } else showToastByString(this@CategoryExampleActivity, "Empty")
                // Runs on both the filled and the empty path, so the loading dialog always closes
                // once data has been handled.
                dialogLoading?.dismiss()
            }
        }
    }

    internal fun initAdapter() {
        mCategoryAdapter = CategoryAdapter(this@CategoryExampleActivity, onClickImageSketch = onClickTemplates, drawableFirst = {
            drawableFirst = it
        })
        mBinding.rcvTemplates.apply {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            adapter = mCategoryAdapter
        }
        // Position 2 spans both columns to line up with the blank entry from initData; every other
        // cell takes one column.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        2 -> 2
                        else -> 1
                    }
            }
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnBack.onClick {
            logEvents("CLICK_BACK_CATEGORY")
            logEventsScreen("event_screen_category", "CLICK_BACK_CATEGORY")
            finish()
        }

        mBinding.btnHelp.onClick {
            logEvents("CLICK_HOW_TO_CATEGORY")
            logEventsScreen("event_screen_category", "CLICK_HOW_TO_CATEGORY")
            // Uses the same container as the sketch-selection fragment that a template tap opens.
            replaceFragment(mIntroFragment, this, R.id.frameFragmentSketch)
        }
    }

    /**
     * Logs the same events as the back button, then closes the screen instead of calling the
     * default back handling.
     */
    override fun onBackPressed() {
        logEvents("CLICK_BACK_CATEGORY")
        logEventsScreen("event_screen_category", "CLICK_BACK_CATEGORY")
        finish()
    }

    /**
     * Closes both dialogs before the activity's window goes away.
     */
    override fun onDestroy() {
        dialogLoading?.dismiss()
        if (noInternetDialog.isShowing){
            noInternetDialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * The adapter calls this with the tapped drawable. The logged text embeds the drawable's
     * toString(), not its image link.
     */
    private val onClickTemplates: (Drawable) -> Unit = {
        when (category) {
            //1
            0 -> {
                logEvents("CLICK_TEMPLATES_anime: $it")
                logEventsScreen("event_screen_category", "CLICK_TEMPLATES_anime: $it")
            }

            //2
            1 -> {
                logEvents("CLICK_TEMPLATES_animal: $it")
                logEventsScreen("event_screen_category", "CLICK_TEMPLATES_animal: $it")
            }

            //3
            2 -> {
                logEvents("CLICK_TEMPLATES_emoji: $it")
                logEventsScreen("event_screen_category", "CLICK_TEMPLATES_emoji: $it")
            }

            //4
            3 -> {
                logEvents("CLICK_TEMPLATES_chibi: $it")
                logEventsScreen("event_screen_category", "CLICK_TEMPLATES_chibi: $it")
            }

            //5
            4 -> {
                logEvents("CLICK_TEMPLATES_kid: $it")
                logEventsScreen("event_screen_category", "CLICK_TEMPLATES_kid: $it")
            }

            //6
            5 -> {
                logEvents("CLICK_TEMPLATES_warrior: $it")
                logEventsScreen("event_screen_category", "CLICK_TEMPLATES_warrior: $it")
            }

            //7
            6 -> {
                logEvents("CLICK_TEMPLATES_meme: $it")
                logEventsScreen("event_screen_category", "CLICK_TEMPLATES_meme: $it")
            }

            //8
            7 -> {
                logEvents("CLICK_TEMPLATES_food: $it")
                logEventsScreen("event_screen_category", "CLICK_TEMPLATES_food: $it")
            }
        }
        SharePreferUtils.putInt("KEY_CHECK_START", 0)
        val bitmap = it.toBitmap()
        SharePreferUtils.putString("profileImg", mConverterImg.encodeBase64(bitmap))
        replaceFragment(SelectSketchTraceFragment(), this, R.id.frameFragmentSketch)
    }
}
