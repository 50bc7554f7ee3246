package app.compat

import android.os.Parcel
import android.os.Parcelable
import android.os.UserHandle

/**
 * The profile whose apps a picker shows; a null user means the current one.
 */
class UserHandleCompat(val user: UserHandle?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(user, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserHandleCompat> {
        override fun createFromParcel(source: Parcel): UserHandleCompat =
            UserHandleCompat(source.readParcelable(UserHandle::class.java.classLoader))

        override fun newArray(size: Int): Array<UserHandleCompat?> = arrayOfNulls(size)
    }
}
