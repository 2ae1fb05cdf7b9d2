/*
 * Shows image Uris as gallery rows and inserts one native ad row at position 3 once at least four
 * Uris are loaded. getListSketch replaces the whole list and refreshes every row. getItemCount,
 * getItemViewType and onBindViewHolder must agree on the shift at position 3, or rows would repeat
 * or index past the list. Tapping a gallery row plays a click animation, then passes that row's
 * Uri to the constructor's callback.
 */
package com.module.config.views.fragments.gallery

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.ItemAdsBinding
import com.module.config.databinding.ItemGalleryBinding
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.max_configs.network.max.NativeCenterMAX

private const val TYPE_ADS = 2

private const val TYPE_NORMAL = 1

class GalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter and changed only through getListSketch, so the caller's list is copied,
     * not kept.
     */
    private var listSketch: ArrayList<Uri> = arrayListOf()
    private val context: Activity
    private val onClickImageSketch: (Uri) -> Unit

    constructor(context: Activity, onClickImageSketch: (Uri) -> Unit) {
        this.context = context
        this.onClickImageSketch = onClickImageSketch
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == TYPE_ADS) {
            val binding: ItemAdsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_ads,
                parent,
                false
            )
            AdsViewHolder(binding)
        } else {
            val binding: ItemGalleryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_gallery,
                parent,
                false
            )
            GalleryViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only gallery rows read listSketch; the ad row is bound by position alone, and the rows
        // after it show the entry one place back.
        if (holder is GalleryViewHolder) {
            // With five Uris, positions 0–2 show entries 0–2, position 3 is the ad, and positions
            // 4 and 5 show entries 3 and 4.
            holder.onBind(listSketch[if (position > 3) position - 1 else position], position)
        }
        if (holder is AdsViewHolder) {
            holder.onBindAds(position)
        }
    }

    override fun getItemCount(): Int {
        // From four Uris on, the ad row is inserted at position 3.
        if (listSketch.isNotEmpty()) {
            // Five Uris give six rows; exactly three give three rows, so position 3 never exists.
            return if (listSketch.size > 3) listSketch.size + 1 else listSketch.size
        }
        return 0
    }

    fun getListSketch(list: List<Uri>) {
        // Clearing before adding replaces the list rather than appending to it, and
        // notifyDataSetChanged redraws every row because the length may change.
        this.listSketch.clear()
        listSketch.addAll(list)
        notifyDataSetChanged()
    }

    fun animationClick(view: View) {
        // The animation is loaded from resources again on each click.
        val animClick: Animation =
            AnimationUtils.loadAnimation(context, R.anim.click_button)
        view.startAnimation(animClick)
    }

    inner class GalleryViewHolder(private var mBinding: ItemGalleryBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBind(item: Uri, position: Int) {
            Glide.with(context).load(item)
                .into(mBinding.imgSketch)

            // The pro marker is hidden on every gallery row.
            goneView(mBinding.imgPro)

            // The listener is set again on each bind so that it captures the Uri now shown in a
            // reused view.
            mBinding.layoutSketch.setOnClickListener {
                animationClick(mBinding.layoutSketch)
                onClickImageSketch.invoke(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 3 gets the ad layout. The item count holds it only once at least four Uris
        // are loaded.
        return if (position == 3) TYPE_ADS else TYPE_NORMAL
    }

    inner class AdsViewHolder(private var mBinding: ItemAdsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun onBindAds(position: Int) {
            // The ad container is made visible before the native ad is shown into it.
            visibleView(mBinding.lnNative)
            NativeCenterMAX.getInstance().showNative(context, mBinding.lnNative)
        }
    }
}
