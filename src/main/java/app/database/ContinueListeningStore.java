package app.database;

import androidx.room.RoomDatabase;

import app.analytics.data.EntityInsertAdapter;

public final class ContinueListeningStore {

    public final RoomDatabase database;
    public final EntityInsertAdapter tracker;

    public ContinueListeningStore(RoomDatabase database) {
        this.database = database;
        // The adapter gets this store and its database; the third argument is passed as given.
        this.tracker = new EntityInsertAdapter(this, database, 1);
    }
}
