package net.cyritro.features.notices.activities.mvvm.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.b_2

import com.google.gson.Gson

import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityNoticesBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.form.fragments.custom.view.fields.BaseField
import net.cyritro.features.form.fragments.custom.view.fields.FormField
import net.cyritro.features.form.fragments.custom.view.fields.FormFieldArea
import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import net.cyritro.features.notices.activities.mvvm.adapter.NoticesCategoriesAdapter
import net.cyritro.features.notices.activities.mvvm.model.NoticesBaseViewModel
import net.cyritro.features.notices.activities.mvvm.model.NoticesViewModel
import net.cyritro.features.notices.fragments.NoticesImageFragment
import net.cyritro.features.notices.fragments.NoticesLocationFragment
import net.cyritro.global.models.ContentField
import net.cyritro.global.models.FieldType
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.LocaleHelper
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.network.managers.RequestManager
import net.cyritro.network.requests.NoticeSendRequest
import net.cyritro.network.responses.NoticeCategoriesResponse
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.logs.AppLog

/**
 * Activity para Notices
 */
class NoticesActivity : BaseActivity(), AdapterView.OnItemSelectedListener, BaseField.OnFieldChanged {
    /**
     * Item
     */
    var mBaseItem: BaseItem? = null

    /**
     * Binding
     */
    lateinit var mBinding: ActivityNoticesBinding

    /**
     * ViewModel de notices
     */
    lateinit var mNoticesViewModel: NoticesViewModel

    /**
     * ViewModel base de notices
     */
    private lateinit var mNoticesBaseViewModel: NoticesBaseViewModel

    /**
     * Latitud de la ubicación de la incidencia
     */
    var mParamLocationLat = 0.0

    /**
     * Longitud de la ubicación de la incidencia
     */
    var mParamLocationLong = 0.0

    /**
     * Ruta de la imagen de la incidencia
     */
    var mNoticeImagePath: String? = null

