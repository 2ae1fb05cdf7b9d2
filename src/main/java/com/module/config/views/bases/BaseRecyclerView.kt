package com.module.config.views.bases

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose rows are bound from one layout, getItemLayout(), filled by setData.
 */
abstract class BaseRecyclerView<T> : RecyclerView.Adapter<BaseRecyclerView.BindingHolder>() {

    val list = ArrayList<T>()

    /**
     * Taken from the parent when the first row is created; null until then.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        context = parent.context
        return BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayout(), parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        setData(holder.binding, list[position], position)
    }

    override fun getItemCount() = list.size

    @LayoutRes
    abstract fun getItemLayout(): Int

    abstract fun setData(binding: ViewDataBinding, item: T, layoutPosition: Int)

    abstract fun submitData(newData: List<T>)

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
