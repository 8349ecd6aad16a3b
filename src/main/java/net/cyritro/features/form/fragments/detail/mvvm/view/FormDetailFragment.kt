/*
 * Shows a contact form for one content item: name, email, message and a consent checkbox whose
 * highlighted phrase opens a conditions dialog. onCreate takes the view model from the app-wide
 * factory. onCreateView builds the binding, sets up the toolbar, description, listeners and field
 * watchers, and fills in user data, then observes loading and error. The send button is enabled
 * only while the box is checked and all three fields are non-empty with no error. A send posts a
 * PostFormRequest and marks the form as sent on any emitted result. An error re-enables the button
 * by the same rule.
 */
package net.cyritro.features.form.fragments.detail.mvvm.view

import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentFormDetailBinding
import net.cyritro.features.base.FormBaseFragment
import net.cyritro.features.form.activities.FormActivity
import net.cyritro.features.form.fragments.detail.mvvm.viewmodel.FormDetailFragmentViewModel
import net.cyritro.global.datamodels.UserInfoDataModel
import net.cyritro.global.models.Content
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.network.requests.PostFormRequest
import net.cyritro.utils.forms.FormDetailTextWatcher
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.texts.HtmlParser

class FormDetailFragment() : FormBaseFragment() {

    // The content is kept in the arguments, so a fragment the system re-creates still has it.
    constructor(contentItem: Content?) : this() {
        arguments = bundleOf(CONTENT_ITEM to contentItem)
    }

    /**
     * Read back from the arguments on every access, so it is null when the fragment was made with
     * the no-argument constructor or given a null content.
     */
    private val mContentItem: Content?
        get() = arguments?.getParcelable(CONTENT_ITEM)
  

    /**
     * Set in onCreate, before onCreateView registers observers on it.
     */
    private lateinit var mFormDetailFragmentViewModel: FormDetailFragmentViewModel
    /**
     * Assigned in onCreateView; touching it before then throws because it is lateinit.
     */
    private lateinit var mBinding: FragmentFormDetailBinding

