/*
 * Base for data-bound fragments. onCreateView inflates getLayoutFragment() into mBinding, and
 * onViewCreated then runs initViews and onClickViews in that order, so both hooks see the inflated
 * binding. The logging helpers and backStack go through the fragment's context or host activity.
 */
package com.module.config.views.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.module.max_configs.utils.FBTracking

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var mBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutFragment(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onClickViews()
    }

    open fun initViews() {}

    open fun onClickViews() {}

    fun logEvents(event: String) {
        // Skipped when the fragment has no context, for example after it is detached, so no event
        // is logged then.
        context?.let { FBTracking.funcTracking(it, "event_feature_", event) }
    }

    fun logEventsScreen(screen: String, event: String) {
        context?.let { FBTracking.funcTracking(it, screen, event) }
    }

    /**
     * Pops the host activity's fragment back stack, where replaceFragment puts each fragment.
     */
    fun backStack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    @LayoutRes
    abstract fun getLayoutFragment(): Int
}
