/*
 * Shows a short, fixed row of challenges built once from a ChallengesResponse, leaving out one
 * excluded challenge. The init block runs setupAndFilterChallenges, so relatedChallenges is set
 * once and both getItemCount and onBindViewHolder read only that list. Each row is sized through
 * WidgetUtils, shows a participation badge when isPocket is set, and forwards taps to the
 * listener. updateChallengeParticipated sets flags on the response's challenges and then redraws
 * every row.
 */
package net.cyritro.features.challenges.fragments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ChallengeWidgetItemLayoutBinding
import net.cyritro.features.challenges.fragments.listener.IChallengesClickListener
import net.cyritro.features.dashboard.activities.widgets.WidgetUtils
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.Challenge
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.network.responses.ChallengesResponse

class ChallengesWidgetAdapter(
    private val mContext: Context,
    private val mChallenges: ChallengesResponse,
    mExcludedChallenge: Challenge?,
    private val iChallengesClickListener: IChallengesClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once in init as a new list; later additions to or removals from the response's list do
     * not change which rows appear.
     */
    private val relatedChallenges: List<Challenge?>?

    init {
        relatedChallenges = setupAndFilterChallenges(
            mChallenges.getMChallengesList(), mExcludedChallenge
        )
    }

    // Keeps at most the first 9 challenges, dropping nulls and the excluded one
    private fun setupAndFilterChallenges(listChallenges: List<Challenge?>, excluded: Challenge?): List<Challenge> {
        // The cap is applied before filtering, e.g. 12 challenges with the excluded one at index 2
        // leave 8 rows, while an excluded one at index 10 leaves 9.
        val initialSize: Int = if (listChallenges.size < 9) {
            listChallenges.size
        } else 9

        val listFiltered = listChallenges.subList(0, initialSize)
        val response: MutableList<Challenge> = ArrayList<Challenge>()
        for (challenge in listFiltered) {
            // With no excluded challenge, every non-null entry in the first nine is kept.
            if (excluded != null) {
                // A challenge whose id equals the excluded one's id is dropped, and so are null
                // entries.
                if ((challenge?.id != excluded.id)
                    && challenge != null
                ) {
                    response.add(challenge)
                }
            } else {
                if (challenge != null) {
                    response.add(challenge)
                }
            }
        }
        return response
    }

    override fun getItemCount(): Int {
        // The null case yields zero rows, though init always assigns a list.
        return this.relatedChallenges?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val challenge = relatedChallenges?.get(holder.getBindingAdapterPosition())
        // Only one view type is created, so every holder here is a ChallengeItemHolder.
        val itemHolder = holder as ChallengeItemHolder
        itemHolder.binding.itemChallengeContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // Width and margins come from WidgetUtils on every bind, replacing the layout params
        // inflated from XML.
        itemHolder.binding.itemChallengeContent.layoutParams = WidgetUtils.getInstance()?.getWidgetItemWidthAndMargins(mContext)

        // A null challenge or flag counts as not participated and hides the badge.
        if (challenge?.isPocket ?: false) {
            itemHolder.binding.participedIndicator.background = ResourcesCompat.getDrawable(
                mContext.resources, R.drawable.bg_mark_challenge, null
            )
            itemHolder.binding.participedIndicator.text = mContext.resources.getString(R.string.CHALLENGE_PARTICIPATED)
            itemHolder.binding.participedIndicator.visibility = View.VISIBLE
        } else {
            itemHolder.binding.participedIndicator.visibility = View.GONE
        }

        itemHolder.binding.itemChallengeTitle.text = challenge?.title

        val darkImage: Boolean = AppInfoDataModel.getInstance().appConfig.darkImage
        itemHolder.binding.overlayHeaderView.visibility = if (darkImage) View.VISIBLE else View.GONE

        BitmapsUtils.GlideLoadImage(itemHolder.binding.itemChallengeBg.context,
            challenge?.challengeTitImage,
            R.drawable.not_found_drawable,
            itemHolder.binding.itemChallengeBg, null, null, true, true, null
        )

        // The listener is set again on each bind so a recycled row reports the challenge it now
        // shows.
        itemHolder.binding.itemChallengeContent.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                iChallengesClickListener.onClickChallenge(challenge)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ChallengeWidgetItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.challenge_widget_item_layout, parent, false
        )
        return ChallengeItemHolder(itemBinding)
    }

    class ChallengeItemHolder(val binding: ChallengeWidgetItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateChallengeParticipated(challengeParticipated: Challenge?) {
        /**
         * This walks the response's list, not relatedChallenges; the filtered list holds Challenge
         * objects taken from getMChallengesList() during init, so a flag set on one of them shows
         * after the redraw.
         */
        for (challenge in mChallenges.getMChallengesList()) {
            if (challengeParticipated?.id == challenge?.id
                && challenge != null
            ) {
                challenge.isPocket = true
            }
        }
        /**
         * Every row is redrawn because the positions of changed challenges in the filtered list
         * are not computed.
         */
        notifyDataSetChanged()
    }


}
