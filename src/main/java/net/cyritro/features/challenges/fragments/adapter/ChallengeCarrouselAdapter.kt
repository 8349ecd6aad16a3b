/*
 * Binds a list of challenge attachments to image rows of a RecyclerView carousel, one row per
 * attachment. Each row loads its url into the row's image view through
 * BitmapsUtils.GlideLoadImage, with not_found_drawable as the fallback drawable. The list is kept
 * as given and read on each bind; the adapter never changes it.
 */
package net.cyritro.features.challenges.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ChallengeCarruselItemLayoutBinding
import net.cyritro.global.models.ChallengeAttachment
import net.cyritro.libuniversiacore.BitmapsUtils

/**
 * Horizontal carousel with the images attached to a challenge
 */
class ChallengeCarrouselAdapter(private val mAttachments: List<ChallengeAttachment?>?) :
    RecyclerView.Adapter<ChallengeCarrouselAdapter.ChallengeImageHolder>() {

    /**
     * A null list shows an empty carousel instead of failing.
     */
    override fun getItemCount(): Int = mAttachments?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeImageHolder {
        val binding = DataBindingUtil.inflate<ChallengeCarruselItemLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.challenge_carrusel_item_layout, parent, false
        )
        return ChallengeImageHolder(binding)
    }

    override fun onBindViewHolder(holder: ChallengeImageHolder, position: Int) {
        // Reads by bindingAdapterPosition; a null entry passes a null url on to the loader.
        val attachment = mAttachments?.get(holder.bindingAdapterPosition)
        BitmapsUtils.GlideLoadImage(holder.binding.itemCarruselImage.context, attachment?.url,
            R.drawable.not_found_drawable, holder.binding.itemCarruselImage, null, null, true, true, null
        )
    }

    class ChallengeImageHolder(val binding: ChallengeCarruselItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
