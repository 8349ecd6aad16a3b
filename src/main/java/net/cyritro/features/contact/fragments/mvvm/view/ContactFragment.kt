/*
 * Shows a contact screen: it loads a contact record as JSON through a view model, then either
 * plots the located entries as numbered markers on a Google map with a bottom-sheet list, or shows
 * a plain list when no entry has a location. newInstance stores the arguments, onCreate reads
 * them, and onCreateView inflates the binding, sets up the toolbar and map, and starts observing
 * 300 ms later. The map and the data can arrive in either order, so whichever comes second draws
 * the markers through setupMapViews. The selected marker is kept in mLastMarker and
 * mLastAdapterMarker, and resetOthers redraws both as unselected before a new one is highlighted.
 */
package net.cyritro.features.contact.fragments.mvvm.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentContactInfoBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.contact.activities.ContactActivity
import net.cyritro.features.contact.fragments.IContactFragmentView
import net.cyritro.features.contact.fragments.adapter.ContactItemsAdapter
import net.cyritro.features.contact.fragments.adapter.ContactNoLocationsItemsAdapter
import net.cyritro.features.contact.fragments.mvvm.model.ContactViewModel
import net.cyritro.global.models.ContactLocations
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.network.responses.ContactItemResponse
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.views.ScreenUtils

/**
 * As OnMapReadyCallback this receives the map from getMapAsync, and it is passed as `this` to
 * ContactItemsAdapter, so list clicks come back through onLocatedContactItemClick.
 */
class ContactFragment : BaseFragment(), IContactFragmentView, OnMapReadyCallback {

    private lateinit var mBindingContacts: FragmentContactInfoBinding
    private lateinit var mContactViewModel: ContactViewModel
    /**
     * Assigned only in onMapReady; setupMapViews and moveCameraLatLong need it first.
     */
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Created fresh in each setupMapViews run; resetCamera reads it, so it must not run before the
     * first marker pass.
     */
    private lateinit var mMapBuilder: LatLngBounds.Builder
    /**
     * Assigned in initBottomSheet; marker clicks and toggleBottomSheet read it afterwards.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Markers in the order they were added, including a null entry when addMarker returns null;
     * getMarkerByTag searches this list.
     */
    private val mMarkers = arrayListOf<Marker?>()

