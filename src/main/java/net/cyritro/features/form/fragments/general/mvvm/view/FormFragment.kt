/*
 * Shows the list of form items for one menu entry and opens a chosen item in a new screen.
 * newInstance packs the entry's title, key name, destination type and id into the arguments, and
 * onCreate reads them back and gets the view model. onCreateView inflates the layout, sets the
 * toolbar and title, then posts a delayed runnable that observes loading, error and content info.
 * The content response arrives as a JSON string, is parsed with Gson into FormItemResponse and
 * shown through FormItemsAdapter. A click adds either FormCustomFragment or FormDetailFragment on
 * top of this screen in FormActivity.
 */
package net.cyritro.features.form.fragments.general.mvvm.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentFormBinding
import net.cyritro.features.base.FormBaseFragment
import net.cyritro.features.form.activities.FormActivity
import net.cyritro.features.form.fragments.custom.view.FormCustomFragment
import net.cyritro.features.form.fragments.detail.mvvm.view.FormDetailFragment
import net.cyritro.features.form.fragments.general.FormItemsAdapter
import net.cyritro.features.form.fragments.general.IFormItemClickListener
import net.cyritro.features.form.fragments.general.mvvm.viewmodel.FormFragmentViewModel
import net.cyritro.global.models.Content
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.network.responses.FormItemResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.global.Analytics

class FormFragment : FormBaseFragment(), IFormItemClickListener{

    private lateinit var mBinding: FragmentFormBinding
    /**
     * Passed to the no-connection panel as its retry action; it re-requests only the content info,
     * since the loading and error observers stay registered.
     */
    private val mRefreshListener = IRefreshListener { observeContentInfoViewModel() }

    // Get view model
    private lateinit var mFormFragmentViewModel: FormFragmentViewModel
    private lateinit var mTitle:String
    private lateinit var mKeyName:String
    private lateinit var mDestType:String;
    private var mId: Int = 0
    private var mFormItem: FormItemResponse? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Kept in a field so that onDestroyView can remove this same runnable from the main-thread
     * handler if it has not run yet.
     */
    private val mObserveRunnable = Runnable { observeViewModels() }

    /**
     * Returns parent activity.
     *
     * @return FormActivity
     */
    private fun getFormActivity(): FormActivity? {
        return activity as FormActivity?
    }

    private fun initViews(){
        // Setup item title
        mBinding.apply{
            txtFormTitle.text = mTitle;
        }
    }

    /**
     * Each call starts a request through getContentInfo with the key name, destination type and
     * id, and observes the LiveData it returns for the lifetime of the current view.
     */
    private fun observeContentInfoViewModel(){
         // Get forms request.
        val observerContentInfo = mFormFragmentViewModel.getContentInfo(mKeyName, mDestType, mId)

        // Observe forms request response.
        observerContentInfo.observe(
            viewLifecycleOwner
        ) { successResponse: String? ->
            if (successResponse != null) {
                // Responses that arrive while the fragment is not attached to a FormActivity are
                // ignored, so the binding and loader are not touched.
                if(getFormActivity() != null) {

                    mFormItem = Gson().fromJson(successResponse, FormItemResponse::class.java)

                    // The safe call makes this check cover both a null parse result and an empty
                    // content list; for example, a response whose content is [] shows the no-data
                    // panel.
                    if (!mFormItem?.content.isNullOrEmpty()) {
                        mBinding.rlNotFoundLayout.visibility = View.GONE
                        setAdapter()
                    } else {
                        mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
                    }
                }
            }
        }
    }

