/*
 * Offers the app-info table of the AppInfoMangerDatabaseHelper database through a ContentProvider.
 * The database is opened in onCreate, and every operation of the instance shares it as mDb, so
 * onCreate must run before any other call. Queries and getType require the URI to match the single
 * appinfo path, while writes go to the table for any URI. Writes that affect rows call
 * notifyChange on the caller's URI, which reaches cursors that query registered on that same URI.
 */
package com.evralin.lib.base.content_provider

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri

import com.blankj.utilcode.util.AppUtils
import com.evralin.lib.net.db.AppInfoMangerDatabaseHelper

class AppInfoManagerContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        mDb = AppInfoMangerDatabaseHelper(context).writableDatabase
        // A null database makes onCreate report failure to start.
        return mDb != null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        var cursor: Cursor? = null
        val queryBuilder = SQLiteQueryBuilder()
        queryBuilder.tables = AppInfoMangerDatabaseHelper.TABLE_NAME
        // Any URI other than the appinfo path returns a null cursor and registers nothing.
        if (mUriMatcher.match(uri) == APP_INFO) {
            cursor = queryBuilder.query(
                mDb,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sortOrder
            )
        }
        // This registration is what lets insert, update and delete wake observers of open query
        // results.
        cursor?.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String? {
        return when (mUriMatcher.match(uri)) {
            // For example, this yields vnd.android.cursor.dir/<AUTHORITY>.appinfo.
            APP_INFO -> "${ContentResolver.CURSOR_DIR_BASE_TYPE}/$AUTHORITY.appinfo"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val rowID = mDb!!.insert(
            AppInfoMangerDatabaseHelper.TABLE_NAME,
            null,
            values
        )
        // -1 is SQLiteDatabase.insert's failure result, and the caller then gets null with no
        // notification.
        if (rowID !=  -1L) {
            val newUri: Uri =
                ContentUris.withAppendedId(uri, rowID)
            context!!.contentResolver.notifyChange(uri, null)
            return newUri
        }
        return null
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        val rowsCount = mDb?.delete(
            AppInfoMangerDatabaseHelper.TABLE_NAME,
            selection,
            selectionArgs
        )
        // Notification happens only when rows were removed, so a delete that matches nothing stays
        // silent.
        if (rowsCount!! > 0) {
            context?.contentResolver?.notifyChange(uri, null)
        }
        return rowsCount
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        val rowsCount = mDb?.update(
            AppInfoMangerDatabaseHelper.TABLE_NAME,
            values,
            selection,
            selectionArgs
        )
        // An update that changes no rows notifies nobody.
        if (rowsCount!! > 0) {
            context?.contentResolver?.notifyChange(uri, null)
        }
        return rowsCount
    }

    /**
     * Assigned in onCreate and reused by every query and write of this instance.
     */
    private var mDb: SQLiteDatabase? = null

    companion object {
        //authorities
        val AUTHORITY: String = AppUtils.getAppPackageName() + ".info.content_provider"

        /**
         * The code only needs to be unique within this class's own matcher.
         */
        const val APP_INFO = 1000
        //uri
        val CONTENT_URI: Uri =  Uri.parse("content://$AUTHORITY/appinfo")

        //UriMatcher
        val mUriMatcher = UriMatcher(
            UriMatcher.NO_MATCH
        )

        /**
         * Registers the one appinfo path, so a path with a row id appended is not recognised by
         * query or getType.
         */
        init {
            mUriMatcher.addURI(
                AUTHORITY,
                "appinfo",
                APP_INFO
            )
        }
    }

}
