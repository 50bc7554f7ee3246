/*
 * Defines the schema of a Room database with one `Search` table of search texts and time stamps,
 * and supplies the hooks RoomOpenHelper calls while opening the file. A new file runs
 * createAllTables, then onCreate. A version change runs onPreMigrate, the migrations,
 * onPostMigrate and onValidateSchema. Each open ends in onOpen. The `db` field is the owning
 * SearchDB_Impl, whose callbacks are forwarded, while the parameters named `db` are the raw SQLite
 * connection.
 */
package app.search.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welrovan.android.search.db.SearchDB_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SearchSchemaDelegate extends RoomOpenHelper.Delegate {
  public final SearchDB_Impl db;

  public SearchSchemaDelegate(SearchDB_Impl db) {
    // Schema version 2; RoomOpenHelper compares it with the version stored in the file to choose
    // between creating and migrating.
    super(2);
    this.db = db;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // searchText is the primary key, so each distinct text occurs at most once; the unique index
    // on the same column must stay, because onValidateSchema expects it.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`searchText` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`searchText`))");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Search_searchText` ON `Search` (`searchText`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Row 42 stores the schema identity hash, which Room checks on open against the one it was
    // built with; it has to change together with any schema change here.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3a094e854ed873522ccda3d7b20a4a0')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Only the entity table is dropped, and then each registered callback is told that a
    // destructive migration wiped the data.
    db.execSQL("DROP TABLE IF EXISTS `Search`");
    // A null list means there is nothing to notify, and the loop is skipped; the create and open
    // hooks below follow the same rule.
    List<? extends RoomDatabase.Callback> _callbacks = SearchDB_Impl.getDropCallbacks(this.db);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    List<? extends RoomDatabase.Callback> _callbacks = SearchDB_Impl.getCreateCallbacks(this.db);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The connection goes to the owner before the invalidation tracker starts and before the open
    // callbacks run, so both can already use it.
    SearchDB_Impl.setDatabase(this.db, db);
    this.db.internalInitInvalidationTracker(db);
    List<? extends RoomDatabase.Callback> _callbacks = SearchDB_Impl.getOpenCallbacks(this.db);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(2);
    // The fourth argument is the primary key position: 1 makes searchText the first key column and
    // 0 leaves timeStamp out of the key; both must match the CREATE statement, or validation
    // fails.
    _columnsSearch.put("searchText", new TableInfo.Column("searchText", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSearch.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(1);
    _indicesSearch.add(new TableInfo.Index("index_Search_searchText", true, Arrays.asList("searchText"), Arrays.asList("ASC")));
    final TableInfo _infoSearch = new TableInfo("Search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
    final TableInfo _existingSearch = TableInfo.read(db, "Search");
    // Any difference in columns, types, nullability, key, foreign keys or index fails validation,
    // and the message prints the expected and found shapes side by side.
    if (!_infoSearch.equals(_existingSearch)) {
      return new RoomOpenHelper.ValidationResult(false, "Search(com.welrovan.android.search.model.Search).\n"
              + " Expected:\n" + _infoSearch + "\n"
              + " Found:\n" + _existingSearch);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
