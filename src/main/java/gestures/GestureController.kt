package gestures

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.Utilities
import gesture.DoubleTapGesture
import gesture.DoubleTapListener
import gesture.LongPressGesture
import gesture.PressBackGesture
import gesture.PressHomeGesture
import gesture.SwipeGestures
import kotlin.properties.ReadOnlyProperty

/** The launcher's home-screen gestures, each running the handler that its preference names. */
class GestureController(val launcher: LawnchairLauncher) {

    /** Runs nothing: the default of gestures that have no action until one is chosen. */
    val defaultHandler: GestureHandler = object : GestureHandler(launcher, null) {
        override val displayName = ""
        override fun onGestureTrigger(controller: GestureController, view: View?) {}
    }

    val doubleTapGesture by lazy { DoubleTapGesture(this) }
    val pressHomeGesture by lazy { PressHomeGesture(this) }
    val pressBackGesture by lazy { PressBackGesture(this) }
    val longPressGesture by lazy { LongPressGesture(this) }
    val swipeGestures by lazy { SwipeGestures(this) }

    private val detector by lazy {
        GestureDetector(launcher, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                longPressGesture.triggerGesture()
            }
        }).apply {
            setOnDoubleTapListener(DoubleTapListener(doubleTapGesture))
        }
    }

    /** The handler saved under key, read anew on each use, or the given default. */
    fun handlerPreference(key: String, default: GestureHandler) = ReadOnlyProperty<Any?, GestureHandler> { _, _ ->
        GestureHandler.fromString(launcher, Utilities.getLawnchairPrefs(launcher).sharedPrefs.getString(key, null)) ?: default
    }

    /** Touches on the home screen that no item took. */
    fun onBlankAreaTouch(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    /** Feeds the workspace's touches that no child took to the gestures. */
    @SuppressLint("ClickableViewAccessibility")
    fun attach(workspace: View) {
        workspace.setOnTouchListener { _, event -> onBlankAreaTouch(event) }
    }
}
