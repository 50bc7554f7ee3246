package gestures

/** A gesture of the home screen; its handler comes from the controller's preferences. */
abstract class BaseGesture(val controller: GestureController)
