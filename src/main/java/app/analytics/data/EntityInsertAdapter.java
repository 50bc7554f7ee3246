/*
 * Serves as one Room insertion adapter for six tables, with `type` choosing the table:
 * `createQuery` gives the INSERT OR REPLACE statement, and `bind` fills its placeholders from one
 * entity. Room calls `createQuery` to prepare the statement and then `bind` for each entity before
 * running it, so each bind case must set its placeholders in exactly the order of the matching
 * column list. Nullable text and boxed values are bound as SQL NULL, except the analytics pixel,
 * which falls back to an empty string.
 */
package app.analytics.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.db.HighlightsEntity;
import app.database.ContinueListeningEntity;
import devotional.DevotionalEntity;
import app.reading.ContinueReadingEntity;
import entity.SearchEntity;

/**
 * The object passed to `bind` must match the entity type for `type`, or the cast in `bind` fails.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    // Selects which entity table this adapter inserts into.
    public final int type;
    public final Object dao;

    public EntityInsertAdapter(Object dao, RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing key replaces it instead of
        // making the insert fail.
        switch (this.type) {
            case 0:
                // `nullif(?, 0)` turns an id of 0 into NULL, so an entity whose id is still 0 is
                // stored with a NULL id, while any other id is written as given.
                return "INSERT OR REPLACE INTO `AnalyticsEventEntity` (`id`,`pixel`) VALUES (nullif(?, 0),?)";
            case 1:
                return "INSERT OR REPLACE INTO `ContinueListeningEntity` (`bookId`,`bookName`,`chapterNumber`,`versionTitle`,`abberivation`,`currentProgress`,`totalProgress`,`progress`,`timeStamp`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `ContinueReadingEntity` (`bookId`,`bookName`,`chapterNumber`,`verseNumber`,`versionTitle`,`abberivation`,`timeStamp`,`totalVerses`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                // Devotional rows use the same `nullif` rule for `id` as analytics events.
                return "INSERT OR REPLACE INTO `drasatra_table` (`id`,`title`,`image_mob`,`publish_date`,`tags`) VALUES (nullif(?, 0),?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `HighlightsEntity` (`verseId`,`text`,`subTitle`,`version`,`book`,`chapter`,`verseNumber`,`color`,`timeStamp`,`bookName`,`abbreviation`,`notes`,`notesAddedDate`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Any type other than 0 to 4 writes to the `Search` table.
                return "INSERT OR REPLACE INTO `Search` (`searchText`,`timeStamp`) VALUES (?,?)";
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Placeholder indexes start at 1 and follow the column list of the query for the same
        // type.
        switch (this.type) {
            case 0: {
                AnalyticsEventEntity analyticsEventEntity = (AnalyticsEventEntity) obj;
                // `eventId` fills the `nullif(?, 0)` slot: an event with id 0 and a null
                // `pixelUrl` binds 0 and an empty string, giving a row with a NULL id and an empty
                // pixel.
                supportSQLiteStatement.bindLong(1, analyticsEventEntity.eventId);
                String pixel = "";
                String pixelUrl = analyticsEventEntity.pixelUrl;
                if (pixelUrl != null) {
                    pixel = pixelUrl;
                }
                // The pixel is never bound as NULL; a missing URL becomes an empty string.
                supportSQLiteStatement.bindString(2, pixel);
                return;
            }
            case 1: {
                ContinueListeningEntity continueListeningEntity = (ContinueListeningEntity) obj;
                supportSQLiteStatement.bindLong(1, continueListeningEntity.bookId);
                String bookName = continueListeningEntity.bookName;
                if (bookName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bookName);
                }
                supportSQLiteStatement.bindLong(3, continueListeningEntity.chapterNumber);
                String versionTitle = continueListeningEntity.versionTitle;
                if (versionTitle == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, versionTitle);
                }
                String abbreviation = continueListeningEntity.abbreviation;
                if (abbreviation == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, abbreviation);
                }
                supportSQLiteStatement.bindLong(6, continueListeningEntity.currentProgress);
                supportSQLiteStatement.bindLong(7, continueListeningEntity.totalProgress);
                supportSQLiteStatement.bindLong(8, continueListeningEntity.progress);
                supportSQLiteStatement.bindLong(9, continueListeningEntity.timeStamp);
                // The `id` column is filled from `hash`, the field `DaoTask` sets from `id` when
                // reading rows.
                supportSQLiteStatement.bindLong(10, continueListeningEntity.hash);
                return;
            }
            case 2: {
                ContinueReadingEntity continueReadingEntity = (ContinueReadingEntity) obj;
                supportSQLiteStatement.bindLong(1, continueReadingEntity.bookId);
                String bookName = continueReadingEntity.bookName;
                if (bookName == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bookName);
                }
                supportSQLiteStatement.bindLong(3, continueReadingEntity.chapterNumber);
                supportSQLiteStatement.bindLong(4, continueReadingEntity.verseNumber);
                String versionTitle = continueReadingEntity.versionTitle;
                if (versionTitle == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, versionTitle);
                }
                // The entity field here is `abberivation`, unlike `abbreviation` on the listening
                // entity.
                String abbreviation = continueReadingEntity.abberivation;
                if (abbreviation == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, abbreviation);
                }
                supportSQLiteStatement.bindLong(7, continueReadingEntity.timeStamp);
                supportSQLiteStatement.bindLong(8, continueReadingEntity.totalVerses);
                // The `id` column, last in this column list, is filled from `hashValue`.
                supportSQLiteStatement.bindLong(9, continueReadingEntity.hashValue);
                return;
            }
            case 3: {
                DevotionalEntity devotionalEntity = (DevotionalEntity) obj;
                // A devotional id of 0 becomes NULL through the query's `nullif`.
                supportSQLiteStatement.bindLong(1, devotionalEntity.id);
                String title = devotionalEntity.title;
                if (title == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, title);
                }
                String imageMob = devotionalEntity.imageMob;
                if (imageMob == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, imageMob);
                }
                String publishDate = devotionalEntity.publishDate;
                if (publishDate == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, publishDate);
                }
                String tags = devotionalEntity.tags;
                if (tags == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindString(5, tags);
                    return;
                }
            }
            case 4: {
                HighlightsEntity highlightsEntity = (HighlightsEntity) obj;
                // The highlight columns are bound in the query's order, so `verseId` comes first
                // and the `id` column last.
                supportSQLiteStatement.bindLong(1, highlightsEntity.verseId);
                String text = highlightsEntity.text;
                if (text == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, text);
                }
                String subTitle = highlightsEntity.subTitle;
                if (subTitle == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, subTitle);
                }
                String version = highlightsEntity.version;
                if (version == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, version);
                }
                String book = highlightsEntity.book;
                if (book == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, book);
                }
                supportSQLiteStatement.bindLong(6, highlightsEntity.chapter);
                String verseNumber = highlightsEntity.verseNumber;
                if (verseNumber == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, verseNumber);
                }
                String color = highlightsEntity.color;
                if (color == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, color);
                }
                // `timeStamp` is a boxed `Long` here, so a missing value is stored as NULL instead
                // of 0.
                Long timeStamp = highlightsEntity.timeStamp;
                if (timeStamp == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, timeStamp.longValue());
                }
                String bookName = highlightsEntity.bookName;
                if (bookName == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, bookName);
                }
                String abbreviation = highlightsEntity.abbreviation;
                if (abbreviation == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, abbreviation);
                }
                String notes = highlightsEntity.notes;
                if (notes == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, notes);
                }
                String notesAddedDate = highlightsEntity.notesAddedDate;
                if (notesAddedDate == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, notesAddedDate);
                }
                // The `id` column, the 14th placeholder, is bound from `reference` as text.
                String reference = highlightsEntity.reference;
                if (reference == null) {
                    supportSQLiteStatement.bindNull(14);
                    return;
                } else {
                    supportSQLiteStatement.bindString(14, reference);
                    return;
                }
            }
            default: {
                SearchEntity searchEntity = (SearchEntity) obj;
                String searchText = searchEntity.searchText;
                if (searchText == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, searchText);
                }
                // The search timestamp is a primitive and is always bound as a number.
                supportSQLiteStatement.bindLong(2, searchEntity.timeStamp);
                return;
            }
        }
    }
}
