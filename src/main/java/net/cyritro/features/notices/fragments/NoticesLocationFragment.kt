/*
 * Lets the user pick a location on a Google map, either from GPS fixes or by tapping the map, and
 * hands the accepted coordinates to the hosting NoticesActivity. onCreateView inflates the layout,
 * logs the screen, adds a SupportMapFragment and asks for the map asynchronously. onMapReady then
 * stores the map, restores any earlier choice and wires the buttons. The center button leads
 * through the permission check to GPS updates, while a tap stops them. Every path ends in
 * createMapMarker, which keeps the single marker that the accept button reads.
 */
package net.cyritro.features.notices.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import net.cyritro.R
import net.cyritro.databinding.FragmentNoticesLocationBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.notices.activities.mvvm.view.NoticesActivity
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.PermissionUtils
import net.cyritro.utils.alerts.AlertManager
import net.cyritro.utils.global.Analytics

/**
 * Acts as the map-ready callback for the map fragment and as the GPS listener registered in
 * setUpUserLocation.
 */
class NoticesLocationFragment : BaseFragment(), OnMapReadyCallback, LocationListener {

	private lateinit var mBinding: FragmentNoticesLocationBinding

	private lateinit var mGoogleMap: GoogleMap
	/**
	 * Holds the one marker on the map; it stays null until a restore, fix or tap places one, and
	 * acceptance reads its position.
	 */
	private var mCurrLocationMarker: Marker? = null

	private lateinit var mMapFragment: SupportMapFragment

	/**
	 * Becomes null once the fragment has no activity, and every use goes through a safe call.
	 */
	private val noticesActivity: NoticesActivity? get() = activity as NoticesActivity?

	/*User Interaction*/

	private fun setUpClicks() {
		// Both buttons share one listener, which tells them apart by view id.
		mBinding.btnNoticeLocCenter.setOnClickListener(mNoticeLocationActClickListener)
		mBinding.btnNoticeAcceptLoc.setOnClickListener(mNoticeLocationActClickListener)
	}

	private val mNoticeLocationActClickListener = object : OnSafeClickListener() {

		override fun onSafeClick(v: View) {
			when (v.id) {
				R.id.btnNoticeAcceptLoc -> acceptLocation()
				else -> checkLocationPermission()
			}
		}

		private fun acceptLocation() {
			// With no marker yet, accepting does nothing.
			val newLocation = mCurrLocationMarker?.position ?: return
			noticesActivity?.mParamLocationLat = newLocation.latitude
			noticesActivity?.mParamLocationLong = newLocation.longitude
			// Updates stop so no later fix can move a marker that has already been accepted, and
			// onDetach then has the activity hide its fragments.
			stopLocationUpdates()
			onDetach()
		}
	}

	/**
	 * Turned on only from createMapMarker, so the button needs a marker before it can be used.
	 */
	private fun enableAcceptBtn() {
		mBinding.btnNoticeAcceptLoc.isEnabled = true
	}

	/*Location*/

	override fun onRequestPermissionsResult(requestCode: Int,
											permissions: Array<String>, grantResults: IntArray) {
		// Code 140 matches the request made in checkLocationPermission, and only the first result
		// is checked. On a grant, the check runs again and now reaches setUpUserLocation; a denial
		// does nothing.
		if (requestCode == 140
			&& grantResults.isNotEmpty()
			&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			checkLocationPermission()
		}
	}

	fun checkLocationPermission() {
		val permission = arrayOf(
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION
		)

		if (PermissionUtils.arePermissionsGranted(noticesActivity, permission)) {
			setUpUserLocation()
		} else {
			requestPermissions(permission, 140)
		}

	}

	/**
	 * The lint check is suppressed because the only caller enters here after PermissionUtils
	 * reports the permissions granted.
	 */
	@SuppressLint("MissingPermission")
	private fun setUpUserLocation() {
		var lastKnownLocation: Location?
		var currRemoteLocation: Location?

		mBinding.btnNoticeLocCenter.setImageResource(R.drawable.ic_location_enabled)

		val locMngr = noticesActivity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		// Zero minimum time and distance ask GPS for every fix, and each fix moves the marker
		// through onLocationChanged until the user taps a point.
		locMngr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)

		// A null result means no enabled provider has a cached fix, so the alert is shown. The GPS
		// updates registered above can still place a marker later.
		currRemoteLocation = getLastKnownLocation(locMngr)
		lastKnownLocation = currRemoteLocation

