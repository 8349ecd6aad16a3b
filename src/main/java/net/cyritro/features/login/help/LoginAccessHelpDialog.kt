/*
 * Builds a full-screen login help dialog from the login settings held by AppInfoDataModel.
 * onCreateView inflates the binding and then calls setUpViews, which styles the window, fills in
 * the title and adds one inflated row per LoginHelper to llHelpItems, and finally logs a screen
 * view. Each row shows an optional title, description, email, phone and URL. Email and phone rows
 * log a click event when their text matches the platform pattern. The URL row routes through
 * checkBrowserType, which picks custom tab or web view navigation from the helper's browserType.
 */
package net.cyritro.features.login.help

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import java.util.regex.Pattern
import net.cyritro.R
import net.cyritro.databinding.ViewAccessLoginHelpBinding
import net.cyritro.features.base.BaseDialogFragment
import net.cyritro.features.base.CoreActivity
import net.cyritro.features.login.analytics.AnalyticsLogin
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.LoginConfig
import net.cyritro.global.models.LoginHelper
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.PatternUtils
import net.cyritro.libuniversiacore.StringUtils
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.texts.HtmlParser

class LoginAccessHelpDialog : BaseDialogFragment() {

    // The activity showing the dialog, read when needed, so a dialog the system re-creates has it.
    private val mActivity: CoreActivity
        get() = requireActivity() as CoreActivity

    /**
     * Assigned in onCreateView before setUpViews runs, so every helper that touches mBinding
     * depends on that order.
     */
    private lateinit var mBinding: ViewAccessLoginHelpBinding

    // CHECK BROWSER TYPE
    internal fun checkBrowserType(loginHelper: LoginHelper, mTextViewSubtitle: TextView) {
        // Each branch only attaches a click listener to the subtitle, and navigation happens when
        // that listener fires. A browserType matching none of the three constants leaves the
        // listener as it was.
        when (loginHelper.browserType) {
            BROWSER_TYPE_CUSTOM_TAB -> mTextViewSubtitle.setOnClickListener {
                mActivity.navigateToCustomTab(loginHelper.url)
            }
            BROWSER_TYPE_WEBVIEW -> mTextViewSubtitle.setOnClickListener {
                // The web view route marks the item with the webview type and a GET method. It
                // passes the item together with its URL and title in the bundle that
                // NavigationManager receives.
                val baseItem = BaseItem()
                baseItem.url = loginHelper.url
                baseItem.destinyType = BROWSER_TYPE_WEBVIEW
                baseItem.method = "GET"
                val bundle = Bundle()
                bundle.putParcelable("mBaseInfoItem", baseItem)
                bundle.putString("urlKey", loginHelper.url)
                bundle.putString("nameKey", loginHelper.title)
                NavigationManager.navigateToDestiny(mActivity, baseItem, bundle)
            }
            BROWSER_TYPE_WEBVIEW_EXT -> mTextViewSubtitle.setOnClickListener {
                // The external web view route builds the same bundle as the branch above but sets
                // no method on the item.
                val baseItem = BaseItem()
                baseItem.url = loginHelper.url
                baseItem.destinyType = BROWSER_TYPE_WEBVIEW_EXT
                val bundle = Bundle()
                bundle.putParcelable("mBaseInfoItem", baseItem)
                bundle.putString("urlKey", loginHelper.url)
                bundle.putString("nameKey", loginHelper.title)
                NavigationManager.navigateToDestiny(mActivity, baseItem, bundle)
            }
        }
    }

    // ANALYTICS
    internal fun logAnalyticsHelItemClicked(itemPattern: Pattern) {
        // The pattern tells AnalyticsLogin which kind of contact was tapped, for example
        // Patterns.EMAIL_ADDRESS for an email row.
        logAnalyticsNew(AnalyticsLogin.getParamsLoginHelpItemClick(itemPattern), "external_link_click")
    }

    // LOGIN HELP INFO AND ITEMS SETTINGS
    private fun setLoginHelpItems(loginConfig: LoginConfig) {
        val loginHelpers: List<LoginHelper>? = loginConfig.loginHelpers
        // A null list adds no rows, so the dialog shows only its title and close button.
        if (loginHelpers != null) {
            for (loginHelper in loginHelpers) {
                setLoginHelperItem(loginHelper)
            }
        }
    }

