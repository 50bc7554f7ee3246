package com.android.launcher3.notch

/** What the notch is doing: shown, long-pressed (menu, drag), bouncing to show it moves, hidden, or pulsing once. */
enum class NotchState {
    SHOWN,
    LONG_PRESSED,
    DRAG_ANIMATION,
    HIDDEN,
    EXPANSION
}
