/*
 * Implements ConsumerDao by pairing each method with prepared SQL against consumers_table on one
 * RoomDatabase. The constructor builds two insertion adapters that bind the same fifteen columns
 * in the same order but differ in conflict policy, plus one shared DELETE statement. insert uses
 * the abort adapter and insertAll uses the replace adapter. Each write runs inside a transaction
 * on the given database, so a thrown error rolls back that call's changes. getAllConsumers binds
 * the site id once and returns LiveData whose compute step re-runs the query whenever the
 * database's invalidation tracker reports a change to consumers_table.
 */
package tara.com.taraurja.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tara.com.taraurja.models.ModelCustomerList;

/**
 * Unchecked warnings are suppressed because the adapter fields below use the raw
 * EntityInsertionAdapter type, so calling insert on them is unchecked.
 */
@SuppressWarnings("unchecked")
public final class ConsumerDao_Impl implements ConsumerDao {
  /**
   * Database that every statement and transaction here runs against; it also supplies the query
   * executor and invalidation tracker used by getAllConsumers.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; INSERT OR ABORT makes a row whose id already exists fail with a
   * constraint error instead of overwriting it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfModelCustomerList;

  /**
   * Used only by insertAll; INSERT OR REPLACE removes any existing row with the same id before
   * writing, so re-sending a consumer overwrites its row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfModelCustomerList_1;

  /**
   * Reusable DELETE statement; acquire and release in deleteAll let repeated calls share one
   * compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConsumerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelCustomerList = new EntityInsertionAdapter<ModelCustomerList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `consumers_table`(`id`,`consumer_id`,`dob`,`site_id`,`name`,`fatherName`,`email_id`,`consumer_status`,`consumer_act_charge`,`outstandingAmount`,`phone`,`packages`,`activationDate`,`package_name`,`is_spark_meter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCustomerList value) {
        // Placeholders are 1-based and follow the column order in createQuery; each nullable
        // String binds NULL when absent, but id is a NOT NULL primary key in the table, so a null
        // id makes the insert fail.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getConsumer_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConsumer_id());
        }
        if (value.getDob() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDob());
        }
        if (value.getSite_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSite_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFatherName());
        }
        if (value.getEmail_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail_id());
        }
        if (value.getConsumer_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConsumer_status());
        }
        if (value.getConsumer_act_charge() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConsumer_act_charge());
        }
        if (value.getOutstandingAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOutstandingAmount());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        if (value.getPackages() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPackages());
        }
        if (value.getActivationDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActivationDate());
        }
        if (value.getPackage_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPackage_name());
        }
        // The getter returns a primitive int, so it is bound directly with no null branch,
        // matching the NOT NULL INTEGER column.
        stmt.bindLong(15, value.getIs_spark_meter());
      }
    };
    // Same binding as the first adapter; only the conflict clause differs, so a column change must
    // be made in both queries, both binds and the cursor mapping in getAllConsumers.
    this.__insertionAdapterOfModelCustomerList_1 = new EntityInsertionAdapter<ModelCustomerList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `consumers_table`(`id`,`consumer_id`,`dob`,`site_id`,`name`,`fatherName`,`email_id`,`consumer_status`,`consumer_act_charge`,`outstandingAmount`,`phone`,`packages`,`activationDate`,`package_name`,`is_spark_meter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCustomerList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getConsumer_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConsumer_id());
        }
        if (value.getDob() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDob());
        }
        if (value.getSite_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSite_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFatherName());
        }
        if (value.getEmail_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail_id());
        }
        if (value.getConsumer_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConsumer_status());
        }
        if (value.getConsumer_act_charge() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConsumer_act_charge());
        }
        if (value.getOutstandingAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOutstandingAmount());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        if (value.getPackages() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPackages());
        }
        if (value.getActivationDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActivationDate());
        }
        if (value.getPackage_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPackage_name());
        }
        stmt.bindLong(15, value.getIs_spark_meter());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM consumers_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(ModelCustomerList consumer) {
    // setTransactionSuccessful is reached only if the adapter didn't throw; endTransaction in
    // finally then commits or rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCustomerList.insert(consumer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ModelCustomerList> consumerList) {
    __db.beginTransaction();
    try {
      // The list overload runs the statement once per element inside this single transaction, so
      // one failing element rolls back the whole batch; an empty list writes nothing.
      __insertionAdapterOfModelCustomerList_1.insert(consumerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row regardless of site; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ModelCustomerList>> getAllConsumers(String siteId) {
    // id is TEXT, so ORDER BY id sorts lexicographically: for example "10" comes before "9".
    final String _sql = "SELECT * from consumers_table WHERE site_id= ? ORDER BY id ASC";
    // This one query object is bound here and reused by every recompute of the LiveData below,
    // which releases it in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null siteId the clause becomes site_id = NULL, which SQL never treats as true, so the
    // list comes back empty.
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    // compute runs on the database's query executor rather than the caller's thread; getLiveData
    // at the end hands back the observable side.
    return new ComputableLiveData<List<ModelCustomerList>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ModelCustomerList> compute() {
        // The observer is created and registered only on the first compute; it is held weakly by
        // the tracker, so this field keeps it alive while this source lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("consumers_table") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to consumers_table marks the data stale, which schedules compute again
              // and pushes a fresh list to active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name, so the column order of SELECT * doesn't matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfConsumerId = _cursor.getColumnIndexOrThrow("consumer_id");
          final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("site_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("fatherName");
          final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("email_id");
          final int _cursorIndexOfConsumerStatus = _cursor.getColumnIndexOrThrow("consumer_status");
          final int _cursorIndexOfConsumerActCharge = _cursor.getColumnIndexOrThrow("consumer_act_charge");
          final int _cursorIndexOfOutstandingAmount = _cursor.getColumnIndexOrThrow("outstandingAmount");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfPackages = _cursor.getColumnIndexOrThrow("packages");
          final int _cursorIndexOfActivationDate = _cursor.getColumnIndexOrThrow("activationDate");
          final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("package_name");
          final int _cursorIndexOfIsSparkMeter = _cursor.getColumnIndexOrThrow("is_spark_meter");
          // Presized to the row count; each loop pass builds one model from the current row.
          final List<ModelCustomerList> _result = new ArrayList<ModelCustomerList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelCustomerList _item;
            _item = new ModelCustomerList();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpConsumer_id;
            _tmpConsumer_id = _cursor.getString(_cursorIndexOfConsumerId);
            _item.setConsumer_id(_tmpConsumer_id);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            _item.setDob(_tmpDob);
            final String _tmpSite_id;
            _tmpSite_id = _cursor.getString(_cursorIndexOfSiteId);
            _item.setSite_id(_tmpSite_id);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpFatherName;
            _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
            _item.setFatherName(_tmpFatherName);
            final String _tmpEmail_id;
            _tmpEmail_id = _cursor.getString(_cursorIndexOfEmailId);
            _item.setEmail_id(_tmpEmail_id);
            final String _tmpConsumer_status;
            _tmpConsumer_status = _cursor.getString(_cursorIndexOfConsumerStatus);
            _item.setConsumer_status(_tmpConsumer_status);
            final String _tmpConsumer_act_charge;
            _tmpConsumer_act_charge = _cursor.getString(_cursorIndexOfConsumerActCharge);
            _item.setConsumer_act_charge(_tmpConsumer_act_charge);
            final String _tmpOutstandingAmount;
            _tmpOutstandingAmount = _cursor.getString(_cursorIndexOfOutstandingAmount);
            _item.setOutstandingAmount(_tmpOutstandingAmount);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpPackages;
            _tmpPackages = _cursor.getString(_cursorIndexOfPackages);
            _item.setPackages(_tmpPackages);
            final String _tmpActivationDate;
            _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            _item.setActivationDate(_tmpActivationDate);
            final String _tmpPackage_name;
            _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
            _item.setPackage_name(_tmpPackage_name);
            final int _tmpIs_spark_meter;
            _tmpIs_spark_meter = _cursor.getInt(_cursorIndexOfIsSparkMeter);
            _item.setIs_spark_meter(_tmpIs_spark_meter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, while the bound statement is kept for the
          // next compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
