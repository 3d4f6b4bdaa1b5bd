/*
 * Runs one AMap location client for the whole process and publishes each fix through LiveData.
 * startLocation builds the client lazily, gives it the shared option and a listener, starts it and
 * marks the manager running. stopLocation destroys the client and posts null. Both methods are
 * synchronized on the object, and the privacy calls in init run on first access, before any client
 * is built.
 */
package com.evralin.lib.base.module.utils

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.Utils

object GaoDeLocationManager {

    /**
     * Set to true only after startLocation has started a client, and back to false in
     * stopLocation.
     */
    var isRuning = false

    /**
     * Both privacy calls sit in init, so they run before getMLocationClient constructs any
     * AMapLocationClient.
     */
    init {
        AMapLocationClient.updatePrivacyShow(Utils.getApp(), true, true)
        AMapLocationClient.updatePrivacyAgree(Utils.getApp(), true)
    }

    //定位客户端
    private var mLocationClient: AMapLocationClient? = null

    //位置定位信息
    private val mLocatuinLD by lazy { MutableLiveData<AMapLocation?>(null) }

    //位置定位信息 成功信息
    val locationChangeLD: MutableLiveData<AMapLocation?>
        get() = mLocatuinLD

    /**
     * Reads the LiveData value, which postValue updates only once the main thread has run the
     * post, so it can lag behind the newest fix.
     */
    val lastPosition: AMapLocation? get() = mLocatuinLD.value

    //声明AMapLocationClientOption对象
    val mLocationOption: AMapLocationClientOption by lazy {
        AMapLocationClientOption().apply {
            locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Sport
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            interval = 0L
            isGpsFirst = true
            gpsFirstTimeout = 10000
            isNeedAddress = true
            setDeviceModeDistanceFilter(10.0f)
            isLocationCacheEnable = false
        }
    }

    /**
     * Builds the client on first use and keeps returning it until stopLocation sets the field back
     * to null.
     */
    private fun getMLocationClient(): AMapLocationClient? {
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(Utils.getApp())
        }
        return mLocationClient
    }

    //开始定位
    @Synchronized
    fun startLocation() {
        // There are two guards: the manager's own flag, then the client's isStarted, so a second
        // call while running changes nothing.
        if (isRuning) return
        getMLocationClient()?.apply {
            if (isStarted) return
            else {
                getMLocationClient()?.let {
                    // The client is stopped before the option and listener are set, then started
                    // again.
                    it.stopLocation()
                    it.setLocationOption(mLocationOption)
                    it.setLocationListener {
                        // A fix whose latitude and longitude are both 0.0 is skipped and never
                        // posted.
                        if (it.latitude == 0.0 && it.longitude == 0.0) return@setLocationListener
                        // postValue can be called from any thread, so the listener does not need
                        // to run on the main thread.
                        mLocatuinLD.postValue(it)
                    }
                    it.startLocation()
                    isRuning = true
                }
            }
        }
    }

    //停止定位
    @Synchronized
    fun stopLocation() {
        // The client is destroyed and dropped so the next start builds a fresh one, and posting
        // null clears lastPosition for observers.
        isRuning = false
        getMLocationClient()?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        mLocatuinLD.postValue(null)
    }
}
