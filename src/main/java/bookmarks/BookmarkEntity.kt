package bookmarks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached chapter of the reader (`reader_table`); its verses are VerseEntity rows whose
 * bookUniqueId is this readerId, e.g. "KJV:1:1".
 */
@Entity(tableName = "reader_table")
data class BookmarkEntity(
    @JvmField @PrimaryKey @ColumnInfo(name = "id") val readerId: String,
    @JvmField @ColumnInfo(name = "timeStamp") val timestamp: Long
)
