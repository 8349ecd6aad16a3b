package net.cyritro.features.promotions.fragments.mvvm.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ItemNpsPromoBinding
import net.cyritro.features.base.BaseDialogFragment
import net.cyritro.libuniversiacore.OnSafeClickListener

/**
 * Popup with the NPS survey of the promotions: a web view with the survey page and a close button
 */
class NpsPromosDialogFragment : BaseDialogFragment() {

    private lateinit var mBinding: ItemNpsPromoBinding

    /**
     * Url of the survey page, set before the dialog is shown
     */
    var npsWebUrl: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_nps_promo, container, false)
        // The survey is a web form, so it needs scripts; links stay inside the web view.
        mBinding.wvNpsPromo.settings.javaScriptEnabled = true
        mBinding.wvNpsPromo.webViewClient = WebViewClient()
        if (npsWebUrl == null) npsWebUrl = savedInstanceState?.getString(KEY_NPS_WEB_URL)
        npsWebUrl?.let { mBinding.wvNpsPromo.loadUrl(it) }
        mBinding.flNpsPromoClose.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
        return mBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_NPS_WEB_URL, npsWebUrl)
    }

    companion object {
        const val TAG = "NpsPromosDialog"
        private const val KEY_NPS_WEB_URL = "npsWebUrl"
    }
}
