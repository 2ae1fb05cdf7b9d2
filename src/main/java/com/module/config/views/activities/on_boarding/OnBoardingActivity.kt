/*
 * Runs a three-page onboarding pager that ends by opening MainActivity. initViews shows a native
 * ad, then fills the ViewPager2 with the pages and links the circle indicator to it. onClickViews,
 * called by BaseActivity, hooks the Next button to onCustomClick and, through a page callback,
 * changes the button label and its click handling as pages change. Leaving the last page goes
 * through onNextActivity, which may show an interstitial before starting MainActivity and
 * finishing this screen.
 */
package com.module.config.views.activities.on_boarding

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import com.module.config.R
import com.module.config.databinding.ActivityOnBoardingBinding
import com.module.config.models.OnBoardingModel
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.OnCustomClickListener
import com.module.config.views.bases.ext.setOnCustomTouchViewAlphaNotOther
import com.module.max_configs.network.max.InterInAppMAX
import com.module.max_configs.network.max.NativeInAppMAX
import com.module.max_configs.query.FirebaseQuery

class OnBoardingActivity : BaseActivity<ActivityOnBoardingBinding>(), OnCustomClickListener {
    /**
     * Stays null until initListTutorial runs, so onCustomClick ignores taps that come before it.
     */
    private var onBoardingAdapter: OnBoardingAdapter? = null

    override fun getLayoutActivity(): Int {
        return R.layout.activity_on_boarding
    }

    override fun initViews() {
        super.initViews()
        NativeInAppMAX.getInstance().showNative(this, mBinding.lnNative)
        initListTutorial()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvNext.setOnCustomTouchViewAlphaNotOther(this)
        mBinding.vpOnBoarding.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val countItem = mBinding.vpOnBoarding.adapter?.itemCount
                // countItem is null when the pager has no adapter, so the comparison is false and
                // the else branch runs. With 3 pages the label turns to Continue only at position
                // 2.
                if (position == countItem?.minus(1)) {
                    mBinding.tvNext.text = getString(R.string.text_continue)
                } else {
                    mBinding.tvNext.text = getString(R.string.text_next)
                    // This plain click listener is set again on each non-last page. It plays the
                    // click animation and moves forward one page without checking the page count.
                    mBinding.tvNext.setOnClickListener {
                        val clickTutorial =
                            AnimationUtils.loadAnimation(applicationContext, R.anim.click_button)
                        mBinding.tvNext.startAnimation(clickTutorial)
                        mBinding.vpOnBoarding.currentItem =
                            mBinding.vpOnBoarding.currentItem + 1
                    }
                }
            }
        })
    }

    private fun initListTutorial() {
        val onBoardingModels = listOf(
            OnBoardingModel(
                R.drawable.img_onboarding_1,
                resources.getString(R.string.title_on_boarding_1),
                resources.getString(R.string.content_on_boarding_1)
            ),
            OnBoardingModel(
                R.drawable.img_onboarding_2,
                resources.getString(R.string.title_on_boarding_2),
                resources.getString(R.string.content_on_boarding_2)
            ),
            OnBoardingModel(
                R.drawable.img_onboarding_3,
                resources.getString(R.string.title_on_boarding_3),
                resources.getString(R.string.content_on_boarding_3)
            ),
        )
        onBoardingAdapter = OnBoardingAdapter()
        onBoardingAdapter?.submitData(onBoardingModels)
        mBinding.vpOnBoarding.apply {
            // All three pages are kept alive off screen (limit 3), so swiping never rebuilds them.
            offscreenPageLimit = onBoardingModels.size
            currentItem = 0
            adapter = onBoardingAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        // Called after the adapter is set, so the indicator can read the page count.
        mBinding.circleIndicator.setViewPager(mBinding.vpOnBoarding)
    }

    override fun onCustomClick(view: View, event: MotionEvent) {
        when (view.id) {
            R.id.tv_next -> {
                val adapter = onBoardingAdapter
                if (adapter != null) {
                    // With 3 pages, currentItem 1 moves to page 2. At currentItem 2 the check 3 <
                    // 3 fails, so the flow leaves onboarding.
                    if (mBinding.vpOnBoarding.currentItem + 1 < adapter.itemCount) {
                        mBinding.vpOnBoarding.currentItem = mBinding.vpOnBoarding.currentItem + 1
                    } else {
                        onNextActivity()
                    }
                }
            }

            else -> {}
        }
    }

    private fun onNextActivity() {
        // When the remote flag is on, MainActivity starts only from the interstitial's callback.
        // Otherwise it starts right away. Either way this activity finishes afterwards.
        if (FirebaseQuery.getShowOnBoard(this)) {
            InterInAppMAX.getInstance().showInterstitial(this) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The body is empty and super is not called, so the back key does not close this screen.
     */
    override fun onBackPressed() {

    }

}
