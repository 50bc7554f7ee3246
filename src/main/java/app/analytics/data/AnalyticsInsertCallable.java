/*
 * Wraps one adapter insert in a Room transaction so a caller can run it as a task and get back the
 * new row id.
 */
package app.analytics.data;

import java.util.concurrent.Callable;

/** Inserts one event in a transaction and returns its new row id. */
public final class AnalyticsInsertCallable implements Callable<Long> {
    public final int type;
    public final AnalyticsDaoImpl dao;
    public final AnalyticsEventEntity entity;

    public AnalyticsInsertCallable(int type, AnalyticsDaoImpl dao, AnalyticsEventEntity entity) {
        this.type = type;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        dao.db.beginTransaction();
        try {
            long id = dao.insertAdapter.insertAndReturnId(entity);
            // Marked successful before returning; otherwise endTransaction rolls the insert back.
            dao.db.setTransactionSuccessful();
            return id;
        } finally {
            dao.db.endTransaction();
        }
    }
}
