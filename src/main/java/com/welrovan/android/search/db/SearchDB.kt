/*
 * Declares the Room database that stores SearchEntity rows at schema version 2 and hands out its
 * SearchDao.
 */
package com.welrovan.android.search.db

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.SearchDao
import entity.SearchEntity

@Database(entities = [SearchEntity::class], version = 2, exportSchema = true)
abstract class SearchDB : RoomDatabase() {
    abstract fun searchDao(): SearchDao
} // SearchDB
