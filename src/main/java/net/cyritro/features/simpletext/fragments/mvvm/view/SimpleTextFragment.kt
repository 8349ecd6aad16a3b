/*
 * Shows one text from the backend, fetched by its key name, destiny type and id, under a toolbar
 * that first shows the title passed in the arguments. The view model is created in onCreateView,
 * and observers are attached only after a 300 ms posted action, in runPostedAction. The content
 * LiveData delivers raw JSON, which Gson parses into SimpleTextContent and showSimpleText renders
 * as linked HTML. Error codes go to the host activity (401, 409) or to a no-connection panel whose
 * retry calls getContentInfo again. The same LiveData is returned each time, so the observer
 * already attached receives the new answer.
 */
package net.cyritro.features.simpletext.fragments.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import net.cyritro.R
import net.cyritro.databinding.FragmentSimpleTextBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import net.cyritro.features.simpletext.fragments.mvvm.viewmodel.SimpleTextViewModel
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.texts.HtmlParser

/**
 * A single text of the backend (destiny "simpleText"): a title and an HTML body with links, under
 * the toolbar of the host activity.
 */
class SimpleTextFragment : BaseFragment() {

    private lateinit var mBinding: FragmentSimpleTextBinding
    private lateinit var mSimpleTextViewModel: SimpleTextViewModel

    private var mTitle: String? = null
    private var mKeyName: String? = null
    private var mDestType: String? = null
    /**
     * Stays 0 when newInstance had no item id, because getInt returns 0 for a missing key, and 0
     * is then sent as the id.
     */
    private var mId: Int = 0

    /**
     * Any flags the panel passes are ignored by onRefreshView.
     */
    private val mRefreshListener: IRefreshListener = IRefreshListener { onRefreshView(this, it) }

    /**
     * Content of a simple text: its title and HTML body.
     */
    class SimpleTextContent(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?
    )

    /**
     * This is null when the host is not a BaseActivity, so loader, logout and restart calls are
     * then skipped.
     */
    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, the title, key and type stay null and the id stays 0.
        arguments?.let {
            mTitle = it.getString(SIMPLE_TEXT_TITLE)
            mKeyName = it.getString(SIMPLE_TEXT_KEYNAME)
            mDestType = it.getString(SIMPLE_TEXT_DESTINY_TYPE)
            mId = it.getInt(SIMPLE_TEXT_ID)
        }

        // Runs in onCreate, so it is logged once per fragment instance and not again when only the
        // view is rebuilt.
        logAnalytics(Bundle().apply { putString("screenName", "simpleText") }, "openScreen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_text, container, false)
        // The view model is scoped to the fragment, so it outlives a rebuilt view. Its observers
        // use viewLifecycleOwner instead.
        mSimpleTextViewModel = ViewModelProvider(this)[SimpleTextViewModel::class.java]
        initToolbar()
        // Give the view a moment before starting to observe the view model
        Handler(Looper.getMainLooper()).postDelayed(NavListActionRunnable(this, 9), 300L)
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // onDetach can run without onCreateView ever having run, and then the lateinit is unset.
        if (::mSimpleTextViewModel.isInitialized) {
            mSimpleTextViewModel.baseRepository.cancelContentInfoCall()
        }
    }

