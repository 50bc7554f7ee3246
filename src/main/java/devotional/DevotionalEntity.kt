package devotional

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One devotional card kept for offline use (`drasatra_table`); id 0 lets SQLite choose it. */
@Entity(tableName = "drasatra_table")
data class DevotionalEntity(
    @JvmField val title: String?,
    @JvmField @ColumnInfo(name = "image_mob") val imageMob: String?,
    @JvmField @ColumnInfo(name = "publish_date") val publishDate: String?,
    @JvmField val tags: String?,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int
)
