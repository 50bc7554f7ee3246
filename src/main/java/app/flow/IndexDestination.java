/*
 * Destination holding a tab position, which navigateTo emits on its own without selecting any
 * other tab.
 */
package app.flow;

public final class IndexDestination extends NavDestination {
    public final int position;

    public IndexDestination(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }
}