    /**
     * One listener is shared by the send button and the three clear icons, and it branches on the
     * view id.
     */
    private val mClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(view: View) {
            when (view.id) {
                R.id.imgClearInputName -> {
                    // Clearing the text reaches the field's text watchers just as typing does.
                    mBinding.txtInputEdtName.setText("")
                }
                R.id.imgClearInputEdtEmail -> {
                    mBinding.txtInputEdtEmail.setText("")
                }
                R.id.imgClearInputEdtMsg -> {
                    mBinding.txtInputEdtMsg.setText("")
                }
                R.id.rlBtnSendForm -> {
                    // Sending disables the button until a failure enables it again, so a later
                    // click sends nothing.
                    if (mBinding.rlBtnSendForm.isEnabled) {
                        observePostFormViewModel()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from the application's factory rather than from a
        // ViewModelProvider.
        val appViewModelFactory = AppCrueApplication.getAppInstance().getAppViewModelFactory()
        mFormDetailFragmentViewModel = appViewModelFactory.getFormDetailViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_form_detail, container, false)
        setupViews()
        // Logs an openScreen event with screenName formsDetail each time the view is created.
        logAnalytics(Bundle().apply { putString("screenName", "formsDetail") }, "openScreen")
        observeViewModels()
        return mBinding.root
    }

    /**
     * Cancels the pending form call when detached; this is skipped when formActivity yields null.
     */
    override fun onDetach() {
        super.onDetach()
        if (formActivity != null) {
            mFormDetailFragmentViewModel.getFormDetailRepository().cancelFormDetailCall()
        }
    }

    private fun setupViews() {
        initFormDetailToolbar()
        initViews()
        configTextInputLayouts()
    }

    /**
     * Makes the binding's toolbar the activity's action bar, with the content title and a back
     * arrow tinted white.
     */
    private fun initFormDetailToolbar() {
        (compatActivity).setSupportActionBar(mBinding.tbToolbar)
        compatActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = mContentItem?.title
            val toolbarIndicatorDrawable = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, formActivity?.theme)
            toolbarIndicatorDrawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
            compatActivity.supportActionBar?.setHomeAsUpIndicator(toolbarIndicatorDrawable)
            mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        }

        // Back navigation pops the fragment back stack rather than finishing the activity.
        mBinding.tbToolbar.setNavigationOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                formActivity?.supportFragmentManager?.popBackStack()
            }
        })
    }

    private fun initViews() {
        initViewActions()
        setFormDescription()
    }

    private fun initViewActions() {
        mBinding.rlBtnSendForm.setOnClickListener(mClickListener)
        mBinding.imgClearInputName.setOnClickListener(mClickListener)
        mBinding.imgClearInputEdtEmail.setOnClickListener(mClickListener)
        mBinding.imgClearInputEdtMsg.setOnClickListener(mClickListener)
    }

    /**
     * The button starts disabled and is enabled again only by the watchers, the checkbox listener
     * or the error path.
     */
    private fun configTextInputLayouts() {
        mBinding.rlBtnSendForm.isEnabled = false

        if (mBinding.txtInputName.editText != null) {
            // Each watcher gets the layout it watches first, then the other two.
            mBinding.txtInputName.editText?.addTextChangedListener(FormDetailTextWatcher(mBinding, mBinding.txtInputName, mBinding.txtInputEmail, mBinding.txtInputMsg))
        }
        if (mBinding.txtInputEmail.editText != null) {
            mBinding.txtInputEmail.editText?.addTextChangedListener(FormDetailTextWatcher(mBinding, mBinding.txtInputEmail, mBinding.txtInputName, mBinding.txtInputMsg))
        }
        if (mBinding.txtInputMsg.editText != null) {
            mBinding.txtInputMsg.editText?.addTextChangedListener(FormDetailTextWatcher(mBinding, mBinding.txtInputMsg, mBinding.txtInputName, mBinding.txtInputEmail))
        }

        // User data is set after the watchers are attached, so the prefilled name and email pass
        // through them.
        setUserData()
        highlightWord()
    }

    private fun highlightWord() {
        val checkBoxText = mBinding.checkBoxTv.text.toString()
        val startIndex = checkBoxText.indexOf(getString(R.string.HELP_CHECKBOX_2), 0)
        val offset = startIndex + getString(R.string.HELP_CHECKBOX_2).length
        val spannable = SpannableString(mBinding.checkBoxTv.text.toString())
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showConditionsDialog(formActivity)
            }
        }
        spannable.setSpan(clickableSpan, startIndex, offset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.checkBoxTv.text = spannable
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        mBinding.checkBoxTv.movementMethod = LinkMovementMethod.getInstance()
        // Ticking the box enables the button only if email, message and name all have no error and
        // non-empty text; unticking always disables it.
        mBinding.checkBoxForm.setOnCheckedChangeListener { _, b ->
            mBinding.rlBtnSendForm.isEnabled =
                b && mBinding.txtInputEmail.error == null && !mBinding.txtInputEmail.editText?.text.isNullOrEmpty()
                        && mBinding.txtInputMsg.error == null && !mBinding.txtInputMsg.editText?.text.isNullOrEmpty()
                        && mBinding.txtInputName.error == null && !mBinding.txtInputName.editText?.text.isNullOrEmpty()
        }
    }

    private fun setFormDescription() {
        // The description view is shown only for a non-empty description; otherwise it keeps its
        // layout visibility.
        if (!(mContentItem?.description).isNullOrEmpty()) {
            mBinding.txtFormDetail.visibility = View.VISIBLE
            mBinding.txtFormDetail.text = HtmlParser.setTextViewHTML(
                // Java constructor: source, id, title, html, in that order
                HtmlParser.TextViewParams(
                    resources.getString(R.string.HELP_NEED_HELP),
                    mContentItem?.id,
                    resources.getString(R.string.HELP_NEED_HELP),
                    mContentItem?.description
                ), formActivity, true
            )
            mBinding.txtFormDetail.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * A user counts as logged in when user info exists and a non-empty token is stored. Then name
     * and email are filled in and locked, while the message stays editable.
     */
    private fun setUserData() {

        val userInfo = UserInfoDataModel.getInstance().getUserInfo()
        val lastStoredToken = AppCrueCryptedPrefs.getInstance().getLastStoredToken()
        if (userInfo != null && !lastStoredToken.isNullOrEmpty()) {
            mBinding.txtInputEdtName.setText(userInfo.firstName)
            disableNameField()

            mBinding.txtInputEdtEmail.setText(userInfo.email)
            disableEmailField()
        }
    }

    private fun disableNameField() {

        mBinding.txtInputName.isEnabled = false
        mBinding.imgClearInputName.isEnabled = false
        mBinding.imgClearInputName.visibility = View.GONE
    }

    private fun disableEmailField() {

        mBinding.txtInputEmail.isEnabled = false
        mBinding.imgClearInputEdtEmail.isEnabled = false
        mBinding.imgClearInputEdtEmail.visibility = View.GONE
    }

    /**
     * Called only from successPost, once the form has been sent.
     */
    private fun disableMsgField() {

        mBinding.txtInputMsg.isEnabled = false
        mBinding.imgClearInputEdtMsg.isEnabled = false
        mBinding.imgClearInputEdtMsg.visibility = View.GONE
    }

    /**
     * Builds the request from the text in the fields at the time of the click.
     */
    private fun observePostFormViewModel() {
        fun getPostFormRequest(): PostFormRequest {
            val messageRequest = PostFormRequest.Message(
                message = mBinding.txtInputEdtMsg.text.toString(),
                email = mBinding.txtInputEdtEmail.text.toString(),
                fullName = mBinding.txtInputEdtName.text.toString()
            )
            return PostFormRequest(messageRequest).apply {

                // The access token is attached only when a non-empty token is stored, so a guest's
                // request carries none.
                if (!AppCrueCryptedPrefs.getInstance().getLastStoredToken().isNullOrEmpty()) {
                    setAccessToken(AppCrueCryptedPrefs.getInstance().getLastStoredToken())
                }
            }
        }

        val postFormRequest = getPostFormRequest()
        // If the content or its id is null, nothing is sent and the button keeps its state.
        mContentItem?.id?.toInt()?.let { contentId ->
            mBinding.rlBtnSendForm.isEnabled = false
            // Each emission of the returned data calls successPost, whatever its value.
            mFormDetailFragmentViewModel.postFormItem(contentId, postFormRequest)
                .observe(this@FormDetailFragment) { successPost() }
        }
    }

    private fun observeViewModels() {

        // Loading values are passed to the activity's loader; null values are ignored.
        mFormDetailFragmentViewModel.getLoading().observe(viewLifecycleOwner) { loading ->
            if (loading != null && formActivity != null) {
                formActivity?.showLoader(loading)
            }
        }

        // Any non-null error is treated as a failed send.
        mFormDetailFragmentViewModel.getError().observe(viewLifecycleOwner) { error ->
            if (error != null) {
                showNoInternetError()
            }
        }
    }

    private fun showNoInternetError() {
        // Shows the HELP_FORM_SEND_FAILED text as a long custom toast.
        NavigationManager.showCustomToast(activity, getString(R.string.HELP_FORM_SEND_FAILED), Toast.LENGTH_LONG)
        // Restores the button with the same rule as the checkbox listener, so the user can try
        // again.
        mBinding.rlBtnSendForm.isEnabled =
            mBinding.checkBoxForm.isChecked && mBinding.txtInputEmail.error == null && !mBinding.txtInputEmail.editText?.text.isNullOrEmpty()
                    && mBinding.txtInputMsg.error == null && !mBinding.txtInputMsg.editText?.text.isNullOrEmpty()
                    && mBinding.txtInputName.error == null && !mBinding.txtInputName.editText?.text.isNullOrEmpty()
        // Setting the error back to null means the observer, which ignores null, does not report
        // the same failure again.
        mFormDetailFragmentViewModel.getError().value = null
    }

    /**
     * Needs the button background to be a TransitionDrawable, or the cast fails. It cross-fades
     * over 300 ms, locks all three fields, shows the check icon, switches the label to the sent
     * text and disables the button.
     */
    fun successPost() {
        val mTransitionButton: TransitionDrawable = mBinding.rlBtnSendForm.background as TransitionDrawable
        mTransitionButton.startTransition(300)
        disableNameField()
        disableEmailField()
        disableMsgField()
        mBinding.imgCheck.visibility = View.VISIBLE
        mBinding.txtSendForm.text = resources.getString(R.string.BTN_SENDED)
        mBinding.rlBtnSendForm.isEnabled = false
    }

    /**
     * Null when the fragment is not attached to an activity.
     */
    private val formActivity: FormActivity?
        get() = activity as FormActivity?

    companion object {
        const val TAG = "FormDetailFragment"
        // Key under which the content is stored in the arguments bundle.
        private const val CONTENT_ITEM = "contentItem"
    }
}
