package app.data.db;

import androidx.room.RoomDatabase;

import app.analytics.data.EntityInsertAdapter;
import app.analytics.data.EntityUpdateAdapter;

/**
 * Holds one RoomDatabase and the two entity adapters built from it; all three are fixed at
 * construction.
 */
public final class HighlightsDatabase {
    public final RoomDatabase database;
    public final EntityInsertAdapter highlightDao;
    public final EntityUpdateAdapter noteDao;

    public HighlightsDatabase(RoomDatabase database) {
        this.database = database;
        this.highlightDao = new EntityInsertAdapter(this, database, 4);
        this.noteDao = new EntityUpdateAdapter(this, database, 1);
    }
}
