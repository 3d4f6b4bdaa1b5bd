package com.evralin.lib.net.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evralin.lib.net.local.entity.UserTestRoom

/**
 * Room builds the implementation (AppDatabase_Impl) with its annotation processor, which this
 * build does not run, so getDatabase fails until it does. LocalData, the only user, is unused.
 */
@Database(entities = [UserTestRoom::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        fun getDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()
    }
}
