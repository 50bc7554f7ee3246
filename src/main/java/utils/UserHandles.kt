package utils

import android.content.Context
import android.os.Process
import android.os.UserHandle

/** The user this app runs as (the main profile's user for the launcher). */
val Context.currentUserHandle: UserHandle
    get() = Process.myUserHandle()
