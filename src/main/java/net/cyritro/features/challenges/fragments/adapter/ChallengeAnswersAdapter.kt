package net.cyritro.features.challenges.fragments.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ChallengeAnswerItemLayoutBinding

/**
 * Options of a multiple-choice challenge; one at a time can be chosen
 *
 * @param mOnAnswerSelected told of the chosen option's text
 */
class ChallengeAnswersAdapter(
    private val mAnswers: List<String?>,
    private val mOnAnswerSelected: (String?) -> Unit
) : RecyclerView.Adapter<ChallengeAnswersAdapter.ChallengeAnswerHolder>() {

    /**
     * Position of the chosen option; -1 while none is
     */
    private var mSelectedPosition = -1

    override fun getItemCount(): Int = mAnswers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeAnswerHolder {
        val binding = DataBindingUtil.inflate<ChallengeAnswerItemLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.challenge_answer_item_layout, parent, false
        )
        return ChallengeAnswerHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ChallengeAnswerHolder, position: Int) {
        val answer = mAnswers[holder.bindingAdapterPosition]
        holder.binding.rbChallengeAnswer.text = answer
        holder.binding.rbChallengeAnswer.isChecked = holder.bindingAdapterPosition == mSelectedPosition
        holder.binding.rbChallengeAnswer.setOnClickListener {
            // Choosing an option unchecks the one chosen before
            mSelectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            mOnAnswerSelected(answer)
        }
    }

    class ChallengeAnswerHolder(val binding: ChallengeAnswerItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
