package animation;

/**
 * Shows the launcher's full-screen tutorial popup; HomeAnimationManager holds the one the launcher
 * sets, and the drawer search bar's order menu asks it to show the tutorial.
 */
public interface TutorialPopupCallback {
    void showTutorialPopUp();
}
