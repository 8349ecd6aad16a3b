/*
 * Shows a full-screen, non-cancelable promotion dialog. It plays a looping video when the
 * promotion has one and otherwise loads the promotion's detail image. Callers must pass the
 * promotion and the click listener through the setters before the view is created, because
 * onCreateView and the click handler read both. Clicking the card forwards the promotion to the
 * listener, and the close button dismisses the dialog. Showing, clicking and closing each send an
 * analytics bundle through the hosting activity, and the video player is released in onDestroy.
 */
package net.cyritro.features.promotions.fragments.mvvm.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import net.cyritro.R
import net.cyritro.databinding.ItemSuperPromoBinding
import net.cyritro.features.base.BaseDialogFragment
import net.cyritro.features.promotions.activities.mvvm.view.PromotionsActivity
import net.cyritro.features.promotions.fragments.listeners.PromotionClickListener
import net.cyritro.global.models.Promotion
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener

class SuperPromoDialogFragment : BaseDialogFragment() {

    private lateinit var mBinding: ItemSuperPromoBinding
    private lateinit var mSuperPromo: Promotion
    private lateinit var mPromoClickListener: PromotionClickListener

    /**
     * One safe-click handler is shared by the close button and the card and picks its action by
     * view id.
     */
    private val mSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.flSuperPromoClose -> {
                    dismissAllowingStateLoss()
                    logPromoAnalytics("closePopPup")
                }

                R.id.cvSuperPromo -> {
                    mPromoClickListener.onPromotionClick(mSuperPromo)
                    // Only a DETAIL destination closes the dialog after the listener runs, so
                    // other destinations leave it open underneath.
                    if (!mSuperPromo.destiny.isNullOrEmpty() && mSuperPromo.destiny == Promotion.PromoDestiny.DETAIL.value) {
                        dismissAllowingStateLoss()
                    }
                    logPromoAnalytics("clickPopPup")
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<ItemSuperPromoBinding>(
            inflater, R.layout.item_super_promo, container, false
        )
        // Without a promotion nothing can be bound, so the dialog dismisses itself and returns the
        // bare layout. It skips the listeners and the show event, since both read mSuperPromo.
        if (!::mSuperPromo.isInitialized) {
            dismissAllowingStateLoss()
            return mBinding.root
        }
        // Back presses and outside touches are ignored, so the dialog closes only through the
        // close button or a DETAIL click.
        isCancelable = false
        // The transparent window background leaves only the layout's own content visible, and the
        // custom animation style sets how the window enters and leaves.
        dialog?.window?.let { window ->
            val windowAttributes = window.attributes
            windowAttributes?.windowAnimations = R.style.SuperPromoTheme
            window.attributes = windowAttributes
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        mBinding.testView.text = mSuperPromo.destiny

        // The title is shown unless hideTitle equals "hide" exactly. For example, null or "HIDE"
        // still shows the title.
        if (mSuperPromo.hideTitle.isNullOrEmpty() || mSuperPromo.hideTitle != "hide") {
            mBinding.tvPromoTitle.text = mSuperPromo.title
        } else {
            mBinding.tvPromoTitle.visibility = View.GONE
        }

        setUpImageOrVideo()

        mBinding.flSuperPromoClose.setOnClickListener(mSafeClickListener)
        mBinding.cvSuperPromo.setOnClickListener(mSafeClickListener)

        logPromoAnalytics("showPopPup")

        return mBinding.root
    }

    /**
     * When the image branch was used, the player is null and nothing is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.pvSuperPromo.player?.release()
        mBinding.pvSuperPromo.player = null
    }

    private fun setUpImageOrVideo() {
        val superpromotionVideo = mSuperPromo.superpromotionVideo
        if (!superpromotionVideo.isNullOrEmpty()) {
            mBinding.ivSuperPromoBackground.visibility = View.GONE
            mBinding.overlayHeaderView.visibility = View.GONE
            mBinding.pvSuperPromo.visibility = View.VISIBLE
            // A new player is built for each view creation. It repeats the clip endlessly and
            // starts as soon as preparation finishes.
            val player = ExoPlayer.Builder(requireContext()).build()
            player.setMediaItem(MediaItem.fromUri(superpromotionVideo))
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.playWhenReady = true
            player.prepare()
            mBinding.pvSuperPromo.player = player
        } else {
            // A null detailImage is replaced by a fixed string, so the loader always receives a
            // non-null address.
            BitmapsUtils.GlideLoadImage(
                getPromosActivity(),
                mSuperPromo.detailImage ?: "http",
                R.drawable.not_found_drawable,
                mBinding.ivSuperPromoBackground,
                null,
                null,
                true,
                true,
                null
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to full screen here on every start, after the dialog window
        // exists.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun setItemClickListener(itemClickListener: PromotionClickListener) {
        mPromoClickListener = itemClickListener
    }

    fun setPromotion(superPromo: Promotion) {
        mSuperPromo = superPromo
    }

    private fun getPromosActivity(): PromotionsActivity? {
        return activity as PromotionsActivity?
    }

    /**
     * Every event carries the promotion id, the title and access "popup". The event name is picked
     * by substring match, so "closePopPup" logs the close event and any unmatched string logs
     * showPopPup. Nothing is logged when the host activity is absent.
     */
    private fun logPromoAnalytics(str: String) {
        val bundle = Bundle()
        bundle.putString("identifier", "${mSuperPromo.id}")
        bundle.putString("name", mSuperPromo.title)
        bundle.putString("access", "popup")

        val promosActivity = getPromosActivity()
        when {
            str.contains("clickPopPup") -> promosActivity?.logAnalytics(bundle, "clickPopPup")
            str.contains("closePopPup") -> promosActivity?.logAnalytics(bundle, "closePopPup")
            else -> promosActivity?.logAnalytics(bundle, "showPopPup")
        }
    }

    companion object {
        const val TAG = "SuperPromoDialog"
    }

}
