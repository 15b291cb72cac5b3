/*
 * Stores Branch records in the `branches` table and reads them back, along with rows of
 * BranchView, on top of a Room database. Two insertion adapters bind the same 24 columns and
 * differ only in their conflict policy: insert uses the ignoring one and upsert the replacing one,
 * and each runs inside its own transaction. insertAll and upsertAll wrap the superclass's bulk
 * logic in one transaction, and deleteAll empties the table through a reusable statement. Reads
 * map cursor columns back to fields by name, rebuild the hours list with the type converter, and
 * rebuild the nested DeliveryCharge from four flat columns.
 */
package com.cytador.fooder.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.DeliveryCharge;
import com.cytador.fooder.database.typeconverters.HoursconfigurationListTypeConverter;
import com.cytador.fooder.database.views.BranchView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BranchDao_Impl extends BranchDao {
  // Database shared by every statement here: each write opens its transaction on it, and the live
  // query registers with its invalidation tracker.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row that clashes with a stored key is skipped silently and
  // the stored branch keeps its old values; insert uses this adapter.
  private final EntityInsertionAdapter<Branch> __insertionAdapterOfBranch;

  // Binds the same columns as the adapter above but uses INSERT OR REPLACE, so a clashing row is
  // removed and the new values are written; upsert uses this adapter.
  private final EntityInsertionAdapter<Branch> __insertionAdapterOfBranch_1;

  // Compiled once and handed out by acquire; each deleteAll must release it again so that later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BranchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranch = new EntityInsertionAdapter<Branch>(__db) {
      @Override
      public String createQuery() {
        // The 24 placeholders are numbered in this column order, and bind below must use the same
        // indices. Adding a column means adding a bind call and renumbering in both adapters.
        return "INSERT OR IGNORE INTO `branches` (`branchId`,`v`,`hoursConfigurations`,`createdOn`,`status`,`deliveryStatus`,`pickupStatus`,`address`,`branchReadableId`,`city`,`contactName`,`country`,`landmark`,`locality`,`location`,`name`,`pincode`,`restaurantId`,`restaurantName`,`state`,`minDistance`,`deliveryCharge`,`distancePerKmCharge`,`deliveryAreaRadius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Branch value) {
        // Each nullable field binds NULL explicitly, because Android's bindString does not accept
        // a null value.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // v is bound unconditionally with no null branch, so this column is never written as NULL.
        stmt.bindLong(2, value.v);
        // The hours list is stored as one text value produced by the converter. A null result
        // becomes a NULL column, and getBranches turns the text back into a list with the reverse
        // converter.
        final String _tmp = HoursconfigurationListTypeConverter.fromHoursconfigurationListToString(value.hoursConfigurations);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.createdOn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createdOn);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        // SQLite has no boolean type, so the flags are stored as 1 or 0; getBranches reads any
        // nonzero value back as true.
        final int _tmp_1 = value.deliveryStatus ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.pickupStatus ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.address == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.address);
        }
        if (value.branchReadableId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.branchReadableId);
        }
        if (value.city == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.city);
        }
        if (value.contactName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.contactName);
        }
        if (value.country == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.country);
        }
        if (value.landmark == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.landmark);
        }
        if (value.locality == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.locality);
        }
        if (value.location == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.location);
        }
        if (value.name == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.name);
        }
        if (value.pincode == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.pincode);
        }
        if (value.restaurantId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.restaurantId);
        }
        if (value.restaurantName == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.restaurantName);
        }
        if (value.state == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.state);
        }
        // The nested DeliveryCharge is flattened into columns 21 to 24, and a null object writes
        // four NULLs. On read, getBranches rebuilds null only when all four columns are NULL, so a
        // non-null charge whose fields are all null also comes back as null.
        final DeliveryCharge _tmp_3 = value.deliveryCharge;
        if (_tmp_3 != null) {
          if (_tmp_3.minDistance == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_3.minDistance);
          }
          if (_tmp_3.deliveryCharge == null) {
            stmt.bindNull(22);
          } else {
            // The charge amounts are boxed integers, unboxed here after the null check and widened
            // to long for binding.
            stmt.bindLong(22, _tmp_3.deliveryCharge);
          }
          if (_tmp_3.distancePerKmCharge == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_3.distancePerKmCharge);
          }
          if (_tmp_3.deliveryAreaRadius == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_3.deliveryAreaRadius);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    this.__insertionAdapterOfBranch_1 = new EntityInsertionAdapter<Branch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `branches` (`branchId`,`v`,`hoursConfigurations`,`createdOn`,`status`,`deliveryStatus`,`pickupStatus`,`address`,`branchReadableId`,`city`,`contactName`,`country`,`landmark`,`locality`,`location`,`name`,`pincode`,`restaurantId`,`restaurantName`,`state`,`minDistance`,`deliveryCharge`,`distancePerKmCharge`,`deliveryAreaRadius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Branch value) {
        // Binding mirrors the ignoring adapter index for index; keep the two in step whenever
        // columns change.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.v);
        final String _tmp = HoursconfigurationListTypeConverter.fromHoursconfigurationListToString(value.hoursConfigurations);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.createdOn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createdOn);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        final int _tmp_1 = value.deliveryStatus ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.pickupStatus ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.address == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.address);
        }
        if (value.branchReadableId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.branchReadableId);
        }
        if (value.city == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.city);
        }
        if (value.contactName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.contactName);
        }
        if (value.country == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.country);
        }
        if (value.landmark == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.landmark);
        }
        if (value.locality == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.locality);
        }
        if (value.location == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.location);
        }
        if (value.name == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.name);
        }
        if (value.pincode == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.pincode);
        }
        if (value.restaurantId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.restaurantId);
        }
        if (value.restaurantName == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.restaurantName);
        }
        if (value.state == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.state);
        }
        final DeliveryCharge _tmp_3 = value.deliveryCharge;
        if (_tmp_3 != null) {
          if (_tmp_3.minDistance == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_3.minDistance);
          }
          if (_tmp_3.deliveryCharge == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_3.deliveryCharge);
          }
          if (_tmp_3.distancePerKmCharge == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_3.distancePerKmCharge);
          }
          if (_tmp_3.deliveryAreaRadius == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_3.deliveryAreaRadius);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every branch row; on an empty table it removes
        // nothing and does not fail.
        final String _query = "DELETE FROM branches";
        return _query;
      }
    };
  }

  // Adds one branch, or leaves the table unchanged if a row with the same key is already stored.
  @Override
  public void insert(Branch branch) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the adapter returns without throwing.
    // endTransaction in finally then commits, or rolls back if an exception skipped that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranch.insert(branch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one branch, or overwrites the stored row that clashes with it.
  @Override
  public void upsert(Branch branch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranch_1.insert(branch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Branch> branches) {
    // The superclass's bulk logic runs inside this single transaction. If it throws part way
    // through, every row it already wrote is rolled back, so no partial list is left behind.
    __db.beginTransaction();
    try {
      super.insertAll(branches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as insertAll, here around the superclass's replacing variant.
  @Override
  public void upsertAll(List<Branch> branches) {
    __db.beginTransaction();
    try {
      super.upsertAll(branches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and released only after it ends,
    // in finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every branch sorted by branchReadableId in ascending order; an empty table gives an
  // empty list.
  @Override
  public List<Branch> getBranches() {
    final String _sql = "SELECT * FROM branches ORDER BY branchReadableId ASC";
    // Zero bind arguments, since the SQL has no placeholders; the pooled query is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *. A missing column throws instead of silently reading the wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfHoursConfigurations = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursConfigurations");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
      final int _cursorIndexOfPickupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupStatus");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBranchReadableId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchReadableId");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMinDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "minDistance");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharge");
      final int _cursorIndexOfDistancePerKmCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "distancePerKmCharge");
      final int _cursorIndexOfDeliveryAreaRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaRadius");
      // getCount presizes the list to the number of rows the cursor holds.
      final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Branch _item;
        _item = new Branch();
        // getString returns null for a NULL column, so nullable text fields come back as null.
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.v = _cursor.getInt(_cursorIndexOfV);
        _item.hoursConfigurations = HoursconfigurationListTypeConverter.fromStringToHoursconfigurationList(_cursor.getString(_cursorIndexOfHoursConfigurations));
        _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        final int _tmp;
        // A stored 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfDeliveryStatus);
        _item.deliveryStatus = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPickupStatus);
        _item.pickupStatus = _tmp_1 != 0;
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.branchReadableId = _cursor.getString(_cursorIndexOfBranchReadableId);
        _item.city = _cursor.getString(_cursorIndexOfCity);
        _item.contactName = _cursor.getString(_cursorIndexOfContactName);
        _item.country = _cursor.getString(_cursorIndexOfCountry);
        _item.landmark = _cursor.getString(_cursorIndexOfLandmark);
        _item.locality = _cursor.getString(_cursorIndexOfLocality);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.pincode = _cursor.getString(_cursorIndexOfPincode);
        _item.restaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
        _item.restaurantName = _cursor.getString(_cursorIndexOfRestaurantName);
        _item.state = _cursor.getString(_cursorIndexOfState);
        final DeliveryCharge _tmpDeliveryCharge;
        // All four charge columns NULL means the branch was written without a charge object. If
        // any one column is non-NULL, a DeliveryCharge is built and its other fields are left
        // null.
        if (_cursor.isNull(_cursorIndexOfMinDistance) && _cursor.isNull(_cursorIndexOfDeliveryCharge) && _cursor.isNull(_cursorIndexOfDistancePerKmCharge) && _cursor.isNull(_cursorIndexOfDeliveryAreaRadius)) {
          _tmpDeliveryCharge = null;
        } else {
          _tmpDeliveryCharge = new DeliveryCharge();
          _tmpDeliveryCharge.minDistance = _cursor.getString(_cursorIndexOfMinDistance);
          // isNull is checked first because getInt on a NULL column yields 0, which would turn a
          // missing amount into a charge of zero.
          if (_cursor.isNull(_cursorIndexOfDeliveryCharge)) {
            _tmpDeliveryCharge.deliveryCharge = null;
          } else {
            _tmpDeliveryCharge.deliveryCharge = _cursor.getInt(_cursorIndexOfDeliveryCharge);
          }
          if (_cursor.isNull(_cursorIndexOfDistancePerKmCharge)) {
            _tmpDeliveryCharge.distancePerKmCharge = null;
          } else {
            _tmpDeliveryCharge.distancePerKmCharge = _cursor.getInt(_cursorIndexOfDistancePerKmCharge);
          }
          if (_cursor.isNull(_cursorIndexOfDeliveryAreaRadius)) {
            _tmpDeliveryCharge.deliveryAreaRadius = null;
          } else {
            _tmpDeliveryCharge.deliveryAreaRadius = _cursor.getInt(_cursorIndexOfDeliveryAreaRadius);
          }
        }
        _item.deliveryCharge = _tmpDeliveryCharge;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both returned even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // One-off read of the BranchView rows, mapping six columns; the returned list does not update
  // when branches change later.
  @Override
  public List<BranchView> getStaticViewBranchItems() {
    final String _sql = "SELECT * FROM BranchView";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The view exposes its id column as _id, unlike the branchId column of the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBranchReadableId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchReadableId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<BranchView> _result = new ArrayList<BranchView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BranchView _item;
        _item = new BranchView();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.branchReadableId = _cursor.getString(_cursorIndexOfBranchReadableId);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.contactName = _cursor.getString(_cursorIndexOfContactName);
        _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that runs the query again on Room's background executor whenever the tracker
  // reports a change to BranchView while the LiveData is observed. The false argument means the
  // query is not wrapped in a transaction.
  @Override
  public LiveData<List<BranchView>> getDynamicViewBranchItems() {
    final String _sql = "SELECT * FROM BranchView";
    // Acquired once and reused by every run of the callable below, so it is not released after
    // each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"BranchView"}, false, new Callable<List<BranchView>>() {
      @Override
      public List<BranchView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBranchReadableId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchReadableId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<BranchView> _result = new ArrayList<BranchView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BranchView _item;
            _item = new BranchView();
            _item._id = _cursor.getString(_cursorIndexOfId);
            _item.branchReadableId = _cursor.getString(_cursorIndexOfBranchReadableId);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.contactName = _cursor.getString(_cursorIndexOfContactName);
            _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            _result.add(_item);
          }
          // Each run builds a fresh list, which the LiveData delivers to its observers.
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays open for the next refresh.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the garbage collector finalizes this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