    /**
     * Comprueba el error recibido por la llamada al endpoint
     *
     * @param responseCode código de error
     */
    fun checkResponseError(responseCode: Int?) {
        // The loader is hidden before the code is checked, so every error ends the loading state.
        // That includes a null code and any code other than 401, 409 or 500, which shows nothing
        // else.
        showLoader(false)
        if (responseCode != null) {
            when (responseCode) {
                401 -> this.launchLogoutEvent(true)
                409 -> launchRestartEvent()
                500 -> Toast.makeText(this.applicationContext,
                    this.resources.getString(R.string.OTHER_ERROR),
                    Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Activa/desactiva el botón de enviar incidencia
     *
     * @param enabled estado del boton
     */
    private fun enableDisableSendButton(enabled: Boolean) {
        // setUpViews disables the button. After that, only onFieldStateNotified turns it back on,
        // from the message field's validity.
        mBinding.rlBtnSendNotice.isEnabled = enabled
    }

    /**
     * Recoge los argumentos pasados a la activity
     */
    private fun getArguments() {
        val extras = intent.extras

        // Without this extra, mBaseItem stays null. No content request is then made, and the
        // toolbar title is null.
        if (extras != null && extras.containsKey(BASE_INFO_ITEM)) {
            mBaseItem = extras.getParcelable(BASE_INFO_ITEM)
        } else {
            AppLog.w(TAG, "onCreate: NoticesActivity parameters are null")
        }
    }

    /**
     * Devuelve la información del campo de la descripción de la ubicación
     *
     * @return información del campo de la descripción de la ubicación
     */
    fun getLocationDescFieldText(): String {
        // This needs setUpViews to have run, because the field must be child 0 of the frame.
        // Before that, getChildAt(0) is null and the cast throws.
        return (mBinding.flNoticeDescField.getChildAt(0) as BaseField).text
    }

    /**
     * Devuelve el mensaje/descipcion puesto en el formulario
     *
     * @return mensaje
     */
    fun getMessageFieldText(): String {
        // This has the same precondition as getLocationDescFieldText: the message field must
        // already be child 0 of flNoticeMsgField.
        return (mBinding.flNoticeMsgField.getChildAt(0) as BaseField).text
    }

    /**
     * Obtiene la información de las categorías de las incidencias y las setea
     */
    private fun observeNoticeCategories() {
        showLoader(true)

        // The content request is made only when the item and its id exist. The form is then built
        // from the server categories.
        mBaseItem?.id?.toInt()?.let {
            mNoticesBaseViewModel.getContentInfo(mBaseItem?.keyName,
                mBaseItem?.destinyType,
                it).observe(this, {
                setUpViews(it)
                setClicks()
                showLoader(false)
            })
        }

        // On error the form is still built, with setUpViews(null), so the spinner shows only the
        // five built-in categories.
        mNoticesBaseViewModel.error.observe(this, {
            checkResponseError(it)
            setUpViews(null)
            setClicks()
        })
    }

    /**
     * Metodo para construir el objeto NoticesRequest y enviar el mensaje
     */
    private fun setClicks() {
        // The listener is a named class: NavListActionRunnable (selector 5) calls its static
        // runPostedAction by that class name to build and send the notice.
        mBinding.rlBtnSendNotice.setOnClickListener(`NoticesActivity$setClicks$1`(this))
    }

    /**
     * Setea las categorías de las incidencias obtenidas de las respuesta
     *
     * @param contentInfoResponse respuesta que viene del servidor con la info de la experiencia
     */
    private fun setNoticesSpinner(contentInfoResponse: String?) {
        val options: MutableList<String> = mutableListOf()
        // Server categories come first; the five built-in categories are always appended after
        // them.
        setUpCategories(contentInfoResponse, options)

        options.add(resources.getString(R.string.NOTICES_CATEGORY_1))
        options.add(resources.getString(R.string.NOTICES_CATEGORY_2))
        options.add(resources.getString(R.string.NOTICES_CATEGORY_3))
        options.add(resources.getString(R.string.NOTICES_CATEGORY_4))
        options.add(resources.getString(R.string.NOTICES_CATEGORY_5))

        val porterDuffColorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(getColor(R.color.appCrueColorTertiary),
                BlendModeCompat.SRC_ATOP)
        // This tints the spinner background with the tertiary colour, using SRC_ATOP.
        mBinding.noticesSpinner.background.colorFilter = porterDuffColorFilter

        val notifArrayAdapterAll = NoticesCategoriesAdapter(this, options)
        mBinding.noticesSpinner.adapter = notifArrayAdapterAll
        // The selection callbacks are empty. The chosen category is read from selectedItem when
        // the message is built.
        mBinding.noticesSpinner.onItemSelectedListener = this
    }

    /**
     * Setup del botón "Adjuntar foto"
     */
    private fun setUpAddImageBtn() {
        mBinding.btnNoticeAddImage.tvNoticeTitle.setText(R.string.NOTICES_BUTTON_ADD_PHOTO)
        mBinding.btnNoticeAddImage.ivNoticeIcon.setImageResource(R.drawable.ic_camera)
        mBinding.btnNoticeAddImage.ivNoticeIcon.backgroundTintList = ColorStateList.valueOf(
            getColor(R.color.appCrueColorTertiary))

        // The photo screen replaces rlNoticeContainer and is added to the back stack, so back or
        // up returns to the form.
        mBinding.btnNoticeAddImage.cvNotices.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                showNoticeImageFragment()
            }

            /**
             * Muestra el fragmento que permite la captura de una foto
             */
            private fun showNoticeImageFragment() {
                val locationFragment = NoticesImageFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.rlNoticeContainer,
                        locationFragment,
                        NoticesImageFragment::class.java.simpleName)
                    .addToBackStack(NoticesImageFragment::class.java.simpleName)
                    .commit()
            }
        })
    }

    /**
     * Setup del botón "Añadir ubicación"
     */
    private fun setUpAddLocationBtn() {
        mBinding.btnNoticeAddLocation.tvNoticeTitle.setText(R.string.NOTICES_BUTTON_ADD_LOCATION)
        mBinding.btnNoticeAddLocation.ivNoticeIcon.setImageResource(R.drawable.ic_location)
        mBinding.btnNoticeAddLocation.ivNoticeIcon.backgroundTintList = ColorStateList.valueOf(
            getColor(R.color.appCrueColorTertiary))

        // This follows the same pattern as the photo button: it replaces rlNoticeContainer and
        // adds to the back stack, tagged with the simple class name.
        mBinding.btnNoticeAddLocation.cvNotices.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                showNoticeLocationFragment()
            }

