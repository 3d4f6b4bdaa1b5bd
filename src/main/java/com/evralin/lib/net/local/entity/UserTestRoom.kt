/*
 * Defines a Room table row with image, first and last name and age, keyed by a generated id.
 */
package com.evralin.lib.net.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_test_room")
data class UserTestRoom(
	@ColumnInfo(name = "image") var image: String,
	@ColumnInfo(name = "first_name") var firstName: String,
	@ColumnInfo(name = "last_name") var lastName: String,
	@ColumnInfo(name = "age") var age: Int
){
	/**
	 * The id starts at 0 so that Room assigns the next id when the row is inserted.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name="id")
	var id:Long = 0
}
