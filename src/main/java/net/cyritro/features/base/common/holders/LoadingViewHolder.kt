package net.cyritro.features.base.common.holders

import androidx.recyclerview.widget.RecyclerView
import net.cyritro.databinding.ListProgressLayoutBinding

/**
 * Row shown at the end of a paged list while the next page loads. It only shows the progress
 * layout, so there is nothing to bind.
 */
class LoadingViewHolder(val binding: ListProgressLayoutBinding) : RecyclerView.ViewHolder(binding.root)
