/*
 * Tests AppInfoManager's login flag, its city history and the age limit on its cached city list;
 * the last test backdates the save time that it stores through SPUtils.
 */
package com.evralin.lib.base.manager

import com.blankj.utilcode.util.SPUtils
import com.evralin.evralin.AppTestRunner
import com.evralin.lib.base.entity.MapCityAllBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AppInfoManagerTest {

    /**
     * city(3) gives code 300000000000 and name 城市3, so each n yields a distinct code and name.
     */
    private fun city(n: Int) = MapCityAllBean("${n}00000000000", "城市$n")

    @Test
    fun keepsTheLoginUntilLogout() {
        AppInfoManager.cookies = """{"tokenName":"x-re-token","tokenValue":"t1"}"""
        assertTrue(AppInfoManager.isLogin())
        AppInfoManager.logout()
        assertFalse(AppInfoManager.isLogin)
    }

    @Test
    fun historyKeepsSixNewestFirstWithoutRepeats() {
        (1..7).forEach { AppInfoManager.setHistoryAddress(city(it)) }
        AppInfoManager.setHistoryAddress(city(5))
        // Seven adds keep 7 down to 2 with 1 dropped; re-adding 5 moves it to the front instead of
        // adding a second copy.
        assertEquals(listOf(5, 7, 6, 4, 3, 2).map { "城市$it" }, AppInfoManager.historyAddress.map { it.cityName })
    }

    @Test
    fun cityListIsDroppedAfterSevenDays() {
        AppInfoManager.cityList = arrayListOf(city(1), city(2))
        assertEquals(2, AppInfoManager.cityList.size)
        // Backdates the save time by 8 days (691,200,000 ms), so the next read of cityList must
        // come back empty.
        SPUtils.getInstance().put(AppInfoManager.APP_CITY_SETTIME, System.currentTimeMillis() - 8 * 24 * 3600 * 1000L)
        assertTrue(AppInfoManager.cityList.isEmpty())
    }
}