            /**
             * Muestra el fragmento de Location
             */
            fun showNoticeLocationFragment() {
                val locationFragment = NoticesLocationFragment()

                supportFragmentManager.beginTransaction()
                    .replace(R.id.rlNoticeContainer,
                        locationFragment,
                        NoticesLocationFragment::class.java.simpleName)
                    .addToBackStack(NoticesLocationFragment::class.java.simpleName)
                    .commit()
            }
        })
    }

    /**
     * Parsea el string de categorías dado por el servidor y las añade a una lista de string
     *
     * @param contentInfoResponse respuesta que viene del servidor con la info de la experiencia
     * @param categories lista de categorías a añadir al spinner la cual se le dará valor en este
     * método
     */
    private fun setUpCategories(contentInfoResponse: String?, categories: MutableList<String>) {
        contentInfoResponse?.let {
            // Gson returns null for empty input, and that case adds nothing. Malformed JSON throws
            // JsonSyntaxException.
            val categoryInfoResponse = Gson().fromJson(it, NoticeCategoriesResponse::class.java)
            if (categoryInfoResponse != null && categoryInfoResponse.categories.size > 0) {
                val size = categoryInfoResponse.categories.size
                for (i in 0 until size) {
                    // Each entry is read with asString, so the entries must be plain string
                    // values.
                    val category = categoryInfoResponse.categories[i].asString
                    categories.add(category)
                }
            }
        }
    }

    /**
     * Setup del campo de la descripción de la ubicación
     */
    private fun setUpDescLocationFormField() {
        val fieldType = FieldType.TEXT
        val fieldHelp: BaseField = FormField(this,
            ContentField(resources.getString(R.string.NOTICES_LOCATION_DESCRIPTION_PLACEHOLDER),
                fieldType.value,
                true))
        // No notifier is set here, so editing the location description never changes the send
        // button's state.
        fieldHelp.fieldType = fieldType
        mBinding.flNoticeDescField.addView(fieldHelp)
    }

    /**
     * Setup del campo del mensaje/descripción
     */
    private fun setUpMsgFormField() {
        val fieldType = FieldType.AREA
        val fieldHelp: BaseField = FormFieldArea(this,
            ContentField(resources.getString(R.string.HELP_MESSAGE_PLACEHOLDER),
                fieldType.value,
                true))
        fieldHelp.fieldType = fieldType
        // This field's notifier drives onFieldStateNotified. It is the only field that gates
        // sending.
        fieldHelp.notifier = this
        mBinding.flNoticeMsgField.addView(fieldHelp)
    }

    /**
     * Obtiene todos los campos de los que dispondrá el usuario para añadir información a su solicitud
     *
     * @param contentInfoResponse respuesta que viene del servidor con la info de la experiencia
     */
    private fun setUpViews(contentInfoResponse: String?) {
        enableDisableSendButton(false) //Deshabilita el botón hasta tener todos los campos rellenos
        setNoticesSpinner(contentInfoResponse)
        setUpMsgFormField()
        setUpAddImageBtn()
        setUpDescLocationFormField()
        setUpAddLocationBtn()
    }

    /**
     * Setup de analytics
     */
    private fun setupAnalytics() {
        logAnalytics(b_2.d("screenName", "complaintsSystem"), "openScreen")
    }

    /**
     * Setup del toolbar
     */
    private fun setupToolbar() {
        setSupportActionBar(mBinding.tbNotices)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.title = mBaseItem?.name
            it.title = mBaseItem?.name
            title = mBaseItem?.name
            val upArrow = ResourcesCompat.getDrawable(resources,
                R.drawable.abc_ic_ab_back_material,
                theme)
            val porterDuffColorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
            upArrow?.colorFilter = porterDuffColorFilter
            it.setHomeAsUpIndicator(upArrow)
            mBinding.tbNotices.setTitleTextColor(Color.WHITE)
        }
        mBinding.tbNotices.setNavigationOnClickListener(ClickListenerDispatcher(this, 1))
    }

    /**
     * Update del botón "Adjuntar imagen"
     */
    private fun updateAddImageBtn() {
        if (mNoticeImagePath.isNullOrEmpty()) {
            mBinding.btnNoticeAddImage.tvNoticeTitle.text =
                resources.getString(R.string.NOTICES_BUTTON_ADD_PHOTO)
        } else {
            mBinding.btnNoticeAddImage.tvNoticeTitle.text =
                resources.getString(R.string.NOTICES_BUTTON_EDIT_PHOTO)
        }
    }

    /**
     * Update del botón "Añadir ubicación"
     */
    private fun updateLocationBtn() {
        // The pair (0.0, 0.0) means "no location". A point at exactly 0,0 would also show as
        // unset.
        if (mParamLocationLat == 0.0 && mParamLocationLong == 0.0) {
            mBinding.btnNoticeAddLocation.tvNoticeTitle.text =
                resources.getString(R.string.NOTICES_BUTTON_ADD_LOCATION)
            mBinding.btnNoticeAddLocation.llNoticeSubtitle.visibility = View.GONE
            mBinding.btnNoticeAddLocation.tvNoticeLat.text = ""
            mBinding.btnNoticeAddLocation.tvNoticeLong.text = ""
        } else {
            mBinding.btnNoticeAddLocation.tvNoticeTitle.text =
                resources.getString(R.string.NOTICES_BUTTON_EDIT_LOCATION)
            mBinding.btnNoticeAddLocation.llNoticeSubtitle.visibility = View.VISIBLE
            // Double.toString is used for display and for sending, for example 40.4168 becomes
            // "40.4168".
            mBinding.btnNoticeAddLocation.tvNoticeLat.text = mParamLocationLat.toString()
            mBinding.btnNoticeAddLocation.tvNoticeLong.text = mParamLocationLong.toString()
        }
    }

    /**
     * Elimina todos los fragmentos y llama al updtae de los botones
     */
    fun hideAllFragments() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            // Each removal is its own asynchronous commit. The button updates below read only the
            // activity fields, not the fragments.
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }

        //Update de los botones
        updateAddImageBtn()
        updateLocationBtn()
    }

    /**
     * Log analytics
     *
     * @param parameters defecto
     * @param events primer evento
     */
    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        if (events.isNotEmpty()) {
            // Only the first event name is logged, with the fixed label "Produccion"; any further
            // events are ignored.
            Analytics.getInstance(this).logEvent(events[0], parameters, "Produccion")
        }
    }

    /**
     * Override del onCreate.
     * Se setea el ViewModel y el binding
     *
     * @param savedInstanceState datos de la activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything touches mBinding. getArguments runs before
        // setupToolbar so the title can use mBaseItem.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notices)

        this.mNoticesViewModel =
            AppCrueApplication.getAppInstance().appViewModelFactory.getNoticesViewModel()
        this.mNoticesBaseViewModel =
            AppCrueApplication.getAppInstance().appViewModelFactory.getNoticesBaseViewModel()

        getArguments()
        setupAnalytics()
        setupToolbar()
        // This runs last because it needs both the view models and mBaseItem.
        observeNoticeCategories()
    }

    override fun onFieldStateNotified() {
        // Only the message field decides whether the send button is enabled.
        val field = mBinding.flNoticeMsgField.getChildAt(0) as BaseField
        enableDisableSendButton(field.isValid)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up closes the activity only when no fragment transaction is on the back stack.
            // Otherwise it returns from the photo or location screen to the form.
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
        // super is called whether or not home was handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequiredFieldContentChanged(isEmpty: Boolean) {
    }

    /**
     * Al parar la activity también cancela la llamada actual al backend
     */
    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when the app goes to the background, not only when
        // the activity finishes.
        mNoticesViewModel.noticeRepository.cancelNoticeCall()
    }

    companion object {
        /**
         * Tag para logs
         */
        const val TAG = "NoticesActivity"

        /**
         * KEY para recuperar et itemInfo
         */
        const val BASE_INFO_ITEM = "mBaseInfoItem"

        /**
         * Comprueba si hay fragmentos para salir de ellos o para salir de la activity
         *
         * @param activity activity
         * @param view vista publicada
         */
        @JvmStatic
        fun onBackNavigationClick(activity: NoticesActivity, view: View?) {
            // This checks the attached fragments rather than the back stack count that
            // onOptionsItemSelected uses.
            if (activity.supportFragmentManager.fragments.isEmpty()) {
                activity.finish()
            } else {
                activity.supportFragmentManager.popBackStack()
            }
        }
    }
}

