/*
 * Concrete ConsumerRoomDatabase that tells Room how to create, check and open the consumer schema.
 * createOpenHelper wraps a RoomOpenHelper delegate for schema version 2. The delegate creates
 * consumers_table and the room_master_table identity row, drops the table on destructive
 * migration, compares the live table with the expected columns after a migration, and forwards
 * create and open events to registered callbacks. The invalidation tracker watches
 * consumers_table, which is what refreshes the LiveData in ConsumerDao_Impl, and the DAO is built
 * once per database on first request.
 */
package tara.com.taraurja.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import tara.com.taraurja.dao.ConsumerDao;
import tara.com.taraurja.dao.ConsumerDao_Impl;

@SuppressWarnings("unchecked")
public final class ConsumerRoomDatabase_Impl extends ConsumerRoomDatabase {
  private volatile ConsumerDao _consumerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings after the delegate are identity hashes that RoomOpenHelper checks against
    // the row kept in room_master_table to detect a schema mismatch on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id (TEXT primary key) and is_spark_meter are NOT NULL; every other column accepts
        // NULL, matching the null branches in the insert binds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `consumers_table` (`id` TEXT NOT NULL, `consumer_id` TEXT, `dob` TEXT, `site_id` TEXT, `name` TEXT, `fatherName` TEXT, `email_id` TEXT, `consumer_status` TEXT, `consumer_act_charge` TEXT, `outstandingAmount` TEXT, `phone` TEXT, `packages` TEXT, `activationDate` TEXT, `package_name` TEXT, `is_spark_meter` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"226d86739f4eaeee2857090f9c6b1f77\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only consumers_table is dropped; createAllTables then rebuilds it empty.
        _db.execSQL("DROP TABLE IF EXISTS `consumers_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialised before callbacks run, so a callback that
        // queries finds a working database with change tracking active.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each entry gives name, SQL type, NOT NULL flag and primary-key position (1 for id, 0 for
        // the rest), so a change to any of these must be mirrored here, in the CREATE statement
        // and in the DAO.
        final HashMap<String, TableInfo.Column> _columnsConsumersTable = new HashMap<String, TableInfo.Column>(15);
        _columnsConsumersTable.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsConsumersTable.put("consumer_id", new TableInfo.Column("consumer_id", "TEXT", false, 0));
        _columnsConsumersTable.put("dob", new TableInfo.Column("dob", "TEXT", false, 0));
        _columnsConsumersTable.put("site_id", new TableInfo.Column("site_id", "TEXT", false, 0));
        _columnsConsumersTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsConsumersTable.put("fatherName", new TableInfo.Column("fatherName", "TEXT", false, 0));
        _columnsConsumersTable.put("email_id", new TableInfo.Column("email_id", "TEXT", false, 0));
        _columnsConsumersTable.put("consumer_status", new TableInfo.Column("consumer_status", "TEXT", false, 0));
        _columnsConsumersTable.put("consumer_act_charge", new TableInfo.Column("consumer_act_charge", "TEXT", false, 0));
        _columnsConsumersTable.put("outstandingAmount", new TableInfo.Column("outstandingAmount", "TEXT", false, 0));
        _columnsConsumersTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsConsumersTable.put("packages", new TableInfo.Column("packages", "TEXT", false, 0));
        _columnsConsumersTable.put("activationDate", new TableInfo.Column("activationDate", "TEXT", false, 0));
        _columnsConsumersTable.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0));
        _columnsConsumersTable.put("is_spark_meter", new TableInfo.Column("is_spark_meter", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumersTable = new TableInfo("consumers_table", _columnsConsumersTable, _foreignKeysConsumersTable, _indicesConsumersTable);
        final TableInfo _existingConsumersTable = TableInfo.read(_db, "consumers_table");
        // Any difference from the table actually read makes opening fail, with both schemas
        // printed in the message.
        if (! _infoConsumersTable.equals(_existingConsumersTable)) {
          throw new IllegalStateException("Migration didn't properly handle consumers_table(tara.com.taraurja.models.ModelCustomerList).\n"
                  + " Expected:\n" + _infoConsumersTable + "\n"
                  + " Found:\n" + _existingConsumersTable);
        }
      }
    }, "226d86739f4eaeee2857090f9c6b1f77", "b19594ff28b0da5de08c9b96e364eda1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "consumers_table");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread; the assertion throws otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `consumers_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint and then VACUUM reclaim the freed pages;
      // VACUUM runs only when no outer transaction is open, because SQLite can't vacuum inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConsumerDao consumerDao() {
    // The unlocked read serves the common case, and the recheck under the lock ensures only one
    // ConsumerDao_Impl is built per database.
    if (_consumerDao != null) {
      return _consumerDao;
    } else {
      synchronized(this) {
        if(_consumerDao == null) {
          _consumerDao = new ConsumerDao_Impl(this);
        }
        return _consumerDao;
      }
    }
  }
}