    private fun setLoginHelperDesc(description: String?, viewHelperItem: View) {
        if (!StringUtils.isEmptyOrNull(description)) {
            val textViewParams = HtmlParser.TextViewParams(TAG, -1, "LoginHelperItem", description)
            val mTextViewDescription = viewHelperItem.findViewById<TextView>(R.id.tvLoginHelpDesc)!!

            // Pairs each closing div tag with a newline and each opening div tag with an empty
            // string. HtmlParser receives the map only for the description, not for the other
            // fields.
            val htmlTagsMap = HashMap<List<String>, String>()
            htmlTagsMap[listOf("</div>")] = "\n"
            htmlTagsMap[listOf("<div>")] = ""

            mTextViewDescription.text = HtmlParser.setTextViewHTML(textViewParams, mActivity, false, htmlTagsMap)
            mTextViewDescription.visibility = View.VISIBLE
        }
    }

    private fun setLoginHelperEmail(email: String?, viewHelperItem: View) {
        if (!StringUtils.isEmptyOrNull(email)) {
            val textViewParams = HtmlParser.TextViewParams(TAG, -1, "LoginHelperItem", email)
            val loginHelperEmail = viewHelperItem.findViewById<TextView>(R.id.tvLoginHelpSubtitle)!!
            loginHelperEmail.text = HtmlParser.setTextViewHTML(textViewParams, mActivity, false)
            loginHelperEmail.visibility = View.VISIBLE

            // Linkify and the analytics listener are added only when PatternUtils.match accepts
            // the text against the platform email pattern. Otherwise the text is shown but not
            // linked.
            if (PatternUtils.match(Patterns.EMAIL_ADDRESS, email)) {
                Linkify.addLinks(loginHelperEmail, Linkify.EMAIL_ADDRESSES)
                loginHelperEmail.setOnClickListener {
                    logAnalyticsHelItemClicked(Patterns.EMAIL_ADDRESS)
                }
            }
        }
    }

    private fun setLoginHelperItem(loginHelper: LoginHelper?) {
        val layoutInflater = mActivity.layoutInflater
        // The row is inflated with no parent and only gets one when it is added to llHelpItems on
        // the next lines.
        val viewHelperItem = layoutInflater.inflate(R.layout.item_login_help_item, null)
        viewHelperItem.findViewById<View>(R.id.llLoginHelpItems)!!.visibility = View.VISIBLE
        // The row is added before the null check, so a null entry in the list still produces an
        // empty row.
        mBinding.llHelpItems.addView(viewHelperItem)

        // Email, phone and URL all write to the same tvLoginHelpSubtitle, and they run in this
        // order. For a helper with both an email and a URL, the subtitle ends up showing the URL
        // span.
        loginHelper?.let {
            setLoginHelperTitle(it.title, viewHelperItem)
            setLoginHelperDesc(it.description, viewHelperItem)
            setLoginHelperEmail(it.email, viewHelperItem)
            setLoginHelperPhone(it.phone, viewHelperItem)
            setLoginHelperUrl(it, viewHelperItem)
        }
    }

    private fun setLoginHelperPhone(phone: String?, viewHelperItem: View) {
        if (!StringUtils.isEmptyOrNull(phone)) {
            val textViewParams = HtmlParser.TextViewParams(TAG, -1, "LoginHelperItem", phone)
            val loginHelperPhone = viewHelperItem.findViewById<TextView>(R.id.tvLoginHelpSubtitle)!!
            loginHelperPhone.text = HtmlParser.setTextViewHTML(textViewParams, mActivity, false)
            loginHelperPhone.visibility = View.VISIBLE

            // This works like the email case but uses Patterns.PHONE and Linkify.PHONE_NUMBERS.
            if (PatternUtils.match(Patterns.PHONE, phone)) {
                Linkify.addLinks(loginHelperPhone, Linkify.PHONE_NUMBERS)
                loginHelperPhone.setOnClickListener {
                    logAnalyticsHelItemClicked(Patterns.PHONE)
                }
            }
        }
    }

