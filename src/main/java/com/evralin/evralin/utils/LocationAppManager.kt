/*
 * Keeps one process-wide listener that feeds every location fix into mLocationLD. startLocation
 * first removes any earlier registration. It then registers the listener with whichever of the GPS
 * and network providers are enabled at that moment. stopLocation clears the flag and unregisters
 * the listener. Observers read fixes from the LiveData, and postValue lets the listener deliver
 * fixes from any thread.
 */
package com.evralin.evralin.utils

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils

object LocationAppManager {

    val mLocationLD = MutableLiveData<Location?>()


    /**
     * Becomes true only when at least one of the two providers was enabled and registered. It
     * stays false if neither is enabled.
     */
    var isStart: Boolean = false
        private set

    private val mListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            mLocationLD.postValue(location)
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        // Unregistering first means every call starts from no registration, whatever state came
        // before.
        stopLocation()
        val locationManager: LocationManager = Utils.getApp().getSystemService(LocationManager::class.java)
        if (locationManager.getProviders(true).contains(LocationManager.GPS_PROVIDER)) {
            //gps定位
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                10000,
                0f,
                mListener
            )
            isStart = true
        }
        if (locationManager.getProviders(true).contains(LocationManager.NETWORK_PROVIDER)) {
            //网络定位
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                10000,
                10f,
                mListener
            )
            isStart = true
        }
    }


    /**
     * 清楚LocationListener资源
     */
    @SuppressLint("MissingPermission")
    fun clearLocationCallback() {
        val locationManager =
            Utils.getApp().getSystemService(LocationManager::class.java)

        // removeUpdates removes the listener from every provider it was registered with.
        locationManager.removeUpdates(mListener)

    }


    fun stopLocation() {
        isStart = false
        //清除定位资源
        clearLocationCallback()
    }
}
