/*
 * Base for data-binding dialogs with a transparent, title-less window. The layout from
 * getLayoutDialog is inflated during construction, so mBinding is ready before show. onCreate
 * applies the locale and sizes the window to 85% of screen width with wrapped height. It then
 * calls initViews, onResizeViews and onClickViews in that order for subclasses to fill in.
 */
package com.module.config.views.bases

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.module.config.R
import com.module.config.utils.LanguageUtils
import com.module.max_configs.utils.FBTracking

@Suppress("UNCHECKED_CAST")
abstract class BaseDialog<VB : ViewDataBinding>(context: Context, themeResId: Int = R.style.ThemeDialog) : Dialog(context, themeResId) {

    lateinit var mBinding: VB

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This runs inside the base constructor, before any subclass initializer, so
        // getLayoutDialog must not read subclass properties.
        createContentView()
    }

    private fun createContentView() {
        val layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutDialog(), null, false)
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is set before super.onCreate and the view setup calls that follow.
        LanguageUtils.setLocale(context)
        super.onCreate(savedInstanceState)
        // A 1080 px wide screen gives 1080 × 0.85 = 918 px.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
        onResizeViews()
        onClickViews()
    }

    open fun initViews() {}

    open fun onResizeViews() {}

    open fun onClickViews() {}

     /**
      * onCreate resets the window size, so calling this before the dialog is shown loses the full
      * width; call it from initViews or later.
      */
     fun setDialogBottom() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }

    fun logEvents(event:String) {
        FBTracking.funcTracking(context, "event_feature_", event)
    }

    @LayoutRes
    abstract fun getLayoutDialog(): Int

}
