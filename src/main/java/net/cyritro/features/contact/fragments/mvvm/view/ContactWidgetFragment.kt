/*
 * Shows a dashboard widget for a contact item: a title, plus a map that cannot be moved with
 * numbered markers for the item's locations, or an error panel with a retry action when nothing
 * usable arrives. After the view is created, a SupportMapFragment is attached, and its map-ready
 * callback starts observing the view model's error stream and content stream. Content arrives as a
 * JSON string that Gson turns into a ContactItemResponse, which is stored and then handed to
 * setupMapViews for the embedded map view. The stored response also works as a loaded flag that
 * the refresh listener clears before loading again, and mMapViewCreated ties the map view's
 * onResume, onPause and onDestroy to the fragment only once it exists.
 */
package net.cyritro.features.contact.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import javax.inject.Singleton

import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ItemWidgetContactBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.contact.fragments.mvvm.model.ContactViewModel
import net.cyritro.features.dashboard.activities.widgets.IWidgetsListener
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.network.responses.ContactItemResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.logs.AppLog

@Singleton
class ContactWidgetFragment : BaseFragment(), OnMapReadyCallback {

    private lateinit var mBinding: ItemWidgetContactBinding
    private lateinit var mViewModel: ContactViewModel
    private lateinit var mMapFragment: SupportMapFragment

    private var mBaseItem: BaseItem? = null
    /**
     * Set for any parsed response, including one without valid locations, so even an unusable
     * result stops further loading until a refresh clears it.
     */
    private var mContactDataResponse: ContactItemResponse? = null
    /**
     * True from the first setupMapViews until onDestroyView; the lifecycle overrides forward to
     * the map view only while it holds.
     */
    private var mMapViewCreated = false

    private lateinit var mListener: IWidgetsListener

    /**
     * Passed to the error panel as its retry action in all three failure paths: a view model
     * error, no valid locations, and a null content value.
     */
    private val mRefreshListener: IRefreshListener = IRefreshListener {

        mContactDataResponse = null
        observeContentInfoViewModel()

    }

    /**
     * Runs from onViewCreated, so the container view exists; nothing is requested until onMapReady
     * fires from this map fragment.
     */
    private fun initMap() {
        mMapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction()
                .replace(R.id.itemWidgetMapContact, mMapFragment)
                .commit()

        mMapFragment.getMapAsync(this)
    }

    private fun observeViewModel() {

        // Any non-null error hides the card with INVISIBLE, which keeps its space in the layout;
        // null values are ignored.
        mViewModel.error.observe(viewLifecycleOwner, Observer {
            it?.let {
                mBinding.cvMapContact.visibility = View.INVISIBLE
                mBinding.rlNotFoundWidgetLayout.toggleErrorPanel(true, mRefreshListener)
            }
        })

        observeContentInfoViewModel()

    }

    private fun observeContentInfoViewModel() {

        // The refresh listener clears the stored response and calls back into this method. Once a
        // response has been parsed, other calls do nothing, so no second observer is added.
        if (mContactDataResponse != null) {

            AppLog.d(
                TAG,
                "observeContentInfoViewModel: Already populated data, NOT OBSERVING LIVEDATA..."
            )

            return
        }
        // Without the widget argument there is nothing to request, and the loader is never shown.
        if ((arguments?.getParcelable<BaseItem>(WIDGET_ITEM)) == null) {
            return
        }

        // Hidden again at the end of the observer, for both null and non-null values.
        mBinding.rlLoaderWidget.visibility = View.VISIBLE

        // The request uses the item's keyName, a fixed content type and the id converted to Int.
        mBaseItem?.let { widgetItem ->
            widgetItem.id?.let { widgetIdentifier ->
                val data =
                    mViewModel.getContentInfo(widgetItem.keyName, "contact", widgetIdentifier.toInt())

                // A retry observes again, so the observer of the earlier try is removed first
                data.removeObservers(viewLifecycleOwner)
                data.observe(viewLifecycleOwner, Observer { value ->

                    value?.let { valueContent ->
                        mContactDataResponse =
                            Gson().fromJson(valueContent, ContactItemResponse::class.java)

                        if (mContactDataResponse?.hasValidLocations() == true) {
                            mBinding.itemWidgetMapContact.visibility = View.VISIBLE
                            mBinding.rlNotFoundWidgetLayout.visibility = View.GONE
                        } else {
                            AppLog.e(TAG, "onChanged: Locations ARE NULL or EMPTY")
                            mBinding.cvMapContact.visibility = View.INVISIBLE
                            mBinding.rlNotFoundWidgetLayout.toggleErrorPanel(true, mRefreshListener)
                        }

                        // Runs in both branches; setupGoogleMap treats a response without valid
                        // locations by showing the fixed centre view.
                        setupMapViews(mContactDataResponse)
                    } ?: run {
                        // No hay información disponible
                        mBinding.cvMapContact.visibility = View.GONE
                        // A null value sets the card to GONE, unlike the INVISIBLE of the other
                        // error paths, so its space collapses.
                        mBinding.rlNotFoundWidgetLayout.toggleErrorPanel(true, mRefreshListener)
                    }

                    mBinding.rlLoaderWidget.visibility = View.GONE
                })

            }
        }

    }

