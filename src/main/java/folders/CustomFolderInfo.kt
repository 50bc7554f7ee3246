package folders

import com.android.launcher3.FolderInfo

/** The launcher's folder item for a [CustomFolder]. */
class CustomFolderInfo(@JvmField val folder: CustomFolder) : FolderInfo()