    /**
     * Stays null until the observer delivers JSON that parses; a failed parse keeps the previous
     * value.
     */
    private var mContactItem: ContactItemResponse? = null
    /**
     * Stays 0 when there are no arguments or no id key, since getInt defaults to 0.
     */
    private var mId: Int = 0
    /**
     * Marker highlighted by tapping the map.
     */
    private var mLastMarker: Marker? = null
    /**
     * Marker highlighted by tapping a list entry.
     */
    private var mLastAdapterMarker: Marker? = null
    /**
     * A missing argument key becomes the text "null" here, because the string template formats a
     * null value.
     */
    private lateinit var mTitle: String
    private lateinit var mKeyName: String
    private lateinit var mDestType: String
    private lateinit var mMapFragment: SupportMapFragment
    /**
     * Runs the delayed observation on the main thread, where LiveData observers must be
     * registered.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mObserveRunnable = Runnable { observeViewModels() }
    /**
     * Kept so initBottomSheet can remove the previous callback; the content observer can call it
     * more than once.
     */
    private var mBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            mTitle = "${requireArguments().getString(CONTACT_TITLE)}"
            mKeyName = "${requireArguments().getString(CONTACT_KEYNAME)}"
            mDestType = "${requireArguments().getString(CONTACT_DESTINY_TYPE)}"
            mId = requireArguments().getInt(CONTACT_ID)
        }

        setupAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBindingContacts = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contact_info,
            container,
            false
        )
        // Taken from the application-wide factory, so the same view model can outlive this
        // fragment.
        mContactViewModel = AppCrueApplication.getAppInstance().appViewModelFactory.contactViewModel
        // Both panels stay hidden until the content observer picks one through
        // showContactContents.
        mBindingContacts.lyContactsNoLoc.visibility = View.INVISIBLE
        mBindingContacts.contactParent.visibility = View.INVISIBLE
        initToolbar()
        initMap()
        // Removed again in onDestroyView, because observeViewModels reads viewLifecycleOwner,
        // which throws once the view is gone.
        mHandler.postDelayed(mObserveRunnable, 300)
        return mBindingContacts.root
    }

    override fun onDestroyView() {
        mHandler.removeCallbacks(mObserveRunnable)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        // Cancels the pending content request only while getContactActivity still returns a host.
        if (getContactActivity() != null) {
            mContactViewModel.baseRepository.cancelContentInfoCall()
        }

    }

    private fun getContactActivity(): ContactActivity? {
        // A safe-nullable cast: it gives null when detached, but a host of another activity type
        // throws ClassCastException.
        return activity as ContactActivity?
    }

    private fun setupAnalytics() {
        val map: MutableMap<String, String> = mutableMapOf()

        map["screenName"] = "contacts"

        logAnalytics(map, "openScreen")
    }

    private fun initToolbar() {
        getContactActivity()?.setSupportActionBar(mBindingContacts.tbToolbar)
        if (getContactActivity()?.supportActionBar != null) {
            getContactActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            getContactActivity()?.supportActionBar?.setDisplayShowHomeEnabled(true)
            getContactActivity()?.supportActionBar?.title = mTitle
            // The back arrow is tinted white with SRC_ATOP so only its drawn pixels change color,
            // matching the white title.
            val arrowDrawable: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, getContactActivity()?.theme)
            arrowDrawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.WHITE,
                BlendModeCompat.SRC_ATOP
            )
            getContactActivity()?.supportActionBar?.setHomeAsUpIndicator(arrowDrawable)
            mBindingContacts.tbToolbar.setTitleTextColor(Color.WHITE)
        }
        mBindingContacts.tbToolbar.visibility = View.VISIBLE
        // Kind 0 is the toolbar navigation action in ContactClickListener.
        mBindingContacts.tbToolbar.setNavigationOnClickListener(ContactClickListener(this, 0))
    }

    private fun initMap() {
        mMapFragment = SupportMapFragment.newInstance()
        // Hosted by the child fragment manager so the map lives inside this fragment's view at
        // R.id.mapview; getMapAsync later calls onMapReady.
        childFragmentManager.beginTransaction()
            .replace(R.id.mapview, mMapFragment)
            .commit()
        mMapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        val uiSettings = mGoogleMap.uiSettings
        uiSettings.isMapToolbarEnabled = false
        setZoomControlsTopRight()
        // If the data arrived first, the markers are drawn now; otherwise the content observer
        // draws them.
        if (hasLocations()) {
            setupMapViews()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupMapViews() {
        mMapBuilder = LatLngBounds.Builder()
        var latLng: LatLng?
        mGoogleMap.clear()
        mMarkers.clear()
        mContactItem?.locations?.let {
            for (i in it.indices) {
                val param = mContactItem?.locations?.get(i)
                // The tag is written onto the model entry so the list adapter and getMarkerByTag
                // can match an entry to the marker with the same number.
                param?.tag = i + 1

                if (param != null && param.hasLocation) {
                    // latLng is null when either coordinate is missing; such a marker gets no
                    // position and is left out of the bounds.
                    latLng = if (param.latitude?.toDouble() != null && param.longitude?.toDouble() != null) {
                        LatLng(param.latitude?.toDouble() ?: .0, param.longitude?.toDouble() ?: .0)
                    } else {
                        null
                    }
                    val options = MarkerOptions()
                    if (latLng != null) {
                        options.position(latLng ?: LatLng(.0, .0))
                    }
                    options.icon(
                        BitmapDescriptorFactory.fromBitmap(createDrawableFromView(R.layout.ic_map_marker, "${i + 1}"))
                    )
                    val marker = mGoogleMap.addMarker(
                        options
                    )
                    marker?.tag = "${i + 1}"
                    mMarkers.add(marker)
                    if (latLng != null) {
                        mMapBuilder.include(latLng as LatLng)
                    }
                }
            }
        }
        // Fits the camera to the new bounds before click handling is attached.
        resetCamera()
        // A tap clears earlier highlights, narrows the list to the tapped number, collapses the
        // sheet, redraws the marker with the clicked layout and zooms to it. Returning false lets
        // the map also run its default marker-click handling.
        mGoogleMap.setOnMarkerClickListener { marker ->
            resetOthers()
            setContactsAdapter(marker.tag.toString())
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            marker.setIcon(null)
            marker.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    createDrawableFromView(
                        R.layout.ic_map_marker_clicked,
                        marker.tag.toString()
                    )
                )
            )
            mLastMarker = marker
            moveCameraLatLong(marker.position.latitude, marker.position.longitude)
            false
        }
    }

    private fun resetCamera() {
        // Padding is 12% of the screen width, e.g. 1080 px gives 129 px. The full screen size is
        // passed, so bounds can be applied before the map view is laid out.
        val bounds = mMapBuilder.build()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val padding = (width * 0.12).toInt() // offset from edges of the map 12% of screen

        val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
        mGoogleMap.animateCamera(cu)
    }

    /**
     * Redraws the previous map-tap and list-tap markers with the normal layout and their own
     * numbers. The references are not cleared, so later calls redraw the same markers again.
     */
    private fun resetOthers() {
        if (mLastMarker != null) {
            mLastMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(
                createDrawableFromView(
                    R.layout.ic_map_marker,
                    if (mLastMarker?.tag != null) mLastMarker?.tag.toString() else ""
                )
            ))
        }

        if (mLastAdapterMarker != null) {
            mLastAdapterMarker?.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    createDrawableFromView(
                        R.layout.ic_map_marker,
                        if (mLastAdapterMarker?.tag != null) mLastAdapterMarker?.tag.toString() else ""
                    )
                )
            )
        }
    }

    private fun setZoomControlsTopRight() {
        mGoogleMap.uiSettings.isZoomControlsEnabled = true
        // Leaves 15 px at the top of the map for the controls.
        mGoogleMap.setPadding(0, 15, 0, 0)
        // The map fragment's view may not exist yet; the controls then stay where the library
        // placed them.
        val mapView = mMapFragment.view ?: return
        // The child with id 1 is treated as the zoom controls and is anchored top-right only when
        // it sits in a RelativeLayout.
        val zoomControls: View? = mapView.findViewById<View>(1)
        if (zoomControls != null && zoomControls.layoutParams is RelativeLayout.LayoutParams) {
            val params: RelativeLayout.LayoutParams = zoomControls.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
    }

    private fun observeViewModels() {
        // Observers are bound to the fragment view's lifecycle, so they are removed when this
        // fragment's view is destroyed.
        mContactViewModel.loading.observe(viewLifecycleOwner) { loadingStatus: Boolean? ->
            if (loadingStatus != null) {
                getContactActivity()?.showLoader(loadingStatus)
            }
        }
        mContactViewModel.error.observe(viewLifecycleOwner) { error: Int? ->
            if (error != null) {
                // Every error code is reported to Crashlytics with these keys before being
                // handled.
                AppCrueFirebaseCrashlyticsLogger.getInstance()
                    .addCustomKey("SERVICE_RESPONSE_CODE", error)
                    .addCustomKey(
                        "APP_BEHAVIOR",
                        "launchLogoutEvent()"
                    )
                    .addCustomKey(
                        "APP_BEHAVIOR2",
                        "toggleNoDataPanel(): "
                    )
                    .logException(
                        "LogicAnalyticsError",
                        "observeViewModels()->getError()"
                    )
                AppLog.e(TAG, "observeViewModels getError: $error")
                // 401 triggers logout, 409 triggers a restart event, and any other code shows the
                // no-data panel.
                when (error) {
                    401 -> {
                        getContactActivity()?.launchLogoutEvent(true)
                    }
                    409 -> {
                        getContactActivity()?.launchRestartEvent()
                    }
                    else -> {
                        mBindingContacts.rlNotFoundLayout.toggleNoDataPanel(true)
                    }
                }
            }
        }
        // Content is observed only after the loading and error observers exist, so their updates
        // for the request are not missed.
        observeContentInfoViewModel()
    }

    private fun observeContentInfoViewModel() {
        // Each emitted JSON string replaces mContactItem. A null emission still hides the
        // not-found panel and rebuilds the views from the current item.
        mContactViewModel.getContentInfo(mKeyName, mDestType, mId)?.observe(viewLifecycleOwner) { contact: String? ->
            if (contact != null) {
                try {
                    mContactItem = Gson().fromJson(contact, ContactItemResponse::class.java)
                } catch (e: Exception) {
                    AppLog.e(TAG, "onChanged: deserialized error")
                }
            }
            mBindingContacts.rlNotFoundLayout.visibility = View.GONE
            if (hasLocations()) {
                showContactContents(true)
                setContactsAdapter(null)
                initBottomSheet()
                // When the map is not ready yet, onMapReady draws the markers later.
                if (::mGoogleMap.isInitialized) {
                    setupMapViews()
                }
            } else {
                showContactContents(false)
                setContactsNoLocationAdapter()
            }
        }
    }

    private fun hasLocations(): Boolean {
        // False when no item has been parsed yet.
        return mContactItem?.hasValidLocations() == true
    }

    private fun showContactContents(isVisible: Boolean) {
        if (isVisible) {
            mBindingContacts.contactParent.visibility = View.VISIBLE
            mBindingContacts.lyContactsNoLoc.visibility = View.GONE
        } else {
            mBindingContacts.contactParent.visibility = View.GONE
            mBindingContacts.lyContactsNoLoc.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mBindingContacts.bottomSheetContactItems)
        val contactItems = mContactItem?.locations
        if (contactItems != null) {
            if (contactItems.size == 1) {
                mBindingContacts.bottomSheetContactItems.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Kind 1 is the bottom sheet's top bar action in ContactClickListener.
        mBindingContacts.rlTopBarContacts.setOnClickListener(ContactClickListener(this, 1))
        val callback = object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any state other than collapsed or settling restores the full list; reaching
                // expanded also fits the camera back to all markers.
                if (newState != BottomSheetBehavior.STATE_COLLAPSED && newState != BottomSheetBehavior.STATE_SETTLING) {
                    setContactsAdapter(
                        null
                    )
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        resetCamera()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Rotates the arrow with the sheet: offset 1 (fully expanded) gives -180 degrees,
                // and 0 gives 0.
                mBindingContacts.icSelectableContact.rotation = slideOffset * -180
            }
        }
        // Removes the previous callback so repeated calls do not stack duplicate listeners.
        mBottomSheetCallback?.let { mBottomSheetBehavior.removeBottomSheetCallback(it) }
        mBottomSheetCallback = callback
        mBottomSheetBehavior.addBottomSheetCallback(callback)
    }

    override fun onLocatedContactItemClick(contactLocations: ContactLocations?) {
        // Mirrors a marker tap, but starts from a list entry: the camera moves to the entry's
        // coordinates, and its marker is found by tag.
        resetOthers()
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        moveCameraLatLong(
            contactLocations?.latitude?.toDouble(),
            contactLocations?.longitude?.toDouble()
        )
        // This local value shares the field's name but leaves the field unchanged; the highlighted
        // marker is stored in mLastAdapterMarker below.
        val mLastMarker = getMarkerByTag(contactLocations)
        mLastMarker?.let {
            it.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    createDrawableFromView(
                        R.layout.ic_map_marker_clicked,
                        if (it.tag != null) it.tag.toString() else ""
                    )
                )
            )
        }
        // The entry's tag narrows the list to that entry; a null tag passes the text "null".
        setContactsAdapter("${contactLocations?.tag}")
        if (mLastMarker != null) {
            mLastAdapterMarker = mLastMarker
        }
    }

    private fun setContactsAdapter(pos: String?) {
        // pos goes to ContactItemsAdapter unchanged; callers pass null for the whole list or a
        // marker number for one entry.
        mBindingContacts.rvContactItems.adapter = null
        // The adapter is null while no item has been parsed.
        mBindingContacts.rvContactItems.adapter = mContactItem?.let {
            ContactItemsAdapter(
                it,
                this,
                pos, compatActivity
            )
        }
        mBindingContacts.rvContactItems.layoutManager = LinearLayoutManager(getContactActivity())
    }

    private fun setContactsNoLocationAdapter() {
        // The list starts transparent and fades in over 500 ms; setListener(null) drops any
        // listener left on the view's animator.
        mBindingContacts.rvContactNoLocItems.alpha = 0f
        mBindingContacts.rvContactNoLocItems.adapter = null
        mBindingContacts.rvContactNoLocItems.adapter =
            mContactItem?.let { ContactNoLocationsItemsAdapter(it, compatActivity) }
        mBindingContacts.rvContactNoLocItems.layoutManager = LinearLayoutManager(getContactActivity())
        mBindingContacts.rvContactNoLocItems.animate()
            .alpha(1f)
            .setDuration(500)
            .setListener(null)
    }

    private fun getMarkerByTag(position: ContactLocations?): Marker? {
        for (i in mMarkers) {
            // Compares string forms, so tag 3 on the entry matches marker tag "3". When both tags
            // are null, both sides read "null" and match.
            if ("" + i?.tag == "" + position?.tag) return i
        }
        return null
    }

    private fun moveCameraLatLong(latitud: Double?, longitud: Double?) {
        // Does nothing unless both coordinates are present; otherwise it zooms to level 16.
        if (latitud == null || longitud == null) return
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(latitud, longitud), 16f
        )
        mGoogleMap.animateCamera(cameraUpdate)
    }

    private fun createDrawableFromView(resLayout: Int, txtValue: String): Bitmap {
        // Renders a marker layout offscreen: the number goes into tvPoiIndex, the view is measured
        // and laid out, then drawn onto an ARGB_8888 bitmap of its measured size.
        val customMarkerView: View = layoutInflater.inflate(resLayout, null)
        val textView = customMarkerView.findViewById<TextView>(R.id.tvPoiIndex)
        textView.text = txtValue
        customMarkerView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val displayMetrics = ScreenUtils.getScreenWidth(requireActivity())
        val displayMetricsHeight = ScreenUtils.getScreenHeight(requireActivity())
        customMarkerView.measure(displayMetrics, displayMetricsHeight)
        customMarkerView.layout(0, 0, displayMetrics, displayMetricsHeight)
        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        customMarkerView.draw(canvas)
        return returnedBitmap
    }

    companion object {
        const val TAG = "ContactFragment"
        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        private const val CONTACT_ID = "id"
        private const val CONTACT_TITLE = "title"
        private const val CONTACT_KEYNAME = "keyName"
        private const val CONTACT_DESTINY_TYPE = "destinyType"

        /**
         * Toolbar up arrow (ContactClickListener kind 0). Routing it through the back dispatcher
         * lets registered back callbacks handle it like a system back press.
         */
        @JvmStatic
        fun onToolbarNavigationClick(fragment: ContactFragment, view: View?) {
            fragment.getContactActivity()?.onBackPressedDispatcher?.onBackPressed()
        }

        /**
         * Top bar of the bottom sheet (ContactClickListener kind 1): collapses an expanded sheet,
         * and expands a collapsed one with the whole list again.
         */
        @JvmStatic
        fun toggleBottomSheet(fragment: ContactFragment, view: View?) {
            AppLog.i(TAG, "onClick: TopBar")
            if (fragment.mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                fragment.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (fragment.mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                fragment.setContactsAdapter(null)
                fragment.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * A null contact gives null strings and no id, which onCreate reads as "null" texts and id
         * 0.
         */
        fun newInstance(contact: BaseItem?): ContactFragment {
            val fragment = ContactFragment()
            val args = Bundle()
            args.putString(CONTACT_TITLE, contact?.name)
            args.putString(CONTACT_DESTINY_TYPE, contact?.destinyType)
            args.putString(CONTACT_KEYNAME, contact?.keyName)
            // The id is converted with toInt and stored only when present.
            contact?.id?.let { args.putInt(CONTACT_ID, it.toInt()) }
            fragment.arguments = args
            return fragment
        }
    }
}
