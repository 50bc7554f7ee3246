// Part of the stand-in for the location-tracker library (not served): the rationale message shown
// before a permission request.
package dialogs

class SimpleMessageDialogProvider(val message: String?)
