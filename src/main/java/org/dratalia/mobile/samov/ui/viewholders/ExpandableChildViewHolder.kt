package org.dratalia.mobile.samov.ui.viewholders

import androidx.viewbinding.ViewBinding

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

/**
 * A child row held by its binding.
 */
class ExpandableChildViewHolder<VB : ViewBinding>(val binding: VB) : ChildViewHolder(binding.root)
