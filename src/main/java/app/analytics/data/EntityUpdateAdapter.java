/*
 * Serves as one Room update-or-delete adapter for two statements, with `type` choosing which: type
 * 0 updates an analytics event by id and any other type deletes a highlight by id. Room prepares
 * the text from `createQuery` and fills it through `bind` for each entity, so the placeholder
 * order in `bind` must match that text.
 */
package app.analytics.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.db.HighlightsEntity;

public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects which entity table this adapter updates or deletes from.
    public final int type;
    public final Object dao;

    public EntityUpdateAdapter(Object dao, RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // OR ABORT stops the statement and undoes its changes if a constraint fails; `id`
                // appears both in SET and WHERE.
                return "UPDATE OR ABORT `AnalyticsEventEntity` SET `id` = ?,`pixel` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `HighlightsEntity` WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.type) {
            case 0: {
                AnalyticsEventEntity analyticsEventEntity = (AnalyticsEventEntity) obj;
                String pixelUrl = analyticsEventEntity.pixelUrl;
                if (pixelUrl == null) {
                    pixelUrl = "";
                }
                // The same `eventId` is bound to slots 1 and 3, so the row keeps its id and only
                // `pixel` changes.
                supportSQLiteStatement.bindLong(1, analyticsEventEntity.eventId);
                supportSQLiteStatement.bindString(2, pixelUrl);
                supportSQLiteStatement.bindLong(3, analyticsEventEntity.eventId);
                return;
            }
            default: {
                // The delete is keyed on `reference`, the same field the insert adapter writes
                // into `id`.
                String reference = ((HighlightsEntity) obj).reference;
                if (reference == null) {
                    supportSQLiteStatement.bindNull(1);
                    return;
                } else {
                    supportSQLiteStatement.bindString(1, reference);
                    return;
                }
            }
        }
    }
}
