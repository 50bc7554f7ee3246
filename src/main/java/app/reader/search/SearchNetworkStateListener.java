/*
 * Reloads the search view model when connectivity returns. A change to disconnected is ignored.
 */
package app.reader.search;

public final class SearchNetworkStateListener implements app.search3.NetworkStateListener {

    public final SearchFragment owner;

    public SearchNetworkStateListener(SearchFragment searchFragment) {
        this.owner = searchFragment;
    }

    @Override
    public final void networkStateChanged(boolean isConnected) {
        if (isConnected) {
            this.owner.getSearchViewModel().reload();
        }
    }
}
