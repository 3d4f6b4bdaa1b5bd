/*
 * Keeps a single nullable string result in a row served by ActivityLoopResultContentProvider, so
 * the value is read and written through the app's ContentResolver rather than held in memory. The
 * row is identified by activity_loop_name equal to APP_INFO_VALUE; the object's init block tries
 * to create it, setResult updates its result column, and getResult reads it back. An update only
 * lands when that row already exists, so the insert must have succeeded first.
 */
package com.evralin.lib.base.manager

import android.content.ContentValues
import com.blankj.utilcode.util.Utils
import com.evralin.lib.base.content_provider.ActivityLoopResultContentProvider
import com.evralin.lib.log.KLog
import com.evralin.lib.net.db.AppInfoMangerDatabaseHelper

/**
 *    desc   : 通过 ContentProvider 存取结果的管理器
 */
object ActivityLoopManager {
    const val TAG = "ActivityLoopManager"
    const val APP_INFO_VALUE = "activityloopmanager"

    /**
     * Runs once, on first access to the object; insertResultDefault is called whenever the query
     * returns a cursor, whatever its row count.
     */
    init {
        //插入contentProvider 一些数据内容
        val cursor = Utils.getApp().contentResolver.query(ActivityLoopResultContentProvider.CONTENT_URI, null, "activity_loop_name = ?", arrayOf(APP_INFO_VALUE), null)
        cursor?.use {
            insertResultDefault()
        }
    }



    //更新结果   需先经 insertResultDefault 插入记录--getResult才能取到值
    fun setResult(result:String ?=null) {
        val values = ContentValues()
        values.put(AppInfoMangerDatabaseHelper.ACTIVITY_LOOP_RESULT, result)
        val updateResult = Utils.getApp().contentResolver?.update(ActivityLoopResultContentProvider.CONTENT_URI, values, "activity_loop_name = ?", arrayOf(APP_INFO_VALUE))

        // update returns the number of rows changed; zero means no row with this name exists yet,
        // and nothing is logged.
        if(updateResult!=null&&updateResult>0){
            KLog.w(TAG,"setResult  success")
        }
    }

    //插入默认记录
    fun insertResultDefault() {
        val values = ContentValues()
        values.put(AppInfoMangerDatabaseHelper.ACTIVITY_LOOP_NAME, APP_INFO_VALUE)
        val insertedUri = Utils.getApp().contentResolver?.insert(ActivityLoopResultContentProvider.CONTENT_URI, values)
        if(insertedUri!=null){
            KLog.w(TAG,"insertResultDefault  success")
        }
    }

    var result: String?
        @JvmName("result") get() = getResult()
        @JvmName("result") set(value) = setResult(value)

    fun getResult():String? {
        val cursor = Utils.getApp().contentResolver.query(ActivityLoopResultContentProvider.CONTENT_URI, arrayOf(AppInfoMangerDatabaseHelper.ACTIVITY_LOOP_RESULT), "activity_loop_name = ?", arrayOf(APP_INFO_VALUE), null)
        cursor?.use {
            while (cursor.moveToNext()) {
                var value: String ? = null
                var index = cursor.getColumnIndex(AppInfoMangerDatabaseHelper.ACTIVITY_LOOP_RESULT)
                if (index >= 0) {
                    value = cursor.getString(index)
                    if(value!=null){
                        KLog.i("AppInfoManager", "getResult  " + value)
                        return  value
                    }
                }
            }
        }
       // Reached when there is no cursor, no result column, or only null results.
       return  null
    }
}
