package bookmarks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One verse of a cached chapter (`verses_table`). verseId is the row id (0 lets SQLite choose
 * it), verseRefId the server's verse id, and index the verse's position in the chapter.
 */
@Entity(
    tableName = "verses_table",
    foreignKeys = [ForeignKey(
        entity = BookmarkEntity::class, parentColumns = ["id"], childColumns = ["bookUniqueId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["bookUniqueId", "index"], unique = true)]
)
data class VerseEntity(
    @JvmField @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val verseId: Int,
    @JvmField @ColumnInfo(name = "bookUniqueId") val readerId: String,
    @JvmField @ColumnInfo(name = "index") var index: Int,
    @JvmField @ColumnInfo(name = "verseId") val verseRefId: Int,
    @JvmField val book: Int,
    @JvmField val chapter: Int,
    @JvmField @ColumnInfo(name = "verse") val verseNum: Int,
    @JvmField val text: String
)