    /**
     * Needs mBinding and viewLifecycleOwner, so it runs only from the runnable posted in
     * onCreateView, after the view exists.
     */
    private fun observeViewModels(){

        // Observe loading
        mFormFragmentViewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading != null && getFormActivity() != null) {
                getFormActivity()?.showLoader(loading)
            }
        }

        // Observe error
        mFormFragmentViewModel.error.observe(viewLifecycleOwner) { errorType ->
            if (errorType != null) {
                // A 401 code starts logout and a 409 code restarts the app flow; any other code
                // shows the no-connection panel with the retry listener.
                when(errorType){
                    401 ->  getFormActivity()?.launchLogoutEvent(true)
                    409 ->  getFormActivity()?.launchRestartEvent()
                    else                -> mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
                }
            }
        }

        observeContentInfoViewModel()
    }

    // Set adapter
    private fun setAdapter(){
        // The list starts fully transparent and fades to full opacity over 500 ms, and the old
        // adapter is cleared before the new one is set.
        mBinding.rvFormItems.apply {
            // Hide recycler view
            alpha = 0f
            adapter = null
            // Setup adapter and layout manager
            adapter = FormItemsAdapter(mFormItem, this@FormFragment)
            layoutManager = LinearLayoutManager(getFormActivity())
            // Animate visibility
            animate().alpha(1f).setDuration(500).setListener(null)
        }
    }

    /******************************************************************************************************************/

    private fun setupAnalytics() {
        val params = Bundle()
        params.putString("screenName", "formsList")
        Analytics.getInstance(activity).logEvent("openScreen", params, "Produccion")
    }

    /******************************************************************************************************************/

    private fun setupViews(){
        //Setup toolbar title
        val toolbar = mBinding.tbToolbar
        this.initFormToolbar(toolbar, mTitle)
        initViews()
    }

    /******************************************************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model comes from the factory held by the application instance rather than from
        // a fragment-scoped provider.
        val formViewModelFactory =  AppCrueApplication.appInstance.appViewModelFactory
        mFormFragmentViewModel = formViewModelFactory.getFormsViewModel()


        if(arguments != null){
            // getString returns null for a missing key, and toString then turns it into the text
            // "null" instead of failing.
            mTitle = requireArguments().getString(FORM_TITLE).toString()    //Get form title
            mKeyName = requireArguments().getString(FORM_KEYNAME).toString()  //Get key name
            mDestType = requireArguments().getString(FORM_DESTINY_TYPE).toString() //Get destination type name
            // getInt gives 0 when the key is absent, which happens when newInstance received a
            // null item.
            mId = requireArguments().getInt(FORM_ID)
        }

        //Init Analytics
        setupAnalytics()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //Inflate views
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_form, container, false)

        // Setup views
        setupViews()

        // Start observing view models after a short delay
        mHandler.postDelayed(mObserveRunnable, 300L)

        // Return main view
        return mBinding.root
    }

    override fun onClickFormItem(content: Content?) {
        // Content that has valid fields opens the custom form; null content or content without
        // valid fields opens the detail screen.
        val nextFragment: FormBaseFragment = if(content != null && content.hasValidFields()){
            FormCustomFragment(content)
        }else{
            FormDetailFragment(content)
        }
        // add keeps this fragment underneath, and addToBackStack lets the back button remove the
        // new screen and return to this list.
        getFormActivity()?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(R.animator.slide_from_right, R.animator.slide_to_left, R.animator.slide_from_left,  R.animator.slide_to_right)
            ?.add(R.id.formContainer, nextFragment)
            ?.addToBackStack(null)
            ?.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Removes the delayed observer setup when the view is destroyed before 300 ms have passed,
        // so observers are never registered without a view.
        mHandler.removeCallbacks(mObserveRunnable)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        // The in-flight content request is cancelled only when the fragment is still attached to a
        // FormActivity.
        if(getFormActivity() != null){
            // Cancel call (if it's in process)
            mFormFragmentViewModel.baseRepository.cancelContentInfoCall();
        }
    }

    companion object {

        const val TAG:String = "FormFragment"

        private const val FORM_TITLE = "title"
        private const val FORM_KEYNAME = "keyName"
        private const val FORM_DESTINY_TYPE = "destinyType"
        private const val FORM_ID = "id"

        /**
         * Create new fragment instance.
         *
         * @return FormFragment
         */
        fun newInstance(baseItem: BaseItem?): FormFragment {
            val fragment = FormFragment()
            val bundle = Bundle()
            bundle.putString(FORM_TITLE, baseItem?.name)
            bundle.putString(FORM_DESTINY_TYPE, baseItem?.destinyType)
            bundle.putString(FORM_KEYNAME, baseItem?.keyName)
            if (baseItem != null) {
                // The id is converted with toInt, and it is only stored when an item is given;
                // otherwise mId stays 0.
                bundle.putInt(FORM_ID, baseItem.id.toInt())
            }
            fragment.arguments = bundle
            return fragment
        }

    }

}