    private fun setupMapViews(contactItem: ContactItemResponse?) {
        // The map view needs onCreate before getMapAsync; the flag keeps a retry from creating it
        // twice. No saved state is passed.
        if (!mMapViewCreated) {
            mBinding.itemWidgetMapContact.onCreate(null)
            mBinding.itemWidgetMapContact.onResume()
            mMapViewCreated = true
        }

        try {
            // A failure is only logged; the map is still requested below.
            MapsInitializer.initialize(compatActivity)
        } catch (e: Exception) {
            AppLog.e(TAG, "setupMapViews: " + e.message)
        }

        // Each call registers a new callback holding the given response, so a refresh draws with
        // the newest one.
        mBinding.itemWidgetMapContact.getMapAsync(ContactMapReadyCallback(this, contactItem))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val injectorApp = AppCrueApplication.getAppInstance()

        mViewModel = injectorApp.appViewModelFactory.contactViewModel
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_widget_contact, container, false)

        // requireArguments throws if the fragment has no arguments; newInstance always sets them,
        // though the stored item may be null.
        mBaseItem = requireArguments().getParcelable(WIDGET_ITEM)
        // Inflate the layout for this fragment
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fill the data of the basic views for this Item (Data)
        mBinding.itemWidgetTitleContact.contentDescription = mBaseItem?.name
        mBinding.itemWidgetTitleContact.text = mBaseItem?.name // The name of this Item
        // Finally, setup the Maps View (Delegate)
        initMap()