    private fun initToolbar() {
        compatActivity.setSupportActionBar(mBinding.tbToolbar)
        compatActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = mTitle
            // The back arrow is tinted white with SRC_ATOP to match the white title set below.
            val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, compatActivity.theme)
            upArrow?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
            setHomeAsUpIndicator(upArrow)
        }
        mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        // Going through the dispatcher lets any registered back callbacks run first.
        mBinding.tbToolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    private fun observeViewModels() {
        // The view model only posts true or false, and a null value is ignored.
        mSimpleTextViewModel.loading.observe(viewLifecycleOwner) { loading: Boolean? ->
            loading?.let { baseActivity?.showLoader(it) }
        }

        // getContentInfo resets the error to null before each request, and that null is skipped
        // here.
        mSimpleTextViewModel.error.observe(viewLifecycleOwner) { error: Int? ->
            if (error != null) {
                AppLog.e(TAG, "observeViewModels getError: $error")
                // 401 logs the user out, 409 restarts the app flow, and any other code offers a
                // retry.
                when (error) {
                    401 -> baseActivity?.launchLogoutEvent(true)
                    409 -> baseActivity?.launchRestartEvent()
                    else -> {
                        mBinding.rlNotFoundLayout.visibility = View.VISIBLE
                        mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
                    }
                }
            }
        }

        observeContentInfoViewModel()
    }

    private fun observeContentInfoViewModel() {
        // This call also starts the first request, since each getContentInfo call fetches again
        // and returns the same LiveData.
        mSimpleTextViewModel.getContentInfo(mKeyName, mDestType, mId).observe(viewLifecycleOwner) { content: String? ->
            if (content == null) return@observe
            // Malformed JSON is logged and becomes null, which showSimpleText treats as no data.
            val simpleText = try {
                Gson().fromJson(content, SimpleTextContent::class.java)
            } catch (e: Exception) {
                AppLog.e(TAG, "observeContentInfoViewModel: ${e.message}")
                null
            }
            showSimpleText(simpleText)
        }
    }

    private fun showSimpleText(simpleText: SimpleTextContent?) {
        // Covers both a failed parse and a missing body. For example, {"title":"A"} has a null
        // description and shows the no-data panel even though it has a title.
        if (simpleText?.description.isNullOrEmpty()) {
            mBinding.txtSimpleText.visibility = View.GONE
            mBinding.rlNotFoundLayout.visibility = View.VISIBLE
            mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
            return
        }
        mBinding.rlNotFoundLayout.visibility = View.GONE
        // The text's own title replaces the item name when it has one.
        if (!simpleText?.title.isNullOrEmpty()) {
            // Otherwise the toolbar keeps mTitle from the arguments.
            compatActivity?.supportActionBar?.title = simpleText?.title
        }
        mBinding.txtSimpleText.visibility = View.VISIBLE
        // The title falls back to the argument title when the text's own title is null. An empty
        // title is still passed as is.
        mBinding.txtSimpleText.text = HtmlParser.setTextViewHTML(
            // Java constructor: source, id, title, html, in that order
            HtmlParser.TextViewParams(mDestType, mId, simpleText?.title ?: mTitle, simpleText?.description),
            activity, true
        )
        // Without this, the links in the rendered HTML would not react to taps.
        mBinding.txtSimpleText.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {

        const val TAG = "SimpleTextFragment"

        private const val SIMPLE_TEXT_TITLE = "title"
        private const val SIMPLE_TEXT_DESTINY_TYPE = "destinyType"
        private const val SIMPLE_TEXT_KEYNAME = "keyName"
        private const val SIMPLE_TEXT_ID = "id"

        /**
         * Posted action (NavListActionRunnable code 9): attaches the observers and fetches the
         * text, once the view is attached.
         */
        @JvmStatic
        fun runPostedAction(fragment: SimpleTextFragment) {
            // The view can be gone after the 300 ms delay, and observing viewLifecycleOwner
            // without a view would fail.
            if (fragment.view != null) {
                fragment.observeViewModels()
            }
        }

        /**
         * Retry of the no-connection panel: asks for the text again. The content observer is
         * already attached to the same LiveData, so it gets the new answer.
         */
        @JvmStatic
        fun onRefreshView(fragment: SimpleTextFragment, flags: Array<out Boolean?>) {
            // The returned LiveData is ignored, because the observer from
            // observeContentInfoViewModel is already attached to it.
            fragment.mSimpleTextViewModel.getContentInfo(fragment.mKeyName, fragment.mDestType, fragment.mId)
        }

        fun newInstance(item: BaseItem?): SimpleTextFragment {
            val fragment = SimpleTextFragment()
            val args = Bundle()
            args.putString(SIMPLE_TEXT_TITLE, item?.name)
            args.putString(SIMPLE_TEXT_DESTINY_TYPE, item?.destinyType)
            args.putString(SIMPLE_TEXT_KEYNAME, item?.keyName)
            // The id is only stored when the item has one. Otherwise onCreate reads 0.
            item?.id?.let { args.putInt(SIMPLE_TEXT_ID, it.toInt()) }
            fragment.arguments = args
            return fragment
        }
    }
}
