package net.cyritro.features.home.fragments.adapter

import androidx.recyclerview.widget.RecyclerView

import net.cyritro.databinding.ItemWidgetLockedBinding

/**
 * Row of a fixed (locked) widget list; BaseWidgetsAdapter creates it.
 */
class ItemViewHolder(val binding: ItemWidgetLockedBinding) : RecyclerView.ViewHolder(binding.root)