		if (lastKnownLocation == null) {
			showNeedLocationAlert()
		} else {
			updateMapLocation(lastKnownLocation)
		}
	}

	/**
	 * Picks the most accurate cached fix among the enabled providers, where a smaller accuracy
	 * radius is better. Given fixes of 20 m and 5 m it returns the 5 m one, ties keep the earlier
	 * fix, and no fixes give null.
	 */
	private fun getLastKnownLocation(mLocationManager: LocationManager): Location? {
		val remoteLocation = mLocationManager.getProviders(true).mapNotNull {
			//if no permissions are given then it can throw a Security Exception
			mLocationManager.getLastKnownLocation(it)
		}

		var bestLocation: Location? = null
		for (loc in remoteLocation) {
			if (bestLocation == null || loc.accuracy < bestLocation.accuracy) {
				bestLocation = loc
			}
		}

		return bestLocation
	}

	/*OnGoogleMapReady*/

	override fun onMapReady(googleMap: GoogleMap) {
		// The map must be stored before createMapMarker runs, because that method draws on it.
		mGoogleMap = googleMap
		mGoogleMap.uiSettings.isMapToolbarEnabled = false
		mGoogleMap.setOnMapClickListener { this@NoticesLocationFragment.onMapClick(it) }

		//See if we set a location before to show it again.
		val lat: Double = noticesActivity?.mParamLocationLat ?: 0.0
		val long: Double = noticesActivity?.mParamLocationLong ?: 0.0

		// Zero stands for "not set", so a saved point is restored only when both coordinates are
		// non-zero; for example, lat 40.4 with long 0.0 is skipped.
		if (lat != 0.0 && long != 0.0) {
			val loc = LatLng(lat, long)
			createMapMarker(loc)
		}

		// Clicks are wired only here, so no button can reach createMapMarker before the map
		// exists.
		setUpClicks()
	}

	private fun onMapClick(point: LatLng) {
		// A tapped point replaces GPS tracking, so later fixes do not move it.
		stopLocationUpdates()
		val newPoint = LatLng(point.latitude, point.longitude)
		createMapMarker(newPoint)
	}

	/**
	 * Removes the old marker, adds a magenta one at the point, moves the camera there without
	 * changing zoom, and enables accepting.
	 */
	private fun createMapMarker(latLng: LatLng) {
		val markerOptions = MarkerOptions()
		markerOptions.position(latLng)
		markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA))
		mCurrLocationMarker?.remove() //Elimino los marcadores antiguos
		mCurrLocationMarker = mGoogleMap.addMarker(markerOptions)
		//Dejo la cámara donde está el nuevo marcador.
		mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
		enableAcceptBtn() //Enable the button to accept the new location
	}

	/**
	 * Runs for each GPS fix while updates are registered, so the marker follows the device.
	 */
	override fun onLocationChanged(location: Location) {
		updateMapLocation(location)
	}

	private fun updateMapLocation(location: Location) {
		val newPoint = LatLng(location.latitude, location.longitude)
		createMapMarker(newPoint)
	}

	/**
	 * If the fragment has no context, the safe cast yields null and no updates are removed.
	 */
	private fun stopLocationUpdates() {
		(context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(this)
	}

	override fun onProviderDisabled(provider: String) {
		super.onProviderDisabled(provider)
		// Only GPS is registered, so the icon shows whether GPS is off or on.
		mBinding.btnNoticeLocCenter.setImageResource(R.drawable.ic_location_disabled)
	}

	override fun onProviderEnabled(provider: String) {
		super.onProviderEnabled(provider)
		mBinding.btnNoticeLocCenter.setImageResource(R.drawable.ic_location_enabled)
	}

	private fun showNeedLocationAlert() {
		// An information alert: its buttons only close it
		val alertProperties = object : AppCrueAlert.AppCrueAlertListener {
			override fun onAccept() {}
			override fun onCancel() {}
			override fun onCustomButtonClicked() {}
		}
		// If the manager or the alert is null, nothing is shown.
		val alert = AlertManager.getInstance(requireContext())
			?.getCustomAlert(AlertManager.AlertType.INFO, alertProperties)
		alert?.setDescText(resources.getString(R.string.TESA_LOCATION_PERMISSION))
		alert?.setButtonOkText(resources.getString(R.string.BTN_ACCEPT))
		alert?.create()
			?.build()
			?.showAllowingStateLoss(noticesActivity?.supportFragmentManager?.beginTransaction(), AppCrueAlert.TAG)
	}

	private fun setUpMap() {
		// A new map fragment is made on each view creation and put into mfNotices through the
		// activity's manager. onMapReady arrives later, through getMapAsync.
		mMapFragment = SupportMapFragment.newInstance()
		noticesActivity?.supportFragmentManager?.beginTransaction()?.replace(R.id.mfNotices, mMapFragment)?.commit()
		mMapFragment.getMapAsync(this)
	}

	/*Fragment*/

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notices_location, container, false)
		setupAnalytics()
		setUpMap()
		return mBinding.root
	}

	private fun setupAnalytics() {
		logAnalytics(bundleOf("screenName" to "complaintsSystemMap"), "openScreen")
	}

	override fun onDestroyView() {
		// Updates stop before the view goes, so a late fix cannot touch the binding or map of a
		// destroyed view.
		stopLocationUpdates()
		super.onDestroyView()
	}

	override fun onDetach() {
		super.onDetach()
		noticesActivity?.hideAllFragments()
	}

	override fun logAnalytics(parameters: Bundle, vararg eventName: String) {
		// Only the first event name is logged, and an empty name list logs nothing.
		if (eventName.isNotEmpty()) Analytics.getInstance(requireContext()).logEvent(eventName[0], parameters, "Produccion")
	}

	companion object {
		const val TAG = "NoticesLocationFragment"

	}
}
