/*
 * Loads data for a quick house-selling screen from HomeDataRepository: a selling video, the
 * streets of one district, and the full province, city and district tree. Each request runs inside
 * requsetDataLoading and publishes its result through a LiveData field that observers read. Failed
 * requests show a toast instead of posting a value. getCities also turns the tree into three
 * index-aligned name lists for a three-level picker.
 */
package com.evralin.evralin.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.entity.MapAreaAll
import com.evralin.lib.base.entity.MapStreetBean
import com.evralin.lib.base.entity.SellVideoBean
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.reposititory.HomeDataRepository

class SellHouseQuickVM : BaseViewModel() {
    /**
     * Index-aligned picker data: first[i] is a province name, second[i][j] a city of that
     * province, third[i][j][k] a district of that city.
     */
    val mAddressLD =
        MutableLiveData<Triple<ArrayList<String>, ArrayList<ArrayList<String>>, ArrayList<ArrayList<ArrayList<String>>>>>()
    val mStreetAddressLD =
        MutableLiveData<ArrayList<MapStreetBean>>()
    val mAddressMapLD =
        MutableLiveData<MapAreaAll>()

    val homeDataRepository: HomeDataRepository by lazy {
        HomeDataRepository()
    }
    val mVidePathLD = MutableLiveData<SellVideoBean>()
    /**
     * 获取视频地址
     */
    fun getVideoPath() {
        // Of the three requests, only this one asks for the loading indicator to be shown.
        requsetDataLoading(isShowLoading = true) {
            val params = createParams()
            params["activityType"] = "2"
            val resource = homeDataRepository.homeRemoteData.querySellingVideo(params)
            if (resource.isSuccess) {
                // Assumes a successful response always carries data; a null would throw here.
                mVidePathLD.postValue(resource.data!!)
            } else {
                // Failures show the server's message, and show nothing if that message is null.
                resource.errorMessage?.run { showToast(this) }
            }
        }

    }
    /**
     * 获取街道地址
     */
    fun getStreetList(code: String) {
        requsetDataLoading {
            val params = createParams()
            params["districtCode"] = code
            params["pageNum"] = 1
            // Only the first page of up to 30 streets is requested, so a district with more
            // streets gets a truncated list.
            params["pageSize"] = 30
            homeDataRepository.queryStreetList(params).collect { resource ->
                if (resource.isSuccess) {
                    // A success with a null or empty street list is treated like a failure and
                    // shows the same toast.
                    if (resource.data?.streets.isNullOrEmpty()) {
                        ToastUtils.showShort("获取街道失败")
                    } else {
                        mStreetAddressLD.postValue(resource.data!!.streets ?: arrayListOf())

                    }
                } else {
                    ToastUtils.showShort("获取街道失败")
                }
            }
        }
    }

    /**
     * 获取省市区数据
     */
    fun getCities() {
        requsetDataLoading {
            homeDataRepository.queryMapList(createParams()).collect { resource ->
                if (resource.isSuccess) {
                    if (resource.data?.prov.isNullOrEmpty()) {
                        ToastUtils.showShort("获取数据失败")
                    } else {
                        val options1Items = ArrayList<String>()//存放省的数据
                        val options2Items =
                            ArrayList<ArrayList<String>>()//存放市数据（每个省的市名放在一个list里）
                        val options3Items =
                            ArrayList<ArrayList<ArrayList<String>>>()//存放区县数据（每个市的区县放在一个list里，一个省的所有市再放在一个list中）

                        resource.data?.prov?.forEach {    //遍历省，把省的名字放在options1Items的元素中
                            val provinceCities = ArrayList<String>()
                            val provinceDistricts = ArrayList<ArrayList<String>>()//一个省中所有市的区县数据
                            it.city?.forEach { cityBean -> //遍历市，把市的名字放在options2Items的元素中
                                val cityName = cityBean.cityName
                                // Cities with a null name are skipped in both provinceCities and
                                // provinceDistricts, so city index j still matches its district
                                // list.
                                if (cityName != null) {
                                    provinceCities.add(cityName)
                                    val options3Items_district = ArrayList<String>()//区县数据
                                    // A city whose district list is null gets an empty list, which
                                    // keeps its slot in the third level.
                                    cityBean.district?.forEach { districtBean ->
                                        options3Items_district.add(districtBean.districtName!!)
                                    }
                                    provinceDistricts.add(options3Items_district)
                                }

                            }
                            // The province is added even with no cities, so all three lists keep
                            // one entry per province; a cityless province gets empty lists at its
                            // index.
                            options1Items.add(it.provName)
                            options2Items.add(provinceCities)
                            options3Items.add(provinceDistricts)
                        }
                        //声明数据并且回传成了上面的格式
                        mAddressMapLD.postValue(resource.data!!)
                        mAddressLD.postValue(Triple(options1Items, options2Items, options3Items))
                    }
                } else {
                    ToastUtils.showShort("获取数据失败")
                }
            }
        }
    }

}
