/*
 * Supplies the city picker. getCities posts any cached city list at once, then loads up to six hot
 * cities and the full province list, which getCitys flattens, sorts by pinyin and indexes by first
 * letter. The sorted list and its index are kept in AppInfoManager, so later calls can show them
 * before the network answers. getHistoryCity loads recent cities on its own.
 */
package com.evralin.evralin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.evralin.lib.base.entity.IndexRecyclerBean
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.log.KLog
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.reposititory.HomeDataRepository
import com.evralin.evralin.utils.ChineseSortUtil
import com.evralin.evralin.utils.PinyinUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectAddressVM: BaseViewModel(){
    val homeDataRepository by lazy { HomeDataRepository() }
    val mCitysLD = MutableLiveData<ArrayList<MapCityAllBean>>()
    val mCitysIndexLD=MutableLiveData<ArrayList<IndexRecyclerBean>>()
    val mHotCitysLD=MutableLiveData<ArrayList<MapCityAllBean>>()
    val mHistoryCitysLD=MutableLiveData<ArrayList<MapCityAllBean>>()
    fun getCities(){
        // True when no city list is cached yet; decides whether the fresh province data is posted
        // and stored.
        var isNeedUpdate = (AppInfoManager.cityList.isNullOrEmpty())
        if(!isNeedUpdate){
            mCitysIndexLD.postValue(AppInfoManager.cityListIndex)
            mCitysLD.postValue(AppInfoManager.cityList!!)
        }
        requsetDataLoading {
            // Requests the first page of six hot cities; a failed call leaves mHotCitysLD
            // unchanged, and the city list load still follows.
            val hotdata = homeDataRepository.homeRemoteData.queryHotCity(createParams<JsonObject>().apply {
                put("pageNum",1)
                put("pageSize",6)
            })
            if(hotdata.isSuccess){
                hotdata.data?.let {
                    it.citys?.let { citys ->
                        mHotCitysLD.postValue(citys)
                    }
                }
            }
            KLog.e("queryHotCity", "queryHotCity   ${GsonUtils.toJson(hotdata)}")
            // With a cached list already shown, the province load runs in its own IO coroutine
            // instead of inside this block.
            if(!isNeedUpdate){
                viewModelScope.launch(Dispatchers.IO) { getCitys(isNeedUpdate) }
            }else{
                getCitys(isNeedUpdate)
            }

        }

    }
    suspend fun getCitys(isNeedUpdate: Boolean) {
        homeDataRepository.queryMapList(createParams<JsonObject>()).collect {
            if(it.isSuccess){
                // A missing or empty province list is treated like a failed call: only a toast is
                // shown.
                if(it.data?.prov.isNullOrEmpty()){
                    ToastUtils.showShort("获取数据失败")
                }else{
                    //转换城市列表
                    val items = arrayListOf<MapCityAllBean>()
                    val indexRecyclerList = arrayListOf<IndexRecyclerBean>()
                    val indexList = arrayListOf<String>()
                    it.data?.prov?.forEach { province ->
                        province.city?.forEach { city ->
                            items.add(city)
                        }
                    }
                    ChineseSortUtil.sortByPinyin(items)
                    // Records the position of the first city for each new first letter, so sorted
                    // [Baoding, Beijing, Chengdu] gives index entries (0, B) and (2, C).
                    items.forEach { info ->
                        val index: String = PinyinUtils.getFirstLetter(ChineseSortUtil.getName(info.cityName))
                        if (!indexList.contains(index)) {
                            indexList.add(index)
                            val position = items.indexOf(info)
                            indexRecyclerList.add(IndexRecyclerBean(position, index))
                        }
                    }
                    // Results are posted and cached only when no cache existed; otherwise this
                    // pass builds the lists but keeps the earlier ones.
                    if(isNeedUpdate ){
                        mCitysIndexLD.postValue(indexRecyclerList)
                        mCitysLD.postValue(items)
                        AppInfoManager.cityListIndex = indexRecyclerList
                        AppInfoManager.cityList = items
                    }
                }
            }else{
                ToastUtils.showShort("获取数据失败")
            }


        }
    }

    /**
     * Posts the first six history cities when the call succeeds and returns a city list; otherwise
     * nothing is posted.
     */
    fun getHistoryCity(){
        requsetDataLoading(false){
            val historyData = homeDataRepository.homeRemoteData.queryHistoryCity(createParams<JsonObject>().apply {
                put("pageNum",1)
                put("pageSize",6)
            })
            if(historyData.isSuccess){
                historyData.data?.let {
                    it.citys?.let { citys ->
                        mHistoryCitysLD.postValue(citys)
                    }
                }
            }
        }
    }
}
