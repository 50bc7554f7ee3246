package reader.mode

import android.os.Parcel
import android.os.Parcelable

/**
 * Why the version picker was opened ("versions_config"): for the reader, for the listen player,
 * or for neither yet (idle).
 */
sealed class ReadingMode : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReadingMode> {
            override fun createFromParcel(source: Parcel): ReadingMode = when (source.readString()) {
                ReaderReadingMode::class.java.name -> ReaderReadingMode
                ListenReadingMode::class.java.name -> ListenReadingMode
                else -> IdleReadingMode
            }

            override fun newArray(size: Int): Array<ReadingMode?> = arrayOfNulls(size)
        }
    }
}

/** Opened for neither the reader nor the listen player. */
object IdleReadingMode : ReadingMode()

/** Opened from the reader: the chosen version reloads the chapter being read. */
object ReaderReadingMode : ReadingMode()

/** Opened from the listen player: the chosen version reloads the chapter being played. */
object ListenReadingMode : ReadingMode()
