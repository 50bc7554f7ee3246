/*
 * Runs one read or one delete against the AnalyticsEventEntity table through the DAO's database,
 * picked by type at call time, so the caller can hand either job to a background runner.
 */
package app.analytics.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Type 0 reads the rows of argument (a RoomSQLiteQuery) as AnalyticsEventEntity; type 1 deletes
 * the events whose ids argument (a List of Long) names and returns how many rows went.
 */
public final class AnalyticsQueryCallable implements Callable<Object> {
    public final int type;
    public final AnalyticsDaoImpl dao;
    public final Object argument;

    public AnalyticsQueryCallable(int type, AnalyticsDaoImpl dao, Object argument) {
        this.type = type;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public Object call() {
        if (type == 0) {
            // The query is owned here: it is released in the finally block, so the caller must not
            // reuse it afterwards.
            RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
            Cursor cursor = DBUtil.query(dao.db, query, false, null);
            try {
                // Both columns must be in the result, or getColumnIndexOrThrow throws before any
                // row is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int pixelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pixel");
                List<AnalyticsEventEntity> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    rows.add(new AnalyticsEventEntity(cursor.getLong(idIndex), cursor.getString(pixelIndex)));
                }
                return rows;
            } finally {
                cursor.close();
                query.release();
            }
        }
        // Any type other than 0 takes this delete path.
        List<?> ids = (List<?>) argument;
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM AnalyticsEventEntity WHERE id IN (");
        // One placeholder per id: three ids give IN (?,?,?).
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        SupportSQLiteStatement statement = dao.db.compileStatement(sql.toString());
        int index = 1;
        for (Object id : ids) {
            // Bind positions start at 1, and each element must be a Number, or the cast throws.
            statement.bindLong(index++, ((Number) id).longValue());
        }
        dao.db.beginTransaction();
        try {
            // The count comes back boxed as an Integer inside the Object result.
            int deleted = statement.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
            return deleted;
        } finally {
            dao.db.endTransaction();
        }
    }
}
