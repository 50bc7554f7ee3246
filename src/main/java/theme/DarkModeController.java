/*
 * Abstracts reading dark mode, setting a mode value and applying it.
 */
package theme;

public interface DarkModeController {
    boolean isDarkMode();

    void setMode(int i);

    void apply();
}
