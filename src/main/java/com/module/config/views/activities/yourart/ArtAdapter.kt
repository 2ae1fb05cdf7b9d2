/*
 * Shows image paths as grid cells, loading each path into the cell's image with Glide and handing
 * the tapped path back through onClickItem. The generic setData casts every item to String, so
 * only strings may be submitted; submitData replaces the whole list and redraws all cells.
 */
package com.module.config.views.activities.yourart

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.ItemGalleryBinding
import com.module.config.views.bases.BaseRecyclerView

class ArtAdapter(var onClickItem: (item: String) -> Unit) : BaseRecyclerView<Any>() {
    override fun getItemLayout(): Int {
        return R.layout.item_gallery
    }

    override fun submitData(newData: List<Any>) {
        list?.clear()
        list?.addAll(newData)
        notifyDataSetChanged()
    }

    override fun setData(binding: ViewDataBinding, data: Any, position: Int) {
        setData(binding, data as String, position)
    }

    fun setData(binding: ViewDataBinding, item: String, layoutPosition: Int) {
        when (binding) {
            is ItemGalleryBinding -> {
                // When no context is available, the cell gets neither an image nor a click
                // listener.
                context?.let {
                    Glide.with(it).load(item).into(binding.imgSketch)
                    binding.root.setOnClickListener {
                        onClickItem(item)
                    }
                }
            }
        }
    }
}
