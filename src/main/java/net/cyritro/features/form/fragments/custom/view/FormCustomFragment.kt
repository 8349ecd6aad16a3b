/*
 * Builds a form screen from a Content item: each entry in its field list becomes a field view in
 * lyFields, and a checkbox label gets a tappable phrase that opens the conditions dialog. The send
 * button is enabled only while the checkbox is checked and the fields pass their checks. Field
 * views report changes back through BaseField.OnFieldChanged. A send joins each non-empty field as
 * "title: value" lines, adds the stored token and posts through the shared
 * FormDetailFragmentViewModel. Success locks the form, and loading or error values from the view
 * model drive the host's loader and a toast.
 */
package net.cyritro.features.form.fragments.custom.view

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentFormCustomBinding
import net.cyritro.features.base.FormBaseFragment
import net.cyritro.features.form.activities.FormActivity
import net.cyritro.features.form.fragments.custom.view.fields.BaseField
import net.cyritro.features.form.fragments.custom.view.fields.FormField
import net.cyritro.features.form.fragments.custom.view.fields.FormFieldArea
import net.cyritro.features.form.fragments.detail.mvvm.viewmodel.FormDetailFragmentViewModel
import net.cyritro.global.models.Content
import net.cyritro.global.models.FieldType
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.network.requests.PostFormRequest
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

class FormCustomFragment() : FormBaseFragment(), BaseField.OnFieldChanged {

    // The content is kept in the arguments, so a fragment the system re-creates still has it.
    constructor(contentItem: Content) : this() {
        arguments = bundleOf(CONTENT_ITEM to contentItem)
    }

    /**
     * Read from the arguments on every access, so it throws if the fragment was made without the
     * Content constructor.
     */
    private val mContentItem: Content
        get() = requireArguments().getParcelable(CONTENT_ITEM)!!

    private lateinit var mFormDetailFragmentViewModel: FormDetailFragmentViewModel
    private lateinit var mBinding: FragmentFormCustomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateView, because observeViewModels and the onDetach cancel both
        // use it.
        mFormDetailFragmentViewModel = AppCrueApplication.getAppInstance().appViewModelFactory.formDetailViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before setupViews, which builds the fields that every later check
        // walks through.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_form_custom, container, false)
        setupViews()