    private fun setLoginHelperTitle(title: String?, viewHelperItem: View) {
        if (!StringUtils.isEmptyOrNull(title)) {
            val textViewParams = HtmlParser.TextViewParams(TAG, -1, "LoginHelperItem", title)
            val mTextViewTitle = viewHelperItem.findViewById<TextView>(R.id.tvLoginHelpItemTitle)!!
            mTextViewTitle.text = HtmlParser.setTextViewHTML(textViewParams, mActivity, false)
            mTextViewTitle.visibility = View.VISIBLE
        }
    }

    private fun setLoginHelperUrl(loginHelper: LoginHelper, viewHelperItem: View) {
        val url = loginHelper.url
        if (!StringUtils.isEmptyOrNull(url)) {
            val mTextViewSubtitle = viewHelperItem.findViewById<TextView>(R.id.tvLoginHelpSubtitle)!!
            // A single ClickableSpan covers the whole URL, from 0 to url.length. Tapping it calls
            // checkBrowserType with this helper and its subtitle view.
            val spannableUrl: Spannable = SpannableString(url)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    checkBrowserType(loginHelper, mTextViewSubtitle)
                }
            }
            spannableUrl.setSpan(
                clickableSpan,
                0, url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            mTextViewSubtitle.text = spannableUrl
            // LinkMovementMethod is what lets taps reach the ClickableSpan.
            mTextViewSubtitle.movementMethod = LinkMovementMethod.getInstance()
            mTextViewSubtitle.visibility = View.VISIBLE
        }
    }

    private fun setTitle(loginConfig: LoginConfig) {
        val title = loginConfig.title
        // An empty or null title leaves txtTitleLoginHelp with the visibility set in the layout.
        if (!StringUtils.isEmptyOrNull(title)) {
            mBinding.txtTitleLoginHelp.text = title
            mBinding.txtTitleLoginHelp.visibility = View.VISIBLE
        }
    }

    private fun setUpLoginHelpInfo() {
        val appConfig = AppInfoDataModel.getInstance().appConfig
        val loginConfig = appConfig.loginConfig
        // Without a loginConfig, neither the title nor any help rows are set.
        if (loginConfig != null) {
            setTitle(loginConfig)
            setLoginHelpItems(loginConfig)
        }
    }

    // SETUP VIEWS
    private fun setUpViews() {
        // Window changes apply only when the fragment holds a dialog. The info setup and close
        // button below run either way.
        if (dialog != null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(R.layout.view_access_login_help)

            if (dialog?.window != null) {
                // The window attributes are read, given the DialogTheme animations and written
                // back. The window then gets a transparent background and is stretched to match
                // its parent in both directions.
                val wmlp = dialog?.window!!.attributes
                wmlp.windowAnimations = R.style.DialogTheme
                dialog?.window?.attributes = wmlp
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }

        // SETUP INFO
        setUpLoginHelpInfo()

        // CLOSE BUTTON
        mBinding.imgCloseLoginHelp.setOnClickListener {
            // dismissAllowingStateLoss still closes the dialog if the activity has already saved
            // its state.
            dismissAllowingStateLoss()
        }
    }

    // SETUP ANALYTICS
    private fun setupAnalytics() {
        logAnalyticsNew(AnalyticsLogin.paramsScreenViewLoginHelp, "screen_view")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be inflated here before setUpViews, because setUpViews reads mBinding
        // for the title, rows and close button.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_access_login_help, container, false)

        setUpViews()
        setupAnalytics()

        return mBinding.root
    }

    companion object {
        const val TAG = "LoginAccessHelpDialog"
        /**
         * These values are compared against LoginHelper.browserType in checkBrowserType. The two
         * web view values are also copied into BaseItem.destinyType.
         */
        const val BROWSER_TYPE_CUSTOM_TAB = "customTab"
        const val BROWSER_TYPE_WEBVIEW = "webview"
        const val BROWSER_TYPE_WEBVIEW_EXT = "webviewExternal"
    }
}
