/*
 * Tells Room how to create, drop, open, prepare for migration and check the six tables of this
 * database, and forwards lifecycle events to callback lists read from the database object passed
 * in. createAllTables and onValidateSchema describe the same schema twice, once as SQL and once as
 * expected TableInfo. The two must agree column by column, including nullability, primary keys,
 * and the verses_table foreign key and unique index. onOpen switches on foreign-key enforcement
 * before the invalidation tracker and the callbacks run, so all later work sees cascades active.
 * Each hook skips a null callback list and otherwise notifies callbacks in list order.
 */
package app.database.schema;

import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welrovan.android.teltavo.data.database.BibleAppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class BibleDatabaseDelegate extends Delegate {
    public final BibleAppDatabase_Impl database;

    public BibleDatabaseDelegate(BibleAppDatabase_Impl bibleAppDatabase_Impl) {
        // Passes 5 to Room's Delegate as the schema version this delegate creates and validates.
        super(5);
        this.database = bibleAppDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only timeStamp, bookName, abbreviation, notes and notesAddedDate may be null, and the
        // text id is the key; onValidateSchema repeats exactly these flags.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HighlightsEntity` (`verseId` INTEGER NOT NULL, `text` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `version` TEXT NOT NULL, `book` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `verseNumber` TEXT NOT NULL, `color` TEXT NOT NULL, `timeStamp` INTEGER, `bookName` TEXT, `abbreviation` TEXT, `notes` TEXT, `notesAddedDate` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ContinueReadingEntity` (`bookId` INTEGER NOT NULL, `bookName` TEXT NOT NULL, `chapterNumber` INTEGER NOT NULL, `verseNumber` INTEGER NOT NULL, `versionTitle` TEXT NOT NULL, `abberivation` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `totalVerses` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ContinueListeningEntity` (`bookId` INTEGER NOT NULL, `bookName` TEXT NOT NULL, `chapterNumber` INTEGER NOT NULL, `versionTitle` TEXT NOT NULL, `abberivation` TEXT NOT NULL, `currentProgress` INTEGER NOT NULL, `totalProgress` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column but id may be null, and AUTOINCREMENT keeps SQLite from reusing the ids of
        // deleted rows.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `drasatra_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `image_mob` TEXT, `publish_date` TEXT, `tags` TEXT)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `reader_table` (`id` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each verse points at a reader_table id; ON DELETE CASCADE removes a book's verses
        // together with its reader row, but only while foreign keys are enabled, which onOpen
        // does.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `verses_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookUniqueId` TEXT NOT NULL, `index` INTEGER NOT NULL, `verseId` INTEGER NOT NULL, `book` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `verse` INTEGER NOT NULL, `text` TEXT NOT NULL, FOREIGN KEY(`bookUniqueId`) REFERENCES `reader_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A book can hold at most one row per index value, so a second verse at index 3 under the
        // same bookUniqueId breaks the unique constraint.
        supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_verses_table_bookUniqueId_index` ON `verses_table` (`bookUniqueId`, `index`)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored identity hash with the one the database class expects when it
        // opens the file, so the hash has to change whenever the table definitions above change.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ef1def77e2e4095bb85a847e407ba27')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `HighlightsEntity`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ContinueReadingEntity`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ContinueListeningEntity`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `drasatra_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `reader_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `verses_table`");
        // Callbacks are told only after all six tables are gone, and a null list is skipped.
        List list = BibleAppDatabase_Impl.f(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((androidx.room.RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Room calls this for a new file after createAllTables, so callbacks can rely on every
        // table existing.
        List list = BibleAppDatabase_Impl.g(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((androidx.room.RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        BibleAppDatabase_Impl.h(this.database, supportSQLiteDatabase);
        // SQLite starts each connection with foreign-key enforcement off; without this line,
        // verses_table references go unchecked and the cascade delete never fires.
        supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
        // Set up before the onOpen callbacks below, so they see a database whose invalidation
        // tracker is already in place.
        this.database.internalInitInvalidationTracker(supportSQLiteDatabase);
        List list = BibleAppDatabase_Impl.i(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((androidx.room.RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Left empty: the schema declares no FTS tables, so there is nothing to restore after a
     * migration.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Room's helper removes FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each table gets an expected TableInfo built from Column(name, type, notNull,
        // primaryKeyPosition, defaultValue, createdFrom) and is compared with what TableInfo.read
        // finds in the file. The first mismatch returns a failure naming that table with both
        // descriptions. The map capacity matches the column count, 14 here.
        HashMap map = new HashMap(14);
        map.put("verseId", new TableInfo.Column("verseId", "INTEGER", true, 0, null, 1));
        map.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        map.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, 1));
        map.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        map.put("book", new TableInfo.Column("book", "TEXT", true, 0, null, 1));
        map.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, 1));
        map.put("verseNumber", new TableInfo.Column("verseNumber", "TEXT", true, 0, null, 1));
        map.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        // notNull is false because timeStamp lacks NOT NULL in createAllTables; changing only one
        // side makes validation fail on open.
        map.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, 1));
        map.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, 1));
        map.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, 1));
        map.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        map.put("notesAddedDate", new TableInfo.Column("notesAddedDate", "TEXT", false, 0, null, 1));
        // Primary key position 1 marks id as the only key column; every other column here uses 0.
        map.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // Empty sets state that this table has no foreign keys and no indices; any index added in
        // SQL must be added here too.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("HighlightsEntity", map, hashSet, hashSet2);
        TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "HighlightsEntity");
        if (!tableInfo.equals(tableInfoRead)) {
            return new ValidationResult(false, "HighlightsEntity(com.welrovan.android.teltavo.data.database.hightlights.HighlightsEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        // ContinueReadingEntity has nine columns, all NOT NULL, keyed by an integer id.
        HashMap map2 = new HashMap(9);
        map2.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
        map2.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, 1));
        map2.put("chapterNumber", new TableInfo.Column("chapterNumber", "INTEGER", true, 0, null, 1));
        // verseNumber is INTEGER here but TEXT in HighlightsEntity; types are checked per table,
        // so each must match its own CREATE statement.
        map2.put("verseNumber", new TableInfo.Column("verseNumber", "INTEGER", true, 0, null, 1));
        map2.put("versionTitle", new TableInfo.Column("versionTitle", "TEXT", true, 0, null, 1));
        map2.put("abberivation", new TableInfo.Column("abberivation", "TEXT", true, 0, null, 1));
        map2.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        map2.put("totalVerses", new TableInfo.Column("totalVerses", "INTEGER", true, 0, null, 1));
        map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("ContinueReadingEntity", map2, hashSet3, hashSet4);
        TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "ContinueReadingEntity");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new ValidationResult(false, "ContinueReadingEntity(com.welrovan.android.teltavo.data.database.continueReading.ContinueReadingEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        // ContinueListeningEntity has ten columns, all NOT NULL, keyed by an integer id.
        HashMap map3 = new HashMap(10);
        map3.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
        map3.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, 1));
        map3.put("chapterNumber", new TableInfo.Column("chapterNumber", "INTEGER", true, 0, null, 1));
        map3.put("versionTitle", new TableInfo.Column("versionTitle", "TEXT", true, 0, null, 1));
        map3.put("abberivation", new TableInfo.Column("abberivation", "TEXT", true, 0, null, 1));
        map3.put("currentProgress", new TableInfo.Column("currentProgress", "INTEGER", true, 0, null, 1));
        map3.put("totalProgress", new TableInfo.Column("totalProgress", "INTEGER", true, 0, null, 1));
        map3.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        map3.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        map3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("ContinueListeningEntity", map3, hashSet5, hashSet6);
        TableInfo tableInfoRead3 = TableInfo.read(supportSQLiteDatabase, "ContinueListeningEntity");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new ValidationResult(false, "ContinueListeningEntity(com.welrovan.android.teltavo.data.database.continueListening.ContinueListeningEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
        }
        // Only id is required in drasatra_table; the other four columns allow null, as in its
        // CREATE statement.
        HashMap map4 = new HashMap(5);
        map4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        map4.put("image_mob", new TableInfo.Column("image_mob", "TEXT", false, 0, null, 1));
        map4.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, 1));
        map4.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("drasatra_table", map4, hashSet7, hashSet8);
        TableInfo tableInfoRead4 = TableInfo.read(supportSQLiteDatabase, "drasatra_table");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new ValidationResult(false, "drasatra_table(com.welrovan.android.teltavo.data.database.drasatra.DrasatraEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
        }
        HashMap map5 = new HashMap(2);
        // This text id is the parent column that verses_table.bookUniqueId references.
        map5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        map5.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("reader_table", map5, hashSet9, hashSet10);
        TableInfo tableInfoRead5 = TableInfo.read(supportSQLiteDatabase, "reader_table");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new ValidationResult(false, "reader_table(com.welrovan.android.teltavo.data.database.reader.ReaderEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
        }
        HashMap map6 = new HashMap(8);
        map6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map6.put("bookUniqueId", new TableInfo.Column("bookUniqueId", "TEXT", true, 0, null, 1));
        map6.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        map6.put("verseId", new TableInfo.Column("verseId", "INTEGER", true, 0, null, 1));
        map6.put("book", new TableInfo.Column("book", "INTEGER", true, 0, null, 1));
        map6.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, 1));
        map6.put("verse", new TableInfo.Column("verse", "INTEGER", true, 0, null, 1));
        map6.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(1);
        // The arguments are referenced table, onDelete, onUpdate, child columns and parent
        // columns, matching ON DELETE CASCADE ON UPDATE NO ACTION; swapping the two actions would
        // fail the comparison.
        hashSet11.add(new TableInfo.ForeignKey("reader_table", "CASCADE", "NO ACTION", Arrays.asList("bookUniqueId"), Arrays.asList("id")));
        HashSet hashSet12 = new HashSet(1);
        // Unique is true and both columns are ASC, as in the CREATE UNIQUE INDEX statement, which
        // uses the default ascending order.
        hashSet12.add(new TableInfo.Index("index_verses_table_bookUniqueId_index", true, Arrays.asList("bookUniqueId", "index"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo6 = new TableInfo("verses_table", map6, hashSet11, hashSet12);
        TableInfo tableInfoRead6 = TableInfo.read(supportSQLiteDatabase, "verses_table");
        // The check is inverted for the last table: success is returned only once all six tables
        // have matched.
        if (tableInfo6.equals(tableInfoRead6)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "verses_table(com.welrovan.android.teltavo.data.database.reader.VerseEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
    }
}