        logAnalytics(bundleOf("screenName" to "formsDetail"), "openScreen")
        observeViewModels()

        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        if (getFormActivity() != null) {
            // The cancel is skipped when getFormActivity returns null.
            mFormDetailFragmentViewModel.formDetailRepository.cancelFormDetailCall()
        }
    }

    private fun onCheckBoxChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Both conditions are needed: checking the box with an invalid or unfilled required field
        // still leaves the button disabled.
        mBinding.rlBtnSendForm.isEnabled = verifyDynamicFieldsFilled() && isChecked
    }

    /**
     * Interface [BaseField.OnFieldChanged]
     */
    override fun onRequiredFieldContentChanged(isEmpty: Boolean) {
    }

    /**
     * Interface [BaseField.OnFieldChanged]
     */
    override fun onFieldStateNotified() {
        // Stops at the first field whose isValid is false; the button changes only while the
        // checkbox is checked.
        var valid = true
        var i = 0
        val numFields = mBinding.lyFields.childCount
        while (i < numFields) {
            // The cast relies on lyFields holding only the field views added in
            // configTextInputLayouts.
            val f = mBinding.lyFields.getChildAt(i) as BaseField
            if (!f.isValid()) {
                valid = false
                break
            }
            i++
        }
        if (mBinding.checkBoxForm.isChecked) {
            mBinding.rlBtnSendForm.isEnabled = valid
        }
    }

    /**
     * UI
     */
    private fun configTextInputLayouts() {
        // The button starts disabled until the checkbox and fields allow it; a null fields list
        // adds no views.
        mBinding.rlBtnSendForm.isEnabled = false
        mContentItem.fields?.forEach { field ->
            val formField = if (FieldType.AREA.value == field.type) {
                FormFieldArea(context, field)
            } else {
                FormField(context, field)
            }
            formField.fieldType = field.type
            // Registering the fragment is what makes edits in the field call onFieldStateNotified.
            formField.setNotifier(this)
            mBinding.lyFields.addView(formField)
        }
        // Runs after the fields are added, and also attaches the checkbox listener through
        // verifyFieldsPopulated.
        hightlightWord()
    }

    fun successPost() {
        (mBinding.rlBtnSendForm.background as TransitionDrawable).startTransition(300)
        mBinding.imgCheck.visibility = View.VISIBLE
        mBinding.txtSendForm.text = resources.getString(R.string.BTN_SENDED)
        // Disabled so the same form cannot be posted again.
        mBinding.rlBtnSendForm.isEnabled = false
        //Deshabilitar campos formulario
        disableDynamicFields()
    }

    private fun getFormActivity(): FormActivity? {
        return activity as FormActivity?
    }

    private fun disableDynamicFields() {
        for (i in 0 until mBinding.lyFields.childCount) {
            (mBinding.lyFields.getChildAt(i) as BaseField).toggleEnabled(false)
        }
        mBinding.checkBoxForm.isEnabled = false
    }

    private fun hightlightWord() {
        // The span covers the first occurrence of the HELP_CHECKBOX_2 text; for "Accept the terms"
        // with "terms", start is 11 and end is 16.
        val startIndex = mBinding.checkBoxTv.text.toString().indexOf(getString(R.string.HELP_CHECKBOX_2))
        val endIndex = startIndex + getString(R.string.HELP_CHECKBOX_2).length
        val spannableString = SpannableString(mBinding.checkBoxTv.text.toString())
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                showConditionsDialog(getFormActivity())
            }
        }

        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.checkBoxTv.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBinding.checkBoxTv.movementMethod = LinkMovementMethod.getInstance()

        verifyFieldsPopulated()
    }

    private fun initViewActions() {
        mBinding.rlBtnSendForm.setOnClickListener(mClickListener)
    }

    private fun initViews() {
        // The description view is only changed when there is text; otherwise it keeps its layout
        // visibility.
        if (!mContentItem.description.isNullOrEmpty()) {
            mBinding.txtFormCustom.visibility = View.VISIBLE
            mBinding.txtFormCustom.text = mContentItem.description
        }
        initViewActions()
    }

    private fun observeViewModels() {
        mFormDetailFragmentViewModel.loading.observe(viewLifecycleOwner, Observer { b ->
            if (b != null) {
                if (getFormActivity() != null) {
                    getFormActivity()?.showLoader(b)
                }
            }
        })


        mFormDetailFragmentViewModel.error.observe(viewLifecycleOwner, Observer { e ->
            if (e != null) {
                if (getFormActivity() != null) {
                    showNoInternetError()
                }
            }
        })
    }

    private fun setupViews() {
        initFormToolbar(mBinding.tbToolbar, mContentItem.title)
        initViews()
        configTextInputLayouts()
    }

    private fun showNoInternetError() {
        NavigationManager.showCustomToast(activity, getString(R.string.HELP_FORM_SEND_FAILED), Toast.LENGTH_LONG)
        // Undoes the disable done at send time, based on the current checkbox and field state.
        mBinding.rlBtnSendForm.isEnabled = mBinding.checkBoxForm.isChecked && verifyDynamicFieldsFilled()
        // Clearing the error makes the observer see null and do nothing, so the same error does
        // not show again.
        mFormDetailFragmentViewModel.error.value = null
    }

    private fun verifyDynamicFieldsFilled(): Boolean {
        for (i in 0 until mBinding.lyFields.childCount) {
            val field = (mBinding.lyFields.getChildAt(i) as BaseField)
            // Each check registers the fragment again as the field's notifier.
            field.setNotifier(this)
            // A field fails if it is required and empty, or if its own validation fails.
            if (!field.isRequiredPopulated() || !field.isValid()) {
                return false
            }
        }
        return true
    }

    private fun verifyFieldsPopulated() {
        mBinding.checkBoxForm.setOnCheckedChangeListener {_, isChecked -> onCheckBoxChanged(null, isChecked)}
    }

    private fun getPostFormCustomRequest(): PostFormRequest {
        return setAccessToken(
            PostFormRequest(PostFormRequest.Message(
                getDynamicFieldsData(), "-", "-"))
        )
    }

    /**
     * Fields with empty text are skipped; Name="Ana", an empty Comment and Email="a@b" give "Name:
     * Ana\nEmail: a@b\n". A null title is appended as "null".
     */
    private fun getDynamicFieldsData(): String {
        val stringBuilder = StringBuilder()
        for (i in 0 until mBinding.lyFields.childCount) {
            val formField = mBinding.lyFields.getChildAt(i) as BaseField
            val textValue = formField.getText()
            if (!textValue.isNullOrEmpty()) {
                stringBuilder
                    .append(formField.field?.title)
                    .append(": ")
                    .append(formField.getText())
                    .append("\n")
            }
        }
        return stringBuilder.toString()
    }

    private fun setAccessToken(postFormRequest: PostFormRequest): PostFormRequest {
        //Obtención del token de la capa de datos
        val token = AppCrueCryptedPrefs.getInstance().lastStoredToken
        // With no stored token, the request keeps whatever accessToken it was built with.
        if (!token.isNullOrEmpty()) {
            postFormRequest.accessToken = token!!
        }
        return postFormRequest
    }

    private fun observePostFormViewModel() {
        // The request is built before the id check; with a null id nothing is posted and the
        // button stays enabled.
        val m = getPostFormCustomRequest()
        mContentItem.id?.let {
            mBinding.rlBtnSendForm.isEnabled = false
            // The button is disabled while the post runs; the error observer or successPost
            // decides its later state. The result is observed with the fragment, not the view, as
            // lifecycle owner.
            mFormDetailFragmentViewModel.postFormItem(it.toInt(), m).observe(this,
                Observer {
                    // A non-null result counts as success, but only while a FormActivity host is
                    // attached.
                    if (it != null) {
                        getFormActivity()?.let {
                            successPost()
                        }
                    }
                })
        }
    }

    /**
     * Listeners
     */
    private val mClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            if (v.id == R.id.rlBtnSendForm) {
                // A tap on the disabled button does nothing, so a send starts only when the form
                // allows it.
                if (mBinding.rlBtnSendForm.isEnabled) {
                    observePostFormViewModel()
                }
            }
        }
    }

    companion object {
        const val TAG = "FormDetailFragment"
        /**
         * Bundle key shared by the Content constructor and the mContentItem getter.
         */
        private const val CONTENT_ITEM = "contentItem"
    }

}
