/*
 * Wraps each HomeRemoteData call in a single-value Flow that runs on mIoDispatcher when collected,
 * so callers get one Resource per call. Image upload goes in two steps: uploadFile asks
 * getUploadBatchFilePath for upload URLs, then sends each image file through the private
 * puloadFile. The only shared state is the lazily created homeRemoteData instance.
 */
package com.evralin.evralin.reposititory

import com.evralin.lib.base.entity.EditImageBean
import com.evralin.lib.base.entity.LoginEntityBean
import com.evralin.lib.base.entity.MapAreaAll
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.base.entity.MapStreetContainBean
import com.evralin.lib.base.entity.PageListContainBean
import com.evralin.lib.base.entity.UploadFileBatchBean
import com.evralin.lib.base.entity.UploadFileBean
import com.evralin.lib.net.BaseDataRepository
import com.evralin.lib.net.config.URL_BASE
import com.evralin.lib.net.dto.Resource
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.entity.SearchPropertyBean
import com.evralin.evralin.home.entity.SellHouseBean
import com.evralin.evralin.reposititory.remote.HomeRemoteData
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class HomeDataRepository : BaseDataRepository() {

    /**
     * Created once on first use under a lock, then shared by every method here.
     */
    val homeRemoteData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HomeRemoteData()
    }

    /**
     * Like the wrappers below, nothing is sent until the flow is collected, and flowOn moves the
     * remote call onto mIoDispatcher.
     */
    suspend fun sendVertifyCode(hashMap: HashMap<String, Any>): Flow<Resource<Any>> =
        flow { emit(homeRemoteData.sendVertifyCode(hashMap)) }.flowOn(mIoDispatcher)

    suspend fun queryHistoryCity(hashMap: HashMap<String, Any>): Flow<Resource<PageListContainBean<MapCityAllBean>>> =
        flow { emit(homeRemoteData.queryHistoryCity(hashMap)) }.flowOn(mIoDispatcher)

    suspend fun searchProperty(body: SearchPropertyBean): Flow<Resource<PageListContainBean<HouseEntityBean>>> =
        flow { emit(homeRemoteData.searchProperty(body)) }.flowOn(mIoDispatcher)

    suspend fun vertifyLogin(hashMap: HashMap<String, Any>): Flow<Resource<LoginEntityBean>> =
        flow { emit(homeRemoteData.vertifyLogin(hashMap)) }.flowOn(mIoDispatcher)

    suspend fun queryMapList(hashMap: HashMap<String, Any>): Flow<Resource<MapAreaAll>> =
        flow { emit(homeRemoteData.queryMapList(hashMap)) }.flowOn(mIoDispatcher)

    suspend fun queryStreetList(hashMap: HashMap<String, Any>): Flow<Resource<MapStreetContainBean>> =
        flow { emit(homeRemoteData.queryStreetList(hashMap)) }.flowOn(mIoDispatcher)

    suspend fun uploadHouseSource(body: SellHouseBean): Flow<Resource<Any>> =
        flow { emit(homeRemoteData.uploadHouseSource(body)) }.flowOn(mIoDispatcher)

    suspend fun getUploadBatchFilePath(hashMap:HashMap<String,Any>): Flow<Resource<UploadFileBatchBean>> =
        flow { emit(homeRemoteData.getUploadBatchFilePath(hashMap)) }.flowOn(mIoDispatcher)

    /**
     * Sends the file at path as a raw octet-stream body to a URL that has already had its base
     * removed.
     */
    private suspend fun puloadFile(url: String, path: String): Flow<Resource<UploadFileBean>> = flow {
        val file: File = File(path)
        val requestBody: RequestBody = file.asRequestBody(
            "application/octet-stream".toMediaTypeOrNull()
        )
        emit(homeRemoteData.puloadFile(url, requestBody))
    }.flowOn(mIoDispatcher)

    /**
     * Changes the given EditImageBean objects in place and returns the same list. An image whose
     * upload fails, or whose path request fails, keeps its previous uploadImagePath.
     */
    suspend fun uploadFile(imageFiles: List<EditImageBean>, imageType: String): List<EditImageBean> {
        imageFiles.forEach { imageBean ->
            var param = createParams()
            // Each request asks for as many URLs as the whole list holds, not one per image.
            param["urlNumber"] = imageFiles.size
            param["imageType"] = imageType
            param["method"] = "upload"
            getUploadBatchFilePath(param).collect {
                // A failed path request or a missing data list skips this image without any error.
                if (!it.isSuccess) return@collect
                val list = it.data?.data ?: return@collect

                list.forEach { fileBean ->
                    val url = fileBean.url ?: return@forEach
                    // For example, URL_BASE followed by "a/b?q" becomes "a/b?q", so the query
                    // string is kept here.
                    val mUrl = url.replace(URL_BASE, "")

                    puloadFile(mUrl, imageBean.imagePath).collect { bean ->
                        if (bean.isSuccess) {
                            // keep only the path before the presigned query string
                            imageBean.uploadImagePath = url.split("?X-Amz-Algorithm")[0]
                        }
                    }
                }
            }

        }
        // This is the caller's own list, carrying whatever paths were set during the uploads.
        return imageFiles
    }
}
