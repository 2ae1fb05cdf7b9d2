/*
 * Binds each language row with its flag, name and checkbox and keeps one selected code. Tapping a
 * row makes its code the selection and rebinds all rows. Only the row whose code matches is
 * checked, or none if no code matches.
 */
package com.module.config.views.activities.language

import androidx.databinding.ViewDataBinding
import com.module.config.R
import com.module.config.databinding.ItemLanguageBinding
import com.module.config.models.LanguageModel
import com.module.config.views.bases.BaseRecyclerView

class LanguageAdapter : BaseRecyclerView<LanguageModel>() {
    var selectedCode = ""

    override fun getItemLayout(): Int {
        return R.layout.item_language
    }

    /**
     * Replaces the whole list and redraws every row without computing a diff.
     */
    override fun submitData(newData: List<LanguageModel>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun setData(binding: ViewDataBinding, item: LanguageModel, layoutPosition: Int) {
        if (binding is ItemLanguageBinding) {
            val isSelected = item.code == selectedCode
            binding.imgLanguage.setImageResource(item.flag)
            binding.tvLanguage.text = item.name
            binding.checkboxLanguage.isChecked = isSelected
            binding.root.setBackgroundResource(
                if (isSelected) R.drawable.bg_item_language_selected else R.drawable.bg_item_language
            )
            binding.root.setOnClickListener {
                // Only the field changes here. Nothing is saved until LanguageActivity's done
                // button reads selectedCode.
                selectedCode = item.code
                notifyDataSetChanged()
            }
        }
    }
}
