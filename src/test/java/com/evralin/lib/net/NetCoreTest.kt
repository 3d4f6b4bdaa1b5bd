/*
 * Exercises the network layer through HomeRemoteData calls against the server from backend(),
 * checking how each outcome becomes a Resource. A success gives its body, and an error code gives
 * a DataError carrying the server's code and message. An HTTP failure gives its status as
 * errorCode, and a rejected token gives code 1 and also clears the login. The @Before method logs
 * out, so every test starts without a token.
 */
package com.evralin.lib.net

import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.backend
import com.evralin.evralin.login
import com.evralin.evralin.reposititory.remote.HomeRemoteData
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.net.dto.Resource
import com.evralin.lib.net.utils.ext.createParams
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The network core (RetrofitManager, both interceptors, processCall / convertWrapper) against the backend stand-in. */
@RunWith(AppTestRunner::class)
class NetCoreTest {

    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own server from
     * backend().
     */
    private val server = backend()
    private val remote = HomeRemoteData()
    private val phone = "13900001111"

    @Before
    fun loggedOut() = AppInfoManager.logout()

    @Test
    fun successEnvelopeGivesItsBody() = runBlocking {
        val areas = remote.queryMapList(createParams())
        assertTrue(areas is Resource.Success)
        assertTrue(areas.data!!.prov!!.any { p -> p.city!!.any { it.cityName == "北京市" } })
    }

    @Test
    fun errorCodeGivesDataErrorWithTheServersMessage() = runBlocking {
        remote.sendVertifyCode(createParams().apply { put("mobileNo", phone) })
        val wrong = remote.vertifyLogin(createParams().apply { put("mobileNo", phone); put("vCode", "000000x") })
        assertTrue(wrong is Resource.DataError)
        assertEquals(100002, wrong.errorCode)
        assertTrue(wrong.errorMessage!!.contains("验证码"))
    }

    @Test
    fun httpErrorGivesItsStatus() = runBlocking {
        // A PUT to a file URL without a valid signature; the expected 403 is the HTTP status,
        // carried through as errorCode.
        val put = remote.puloadFile("https://api.service.example/re-file/not-presigned.jpg?X-Amz-Credential=x", "x".toRequestBody())
        assertEquals(403, put.errorCode)
    }

    @Test
    fun storedLoginSendsItsTokenAndAnUnknownTokenLogsOut() = runBlocking {
        login(server, phone)
        assertTrue(remote.historyList(createParams()).isSuccess)
        // After reset the stored token is unknown to the server, and the call must return code 1
        // and clear the login.
        server.reset()
        val expired = remote.historyList(createParams())
        assertEquals(1, expired.errorCode)
        assertFalse(AppInfoManager.isLogin())
    }
}
