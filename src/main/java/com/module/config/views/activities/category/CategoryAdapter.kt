/*
 * Shows a list of sketch image URLs in a RecyclerView, with one native ad row whose visibility
 * depends on a tutorial flag. getListSketch fills the data and checkTutorial toggles the ad, and
 * each call rebinds every row. Sketch rows load their URL with Glide. A tapped sketch, and the
 * first loaded image, are handed back to the host through the two constructor callbacks.
 */
package com.module.config.views.activities.category

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.module.config.R
import com.module.config.databinding.ItemAdsBinding
import com.module.config.databinding.ItemSketchDefaultBinding
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.showToastByString
import com.module.config.views.bases.ext.visibleView
import com.module.max_configs.network.max.NativeCenterMAX
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

private const val TYPE_ADS = 2
private const val TYPE_NORMAL = 1

class CategoryAdapter(
    private val context: Activity,
    private val onClickImageSketch: (Drawable) -> Unit,
    private val drawableFirst: (Drawable) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list of image URLs, which getListSketch replaces in place. Its size is the item
     * count, so the ad row takes one of these slots.
     */
    private var listSketch = arrayListOf<String>()
    /**
     * Starts true, so the ad row stays hidden until checkTutorial(false) is called.
     */
    private var isTutorial: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ADS -> {
                val binding: ItemAdsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_ads, parent, false
                )
                AdsViewHolder(binding)
            }
            else -> {
                val binding: ItemSketchDefaultBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_sketch_default, parent, false
                )
                SketchViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A sketch row binds the URL at its own position. Because position 2 is always an ad row,
        // listSketch[2] is never displayed.
        when (holder) {
            is SketchViewHolder -> holder.onBind(listSketch[position], position)
        }
        if (holder is AdsViewHolder) {
            holder.onBindAds(position)
        }
    }

    override fun getItemCount(): Int {
        return if (listSketch.isNotEmpty()) listSketch.size else 0
    }

    // The third row is reserved for the native ad
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The ad replaces the third item instead of being inserted, so a list of 5 URLs shows
            // 4 sketches plus the ad. Lists shorter than 3 show no ad.
            2 -> TYPE_ADS
            else -> TYPE_NORMAL
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkTutorial(isTutorials: Boolean) {
        // Every row is rebound so that onBindAds reads the new flag.
        this.isTutorial = isTutorials
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getListSketch(list: MutableList<String>) {
        this.listSketch.clear()
        this.listSketch.addAll(list)
        this.notifyDataSetChanged()

    }

    fun animationClick(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.click_button))
    }

    inner class SketchViewHolder(val mBinding: ItemSketchDefaultBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBind(item: String, position: Int) {
            onClickViews()
            // Glide is still told to load into imgSketch, but the listener below decides what the
            // view finally shows.
            Glide.with(context).load(item).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide handle the failure itself. The loading indicator
                    // is never hidden on this path.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Only the first row reports its drawable to the host, and it does so again
                    // each time that row is rebound and loads.
                    if (resource != null) {
                        if (position == 0) {
                            drawableFirst.invoke(resource)
                        }
                        MainScope().launch {
                            mBinding.pbLoading.goneView()
                            mBinding.imgSketch.setImageDrawable(resource)
                        }
                    }
                    // Returning true stops Glide from setting the resource on the target, so the
                    // image appears only through the launched block above.
                    return true

                }
            }).into(mBinding.imgSketch)
            mBinding.imgPro.goneView()
        }

        fun onClickViews() {
            mBinding.layoutSketch.setOnClickListener {
                // A drawable is present only once an image has been set on the view. Before then
                // the tap shows a toast instead of invoking the callback.
                if (mBinding.imgSketch.drawable != null) {
                    animationClick(mBinding.layoutSketch)
                    onClickImageSketch.invoke(mBinding.imgSketch.drawable)
                } else {
                    context.showToastByString("Downloading photos. Please try again later.")
                }
            }
        }
    }

    inner class AdsViewHolder(private val mBinding: ItemAdsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBindAds(position: Int) {
            // While the tutorial flag is set, the ad container is hidden and no ad is requested.
            if (isTutorial) {
                mBinding.lnNative.goneView()
            } else {
                mBinding.lnNative.visibleView()
                NativeCenterMAX.getInstance().showNative(context, mBinding.lnNative)
            }
        }
    }

}
