/*
 * Room database over six entity tables at schema version 5; Room generates the bodies of the five
 * abstract accessors, each returning the type named in its signature.
 */
package com.welrovan.android.teltavo.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import bookmarks.BookmarkEntity
import bookmarks.ListenDao
import bookmarks.VerseEntity
import app.database.ContinueListeningStore
import devotional.DevotionalEntity
import highlights.ArticleDao
import app.data.db.HighlightsEntity
import app.database.ContinueListeningEntity
import app.data.db.HighlightsDatabase
import app.reading.ContinueReadingDao
import app.reading.ContinueReadingEntity

/**
 * Changing a listed entity's columns needs a higher version here, or Room fails when it opens an
 * existing database.
 */
@Database(
    entities = [
        HighlightsEntity::class,
        ContinueReadingEntity::class,
        ContinueListeningEntity::class,
        DevotionalEntity::class,
        BookmarkEntity::class,
        VerseEntity::class
    ],
    version = 5,
    exportSchema = true,
)
abstract class BibleAppDatabase : RoomDatabase() {

    /**
     * Accessor names differ from their return types: getBookDao yields HighlightsDatabase and
     * getNoteDao yields ArticleDao.
     */
    abstract fun getBookDao(): HighlightsDatabase

    abstract  fun getChapterDao(): ContinueReadingDao

    abstract  fun getDevotionalDao(): ContinueListeningStore

    abstract  fun getNoteDao(): ArticleDao

    abstract  fun getBookmarkDao(): ListenDao

}
