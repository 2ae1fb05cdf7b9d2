/*
 * Binds onboarding models to item_on_boarding rows. It sets each model on the data binding and
 * loads its image with Glide.
 */
package com.module.config.views.activities.on_boarding

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.ItemOnBoardingBinding
import com.module.config.models.OnBoardingModel
import com.module.config.views.bases.BaseRecyclerView

class OnBoardingAdapter : BaseRecyclerView<OnBoardingModel>() {
    override fun setData(binding: ViewDataBinding, item: OnBoardingModel, layoutPosition: Int) {
        if (binding is ItemOnBoardingBinding) {
            binding.onBoardingModel = item
            // The image is loaded only when the base class has a context. If it has none, the row
            // keeps the model but shows no image.
            context?.let {
                Glide.with(it).load(item.image)
                    .into(binding.ivTutorial)
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_on_boarding
    }

    override fun submitData(newData: List<OnBoardingModel>) {
        // Replaces the whole list and then redraws every row.
        this.list.clear()
        this.list.addAll(newData)
        notifyDataSetChanged()
    }
}
