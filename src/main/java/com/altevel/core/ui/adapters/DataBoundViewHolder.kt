package com.altevel.core.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ViewHolder that keeps the binding of its row.
 */
class DataBoundViewHolder<out V : ViewBinding>(val binding: V) :
    RecyclerView.ViewHolder(binding.root)
