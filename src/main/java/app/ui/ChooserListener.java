/*
 * Callbacks for a chooser being shown or dismissed, and for a consent dialog closing.
 */
package app.ui;

public interface ChooserListener {

    void chooserDismissed();

    void chooserShown();

    void userConsentDialogDismissed();
}
