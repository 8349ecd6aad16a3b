/*
 * Feeds a RecyclerView with a paged list of challenges, where a null entry in the backing list
 * stands for a loading row at the end. Callers append pages with addChallenges and wrap a fetch
 * with addNullData and removeNull. Each change fires the matching RecyclerView notify call, so
 * adapter positions stay in step with mChallengesList. Tapping a row hands its Challenge to the
 * listener given at construction, and updateChallengeParticipated turns on the participation badge
 * for one challenge id.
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
import net.cyritro.databinding.ChallengesListItemLayoutBinding
import net.cyritro.databinding.ListProgressLayoutBinding
import net.cyritro.features.base.common.holders.LoadingViewHolder
import net.cyritro.features.challenges.fragments.listener.IChallengesClickListener
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.Challenge
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener

class ChallengesListAdapter(private val context: Context, private val iChallengesClickListener: IChallengesClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data for every method; a null element is a loading placeholder, not a missing
     * challenge, and getItemViewType depends on that.
     */
    private val mChallengesList: MutableList<Challenge?> = ArrayList()

    fun addChallenges(challenges: List<Challenge?>) {
        // Size is read before addAll so the insert notice starts at the first new position, e.g.
        // 10 existing rows plus 5 new gives an insert of 5 at position 10.
        val initialSize = mChallengesList.size
        mChallengesList.addAll(challenges)
        notifyItemRangeInserted(initialSize, challenges.size)
    }

    fun addNullData() {
        mChallengesList.add(null)
        // After the add, the placeholder is the last element, at index size - 1.
        notifyItemInserted(mChallengesList.size - 1)
    }

    override fun getItemCount(): Int {
        return mChallengesList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Null maps to the progress row, e.g. [a, b, null] yields item, item, loading.
        return if (mChallengesList[position] != null) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows keep their inflated progress layout and need no binding.
        if(holder is ChallengesItemHolder){
            val challenge = mChallengesList[holder.getBindingAdapterPosition()]
            var binding = holder.binding
            binding.itemChallengeContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            // The Elvis operator treats a null challenge or a null flag as not participated, so
            // the badge is hidden.
            if (challenge?.isPocket ?: false) {
                binding.participedIndicator.setBackground(
                    ResourcesCompat.getDrawable(
                        binding.root.resources, R.drawable.bg_mark_challenge, null
                    )
                )
                binding.participedIndicator.text = context.resources.getString(R.string.CHALLENGE_PARTICIPATED)
                binding.participedIndicator.visibility = View.VISIBLE
            } else {
                binding.participedIndicator.visibility = View.GONE
            }
            binding.itemChallengeTitle.text = challenge?.title

            // The overlay follows the global app config, read again on every bind.
            val darkImage: Boolean = AppInfoDataModel.getInstance().appConfig.darkImage
            binding.overlayHeaderView.visibility = if (darkImage) View.VISIBLE else View.GONE

            BitmapsUtils.GlideLoadImage(binding.itemChallengeBg.context, challenge?.challengeTitImage,
                R.drawable.not_found_drawable, binding.itemChallengeBg, null, null, true, true, null
            )

            // The listener is replaced on each bind, so a recycled view reports the challenge it
            // currently shows.
            binding.itemChallengeContent.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    iChallengesClickListener.onClickChallenge(challenge)
                }
            })

        }
    }

    class ChallengesItemHolder(val binding: ChallengesListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * The view type from getItemViewType picks between the challenge card and the progress
         * layout.
         */
        return if (viewType == VIEW_TYPE_ITEM) {
            val holder = DataBindingUtil.inflate<ChallengesListItemLayoutBinding>(
                LayoutInflater.from(parent.context), R.layout.challenges_list_item_layout, parent, false
            )
            ChallengesItemHolder(holder)
        } else {
            val rowView = DataBindingUtil.inflate<ListProgressLayoutBinding>(
                LayoutInflater.from(parent.context), R.layout.list_progress_layout, parent, false
            )
            LoadingViewHolder(rowView)
        }
    }

    fun removeNull() {
        // Only a trailing placeholder is removed, so a call with no pending load leaves real data
        // alone; the empty check avoids reading index -1.
        if (!mChallengesList.isEmpty() && getItemViewType(mChallengesList.size - 1) == VIEW_TYPE_LOADING) {
            mChallengesList.removeAt(mChallengesList.size - 1)
            // After removal, size equals the old last index, e.g. 6 rows with the placeholder at 5
            // leave size 5, so position 5 is reported removed.
            notifyItemRemoved(mChallengesList.size)
        }
    }

    fun updateChallengeParticipated(challengeParticipated: Challenge?) {
        // Matching is by id, so every entry with that id is marked; null placeholders are skipped
        // by the non-null check.
        for (challenge in mChallengesList) {
            if (challengeParticipated?.id == challenge?.id
                && challenge != null
            ) {
                challenge.isPocket = true
            }
        }
        // The whole list is refreshed because the changed positions are not tracked.
        notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