/**
 * Listener del botón de enviar incidencia de [NoticesActivity]. Lleva este nombre porque
 * NavListActionRunnable (selector 5) llama a su runPostedAction con él.
 *
 * @param mActivity activity del formulario
 */
class `NoticesActivity$setClicks$1`(private val mActivity: NoticesActivity) : OnSafeClickListener() {
    override fun onSafeClick(v: View) {
        // The loader stays visible until the send observer or checkResponseError hides it.
        mActivity.showLoader(true)

        // Construye y envía el mensaje tras un segundo
        Handler(Looper.getMainLooper()).postDelayed(NavListActionRunnable(this, 5), 1000)
    }

    /**
     * Construir y enviar mensaje
     */
    private fun createMessage() {
        val activity = mActivity
        val requestManager = RequestManager.getInstance()
        val noticesRequest = requestManager.noticesRequest

        //Id de la experiencia
        activity.mBaseItem?.id?.let {
            // widgetId is set only when the item has an id. Otherwise the request keeps
            // whatever value it already holds.
            noticesRequest.widgetId = it.toInt()
        }

        //Idioma
        val localeHelper = LocaleHelper.getInstance(activity.applicationContext)
        noticesRequest.locale = localeHelper.getLocaleAppConfig("udima")

        //Construir mensaje
        val noticeMessage = NoticeSendRequest.NoticeMessage()
        // The category label text is sent, not its position. The spinner always holds at
        // least the five built-in entries, so selectedItem is non-null here.
        noticeMessage.type = activity.mBinding.noticesSpinner.selectedItem.toString()
        noticeMessage.description = activity.getMessageFieldText()
        // The coordinates come from the text views, not from mParamLocationLat/Long. With
        // no location set, updateLocationBtn leaves them as "", so empty strings are sent.
        noticeMessage.locationLat =
            activity.mBinding.btnNoticeAddLocation.tvNoticeLat.text.toString()
        noticeMessage.locationLong =
            activity.mBinding.btnNoticeAddLocation.tvNoticeLong.text.toString()
        noticeMessage.locationDescription = activity.getLocationDescFieldText()
        // This stays null when no photo was attached.
        noticeMessage.image = activity.mNoticeImagePath
        noticesRequest.message = noticeMessage

        //Enviar
        sendNoticeInfo(noticesRequest)
    }

