/*
 * Holds a mutable label, a badge visibility flag and a badge count.
 */
package com.android.launcher3

data class BadgeInfo(
    var label: String,
    var showBadge: Boolean,
    var badgeCount: Int,
)
