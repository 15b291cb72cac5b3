/*
 * Stores menu items, branches and add-on collections in a Room-backed SQLite database, and reads
 * menu items back either alone or together with a branch and an add-on collection. Writes go
 * through three insertion adapters built once in the constructor, each binding an entity's fields
 * to fixed positional parameters; insert and insertAll wrap superclass logic in one transaction.
 * Detailed reads query menu_items, gather the row ids into two maps, fill those maps with batched
 * IN queries on branches and addons_collection, then walk the cursor a second time to assemble
 * results. Live variants give the same work to the invalidation tracker, which reruns it after
 * writes to the observed tables and returns the pooled statement only when the callable is
 * finalized.
 */
package com.cytador.fooder.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cytador.fooder.api.models.AddOns;
import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.Category;
import com.cytador.fooder.api.models.DeliveryCharge;
import com.cytador.fooder.api.models.MenuItem;
import com.cytador.fooder.database.models.MenuItemWithDetails;
import com.cytador.fooder.database.typeconverters.AddOnListTypeConverter;
import com.cytador.fooder.database.typeconverters.HoursconfigurationListTypeConverter;
import com.cytador.fooder.database.typeconverters.PortionListTypeConverter;
import com.cytador.fooder.database.views.MenuItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The unchecked warnings come from the casts of ArrayMap to Map that the relationship loaders pass
 * to putAll.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuItemDao_Impl extends MenuItemDao {
  // Every adapter, query and transaction in this class goes through this one database, so all of
  // them share its per-thread transaction state.
  private final RoomDatabase __db;

  // This adapter's statement uses INSERT OR IGNORE: if a new branch row conflicts with a stored
  // one on a unique key, the new row is dropped and the stored row stays as it was.
  private final EntityInsertionAdapter<Branch> __insertionAdapterOfBranch;

  // This adapter's statement uses INSERT OR REPLACE: a conflicting stored row is deleted and the
  // new one written, so the latest add-on list saved for an id is the one that remains.
  private final EntityInsertionAdapter<AddOns> __insertionAdapterOfAddOns;

  // Menu items are also written with REPLACE; ten of the 27 columns, all prefixed ctgry_, hold the
  // item's Category flattened into the same row.
  private final EntityInsertionAdapter<MenuItem> __insertionAdapterOfMenuItem;

  // Each anonymous adapter pairs its SQL text with a bind step, and the parameter positions used
  // in bind must match the column order written in that SQL; a column added in one place and not
  // the other shifts every later value.
  public MenuItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranch = new EntityInsertionAdapter<Branch>(__db) {
      @Override
      public String createQuery() {
        // The 24 placeholders match the 24 listed columns in order; the last four carry the
        // flattened DeliveryCharge. Adding a column means changing this list, the placeholder
        // count and every bind index after it.
        return "INSERT OR IGNORE INTO `branches` (`branchId`,`v`,`hoursConfigurations`,`createdOn`,`status`,`deliveryStatus`,`pickupStatus`,`address`,`branchReadableId`,`city`,`contactName`,`country`,`landmark`,`locality`,`location`,`name`,`pincode`,`restaurantId`,`restaurantName`,`state`,`minDistance`,`deliveryCharge`,`distancePerKmCharge`,`deliveryAreaRadius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Branch value) {
        // Nullable strings all follow one pattern: null binds SQL NULL and anything else binds as
        // text, so a null field is stored as NULL and read back as null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // v is a primitive int, so it is bound directly and has no null branch.
        stmt.bindLong(2, value.v);
        // The whole hours list becomes a single string through the type converter; when the
        // converter gives null, column 3 is bound NULL.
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
        // Primitive booleans are stored as 1 or 0; the branch loader turns any nonzero value back
        // into true.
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
        // The embedded DeliveryCharge is read into a local once. When it is null, all four of its
        // columns are bound NULL, and the branch loader then rebuilds a null DeliveryCharge,
        // because it only creates one when at least one of those columns holds a value.
        final DeliveryCharge _tmpDeliveryCharge = value.deliveryCharge;
        if (_tmpDeliveryCharge != null) {
          if (_tmpDeliveryCharge.minDistance == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDeliveryCharge.minDistance);
          }
          if (_tmpDeliveryCharge.deliveryCharge == null) {
            stmt.bindNull(22);
          } else {
            // The charge fields are nullable Integers; a present value is unboxed and widened to
            // long for bindLong.
            stmt.bindLong(22, _tmpDeliveryCharge.deliveryCharge);
          }
          if (_tmpDeliveryCharge.distancePerKmCharge == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpDeliveryCharge.distancePerKmCharge);
          }
          if (_tmpDeliveryCharge.deliveryAreaRadius == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpDeliveryCharge.deliveryAreaRadius);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    this.__insertionAdapterOfAddOns = new EntityInsertionAdapter<AddOns>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `addons_collection` (`addonsId`,`addOns`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddOns value) {
        // A row stored with a NULL addonsId can never match the IN lookup the add-on loader uses,
        // since NULL IN (...) is not true in SQL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // The entire add-on list is serialised into one text column here and rebuilt by
        // fromStringToAddonList when loading.
        final String _tmp = AddOnListTypeConverter.fromAddonListToString(value.addOns);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfMenuItem = new EntityInsertionAdapter<MenuItem>(__db) {
      @Override
      public String createQuery() {
        // Columns 18 to 27 hold the flattened Category under the ctgry_ prefix; every read path
        // looks these exact names up with getColumnIndexOrThrow, so renaming one here breaks those
        // reads.
        return "INSERT OR REPLACE INTO `menu_items` (`menuItemId`,`v`,`status`,`type`,`portions`,`bestSeller`,`active`,`date`,`createdAt`,`item`,`itemId`,`restaurantId`,`restaurantName`,`shortDescription`,`updatedAt`,`menuImage`,`menuCoverImage`,`ctgry_id`,`ctgry_v`,`ctgry_status`,`ctgry_date`,`ctgry_categoryReadableId`,`ctgry_restaurantId`,`ctgry_category`,`ctgry_shortDescription`,`ctgry_createdAt`,`ctgry_updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItem value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.v);
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        // Portions are stored as one converted string and decoded with fromStringToPortionList on
        // every read path.
        final String _tmp = PortionListTypeConverter.fromPortionListToString(value.portions);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Nullable Boolean fields keep three states in the column: null binds NULL, true binds 1,
        // false binds 0. Reading reverses this, so for example bestSeller false is stored as 0 and
        // comes back as false, not null.
        final Integer _tmp_1;
        if (value.bestSeller == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.bestSeller ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.active == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.active ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.date);
        }
        if (value.createdAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.createdAt);
        }
        if (value.item == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.item);
        }
        if (value.itemId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.itemId);
        }
        if (value.restaurantId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.restaurantId);
        }
        if (value.restaurantName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.restaurantName);
        }
        if (value.shortDescription == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.shortDescription);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.updatedAt);
        }
        if (value.menuImage == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.menuImage);
        }
        if (value.menuCoverImage == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.menuCoverImage);
        }
        // With no category, all ten ctgry_ columns are bound NULL; on read the all-null check then
        // yields a null Category, so an item saved without one loads without one.
        final Category _tmpCategory = value.category;
        if (_tmpCategory != null) {
          if (_tmpCategory.id == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCategory.id);
          }
          // Category.v is a primitive int and is bound whenever a category exists, so ctgry_v is
          // non-null for such rows; on read that alone is enough to pass the all-null check and
          // create the Category, even if every other category field was null.
          stmt.bindLong(19, _tmpCategory.v);
          if (_tmpCategory.status == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCategory.status);
          }
          if (_tmpCategory.date == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCategory.date);
          }
          if (_tmpCategory.categoryReadableId == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpCategory.categoryReadableId);
          }
          if (_tmpCategory.restaurantId == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCategory.restaurantId);
          }
          if (_tmpCategory.category == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCategory.category);
          }
          if (_tmpCategory.shortDescription == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCategory.shortDescription);
          }
          if (_tmpCategory.createdAt == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCategory.createdAt);
          }
          if (_tmpCategory.updatedAt == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCategory.updatedAt);
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
  }

  // Runs the single-row insert in its own transaction: if the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back. Called while
  // another transaction is open on the same thread, it nests and commits only when the outer one
  // does.
  @Override
  protected void insertBranch(Branch branch) {
    // Room's guard that this blocking call is not being made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranch.insert(branch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertBranch; because the adapter replaces on conflict, a second
  // call with the same id overwrites the earlier add-on list instead of being ignored.
  @Override
  protected void insertAddons(AddOns addOns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddOns.insert(addOns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes only the menu_items row, category columns included, with no branch or add-on rows; it
  // is package-private, so only code in this package can call it.
  @Override
  void insertMenuItemOnly(MenuItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Opens one transaction around the superclass implementation, so every write that implementation
  // issues through this database on this thread commits together, and nothing commits if an
  // exception escapes it. No assertNotSuspendingTransaction check is made on this path.
  @Override
  protected void insert(final MenuItem item) {
    __db.beginTransaction();
    try {
      super.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for a list: the whole batch shares one transaction, so an exception that leaves
  // super.insertAll rolls back the items already written during this call as well.
  @Override
  public void insertAll(final List<MenuItem> menuItems) {
    __db.beginTransaction();
    try {
      super.insertAll(menuItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData for one item with its branch and add-ons, emitting null when no menu_items
  // row has this id. The id is bound once here, and every later rerun by the tracker reuses this
  // same bound statement.
  @Override
  public LiveData<MenuItemWithDetails> getMenuItemById(final String menuItemId) {
    final String _sql = "SELECT * FROM menu_items WHERE menuItemId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuItemId);
    }
    // Listing branches and addons_collection as well as menu_items makes a write to any of the
    // three rerun the query, so a changed branch or add-on list is also pushed to observers; the
    // true flag asks the tracker to run the callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"branches",
        "addons_collection","menu_items"}, true, new Callable<MenuItemWithDetails>() {
      @Override
      public MenuItemWithDetails call() throws Exception {
        // The explicit transaction keeps the menu_items read and the two relationship queries
        // consistent with one another; setTransactionSuccessful is reached only after the result
        // is fully built.
        __db.beginTransaction();
        try {
          // The same cursor is walked twice: first only to collect ids, then to build objects.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails at once if a column this mapping needs is absent,
            // whereas the relationship loaders below accept missing columns and skip them.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPortions = CursorUtil.getColumnIndexOrThrow(_cursor, "portions");
            final int _cursorIndexOfBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestSeller");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
            final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantName");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfMenuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuImage");
            final int _cursorIndexOfMenuCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuCoverImage");
            final int _cursorIndexOfCtgryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_id");
            final int _cursorIndexOfCtgryV = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_v");
            final int _cursorIndexOfCtgryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_status");
            final int _cursorIndexOfCtgryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_date");
            final int _cursorIndexOfCtgryCategoryReadableId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_categoryReadableId");
            final int _cursorIndexOfCtgryRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_restaurantId");
            final int _cursorIndexOfCtgryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_category");
            final int _cursorIndexOfCtgryShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_shortDescription");
            final int _cursorIndexOfCtgryCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_createdAt");
            final int _cursorIndexOfCtgryUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_updatedAt");
            // Both maps are keyed by menuItemId, with null values as placeholders for the loaders
            // to fill. ArrayMap keeps one entry per key, so rows with ids a, b, a give keys {a, b}
            // and each id is fetched once.
            final ArrayMap<String, Branch> _collectionBranch = new ArrayMap<String, Branch>();
            final ArrayMap<String, AddOns> _collectionAddOns = new ArrayMap<String, AddOns>();
            while (_cursor.moveToNext()) {
              // A row whose menuItemId is NULL adds no key, so its branch and add-ons both come
              // out null.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                _collectionBranch.put(_tmpKey, null);
              }
              // The add-on map uses the same menuItemId column as its key, so both relationships
              // are looked up by the menu item's own id.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _collectionAddOns.put(_tmpKey_1, null);
              }
            }
            // Rewinding to before the first row lets moveToFirst read the data again after the key
            // pass has moved the cursor to the end.
            _cursor.moveToPosition(-1);
            // The loaders fill the maps in place: a key is given the Branch whose branchId equals
            // it and the AddOns whose addonsId equals it, and keys without a matching row stay
            // mapped to null.
            __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(_collectionBranch);
            __fetchRelationshipaddonsCollectionAscomCytadorFooderApiModelsAddOns(_collectionAddOns);
            final MenuItemWithDetails _result;
            // Only the first row is used; an empty cursor gives a null result rather than an empty
            // wrapper.
            if(_cursor.moveToFirst()) {
              final MenuItem _tmpMenuItem;
              // A MenuItem is created only if at least one of its 27 columns is non-null; a row
              // that is NULL everywhere yields a wrapper whose menuItem is null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfV) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPortions) && _cursor.isNull(_cursorIndexOfBestSeller) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfItem) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfMenuImage) && _cursor.isNull(_cursorIndexOfMenuCoverImage) && _cursor.isNull(_cursorIndexOfCtgryId) && _cursor.isNull(_cursorIndexOfCtgryV) && _cursor.isNull(_cursorIndexOfCtgryStatus) && _cursor.isNull(_cursorIndexOfCtgryDate) && _cursor.isNull(_cursorIndexOfCtgryCategoryReadableId) && _cursor.isNull(_cursorIndexOfCtgryRestaurantId) && _cursor.isNull(_cursorIndexOfCtgryCategory) && _cursor.isNull(_cursorIndexOfCtgryShortDescription) && _cursor.isNull(_cursorIndexOfCtgryCreatedAt) && _cursor.isNull(_cursorIndexOfCtgryUpdatedAt))) {
                final Category _tmpCategory;
                // The Category needs at least one non-null ctgry_ column; since ctgry_v is written
                // for every saved category, any item stored with a category passes.
                if (! (_cursor.isNull(_cursorIndexOfCtgryId) && _cursor.isNull(_cursorIndexOfCtgryV) && _cursor.isNull(_cursorIndexOfCtgryStatus) && _cursor.isNull(_cursorIndexOfCtgryDate) && _cursor.isNull(_cursorIndexOfCtgryCategoryReadableId) && _cursor.isNull(_cursorIndexOfCtgryRestaurantId) && _cursor.isNull(_cursorIndexOfCtgryCategory) && _cursor.isNull(_cursorIndexOfCtgryShortDescription) && _cursor.isNull(_cursorIndexOfCtgryCreatedAt) && _cursor.isNull(_cursorIndexOfCtgryUpdatedAt))) {
                  _tmpCategory = new Category();
                  _tmpCategory.id = _cursor.getString(_cursorIndexOfCtgryId);
                  _tmpCategory.v = _cursor.getInt(_cursorIndexOfCtgryV);
                  _tmpCategory.status = _cursor.getString(_cursorIndexOfCtgryStatus);
                  _tmpCategory.date = _cursor.getString(_cursorIndexOfCtgryDate);
                  _tmpCategory.categoryReadableId = _cursor.getString(_cursorIndexOfCtgryCategoryReadableId);
                  _tmpCategory.restaurantId = _cursor.getString(_cursorIndexOfCtgryRestaurantId);
                  _tmpCategory.category = _cursor.getString(_cursorIndexOfCtgryCategory);
                  _tmpCategory.shortDescription = _cursor.getString(_cursorIndexOfCtgryShortDescription);
                  _tmpCategory.createdAt = _cursor.getString(_cursorIndexOfCtgryCreatedAt);
                  _tmpCategory.updatedAt = _cursor.getString(_cursorIndexOfCtgryUpdatedAt);
                } else {
                  _tmpCategory = null;
                }
                _tmpMenuItem = new MenuItem();
                _tmpMenuItem.id = _cursor.getString(_cursorIndexOfId);
                _tmpMenuItem.v = _cursor.getInt(_cursorIndexOfV);
                _tmpMenuItem.status = _cursor.getString(_cursorIndexOfStatus);
                _tmpMenuItem.type = _cursor.getString(_cursorIndexOfType);
                // The stored portions string is passed to the converter, which produces the list
                // the item carries.
                _tmpMenuItem.portions = PortionListTypeConverter.fromStringToPortionList(_cursor.getString(_cursorIndexOfPortions));
                // NULL stays null, 0 becomes false and any other integer becomes true, so a stored
                // 2 reads as true.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfBestSeller)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfBestSeller);
                }
                _tmpMenuItem.bestSeller = _tmp == null ? null : _tmp != 0;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                }
                _tmpMenuItem.active = _tmp_1 == null ? null : _tmp_1 != 0;
                _tmpMenuItem.date = _cursor.getString(_cursorIndexOfDate);
                _tmpMenuItem.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpMenuItem.item = _cursor.getString(_cursorIndexOfItem);
                _tmpMenuItem.itemId = _cursor.getString(_cursorIndexOfItemId);
                _tmpMenuItem.restaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
                _tmpMenuItem.restaurantName = _cursor.getString(_cursorIndexOfRestaurantName);
                _tmpMenuItem.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                _tmpMenuItem.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpMenuItem.menuImage = _cursor.getString(_cursorIndexOfMenuImage);
                _tmpMenuItem.menuCoverImage = _cursor.getString(_cursorIndexOfMenuCoverImage);
                _tmpMenuItem.category = _tmpCategory;
              } else {
                _tmpMenuItem = null;
              }
              final Branch _tmpBranch;
              // The branch is looked up with the same menuItemId key used to fill the map; a NULL
              // id or a key the loader left null gives a null branch.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpBranch = _collectionBranch.get(_tmpKey_2);
              } else {
                _tmpBranch = null;
              }
              final AddOns _tmpAddOns;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpAddOns = _collectionAddOns.get(_tmpKey_3);
              } else {
                _tmpAddOns = null;
              }
              // A wrapper is always built for the row found, even when its menuItem, branch and
              // addOns are all null.
              _result = new MenuItemWithDetails();
              _result.menuItem = _tmpMenuItem;
              _result.branch = _tmpBranch;
              _result.addOns = _tmpAddOns;
            } else {
              _result = null;
            }
            // Marking success only here means an exception while mapping ends the transaction
            // without success; nothing was written, so the read simply stops.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the outer finally ends the transaction, so it is never
            // left open past the transaction it was read in.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement has to stay alive across every rerun of call(), so it goes back to
      // the pool only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        // Releasing returns the statement to Room's pool; it must not be used after this.
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getLiveItems: runs once on the calling thread and returns every menu
  // item with its branch and add-ons, or an empty list when the table is empty.
  @Override
  public List<MenuItemWithDetails> getStaticItems() {
    final String _sql = "SELECT * FROM menu_items";
    // Zero arguments are requested because this query binds no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the main read and the two relationship queries consistent, as in the
    // live version.
    __db.beginTransaction();
    try {
      // The cursor is walked twice, once for keys and once for objects.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
        final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfPortions = CursorUtil.getColumnIndexOrThrow(_cursor, "portions");
        final int _cursorIndexOfBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestSeller");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
        final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantName");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfMenuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuImage");
        final int _cursorIndexOfMenuCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuCoverImage");
        final int _cursorIndexOfCtgryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_id");
        final int _cursorIndexOfCtgryV = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_v");
        final int _cursorIndexOfCtgryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_status");
        final int _cursorIndexOfCtgryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_date");
        final int _cursorIndexOfCtgryCategoryReadableId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_categoryReadableId");
        final int _cursorIndexOfCtgryRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_restaurantId");
        final int _cursorIndexOfCtgryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_category");
        final int _cursorIndexOfCtgryShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_shortDescription");
        final int _cursorIndexOfCtgryCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_createdAt");
        final int _cursorIndexOfCtgryUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_updatedAt");
        // One pair of relationship queries serves all rows instead of one pair per row; for
        // example, three rows with three distinct ids produce one IN query with three placeholders
        // per table.
        final ArrayMap<String, Branch> _collectionBranch = new ArrayMap<String, Branch>();
        final ArrayMap<String, AddOns> _collectionAddOns = new ArrayMap<String, AddOns>();
        // Key pass: only non-null ids are queued, and repeated ids collapse into one key.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            _collectionBranch.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _collectionAddOns.put(_tmpKey_1, null);
          }
        }
        // Rewinding lets the second moveToNext loop start again at the first row.
        _cursor.moveToPosition(-1);
        // After these calls every queued id maps to its Branch and AddOns, or to null if none was
        // found.
        __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(_collectionBranch);
        __fetchRelationshipaddonsCollectionAscomCytadorFooderApiModelsAddOns(_collectionAddOns);
        // Capacity equals the row count because each row, including an all-NULL one, yields
        // exactly one wrapper.
        final List<MenuItemWithDetails> _result = new ArrayList<MenuItemWithDetails>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MenuItemWithDetails _item;
          final MenuItem _tmpMenuItem;
          // Same all-null rule as the single-item query: a row passing it is mapped in full; a
          // failing row still adds an entry, with menuItem null.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfV) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPortions) && _cursor.isNull(_cursorIndexOfBestSeller) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfItem) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfMenuImage) && _cursor.isNull(_cursorIndexOfMenuCoverImage) && _cursor.isNull(_cursorIndexOfCtgryId) && _cursor.isNull(_cursorIndexOfCtgryV) && _cursor.isNull(_cursorIndexOfCtgryStatus) && _cursor.isNull(_cursorIndexOfCtgryDate) && _cursor.isNull(_cursorIndexOfCtgryCategoryReadableId) && _cursor.isNull(_cursorIndexOfCtgryRestaurantId) && _cursor.isNull(_cursorIndexOfCtgryCategory) && _cursor.isNull(_cursorIndexOfCtgryShortDescription) && _cursor.isNull(_cursorIndexOfCtgryCreatedAt) && _cursor.isNull(_cursorIndexOfCtgryUpdatedAt))) {
            final Category _tmpCategory;
            // The Category is built only when at least one ctgry_ column holds a value.
            if (! (_cursor.isNull(_cursorIndexOfCtgryId) && _cursor.isNull(_cursorIndexOfCtgryV) && _cursor.isNull(_cursorIndexOfCtgryStatus) && _cursor.isNull(_cursorIndexOfCtgryDate) && _cursor.isNull(_cursorIndexOfCtgryCategoryReadableId) && _cursor.isNull(_cursorIndexOfCtgryRestaurantId) && _cursor.isNull(_cursorIndexOfCtgryCategory) && _cursor.isNull(_cursorIndexOfCtgryShortDescription) && _cursor.isNull(_cursorIndexOfCtgryCreatedAt) && _cursor.isNull(_cursorIndexOfCtgryUpdatedAt))) {
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfCtgryId);
              _tmpCategory.v = _cursor.getInt(_cursorIndexOfCtgryV);
              _tmpCategory.status = _cursor.getString(_cursorIndexOfCtgryStatus);
              _tmpCategory.date = _cursor.getString(_cursorIndexOfCtgryDate);
              _tmpCategory.categoryReadableId = _cursor.getString(_cursorIndexOfCtgryCategoryReadableId);
              _tmpCategory.restaurantId = _cursor.getString(_cursorIndexOfCtgryRestaurantId);
              _tmpCategory.category = _cursor.getString(_cursorIndexOfCtgryCategory);
              _tmpCategory.shortDescription = _cursor.getString(_cursorIndexOfCtgryShortDescription);
              _tmpCategory.createdAt = _cursor.getString(_cursorIndexOfCtgryCreatedAt);
              _tmpCategory.updatedAt = _cursor.getString(_cursorIndexOfCtgryUpdatedAt);
            } else {
              _tmpCategory = null;
            }
            _tmpMenuItem = new MenuItem();
            _tmpMenuItem.id = _cursor.getString(_cursorIndexOfId);
            _tmpMenuItem.v = _cursor.getInt(_cursorIndexOfV);
            _tmpMenuItem.status = _cursor.getString(_cursorIndexOfStatus);
            _tmpMenuItem.type = _cursor.getString(_cursorIndexOfType);
            // Portions are decoded from their stored string by the type converter.
            _tmpMenuItem.portions = PortionListTypeConverter.fromStringToPortionList(_cursor.getString(_cursorIndexOfPortions));
            // Nullable booleans: NULL gives null, 0 gives false, anything else gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBestSeller)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBestSeller);
            }
            _tmpMenuItem.bestSeller = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpMenuItem.active = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpMenuItem.date = _cursor.getString(_cursorIndexOfDate);
            _tmpMenuItem.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpMenuItem.item = _cursor.getString(_cursorIndexOfItem);
            _tmpMenuItem.itemId = _cursor.getString(_cursorIndexOfItemId);
            _tmpMenuItem.restaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            _tmpMenuItem.restaurantName = _cursor.getString(_cursorIndexOfRestaurantName);
            _tmpMenuItem.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            _tmpMenuItem.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpMenuItem.menuImage = _cursor.getString(_cursorIndexOfMenuImage);
            _tmpMenuItem.menuCoverImage = _cursor.getString(_cursorIndexOfMenuCoverImage);
            _tmpMenuItem.category = _tmpCategory;
          } else {
            _tmpMenuItem = null;
          }
          final Branch _tmpBranch;
          // Relationship lookups reuse the menuItemId value read for the key pass, so each row
          // finds what the loaders stored for its id.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            _tmpBranch = _collectionBranch.get(_tmpKey_2);
          } else {
            _tmpBranch = null;
          }
          final AddOns _tmpAddOns;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            _tmpAddOns = _collectionAddOns.get(_tmpKey_3);
          } else {
            _tmpAddOns = null;
          }
          // Several rows with the same id share the same Branch and AddOns instances, because the
          // maps hold one object per key.
          _item = new MenuItemWithDetails();
          _item.menuItem = _tmpMenuItem;
          _item.branch = _tmpBranch;
          _item.addOns = _tmpAddOns;
          _result.add(_item);
        }
        // Success is marked only after the whole list is built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Since this call never reruns, the cursor is closed and the statement returned to the
        // pool at once, unlike the live queries.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Live version of getStaticItems: emits a fresh list after each write to menu_items, branches or
  // addons_collection, built by the same two-pass mapping.
  @Override
  public LiveData<List<MenuItemWithDetails>> getLiveItems() {
    final String _sql = "SELECT * FROM menu_items";
    // The statement has no parameters and is kept for the LiveData's whole lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All three tables are observed because the emitted items include data from each.
    return __db.getInvalidationTracker().createLiveData(new String[]{"branches","addons_collection",
        "menu_items"}, true, new Callable<List<MenuItemWithDetails>>() {
      @Override
      public List<MenuItemWithDetails> call() throws Exception {
        // The transaction spans the main query and both relationship loads so one emission
        // reflects a single consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPortions = CursorUtil.getColumnIndexOrThrow(_cursor, "portions");
            final int _cursorIndexOfBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestSeller");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
            final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantName");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfMenuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuImage");
            final int _cursorIndexOfMenuCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuCoverImage");
            final int _cursorIndexOfCtgryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_id");
            final int _cursorIndexOfCtgryV = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_v");
            final int _cursorIndexOfCtgryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_status");
            final int _cursorIndexOfCtgryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_date");
            final int _cursorIndexOfCtgryCategoryReadableId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_categoryReadableId");
            final int _cursorIndexOfCtgryRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_restaurantId");
            final int _cursorIndexOfCtgryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_category");
            final int _cursorIndexOfCtgryShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_shortDescription");
            final int _cursorIndexOfCtgryCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_createdAt");
            final int _cursorIndexOfCtgryUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_updatedAt");
            final ArrayMap<String, Branch> _collectionBranch = new ArrayMap<String, Branch>();
            final ArrayMap<String, AddOns> _collectionAddOns = new ArrayMap<String, AddOns>();
            // Key pass: each non-null id becomes a key in both maps, duplicates collapsing into
            // one.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                _collectionBranch.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _collectionAddOns.put(_tmpKey_1, null);
              }
            }
            // Rewind so the building loop visits every row from the first.
            _cursor.moveToPosition(-1);
            // Keys with no matching branch or add-on row stay mapped to null.
            __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(_collectionBranch);
            __fetchRelationshipaddonsCollectionAscomCytadorFooderApiModelsAddOns(_collectionAddOns);
            // One wrapper per row, so the row count is the exact final size.
            final List<MenuItemWithDetails> _result = new ArrayList<MenuItemWithDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MenuItemWithDetails _item;
              final MenuItem _tmpMenuItem;
              // An all-NULL row still produces a wrapper, holding a null menuItem.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfV) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPortions) && _cursor.isNull(_cursorIndexOfBestSeller) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfItem) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfMenuImage) && _cursor.isNull(_cursorIndexOfMenuCoverImage) && _cursor.isNull(_cursorIndexOfCtgryId) && _cursor.isNull(_cursorIndexOfCtgryV) && _cursor.isNull(_cursorIndexOfCtgryStatus) && _cursor.isNull(_cursorIndexOfCtgryDate) && _cursor.isNull(_cursorIndexOfCtgryCategoryReadableId) && _cursor.isNull(_cursorIndexOfCtgryRestaurantId) && _cursor.isNull(_cursorIndexOfCtgryCategory) && _cursor.isNull(_cursorIndexOfCtgryShortDescription) && _cursor.isNull(_cursorIndexOfCtgryCreatedAt) && _cursor.isNull(_cursorIndexOfCtgryUpdatedAt))) {
                final Category _tmpCategory;
                // Category is created only if some ctgry_ column is non-null.
                if (! (_cursor.isNull(_cursorIndexOfCtgryId) && _cursor.isNull(_cursorIndexOfCtgryV) && _cursor.isNull(_cursorIndexOfCtgryStatus) && _cursor.isNull(_cursorIndexOfCtgryDate) && _cursor.isNull(_cursorIndexOfCtgryCategoryReadableId) && _cursor.isNull(_cursorIndexOfCtgryRestaurantId) && _cursor.isNull(_cursorIndexOfCtgryCategory) && _cursor.isNull(_cursorIndexOfCtgryShortDescription) && _cursor.isNull(_cursorIndexOfCtgryCreatedAt) && _cursor.isNull(_cursorIndexOfCtgryUpdatedAt))) {
                  _tmpCategory = new Category();
                  _tmpCategory.id = _cursor.getString(_cursorIndexOfCtgryId);
                  _tmpCategory.v = _cursor.getInt(_cursorIndexOfCtgryV);
                  _tmpCategory.status = _cursor.getString(_cursorIndexOfCtgryStatus);
                  _tmpCategory.date = _cursor.getString(_cursorIndexOfCtgryDate);
                  _tmpCategory.categoryReadableId = _cursor.getString(_cursorIndexOfCtgryCategoryReadableId);
                  _tmpCategory.restaurantId = _cursor.getString(_cursorIndexOfCtgryRestaurantId);
                  _tmpCategory.category = _cursor.getString(_cursorIndexOfCtgryCategory);
                  _tmpCategory.shortDescription = _cursor.getString(_cursorIndexOfCtgryShortDescription);
                  _tmpCategory.createdAt = _cursor.getString(_cursorIndexOfCtgryCreatedAt);
                  _tmpCategory.updatedAt = _cursor.getString(_cursorIndexOfCtgryUpdatedAt);
                } else {
                  _tmpCategory = null;
                }
                _tmpMenuItem = new MenuItem();
                _tmpMenuItem.id = _cursor.getString(_cursorIndexOfId);
                _tmpMenuItem.v = _cursor.getInt(_cursorIndexOfV);
                _tmpMenuItem.status = _cursor.getString(_cursorIndexOfStatus);
                _tmpMenuItem.type = _cursor.getString(_cursorIndexOfType);
                _tmpMenuItem.portions = PortionListTypeConverter.fromStringToPortionList(_cursor.getString(_cursorIndexOfPortions));
                // Nullable booleans are decoded as NULL to null, 0 to false, nonzero to true.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfBestSeller)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfBestSeller);
                }
                _tmpMenuItem.bestSeller = _tmp == null ? null : _tmp != 0;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                }
                _tmpMenuItem.active = _tmp_1 == null ? null : _tmp_1 != 0;
                _tmpMenuItem.date = _cursor.getString(_cursorIndexOfDate);
                _tmpMenuItem.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpMenuItem.item = _cursor.getString(_cursorIndexOfItem);
                _tmpMenuItem.itemId = _cursor.getString(_cursorIndexOfItemId);
                _tmpMenuItem.restaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
                _tmpMenuItem.restaurantName = _cursor.getString(_cursorIndexOfRestaurantName);
                _tmpMenuItem.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                _tmpMenuItem.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpMenuItem.menuImage = _cursor.getString(_cursorIndexOfMenuImage);
                _tmpMenuItem.menuCoverImage = _cursor.getString(_cursorIndexOfMenuCoverImage);
                _tmpMenuItem.category = _tmpCategory;
              } else {
                _tmpMenuItem = null;
              }
              final Branch _tmpBranch;
              // Lookups use the same menuItemId keys the maps were filled with; a NULL id gives a
              // null branch and null add-ons.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpBranch = _collectionBranch.get(_tmpKey_2);
              } else {
                _tmpBranch = null;
              }
              final AddOns _tmpAddOns;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpAddOns = _collectionAddOns.get(_tmpKey_3);
              } else {
                _tmpAddOns = null;
              }
              _item = new MenuItemWithDetails();
              _item.menuItem = _tmpMenuItem;
              _item.branch = _tmpBranch;
              _item.addOns = _tmpAddOns;
              _result.add(_item);
            }
            // Success is set only once every row has been mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on each run; the statement stays until finalize, since the
            // tracker may run call() again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is returned to the pool only when the callable is collected, because every
      // rerun needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The SQL has no WHERE clause, so every menu_items row is returned; ORDER BY active ASC sorts by
  // SQLite's rules, putting NULL first, then 0, then 1.
  @Override
  public LiveData<List<MenuItem>> getAllActive() {
    final String _sql = "SELECT * FROM menu_items ORDER BY active ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only menu_items is observed and the false flag skips the transaction, because this query
    // loads no related rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"menu_items"}, false, new Callable<List<MenuItem>>() {
      @Override
      public List<MenuItem> call() throws Exception {
        // A single query, so no surrounding transaction and no key pass are needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
          final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPortions = CursorUtil.getColumnIndexOrThrow(_cursor, "portions");
          final int _cursorIndexOfBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestSeller");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
          final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantName");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMenuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuImage");
          final int _cursorIndexOfMenuCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuCoverImage");
          final int _cursorIndexOfCtgryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_id");
          final int _cursorIndexOfCtgryV = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_v");
          final int _cursorIndexOfCtgryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_status");
          final int _cursorIndexOfCtgryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_date");
          final int _cursorIndexOfCtgryCategoryReadableId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_categoryReadableId");
          final int _cursorIndexOfCtgryRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_restaurantId");
          final int _cursorIndexOfCtgryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_category");
          final int _cursorIndexOfCtgryShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_shortDescription");
          final int _cursorIndexOfCtgryCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_createdAt");
          final int _cursorIndexOfCtgryUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_updatedAt");
          // One MenuItem per row, so the row count is the exact final size.
          final List<MenuItem> _result = new ArrayList<MenuItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuItem _item;
            final Category _tmpCategory;
            // The Category is created only when at least one of its ten ctgry_ columns is
            // non-null; otherwise the item's category is null.
            if (! (_cursor.isNull(_cursorIndexOfCtgryId) && _cursor.isNull(_cursorIndexOfCtgryV) && _cursor.isNull(_cursorIndexOfCtgryStatus) && _cursor.isNull(_cursorIndexOfCtgryDate) && _cursor.isNull(_cursorIndexOfCtgryCategoryReadableId) && _cursor.isNull(_cursorIndexOfCtgryRestaurantId) && _cursor.isNull(_cursorIndexOfCtgryCategory) && _cursor.isNull(_cursorIndexOfCtgryShortDescription) && _cursor.isNull(_cursorIndexOfCtgryCreatedAt) && _cursor.isNull(_cursorIndexOfCtgryUpdatedAt))) {
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfCtgryId);
              _tmpCategory.v = _cursor.getInt(_cursorIndexOfCtgryV);
              _tmpCategory.status = _cursor.getString(_cursorIndexOfCtgryStatus);
              _tmpCategory.date = _cursor.getString(_cursorIndexOfCtgryDate);
              _tmpCategory.categoryReadableId = _cursor.getString(_cursorIndexOfCtgryCategoryReadableId);
              _tmpCategory.restaurantId = _cursor.getString(_cursorIndexOfCtgryRestaurantId);
              _tmpCategory.category = _cursor.getString(_cursorIndexOfCtgryCategory);
              _tmpCategory.shortDescription = _cursor.getString(_cursorIndexOfCtgryShortDescription);
              _tmpCategory.createdAt = _cursor.getString(_cursorIndexOfCtgryCreatedAt);
              _tmpCategory.updatedAt = _cursor.getString(_cursorIndexOfCtgryUpdatedAt);
            } else {
              _tmpCategory = null;
            }
            // Unlike the detailed queries, the MenuItem here is always created, even for a row
            // whose columns are all NULL.
            _item = new MenuItem();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.v = _cursor.getInt(_cursorIndexOfV);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            _item.type = _cursor.getString(_cursorIndexOfType);
            // Portions are rebuilt from the stored string by the type converter.
            _item.portions = PortionListTypeConverter.fromStringToPortionList(_cursor.getString(_cursorIndexOfPortions));
            // NULL stays null, 0 becomes false and any other value becomes true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBestSeller)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBestSeller);
            }
            _item.bestSeller = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _item.active = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.item = _cursor.getString(_cursorIndexOfItem);
            _item.itemId = _cursor.getString(_cursorIndexOfItemId);
            _item.restaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            _item.restaurantName = _cursor.getString(_cursorIndexOfRestaurantName);
            _item.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item.menuImage = _cursor.getString(_cursorIndexOfMenuImage);
            _item.menuCoverImage = _cursor.getString(_cursorIndexOfMenuCoverImage);
            _item.category = _tmpCategory;
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed after each run; the statement is kept for reruns.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the callable is collected, since each rerun needs
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns live results for menu items whose item or itemId matches the given pattern, refreshed
  // after writes to menu_items.
  @Override
  public LiveData<List<MenuItem>> findItemsBySearch(final String searchText) {
    // LIKE uses the text exactly as given, so partial matches need % or _ wildcards supplied by
    // the caller; SQLite's LIKE ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM menu_items WHERE item LIKE ? OR itemId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null searchText binds NULL, and LIKE NULL is never true, so the result is then an empty
    // list.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The same text is bound a second time so that the itemId comparison uses the identical
    // pattern.
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The bound statement is reused unchanged on every rerun; a new search needs a new call and a
    // new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"menu_items"}, false, new Callable<List<MenuItem>>() {
      @Override
      public List<MenuItem> call() throws Exception {
        // One plain query; no relationship loads and no transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
          final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPortions = CursorUtil.getColumnIndexOrThrow(_cursor, "portions");
          final int _cursorIndexOfBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestSeller");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
          final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantName");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMenuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuImage");
          final int _cursorIndexOfMenuCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuCoverImage");
          final int _cursorIndexOfCtgryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_id");
          final int _cursorIndexOfCtgryV = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_v");
          final int _cursorIndexOfCtgryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_status");
          final int _cursorIndexOfCtgryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_date");
          final int _cursorIndexOfCtgryCategoryReadableId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_categoryReadableId");
          final int _cursorIndexOfCtgryRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_restaurantId");
          final int _cursorIndexOfCtgryCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_category");
          final int _cursorIndexOfCtgryShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_shortDescription");
          final int _cursorIndexOfCtgryCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_createdAt");
          final int _cursorIndexOfCtgryUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctgry_updatedAt");
          // The list is sized to the number of matching rows.
          final List<MenuItem> _result = new ArrayList<MenuItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuItem _item;
            final Category _tmpCategory;
            // A Category is built only if some ctgry_ column holds a value.
            if (! (_cursor.isNull(_cursorIndexOfCtgryId) && _cursor.isNull(_cursorIndexOfCtgryV) && _cursor.isNull(_cursorIndexOfCtgryStatus) && _cursor.isNull(_cursorIndexOfCtgryDate) && _cursor.isNull(_cursorIndexOfCtgryCategoryReadableId) && _cursor.isNull(_cursorIndexOfCtgryRestaurantId) && _cursor.isNull(_cursorIndexOfCtgryCategory) && _cursor.isNull(_cursorIndexOfCtgryShortDescription) && _cursor.isNull(_cursorIndexOfCtgryCreatedAt) && _cursor.isNull(_cursorIndexOfCtgryUpdatedAt))) {
              _tmpCategory = new Category();
              _tmpCategory.id = _cursor.getString(_cursorIndexOfCtgryId);
              _tmpCategory.v = _cursor.getInt(_cursorIndexOfCtgryV);
              _tmpCategory.status = _cursor.getString(_cursorIndexOfCtgryStatus);
              _tmpCategory.date = _cursor.getString(_cursorIndexOfCtgryDate);
              _tmpCategory.categoryReadableId = _cursor.getString(_cursorIndexOfCtgryCategoryReadableId);
              _tmpCategory.restaurantId = _cursor.getString(_cursorIndexOfCtgryRestaurantId);
              _tmpCategory.category = _cursor.getString(_cursorIndexOfCtgryCategory);
              _tmpCategory.shortDescription = _cursor.getString(_cursorIndexOfCtgryShortDescription);
              _tmpCategory.createdAt = _cursor.getString(_cursorIndexOfCtgryCreatedAt);
              _tmpCategory.updatedAt = _cursor.getString(_cursorIndexOfCtgryUpdatedAt);
            } else {
              _tmpCategory = null;
            }
            // A MenuItem is created for every row, with no all-null check.
            _item = new MenuItem();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.v = _cursor.getInt(_cursorIndexOfV);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.portions = PortionListTypeConverter.fromStringToPortionList(_cursor.getString(_cursorIndexOfPortions));
            // Nullable booleans: NULL to null, 0 to false, nonzero to true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBestSeller)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBestSeller);
            }
            _item.bestSeller = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _item.active = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.item = _cursor.getString(_cursorIndexOfItem);
            _item.itemId = _cursor.getString(_cursorIndexOfItemId);
            _item.restaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            _item.restaurantName = _cursor.getString(_cursorIndexOfRestaurantName);
            _item.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item.menuImage = _cursor.getString(_cursorIndexOfMenuImage);
            _item.menuCoverImage = _cursor.getString(_cursorIndexOfMenuCoverImage);
            _item.category = _tmpCategory;
            _result.add(_item);
          }
          // No match gives an empty list.
          return _result;
        } finally {
          // The cursor closes after each run; the statement lives until finalize.
          _cursor.close();
        }
      }

      // The statement is released only once the callable is collected, so every rerun can reuse
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every MenuItemView row, sorted by itemId, mapped into lightweight view
  // objects with no relationship loads.
  @Override
  public List<MenuItemView> getStaticViewMenuItems() {
    final String _sql = "SELECT * FROM MenuItemView ORDER BY itemId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A single query, so no transaction is opened around it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMenuItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfIsBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "isBestSeller");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreatedOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnDate");
      final int _cursorIndexOfMenuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuImage");
      final int _cursorIndexOfMenuCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuCoverImage");
      // Capacity equals the row count; each row gives one MenuItemView.
      final List<MenuItemView> _result = new ArrayList<MenuItemView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenuItemView _item;
        _item = new MenuItemView();
        _item.menuItemId = _cursor.getString(_cursorIndexOfMenuItemId);
        _item.itemName = _cursor.getString(_cursorIndexOfItemName);
        _item.itemId = _cursor.getString(_cursorIndexOfItemId);
        _item.itemType = _cursor.getString(_cursorIndexOfItemType);
        // isBestSeller and isActive are decoded the same three-way: NULL to null, 0 to false,
        // anything else to true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBestSeller)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBestSeller);
        }
        _item.isBestSeller = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _item.isActive = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.createdOnDate = _cursor.getString(_cursorIndexOfCreatedOnDate);
        _item.menuImage = _cursor.getString(_cursorIndexOfMenuImage);
        _item.menuCoverImage = _cursor.getString(_cursorIndexOfMenuCoverImage);
        _result.add(_item);
      }
      // An empty view yields an empty list.
      return _result;
    } finally {
      // Cursor closed and statement released straight away, since this call never reruns.
      _cursor.close();
      _statement.release();
    }
  }

  // Live version of getStaticViewMenuItems with the same ordering and mapping.
  @Override
  public LiveData<List<MenuItemView>> getDynamicViewMenuItems() {
    final String _sql = "SELECT * FROM MenuItemView ORDER BY itemId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker is given the name MenuItemView as the observed table; the false flag runs the
    // query without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MenuItemView"}, false, new Callable<List<MenuItemView>>() {
      @Override
      public List<MenuItemView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMenuItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfIsBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "isBestSeller");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreatedOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnDate");
          final int _cursorIndexOfMenuImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuImage");
          final int _cursorIndexOfMenuCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "menuCoverImage");
          // One view object per row.
          final List<MenuItemView> _result = new ArrayList<MenuItemView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuItemView _item;
            _item = new MenuItemView();
            _item.menuItemId = _cursor.getString(_cursorIndexOfMenuItemId);
            _item.itemName = _cursor.getString(_cursorIndexOfItemName);
            _item.itemId = _cursor.getString(_cursorIndexOfItemId);
            _item.itemType = _cursor.getString(_cursorIndexOfItemType);
            // NULL gives null, 0 gives false, nonzero gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBestSeller)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBestSeller);
            }
            _item.isBestSeller = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _item.isActive = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.createdOnDate = _cursor.getString(_cursorIndexOfCreatedOnDate);
            _item.menuImage = _cursor.getString(_cursorIndexOfMenuImage);
            _item.menuCoverImage = _cursor.getString(_cursorIndexOfMenuCoverImage);
            _result.add(_item);
          }
          // Returns an empty list when the view has no rows.
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must survive for later reruns.
          _cursor.close();
        }
      }

      // The statement is returned to the pool when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills _map in place: each key is compared with branches.branchId and its value becomes the
  // Branch loaded for it, while keys with no matching row keep their null value. The detailed
  // queries pass menu item ids as the keys.
  private void __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(
      final ArrayMap<String, Branch> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no IN list with zero placeholders is
    // ever issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound variables, so large key sets are fetched in chunks of 999
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with 2100 keys: chunks of 999, 999 and 102 are loaded by recursive calls, each
      // below the limit and so taking the direct path, and putAll copies every filled chunk back
      // into _map.
      ArrayMap<String, Branch> _tmpInnerMap = new ArrayMap<String, Branch>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // _mapIndex walks the outer map by position, and _tmpIndex counts keys placed in the current
      // chunk.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded, merged back, and replaced by a fresh empty map so no key is
        // fetched twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(_tmpInnerMap);
          _map.putAll((Map<String, Branch>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Branch>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Keys left over after the last full chunk are loaded here; with exactly 1998 keys nothing
      // remains and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(_tmpInnerMap);
        _map.putAll((Map<String, Branch>) _tmpInnerMap);
      }
      // Returning here keeps the oversized map from also reaching the single-query path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `branchId`,`v`,`hoursConfigurations`,`createdOn`,`status`,`deliveryStatus`,`pickupStatus`,`address`,`branchReadableId`,`city`,`contactName`,`country`,`landmark`,`locality`,`location`,`name`,`pincode`,`restaurantId`,`restaurantName`,`state`,`minDistance`,`deliveryCharge`,`distancePerKmCharge`,`deliveryAreaRadius` FROM `branches` WHERE `branchId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so the number of bound values matches the number of ? marks.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments; the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; the order is irrelevant because results are matched back by
    // key, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Run without a transaction of its own; the callers already hold one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex gives -1 instead of throwing; without the key column nothing can be
      // matched, so every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "branchId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each other column is checked against -1 before use, so a missing column leaves that field
      // at its default instead of failing.
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndex(_cursor, "branchId");
      final int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "v");
      final int _cursorIndexOfHoursConfigurations = CursorUtil.getColumnIndex(_cursor, "hoursConfigurations");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndex(_cursor, "createdOn");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndex(_cursor, "deliveryStatus");
      final int _cursorIndexOfPickupStatus = CursorUtil.getColumnIndex(_cursor, "pickupStatus");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfBranchReadableId = CursorUtil.getColumnIndex(_cursor, "branchReadableId");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndex(_cursor, "contactName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndex(_cursor, "landmark");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndex(_cursor, "locality");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndex(_cursor, "pincode");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndex(_cursor, "restaurantId");
      final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndex(_cursor, "restaurantName");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfDeliveryChargeMinDistance = CursorUtil.getColumnIndex(_cursor, "minDistance");
      final int _cursorIndexOfDeliveryChargeDeliveryCharge = CursorUtil.getColumnIndex(_cursor, "deliveryCharge");
      final int _cursorIndexOfDeliveryChargeDistancePerKmCharge = CursorUtil.getColumnIndex(_cursor, "distancePerKmCharge");
      final int _cursorIndexOfDeliveryChargeDeliveryAreaRadius = CursorUtil.getColumnIndex(_cursor, "deliveryAreaRadius");
      while(_cursor.moveToNext()) {
        // Rows with a NULL branchId cannot be matched to any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only rows for requested keys are mapped.
          if (_map.containsKey(_tmpKey)) {
            final DeliveryCharge _tmpDeliveryCharge;
            // A DeliveryCharge is created only when at least one of its four columns exists and is
            // non-null. Example: deliveryCharge 40 with the other three NULL gives an object
            // holding 40 and three nulls; all four NULL gives a null deliveryCharge.
            if (_cursorIndexOfDeliveryChargeMinDistance != -1 && !_cursor.isNull(_cursorIndexOfDeliveryChargeMinDistance) || _cursorIndexOfDeliveryChargeDeliveryCharge != -1 && !_cursor.isNull(_cursorIndexOfDeliveryChargeDeliveryCharge) || _cursorIndexOfDeliveryChargeDistancePerKmCharge != -1 && !_cursor.isNull(_cursorIndexOfDeliveryChargeDistancePerKmCharge) || _cursorIndexOfDeliveryChargeDeliveryAreaRadius != -1 && !_cursor.isNull(_cursorIndexOfDeliveryChargeDeliveryAreaRadius)) {
              _tmpDeliveryCharge = new DeliveryCharge();
              if (_cursorIndexOfDeliveryChargeMinDistance != -1) {
                // minDistance is text, so it is read directly as a string.
                _tmpDeliveryCharge.minDistance = _cursor.getString(_cursorIndexOfDeliveryChargeMinDistance);
              }
              if (_cursorIndexOfDeliveryChargeDeliveryCharge != -1) {
                // The three integer charge fields keep NULL as null instead of turning it into 0.
                if (_cursor.isNull(_cursorIndexOfDeliveryChargeDeliveryCharge)) {
                  _tmpDeliveryCharge.deliveryCharge = null;
                } else {
                  _tmpDeliveryCharge.deliveryCharge = _cursor.getInt(_cursorIndexOfDeliveryChargeDeliveryCharge);
                }
              }
              if (_cursorIndexOfDeliveryChargeDistancePerKmCharge != -1) {
                if (_cursor.isNull(_cursorIndexOfDeliveryChargeDistancePerKmCharge)) {
                  _tmpDeliveryCharge.distancePerKmCharge = null;
                } else {
                  _tmpDeliveryCharge.distancePerKmCharge = _cursor.getInt(_cursorIndexOfDeliveryChargeDistancePerKmCharge);
                }
              }
              if (_cursorIndexOfDeliveryChargeDeliveryAreaRadius != -1) {
                if (_cursor.isNull(_cursorIndexOfDeliveryChargeDeliveryAreaRadius)) {
                  _tmpDeliveryCharge.deliveryAreaRadius = null;
                } else {
                  _tmpDeliveryCharge.deliveryAreaRadius = _cursor.getInt(_cursorIndexOfDeliveryChargeDeliveryAreaRadius);
                }
              }
            } else {
              _tmpDeliveryCharge = null;
            }
            // A fresh Branch is built for each matching row.
            final Branch _item_1 = new Branch();
            if (_cursorIndexOfBranchId != -1) {
              _item_1.id = _cursor.getString(_cursorIndexOfBranchId);
            }
            if (_cursorIndexOfV != -1) {
              _item_1.v = _cursor.getInt(_cursorIndexOfV);
            }
            if (_cursorIndexOfHoursConfigurations != -1) {
              // The stored hours string is converted back into the list.
              _item_1.hoursConfigurations = HoursconfigurationListTypeConverter.fromStringToHoursconfigurationList(_cursor.getString(_cursorIndexOfHoursConfigurations));
            }
            if (_cursorIndexOfCreatedOn != -1) {
              _item_1.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            if (_cursorIndexOfStatus != -1) {
              _item_1.status = _cursor.getString(_cursorIndexOfStatus);
            }
            // Primitive boolean: any nonzero value becomes true.
            if (_cursorIndexOfDeliveryStatus != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeliveryStatus);
              _item_1.deliveryStatus = _tmp != 0;
            }
            if (_cursorIndexOfPickupStatus != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPickupStatus);
              _item_1.pickupStatus = _tmp_1 != 0;
            }
            if (_cursorIndexOfAddress != -1) {
              _item_1.address = _cursor.getString(_cursorIndexOfAddress);
            }
            if (_cursorIndexOfBranchReadableId != -1) {
              _item_1.branchReadableId = _cursor.getString(_cursorIndexOfBranchReadableId);
            }
            if (_cursorIndexOfCity != -1) {
              _item_1.city = _cursor.getString(_cursorIndexOfCity);
            }
            if (_cursorIndexOfContactName != -1) {
              _item_1.contactName = _cursor.getString(_cursorIndexOfContactName);
            }
            if (_cursorIndexOfCountry != -1) {
              _item_1.country = _cursor.getString(_cursorIndexOfCountry);
            }
            if (_cursorIndexOfLandmark != -1) {
              _item_1.landmark = _cursor.getString(_cursorIndexOfLandmark);
            }
            if (_cursorIndexOfLocality != -1) {
              _item_1.locality = _cursor.getString(_cursorIndexOfLocality);
            }
            if (_cursorIndexOfLocation != -1) {
              _item_1.location = _cursor.getString(_cursorIndexOfLocation);
            }
            if (_cursorIndexOfName != -1) {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfPincode != -1) {
              _item_1.pincode = _cursor.getString(_cursorIndexOfPincode);
            }
            if (_cursorIndexOfRestaurantId != -1) {
              _item_1.restaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
            }
            if (_cursorIndexOfRestaurantName != -1) {
              _item_1.restaurantName = _cursor.getString(_cursorIndexOfRestaurantName);
            }
            if (_cursorIndexOfState != -1) {
              _item_1.state = _cursor.getString(_cursorIndexOfState);
            }
            // The DeliveryCharge built above, or null, is attached last.
            _item_1.deliveryCharge = _tmpDeliveryCharge;
            // Replaces the null placeholder for this key; if several rows share a branchId, the
            // last one read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  // Fills _map in place with the AddOns whose addonsId equals each key, leaving unmatched keys
  // null; same chunked and batched structure as the branch loader.
  private void __fetchRelationshipaddonsCollectionAscomCytadorFooderApiModelsAddOns(
      final ArrayMap<String, AddOns> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Empty key set: return before building any SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound variables, so large key sets are fetched in chunks of 999
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with 1000 keys: one chunk of 999 and a final chunk of 1, each loaded recursively
      // and merged back with putAll.
      ArrayMap<String, AddOns> _tmpInnerMap = new ArrayMap<String, AddOns>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // _mapIndex steps through the outer map; _tmpIndex counts keys in the current chunk.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // Full chunk: load it, merge it back, start a new empty chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaddonsCollectionAscomCytadorFooderApiModelsAddOns(_tmpInnerMap);
          _map.putAll((Map<String, AddOns>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AddOns>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the remaining partial chunk, if any.
      if (_tmpIndex > 0) {
        __fetchRelationshipaddonsCollectionAscomCytadorFooderApiModelsAddOns(_tmpInnerMap);
        _map.putAll((Map<String, AddOns>) _tmpInnerMap);
      }
      // Prevents the oversized map from also running the single-query path.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key, appended next.
    _stringBuilder.append("SELECT `addonsId`,`addOns` FROM `addons_collection` WHERE `addonsId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only bound arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; results are matched by key afterwards.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, -1 is returned and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "addonsId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The two field columns are checked against -1 before they are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "addonsId");
      final int _cursorIndexOfAddOns = CursorUtil.getColumnIndex(_cursor, "addOns");
      while(_cursor.moveToNext()) {
        // Rows with a NULL addonsId are skipped since they match no key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only requested keys are mapped.
          if (_map.containsKey(_tmpKey)) {
            final AddOns _item_1 = new AddOns();
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursorIndexOfAddOns != -1) {
              // The stored string is converted back into the add-on list.
              _item_1.addOns = AddOnListTypeConverter.fromStringToAddonList(_cursor.getString(_cursorIndexOfAddOns));
            }
            // Replaces the null placeholder; for duplicate addonsId rows, the last one read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, the early return included.
      _cursor.close();
    }
  }
}
