/*
 * Binds the prizes of a challenge to RecyclerView rows. Each row shows the prize title and loads
 * its fotoUrl image through BitmapsUtils.GlideLoadImage, with not_found_drawable as the fallback
 * drawable. A tap goes through OnSafeClickListener to the IChallengePrizeClickListener given at
 * construction, which receives the bound prize.
 */
package net.cyritro.features.challenges.fragments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ChallengePrizeItemLayoutBinding
import net.cyritro.features.challenges.fragments.listener.IChallengePrizeClickListener
import net.cyritro.global.models.ChallengePrize
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener

/**
 * Horizontal carousel with the prizes of a challenge; a tap opens the prize detail
 */
class ChallengePrizesAdapter(
    private val mListener: IChallengePrizeClickListener,
    private val mPrizes: List<ChallengePrize?>?
) : RecyclerView.Adapter<ChallengePrizesAdapter.ChallengePrizeHolder>() {

    /**
     * A null prize list gives no rows.
     */
    override fun getItemCount(): Int = mPrizes?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengePrizeHolder {
        val binding = DataBindingUtil.inflate<ChallengePrizeItemLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.challenge_prize_item_layout, parent, false
        )
        return ChallengePrizeHolder(binding)
    }

    override fun onBindViewHolder(holder: ChallengePrizeHolder, position: Int) {
        // Indexed by bindingAdapterPosition; a null entry leaves the title empty and passes a null
        // url.
        val prize = mPrizes?.get(holder.bindingAdapterPosition)
        holder.binding.itemPrizeTitle.text = prize?.title
        BitmapsUtils.GlideLoadImage(holder.binding.itemPrizeImage.context, prize?.fotoUrl,
            R.drawable.not_found_drawable, holder.binding.itemPrizeImage, null, null, true, true, null
        )
        // The listener keeps the prize bound at this moment; a rebind replaces it.
        holder.binding.root.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                // The prize can be null when its list entry was null; the listener's parameter is
                // nullable for that case.
                mListener.onPrizeClicked(prize)
            }
        })
    }

    class ChallengePrizeHolder(val binding: ChallengePrizeItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