        mBinding.llClickableMap.setOnClickListener {
            // A restored widget has no listener set by newInstance; its parent is the one that made it
            (if (::mListener.isInitialized) mListener else parentFragment as? IWidgetsListener)
                ?.onClickWidget(mBaseItem, false)
        }

    }

    override fun onResume() {
        super.onResume()
        // onResume can run before any data arrives; the flag skips the map view until
        // setupMapViews has created and resumed it.
        if (mMapViewCreated) {
            mBinding.itemWidgetMapContact.onResume()
        }
    }

    override fun onPause() {
        if (mMapViewCreated) {
            mBinding.itemWidgetMapContact.onPause()
        }
        // The map view is paused before the fragment's own pause, the reverse of the order in
        // onResume.
        super.onPause()
    }

    override fun onDestroyView() {
        if (mMapViewCreated) {
            mBinding.itemWidgetMapContact.onDestroy()
            // Reset so that the next view created for this fragment creates its map view again.
            mMapViewCreated = false
        }
        super.onDestroyView()
    }

    /**
     * The GoogleMap passed in is not used here; its readiness only starts the observing.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Setup the actual data for the Maps and its nodes
        observeViewModel()

    }

    companion object {

        const val TAG = "ContactWidgetFragment"
        const val WIDGET_ITEM = "widgetItem"

        /**
         * Camera target used when there are no valid locations.
         */
        const val LAT_CENTER_SPAIN = 40.819788
        const val LON_CENTER_SPAIN = -4.076599

        /**
         * The item goes into the arguments Bundle and so survives recreation by the system; the
         * listener is only kept in a field.
         */
        fun newInstance(widgetItem: BaseItem?, iWidgetsListener: IWidgetsListener): ContactWidgetFragment =
            ContactWidgetFragment().apply {

                val args = Bundle()
                args.putParcelable(WIDGET_ITEM, widgetItem)

                this.mListener = iWidgetsListener

                arguments = args

            }

        /**
         * Map of the preview ready (ContactMapReadyCallback): numbered markers fitted in view, or
         * the centre of Spain when the item has no valid locations. Gestures stay off.
         */
        @JvmStatic
        fun setupGoogleMap(contactItem: ContactItemResponse?, fragment: ContactWidgetFragment, mMap: GoogleMap) {
            if (contactItem == null || !contactItem.hasValidLocations()) {

                // Zoom 4.5 on the fixed point gives a wide, country-scale view.
                val defaultCameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        LAT_CENTER_SPAIN,
                        LON_CENTER_SPAIN
                    ), 4.5f
                )
                mMap.moveCamera(defaultCameraUpdate)

            } else {

                val builderBoundsLatLng = LatLngBounds.Builder()

                contactItem?.let {

                    it.locations?.let { locations ->

                        for (i in locations.indices) {

                            // Tags are 1-based, so the first location gets 1, matching the text
                            // passed to the marker bitmap and the marker's tag string "1".
                            it.locations?.get(i)?.tag = i + 1

                            // If latitude or longitude is null the LatLng is null, so that
                            // location gets no marker and is left out of the bounds, yet it keeps
                            // its number, so shown numbers can skip.
                            val latLng = it.locations?.get(i)?.latitude?.toDouble()?.let { lat ->
                                it.locations?.get(i)?.longitude?.toDouble()?.let { lng ->
                                    LatLng(lat, lng)
                                }
                            }

                            var marker: Marker? = null

                            latLng?.let { posLatLng ->

                                val markerOptions: MarkerOptions =
                                    MarkerOptions().position(posLatLng)

                                // compatActivity!! throws if the fragment is not attached when the
                                // map becomes ready.
                                markerOptions.icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        BitmapsUtils.makeBitmap(
                                            fragment.compatActivity!!.applicationContext,
                                            (i + 1).toString(),
                                            R.drawable.ic_marker,
                                            BitmapsUtils.states.UNSELECTED,
                                            R.color.appCrueColorTertiary,
                                            fragment.resources
                                        )
                                    )
                                )
                                marker = mMap.addMarker(markerOptions)
                            }

                            marker?.tag = (i + 1).toString()
                            // Set again on every pass; only the last assignment stays, and each
                            // one sets the same handler.
                            mMap.setOnMarkerClickListener { marker1 -> onMarkerClick(marker1) }

                            latLng?.let { position ->
                                builderBoundsLatLng.include(position)
                            }
                        }
                    }
                }

                // LatLngBounds.Builder.build throws IllegalStateException when no point was
                // included, so this path needs at least one location with both coordinates
                // present.
                val newBounds: LatLngBounds = builderBoundsLatLng.build()

                fragment.compatActivity?.let { compatFragment ->

                    val newContainerWidth =
                        compatFragment.resources.displayMetrics.widthPixels
                    // Example: a screen 1080 px wide gives 324 px of padding around the bounds.
                    val padding = (newContainerWidth * .30).toInt() // offset from edges of the map 30% of screen width

                    // Width and height are those of the screen, not of the map view, because this
                    // overload takes the size explicitly.
                    val updateCamera = CameraUpdateFactory.newLatLngBounds(
                        newBounds,
                        newContainerWidth,
                        compatFragment.resources.displayMetrics.heightPixels,
                        padding
                    )

                    // Jumps to the bounds at once, then animates to the same update.
                    mMap.moveCamera(updateCamera)
                    mMap.animateCamera(updateCamera)

                }
            }

            // Applies to both branches, so the map is always a static preview.
            mMap.uiSettings.isAllGesturesEnabled = false
            mMap.uiSettings.isMapToolbarEnabled = false
            mMap.uiSettings.isZoomControlsEnabled = false
        }

        private fun onMarkerClick(marker: Marker): Boolean {

            AppLog.w(TAG, "onMarkerClick: ${marker.title}")

            // Returning true consumes the click, so the Maps default of opening an info window and
            // centring on the marker does not happen.
            return true
        }
    }
}
