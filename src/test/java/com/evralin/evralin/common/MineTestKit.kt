package com.evralin.evralin.common

import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.evralin.evralin.reposititory.remote.HomeRemoteData
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.net.utils.ext.createParams
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.time.Duration

/** Login and waiting shared by the Mine-tab screen tests. */
object MineTestKit {
    const val PHONE = "13900002222"
    val remote = HomeRemoteData()

    /** Logs PHONE in through login/checkSms and stores the login as the app does. */
    fun login(server: BackendServer) = runBlocking {
        remote.sendVertifyCode(createParams().apply { put("mobileNo", PHONE) })
        val login = remote.vertifyLogin(createParams().apply { put("mobileNo", PHONE); put("vCode", server.smsCode(PHONE)) })
        assertTrue(login.isSuccess)
        AppInfoManager.cookies = GsonUtils.toJson(login.data)
    }

    /** Runs the main looper (its clock too) until [done] holds or ~10 s pass. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** The text of the last ToastUtils toast (shown in a custom view). */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A body the server kept (lastJoin, lastFeedback), read by reflection: the server's Gson is not the sandbox's. */
    fun kept(server: BackendServer, getter: String): JsonObject? =
        BackendServer::class.java.getMethod(getter).invoke(server)?.let { JsonParser.parseString(it.toString()).asJsonObject }
}
