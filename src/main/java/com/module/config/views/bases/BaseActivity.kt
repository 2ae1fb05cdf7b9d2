/*
 * Base for data-bound activities. onCreate applies the saved locale, inflates getLayoutActivity()
 * into mBinding, then calls initViews and then onClickViews, so subclasses can use mBinding in
 * both. Also offers event-logging helpers and a fragment back-stack pop.
 */
package com.module.config.views.bases

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.module.config.utils.LanguageUtils
import com.module.max_configs.utils.FBTracking

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved language is applied before the layout is inflated, so its strings follow it.
        LanguageUtils.setLocale(this)
        // Called before setContentView, so the activity is fully created before the binding
        // inflates the layout.
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutActivity())
        initViews()
        onClickViews()
    }

    open fun initViews() {}

    open fun onClickViews() {}

    fun logEvents(event: String) {
        FBTracking.funcTracking(this, "event_feature_", event)
    }

    fun logEventsScreen(screen: String, event: String) {
        FBTracking.funcTracking(this, screen, event)
    }

    fun backStack() {
        supportFragmentManager.popBackStack()
    }

    @LayoutRes
    abstract fun getLayoutActivity(): Int
}
