/*
 * Orders AppInfo items by the rank the map stores for their package name; packages missing from
 * the map get a null rank and sort first.
 */
package com.android.launcher3

class InstalledPopularAppsComparator<T>(private val popularAppsPackages:Map<String,Int>):Comparator<T>{
    override fun compare(o1: T, o2: T): Int {
        // Throws ClassCastException if an element is not an AppInfo.
        val value1 = popularAppsPackages[(o1 as AppInfo).componentName.packageName]
        val value2 = popularAppsPackages[(o2 as AppInfo).componentName.packageName]
        return compareValues(value1,value2)
    }
}
