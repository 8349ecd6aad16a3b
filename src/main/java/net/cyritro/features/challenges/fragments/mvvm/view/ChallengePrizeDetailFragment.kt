/*
 * The prize comes in through the arguments that newInstance fills, and onCreateView reads it back
 * to set the title, the HTML description and the picture. The caller has to call setListener once
 * the fragment is created, because the listener is a plain field and is not restored if the
 * fragment is re-created. Closing pops the back stack, which destroys the view, and onDestroyView
 * then reports the dismissal.
 */
package net.cyritro.features.challenges.fragments.mvvm.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.FragmentChallengePrizeDetailBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.challenges.fragments.listener.IChallengePrizeClickListener
import net.cyritro.global.models.ChallengePrize
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.texts.HtmlParser

/**
 * Overlay over the challenge detail with one prize: picture, title and description. A tap on it,
 * or back, closes it and tells the detail to hide the overlay container.
 */
class ChallengePrizeDetailFragment : BaseFragment() {

    private lateinit var mBinding: FragmentChallengePrizeDetailBinding
    /**
     * Stays null unless setListener was called; the dismissal is then not reported to anyone.
     */
    private var mListener: IChallengePrizeClickListener? = null

    fun setListener(listener: IChallengePrizeClickListener) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_prize_detail, container, false)
        val prize: ChallengePrize? = arguments?.getParcelable(PRIZE_KEY)
        mBinding.tvPrizeDetailTitle.text = prize?.title
        mBinding.tvPrizeDetailDescription.text = HtmlParser.setTextViewHTML(
            HtmlParser.TextViewParams("Reto", null, prize?.title, prize?.description), activity, true
        )
        // Without this movement method, links produced by the HTML parser would show but could not
        // be tapped.
        mBinding.tvPrizeDetailDescription.movementMethod = LinkMovementMethod.getInstance()
        // A prize with no picture URL hides the image view instead of loading anything.
        if (prize?.fotoUrl.isNullOrEmpty()) {
            mBinding.ivPrizeDetailImage.visibility = View.GONE
        } else {
            BitmapsUtils.GlideLoadImage(context, prize?.fotoUrl, R.drawable.not_found_drawable,
                mBinding.ivPrizeDetailImage, null, null, true, true, null
            )
        }
        mBinding.root.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                // This only closes the overlay if the transaction that added it was put on the
                // back stack.
                parentFragmentManager.popBackStack()
            }
        })
        return mBinding.root
    }

    /**
     * Leaving by a tap or by back both end here
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mListener?.dismissPrizeFragment()
    }

    companion object {
        private const val PRIZE_KEY = "CHALLENGE_PRIZE"

        /**
         * A null prize is accepted; the screen then shows an empty title and description and no
         * picture.
         */
        fun newInstance(prize: ChallengePrize?): ChallengePrizeDetailFragment {
            val fragment = ChallengePrizeDetailFragment()
            val args = Bundle()
            args.putParcelable(PRIZE_KEY, prize)
            fragment.arguments = args
            return fragment
        }
    }
}