    /**
     * Llama al método sendNotice del ViewModel para enviar la información
     * al servidor y espera que llegue la respuesta
     *
     * @param noticeSendRequest petición
     */
    private fun sendNoticeInfo(noticeSendRequest: NoticeSendRequest) {
        val activity = mActivity
        // Each send adds new observers to the sendNotice result and to the error LiveData.
        // They stay bound to the activity's lifecycle.
        activity.mNoticesViewModel.sendNotice(noticeSendRequest)
            .observe(activity, {
                activity.showLoader(false)
                successPost()
            })
        activity.mNoticesViewModel.error.observe(activity, {
            activity.checkResponseError(it)
        })
    }

    /**
     * Manejo del evento de la respuesta
     */
    fun successPost() {
        val activity = mActivity
        // After a successful send the whole form is locked and the send button is
        // disabled, so this screen cannot send the same notice again.
        activity.mBinding.noticesSpinner.isEnabled = false
        activity.mBinding.noticesSpinner.alpha = 0.5f

        //Adjuntar
        activity.mBinding.btnNoticeAddLocation.cvNotices.isEnabled = false
        activity.mBinding.btnNoticeAddLocation.cvNotices.alpha = 0.5f
        activity.mBinding.btnNoticeAddImage.cvNotices.isEnabled = false
        activity.mBinding.btnNoticeAddImage.cvNotices.alpha = 0.5f

        //Bindings
        val buttonBackground = activity.mBinding.rlBtnSendNotice.background
        (buttonBackground as TransitionDrawable).startTransition(300)
        activity.mBinding.imgCheckNotice.visibility = View.VISIBLE
        activity.mBinding.txtSendNotice.text =
            activity.resources.getString(R.string.BTN_SENDED)
        activity.mBinding.txtSendNotice.setTextColor(activity.getColor(android.R.color.white))
        activity.mBinding.rlBtnSendNotice.isEnabled = false
        (activity.mBinding.flNoticeMsgField.getChildAt(0) as BaseField).toggleEnabled(false)
        (activity.mBinding.flNoticeDescField.getChildAt(0) as BaseField).toggleEnabled(false)
    }

    companion object {
        /**
         * Acción publicada por onSafeClick: construye y envía el mensaje
         */
        @JvmStatic
        fun runPostedAction(listener: `NoticesActivity$setClicks$1`) {
            listener.createMessage()
        }
    }
}
