package app.reading;

import androidx.room.RoomDatabase;

import app.analytics.data.EntityInsertAdapter;

public final class ContinueReadingDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ContinueReadingDao(RoomDatabase database) {
        this.database = database;
        // Insert adapter bound to this DAO and its database, built once per DAO.
        insertAdapter = new EntityInsertAdapter(this, database, 2);
    }
}
