/*
 * Creates and maintains one SQLite file with two text-only tables. One table holds login user
 * data, the login cookie and app info, and the other pairs a loop name with a result. Raising
 * DATABASE_VERSION wipes both tables and rebuilds them empty, so stored rows do not survive the
 * change.
 */
package com.evralin.lib.net.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.evralin.lib.log.KLog

/**
 * 用户登录相关信息管理工具
 */
class AppInfoMangerDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * Runs only when the database file does not exist yet. Neither table declares a key or
     * constraint, so duplicate rows are accepted.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // 创建表的SQL语句
        val createTableSQL =
            "CREATE TABLE $TABLE_NAME ( $APP_INFO_USER_DATA TEXT, " +
                    " $APP_INFO_COOKIE TEXT, " +
                    " $APP_INFO TEXT)"
        db.execSQL(createTableSQL)
        val createActivityLoopTableSQL =
            "CREATE TABLE $TABLE_ACTIVITY_LOOP_NAME ( " +
                    "$ACTIVITY_LOOP_NAME TEXT, " +
                    "$ACTIVITY_LOOP_RESULT TEXT)"
        db.execSQL(createActivityLoopTableSQL)
    }

    /**
     * Drops both tables before calling onCreate, because its CREATE TABLE statements lack IF NOT
     * EXISTS and would fail on existing tables. All saved login data is lost.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        KLog.e("TABLE_NAME", "TABLE_NAME")
        // 升级时删除旧表并重新创建
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_ACTIVITY_LOOP_NAME")
        onCreate(db)
    }

    override fun close() {
        super.close()
    }

    companion object {
        private const val DATABASE_NAME = "base_db.db"
        /**
         * Raising this value makes the next open call onUpgrade, which discards every row.
         */
        private const val DATABASE_VERSION = 3
        const val TABLE_NAME: String = "user_info"

        //默认登录成功用户信息
        const val APP_INFO_USER_DATA: String = "app_info_user_data"

        //登录cookie
        const val APP_INFO_COOKIE: String = "app_info_cookie"

        //app需要持久化信息
        const val APP_INFO: String = "app_info"

        /**
         * These column and table names are public so that query code can reuse them.
         */
        const val TABLE_ACTIVITY_LOOP_NAME: String = "table_activity_loop_name"
        const val ACTIVITY_LOOP_NAME: String = "activity_loop_name"
        const val ACTIVITY_LOOP_RESULT: String = "activity_loop_result"
    }
}
