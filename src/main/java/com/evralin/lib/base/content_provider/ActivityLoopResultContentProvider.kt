/*
 * Shares the activity-loop table of the database that AppInfoMangerDatabaseHelper opens with other
 * components through the ContentProvider interface. onCreate opens one writable SQLiteDatabase,
 * and every later call uses it through mDb, so query, insert, update and delete rely on onCreate
 * having run first. Only query and getType consult the companion's UriMatcher; insert, update and
 * delete act on the table whatever path the URI carries. Each query cursor is registered on its
 * URI, and each write that changes rows notifies that URI.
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

class ActivityLoopResultContentProvider : ContentProvider(){
    override fun onCreate(): Boolean {
        // Returning whether mDb is non-null is how the provider reports to the system whether it
        // started.
        mDb = AppInfoMangerDatabaseHelper(context).writableDatabase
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
        queryBuilder.tables = AppInfoMangerDatabaseHelper.TABLE_ACTIVITY_LOOP_NAME
        // A URI that the matcher does not map to ACTIVITY_RESULT leaves cursor null, and that null
        // is returned with nothing registered.
        if (mUriMatcher.match(uri) == ACTIVITY_RESULT) {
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
        // Registering on the query URI lets the notifyChange calls made by the write methods reach
        // this cursor.
        cursor?.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String? {
        return when (mUriMatcher.match(uri)) {
            // The subtype is the full string form of CONTENT_URI placed after the directory base
            // type.
            ACTIVITY_RESULT -> "${ContentResolver.CURSOR_DIR_BASE_TYPE}/$CONTENT_URI"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val rowID = mDb!!.insert(
            AppInfoMangerDatabaseHelper.TABLE_ACTIVITY_LOOP_NAME,
            null,
            values
        )
        // SQLiteDatabase.insert returns -1 when the row cannot be written, and then null is
        // returned and no observer is told.
        if (rowID != -1L) {
            val newUri: Uri =
                ContentUris.withAppendedId(uri, rowID)
            // Observers are notified on the URI that was passed in, not on the new row's URI.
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
            AppInfoMangerDatabaseHelper.TABLE_ACTIVITY_LOOP_NAME,
            selection,
            selectionArgs
        )
        // Observers are told only when at least one row was removed, and a count of zero triggers
        // nothing.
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
            AppInfoMangerDatabaseHelper.TABLE_ACTIVITY_LOOP_NAME,
            values,
            selection,
            selectionArgs
        )
        if (rowsCount!! > 0) {
            context?.contentResolver?.notifyChange(uri, null)
        }
        return rowsCount
    }

    /**
     * Set once in onCreate and shared by every operation of this instance.
     */
    private var mDb: SQLiteDatabase? = null

    /**
     * AUTHORITY comes from the running app's package name, so the matcher and CONTENT_URI follow
     * the package this code is built into.
     */
    companion object {
        //authorities
        val AUTHORITY: String = AppUtils.getAppPackageName() + ".loop.content_provider"

        const val ACTIVITY_RESULT = 2
        val CONTENT_URI: Uri =  Uri.parse("content://$AUTHORITY/activity_result")

        //UriMatcher
        val mUriMatcher = UriMatcher(
            UriMatcher.NO_MATCH
        )

        /**
         * Only the exact activity_result path is registered, so a path with a row id appended
         * matches nothing and yields UriMatcher.NO_MATCH.
         */
        init {
            mUriMatcher.addURI(
                AUTHORITY,
                "activity_result",
                ACTIVITY_RESULT
            )
        }
    }

}
