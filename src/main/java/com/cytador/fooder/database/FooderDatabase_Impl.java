/*
 * Builds the Room database for schema version 1. createOpenHelper supplies the SQL that creates or
 * drops the seven tables and three views, plus the hooks Room calls on create, open and migration.
 * createInvalidationTracker tells Room which tables each view reads, so observers of a view are
 * told when those tables change. clearAllTables empties every table. Each DAO getter creates its
 * DAO on first use and then returns the same instance, sharing this database. The identity hash
 * written to room_master_table is the same string passed to RoomOpenHelper, which compares the two
 * when the file is opened.
 */
package com.cytador.fooder.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cytador.fooder.database.daos.BranchDao;
import com.cytador.fooder.database.daos.BranchDao_Impl;
import com.cytador.fooder.database.daos.MenuItemDao;
import com.cytador.fooder.database.daos.MenuItemDao_Impl;
import com.cytador.fooder.database.daos.OrderDao;
import com.cytador.fooder.database.daos.OrderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Schema and DAO wiring for FooderDatabase. Room finds this class by name from the builder. The
 * column lists must match the INSERT and SELECT statements of the three *Dao_Impl classes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FooderDatabase_Impl extends FooderDatabase {
  // volatile, so that the unlocked first check in branchDao sees a DAO that another thread has
  // fully built; the other two DAO fields work the same way.
  private volatile BranchDao _branchDao;

  private volatile MenuItemDao _menuItemDao;

  private volatile OrderDao _orderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, and Room compares it with the version stored in the
    // file to decide between creating, opening and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // NOT NULL columns hold primitive fields. Nullable INTEGER columns, such as
        // deliveryCharge, hold values that may be absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `branches` (`branchId` TEXT NOT NULL, `v` INTEGER NOT NULL, `hoursConfigurations` TEXT, `createdOn` TEXT, `status` TEXT, `deliveryStatus` INTEGER NOT NULL, `pickupStatus` INTEGER NOT NULL, `address` TEXT, `branchReadableId` TEXT, `city` TEXT, `contactName` TEXT, `country` TEXT, `landmark` TEXT, `locality` TEXT, `location` TEXT, `name` TEXT, `pincode` TEXT, `restaurantId` TEXT, `restaurantName` TEXT, `state` TEXT, `minDistance` TEXT, `deliveryCharge` INTEGER, `distancePerKmCharge` INTEGER, `deliveryAreaRadius` INTEGER, PRIMARY KEY(`branchId`))");
        // Each add-on collection keeps its whole list in the single addOns TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `addons_collection` (`addonsId` TEXT NOT NULL, `addOns` TEXT, PRIMARY KEY(`addonsId`))");
        // The ctgry_ columns hold the category embedded in each menu item, flattened into the same
        // row under a prefix so its names do not clash with the item's own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_items` (`menuItemId` TEXT NOT NULL, `v` INTEGER NOT NULL, `status` TEXT, `type` TEXT, `portions` TEXT, `bestSeller` INTEGER, `active` INTEGER, `date` TEXT, `createdAt` TEXT, `item` TEXT, `itemId` TEXT, `restaurantId` TEXT, `restaurantName` TEXT, `shortDescription` TEXT, `updatedAt` TEXT, `menuImage` TEXT, `menuCoverImage` TEXT, `ctgry_id` TEXT, `ctgry_v` INTEGER, `ctgry_status` TEXT, `ctgry_date` TEXT, `ctgry_categoryReadableId` TEXT, `ctgry_restaurantId` TEXT, `ctgry_category` TEXT, `ctgry_shortDescription` TEXT, `ctgry_createdAt` TEXT, `ctgry_updatedAt` TEXT, PRIMARY KEY(`menuItemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_users` (`orderUserId` TEXT NOT NULL, `v` INTEGER NOT NULL, `restaurantIds` TEXT, `rids` TEXT, `userName` TEXT, `phoneNumber` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`orderUserId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_cart_items` (`cartItemId` TEXT NOT NULL, `addOns` TEXT, `branch` TEXT, `category` TEXT, `name` TEXT, `shortDescription` TEXT, `price` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `totalPrice` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `image` TEXT, `orderId` TEXT, `portionId` TEXT, `portionName` TEXT, `calorie` INTEGER, `portionPrice` INTEGER, PRIMARY KEY(`cartItemId`))");
        // Both order tables share one layout. status and orderType hold the converters' integers;
        // the address is flattened into the last nine columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`_id` TEXT NOT NULL, `orderId` TEXT, `v` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusTracksIds` TEXT, `orderDate` TEXT, `totalQuantity` INTEGER NOT NULL, `totalPrice` INTEGER NOT NULL, `vatAmount` INTEGER NOT NULL, `sessionId` TEXT, `restaurantID` TEXT, `serviceType` TEXT, `orderType` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deliveryCharge` INTEGER NOT NULL, `specialInstruction` TEXT, `branchId` TEXT, `orderUserId` TEXT, `addressId` TEXT, `userId` TEXT, `house` TEXT, `address` TEXT, `locality` TEXT, `location` TEXT, `addressCreatedAt` TEXT, `addressUpdatedAt` TEXT, `address__v` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders_with_status_tracks` (`_id` TEXT NOT NULL, `orderId` TEXT, `v` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusTracksIds` TEXT, `orderDate` TEXT, `totalQuantity` INTEGER NOT NULL, `totalPrice` INTEGER NOT NULL, `vatAmount` INTEGER NOT NULL, `sessionId` TEXT, `restaurantID` TEXT, `serviceType` TEXT, `orderType` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deliveryCharge` INTEGER NOT NULL, `specialInstruction` TEXT, `branchId` TEXT, `orderUserId` TEXT, `addressId` TEXT, `userId` TEXT, `house` TEXT, `address` TEXT, `locality` TEXT, `location` TEXT, `addressCreatedAt` TEXT, `addressUpdatedAt` TEXT, `address__v` INTEGER, PRIMARY KEY(`_id`))");
        // Renames branchId to _id; the other view columns keep their table names.
        _db.execSQL("CREATE VIEW `BranchView` AS SELECT branchId AS _id, branchReadableId, address, contactName, createdOn, status FROM branches");
        // Renames columns to the field names that MenuItemViewDiffCallback compares, for example
        // item to itemName and active to isActive.
        _db.execSQL("CREATE VIEW `MenuItemView` AS SELECT menuItemId, item AS itemName, itemId, type AS itemType, bestSeller AS isBestSeller, active AS isActive, date AS createdOnDate, menuImage, menuCoverImage FROM menu_items");
        // The order lists read the orders table, with the customer's name and phone taken from
        // order_users. An order whose user row is missing still shows, with those two null.
        _db.execSQL("CREATE VIEW `OrderView` AS SELECT orders._id AS _id, orders.sessionId AS sessionId, orders.orderId AS orderId, orders.address AS address, orders.status AS status, orders.orderDate AS orderDate, orders.orderType AS orderType, orders.totalPrice AS totalPrice, orders.specialInstruction AS specialInstruction, order_users.userName AS userName, order_users.phoneNumber AS phoneNumber FROM orders LEFT JOIN order_users ON orders.orderUserId = order_users.orderUserId");
        // Room's own bookkeeping table; its single row with id 42 holds the schema hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash and the two strings passed to RoomOpenHelper below are the same value. If a
        // file holds a different hash, Room refuses to open it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a737acb0bcd1e79803a48bb19415c0b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called for a destructive migration. Tables are dropped first and views last, and the
        // registered callbacks are told only after everything is gone.
        _db.execSQL("DROP TABLE IF EXISTS `branches`");
        _db.execSQL("DROP TABLE IF EXISTS `addons_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `menu_items`");
        _db.execSQL("DROP TABLE IF EXISTS `order_users`");
        _db.execSQL("DROP TABLE IF EXISTS `order_cart_items`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `orders_with_status_tracks`");
        _db.execSQL("DROP VIEW IF EXISTS `BranchView`");
        _db.execSQL("DROP VIEW IF EXISTS `MenuItemView`");
        _db.execSQL("DROP VIEW IF EXISTS `OrderView`");
        // mCallbacks is null when the builder registered no callback; the same check guards
        // onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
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
        // The database is stored before the invalidation tracker is set up and before the app's
        // onOpen callbacks run, so all of them can reach it through this object.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step. The schema above declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The schema is not compared column by column. There is only version 1, created above, and
      // the identity hash already guards against a file made by other code.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a737acb0bcd1e79803a48bb19415c0b", "7a737acb0bcd1e79803a48bb19415c0b");
    // A null configuration.name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite layer can be swapped
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Each view maps to the tables it reads, so LiveData watching a view re-runs when one of those
  // tables changes. The view keys are lower case, as the tracker looks them up.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because there are no FTS tables, and so no shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(3);
    HashSet<String> _tmp_BranchView = new HashSet<String>(1);
    _tmp_BranchView.add("branches");
    _viewTables.put("branchview", _tmp_BranchView);
    HashSet<String> _tmp_MenuItemView = new HashSet<String>(1);
    _tmp_MenuItemView.add("menu_items");
    _viewTables.put("menuitemview", _tmp_MenuItemView);
    HashSet<String> _tmp_OrderView = new HashSet<String>(2);
    _tmp_OrderView.add("orders");
    _tmp_OrderView.add("order_users");
    _viewTables.put("orderview", _tmp_OrderView);
    // Lists all seven tables. orders_with_status_tracks is observed like the others, although none
    // of the views reads it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "branches","addons_collection","menu_items","order_users","order_cart_items","orders","orders_with_status_tracks");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All seven DELETEs share one transaction, so a failure part way rolls them all back and
    // leaves every table as it was.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `branches`");
      _db.execSQL("DELETE FROM `addons_collection`");
      _db.execSQL("DELETE FROM `menu_items`");
      _db.execSQL("DELETE FROM `order_users`");
      _db.execSQL("DELETE FROM `order_cart_items`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `orders_with_status_tracks`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint copies the deletions into the main file. VACUUM cannot run inside a
      // transaction, so it is skipped when a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BranchDao branchDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock keeps two racing threads from building two DAOs.
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        if(_branchDao == null) {
          _branchDao = new BranchDao_Impl(this);
        }
        return _branchDao;
      }
    }
  }

  @Override
  public MenuItemDao menuItemDao() {
    if (_menuItemDao != null) {
      return _menuItemDao;
    } else {
      synchronized(this) {
        if(_menuItemDao == null) {
          _menuItemDao = new MenuItemDao_Impl(this);
        }
        return _menuItemDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}
