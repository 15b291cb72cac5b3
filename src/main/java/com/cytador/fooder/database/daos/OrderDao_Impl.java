/*
 * Stores and reads restaurant orders in a RoomDatabase. Branches, order users, cart items and two
 * order tables with the same column layout are written through INSERT OR REPLACE adapters, and
 * status columns are changed in place through shared prepared statements. Reads come back as
 * LiveData, which re-runs its query whenever one of the tables it observes changes. The two detail
 * reads first load a single order row. They then fetch its cart items, branch and user in batches
 * through private helpers, which fill ArrayMaps keyed by the row's _id, branchId and orderUserId.
 * Each write runs in its own transaction. The public compound writes wrap OrderDao's own method
 * bodies in one transaction.
 */
package com.cytador.fooder.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cytador.fooder.api.models.Address;
import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.CartItem;
import com.cytador.fooder.api.models.DeliveryCharge;
import com.cytador.fooder.api.models.Order;
import com.cytador.fooder.api.models.OrderType;
import com.cytador.fooder.api.models.OrderUser;
import com.cytador.fooder.api.models.OrderWithStatusTrack;
import com.cytador.fooder.api.models.Portion;
import com.cytador.fooder.api.models.Status;
import com.cytador.fooder.database.models.OrderWithDetails;
import com.cytador.fooder.database.models.OrderWithStatusTrackDetails;
import com.cytador.fooder.database.typeconverters.AddOnListTypeConverter;
import com.cytador.fooder.database.typeconverters.ArrayListStringTypeConverter;
import com.cytador.fooder.database.typeconverters.HoursconfigurationListTypeConverter;
import com.cytador.fooder.database.typeconverters.OrderStatusTypeConverter;
import com.cytador.fooder.database.typeconverters.OrderTypeConverter;
import com.cytador.fooder.database.typeconverters.StatusTrackListTypeConverter;
import com.cytador.fooder.database.views.OrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Concrete OrderDao backed by one RoomDatabase. Every field is final and set once in the
 * constructor, so one instance can serve many calls. The adapters and shared statements are reused
 * across calls instead of being rebuilt for each insert or update.
 */
public final class OrderDao_Impl extends OrderDao {
  /**
   * The database that every adapter, shared statement and LiveData query below runs against. Its
   * begin, mark-successful and end transaction calls bracket every write in this class.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter owns one INSERT OR REPLACE statement for its table. A row that
   * conflicts with an existing key replaces that row instead of failing, so re-inserting an object
   * acts as an upsert.
   */
  private final EntityInsertionAdapter<Branch> __insertionAdapterOfBranch;

  private final EntityInsertionAdapter<OrderUser> __insertionAdapterOfOrderUser;

  private final EntityInsertionAdapter<CartItem> __insertionAdapterOfCartItem;

  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  private final EntityInsertionAdapter<OrderWithStatusTrack> __insertionAdapterOfOrderWithStatusTrack;

  /**
   * Shared statements are compiled from createQuery and cached. acquire hands out the cached
   * statement and release returns it, so every acquire below is paired with a release in a finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatusOnly;

  /**
   * Same status update as the field above, but aimed at orders_with_status_tracks instead of
   * orders.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderWithStatusTrackStatusOnly;

  /**
   * Clears only the orders table. Cart items, branches, order users and orders_with_status_tracks
   * are left as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the adapters and statements to the database. Their SQL comes from createQuery
   * overrides, so building the DAO runs no query.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranch = new EntityInsertionAdapter<Branch>(__db) {
      @Override
      public String createQuery() {
        // The 24 placeholders are filled by index in bind below, so column order here and the bind
        // indexes must change together. Positions 21 to 24 hold the flattened deliveryCharge
        // fields.
        return "INSERT OR REPLACE INTO `branches` (`branchId`,`v`,`hoursConfigurations`,`createdOn`,`status`,`deliveryStatus`,`pickupStatus`,`address`,`branchReadableId`,`city`,`contactName`,`country`,`landmark`,`locality`,`location`,`name`,`pincode`,`restaurantId`,`restaurantName`,`state`,`minDistance`,`deliveryCharge`,`distancePerKmCharge`,`deliveryAreaRadius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Branch value) {
        // Column 1 is branchId. It is the key that the branch fetch helper matches against an
        // order's branchId.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // v is bound unconditionally, so it is always stored as a number, never NULL.
        stmt.bindLong(2, value.v);
        // The whole hoursConfigurations list goes into one text column through its converter. A
        // null result from the converter is stored as NULL rather than as a string.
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
        // Booleans are stored as 1 or 0. The branch fetch helper reads them back with != 0, so any
        // non-zero stored value reads as true.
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
        // The DeliveryCharge object is flattened into four columns, and a null object writes four
        // NULLs. On read, a DeliveryCharge is rebuilt only if at least one of those columns is
        // non-NULL. So an object whose four fields are all null is stored as four NULLs and comes
        // back as a null deliveryCharge.
        if (value.deliveryCharge != null) {
          if (value.deliveryCharge.minDistance == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, value.deliveryCharge.minDistance);
          }
          if (value.deliveryCharge.deliveryCharge == null) {
            stmt.bindNull(22);
          } else {
            // The three numeric charge fields are null-checked before bindLong, so they are boxed
            // values. A null field is stored as NULL, and the fetch helper restores it as null
            // instead of 0.
            stmt.bindLong(22, value.deliveryCharge.deliveryCharge);
          }
          if (value.deliveryCharge.distancePerKmCharge == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, value.deliveryCharge.distancePerKmCharge);
          }
          if (value.deliveryCharge.deliveryAreaRadius == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, value.deliveryCharge.deliveryAreaRadius);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Writes order_users with 8 columns. Column 1, orderUserId, is the key the user fetch helper
    // looks up from an order's orderUserId.
    this.__insertionAdapterOfOrderUser = new EntityInsertionAdapter<OrderUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order_users` (`orderUserId`,`v`,`restaurantIds`,`rids`,`userName`,`phoneNumber`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderUser value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.v);
        // restaurantIds and rids are each serialized into a single text column by
        // ArrayListStringTypeConverter. The user fetch helper decodes them with the matching
        // fromStringToArrayList.
        final String _tmp = ArrayListStringTypeConverter.fromArrayListToString(value.restaurantIds);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = ArrayListStringTypeConverter.fromArrayListToString(value.rids);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.userName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.userName);
        }
        if (value.phoneNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phoneNumber);
        }
        if (value.createdAt == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.updatedAt);
        }
      }
    };
    // Writes order_cart_items with 17 columns. Columns 14 to 17 are the flattened portion. Both
    // cart-item fetch helpers select these same 17 columns by name.
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order_cart_items` (`cartItemId`,`addOns`,`branch`,`category`,`name`,`shortDescription`,`price`,`quantity`,`totalPrice`,`createdAt`,`updatedAt`,`image`,`orderId`,`portionId`,`portionName`,`calorie`,`portionPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItem value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // The add-on list is stored as one converted string, and a null conversion result becomes
        // NULL.
        final String _tmp = AddOnListTypeConverter.fromAddonListToString(value.addOns);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.branch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.branch);
        }
        if (value.category == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.shortDescription == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.shortDescription);
        }
        // price, quantity and totalPrice are bound without null checks. They are always stored as
        // numbers, with 0 when the field holds 0.
        stmt.bindLong(7, value.price);
        stmt.bindLong(8, value.quantity);
        stmt.bindLong(9, value.totalPrice);
        if (value.createdAt == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.updatedAt);
        }
        if (value.image == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.image);
        }
        // orderId is read through the getter and later written with setOrderId. It is the column
        // both cart-item fetches group by.
        if (value.getOrderId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderId());
        }
        // When a portion exists, calorie and portionPrice are bound as numbers, so at least two of
        // the four portion columns are non-NULL. The read side builds a Portion whenever any of
        // the four is non-NULL, so a stored portion comes back as an object even with calorie 0
        // and portionPrice 0. A null portion writes four NULLs and reads back as null.
        if (value.portion != null) {
          if (value.portion.portionId == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, value.portion.portionId);
          }
          if (value.portion.portionName == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, value.portion.portionName);
          }
          stmt.bindLong(16, value.portion.calorie);
          stmt.bindLong(17, value.portion.portionPrice);
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Writes the orders table with 28 columns. Columns 20 to 28 hold the flattened address under
    // renamed columns (addressId, addressCreatedAt, addressUpdatedAt, address__v), so that they do
    // not clash with the order's own createdAt, updatedAt and v.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `orders` (`_id`,`orderId`,`v`,`status`,`statusTracksIds`,`orderDate`,`totalQuantity`,`totalPrice`,`vatAmount`,`sessionId`,`restaurantID`,`serviceType`,`orderType`,`createdAt`,`updatedAt`,`deliveryCharge`,`specialInstruction`,`branchId`,`orderUserId`,`addressId`,`userId`,`house`,`address`,`locality`,`location`,`addressCreatedAt`,`addressUpdatedAt`,`address__v`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.orderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.orderId);
        }
        stmt.bindLong(3, value.v);
        // Status is stored as the integer from OrderStatusTypeConverter. The integer literals in
        // getActiveOrders, findOrdersBySearch and getPendingOrdersCount are compared against these
        // stored values, so changing that converter changes which rows those queries return.
        stmt.bindLong(4, OrderStatusTypeConverter.fromStatusToInt(value.status));
        // In this table the statusTracksIds column holds a string list encoded by
        // ArrayListStringTypeConverter. The column with the same name in orders_with_status_tracks
        // is written by a different converter.
        final String _tmp = ArrayListStringTypeConverter.fromArrayListToString(value.statusTracksIds);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.orderDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.orderDate);
        }
        // totalQuantity, totalPrice, vatAmount and, below, deliveryCharge are bound
        // unconditionally. Reads use getInt, so a NULL in these columns would read back as 0.
        stmt.bindLong(7, value.totalQuantity);
        stmt.bindLong(8, value.totalPrice);
        stmt.bindLong(9, value.vatAmount);
        if (value.sessionId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.sessionId);
        }
        if (value.restaurantID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.restaurantID);
        }
        if (value.serviceType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.serviceType);
        }
        // orderType is stored as an integer. getOrderViewsByType binds its argument through the
        // same converter so that the comparison lines up.
        stmt.bindLong(13, OrderTypeConverter.fromOrderTypeToInt(value.orderType));
        if (value.createdAt == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.updatedAt);
        }
        stmt.bindLong(16, value.deliveryCharge);
        if (value.specialInstruction == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.specialInstruction);
        }
        // branchId and orderUserId go through getters, and reads restore them through setters.
        // They are the keys that getOrderById uses to fetch the branch and the order user.
        if (value.getBranchId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBranchId());
        }
        if (value.getOrderUserId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrderUserId());
        }
        // The address is flattened into nine columns. When it is present, address__v is always
        // bound as a number, so at least that column is non-NULL and the reads rebuild an Address.
        // A null address writes nine NULLs, and the reads turn those back into a null address.
        if (value.address != null) {
          if (value.address.id == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, value.address.id);
          }
          if (value.address.userId == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, value.address.userId);
          }
          if (value.address.house == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, value.address.house);
          }
          if (value.address.address == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, value.address.address);
          }
          if (value.address.locality == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, value.address.locality);
          }
          if (value.address.location == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, value.address.location);
          }
          if (value.address.createdAt == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, value.address.createdAt);
          }
          if (value.address.updatedAt == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, value.address.updatedAt);
          }
          stmt.bindLong(28, value.address.v);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // Same 28-column layout as the orders adapter, but aimed at orders_with_status_tracks. The two
    // bind methods differ only in the converter used for column 5.
    this.__insertionAdapterOfOrderWithStatusTrack = new EntityInsertionAdapter<OrderWithStatusTrack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `orders_with_status_tracks` (`_id`,`orderId`,`v`,`status`,`statusTracksIds`,`orderDate`,`totalQuantity`,`totalPrice`,`vatAmount`,`sessionId`,`restaurantID`,`serviceType`,`orderType`,`createdAt`,`updatedAt`,`deliveryCharge`,`specialInstruction`,`branchId`,`orderUserId`,`addressId`,`userId`,`house`,`address`,`locality`,`location`,`addressCreatedAt`,`addressUpdatedAt`,`address__v`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderWithStatusTrack value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.orderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.orderId);
        }
        stmt.bindLong(3, value.v);
        stmt.bindLong(4, OrderStatusTypeConverter.fromStatusToInt(value.status));
        // Here statusTracksIds is a status-track list encoded by StatusTrackListTypeConverter.
        // getOrderWithStatusTrackById decodes it with the matching fromStringToStatusTrackList.
        final String _tmp = StatusTrackListTypeConverter.fromStatusTrackListToString(value.statusTracksIds);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.orderDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.orderDate);
        }
        stmt.bindLong(7, value.totalQuantity);
        stmt.bindLong(8, value.totalPrice);
        stmt.bindLong(9, value.vatAmount);
        if (value.sessionId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.sessionId);
        }
        if (value.restaurantID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.restaurantID);
        }
        if (value.serviceType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.serviceType);
        }
        stmt.bindLong(13, OrderTypeConverter.fromOrderTypeToInt(value.orderType));
        if (value.createdAt == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.updatedAt);
        }
        stmt.bindLong(16, value.deliveryCharge);
        if (value.specialInstruction == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.specialInstruction);
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBranchId());
        }
        if (value.getOrderUserId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrderUserId());
        }
        if (value.address != null) {
          if (value.address.id == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, value.address.id);
          }
          if (value.address.userId == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, value.address.userId);
          }
          if (value.address.house == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, value.address.house);
          }
          if (value.address.address == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, value.address.address);
          }
          if (value.address.locality == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, value.address.locality);
          }
          if (value.address.location == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, value.address.location);
          }
          if (value.address.createdAt == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, value.address.createdAt);
          }
          if (value.address.updatedAt == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, value.address.updatedAt);
          }
          stmt.bindLong(28, value.address.v);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // Matches on the _id column. The method that uses this statement names its key parameter
    // orderId, but the value is compared with _id, not with the orderId column.
    this.__preparedStmtOfUpdateOrderStatusOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET status=? WHERE _id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderWithStatusTrackStatusOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders_with_status_tracks SET status=? WHERE _id= ?";
        return _query;
      }
    };
    // Has no WHERE clause and no bound arguments, so one execution removes every row of orders.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
  }

  /**
   * Inserts one branch in its own transaction. If the insert throws, endTransaction runs without
   * the success mark and the write is rolled back. When this is called inside an outer
   * transaction, it nests, and the outer transaction decides the final commit.
   */
  @Override
  protected void insertBranch(final Branch branch) {
    // Room's guard against running this blocking call while a suspending transaction is in
    // progress on the database. It throws instead of letting the two interleave.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranch.insert(branch);
      // Marking success before endTransaction is what commits the insert. A later exception still
      // reaches the finally block, which ends the transaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts one order user with the same begin, insert, mark and end pattern used for branches.
   */
  @Override
  protected void insertOrderUser(final OrderUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts a single cart item. The item's orderId value decides which order's detail read picks
   * it up.
   */
  @Override
  protected void insertCartItem(final CartItem cartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItem.insert(cartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts only the order row. Its branch, user and cart items are not written here.
   */
  @Override
  protected void insertOrderOnly(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts only the order-with-status-track row into its own table, leaving related rows
   * untouched.
   */
  @Override
  protected void insertOrderWithStatusTrackOnly(final OrderWithStatusTrack orderWithStatusTrack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderWithStatusTrack.insert(orderWithStatusTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs OrderDao's own insertCartItems body inside one transaction. Any protected insert it calls
   * nests inside this transaction, so one failure rolls back every item written during the call.
   */
  @Override
  protected void insertCartItems(final List<CartItem> cartItems) {
    __db.beginTransaction();
    try {
      super.insertCartItems(cartItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps OrderDao's insert body in a single transaction. The inserts it triggers through this DAO
   * commit together or not at all.
   */
  @Override
  public void insert(final Order order) {
    __db.beginTransaction();
    try {
      super.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping for insertWithStatusTrack: the superclass body runs between begin and end, and
   * commits only if it returns normally.
   */
  @Override
  public void insertWithStatusTrack(final OrderWithStatusTrack order) {
    __db.beginTransaction();
    try {
      super.insertWithStatusTrack(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs insertAll from OrderDao as one transaction. A failure on any order in the list rolls back
   * the orders already written in this call.
   */
  @Override
  public void insertAll(final List<Order> orders) {
    __db.beginTransaction();
    try {
      super.insertAll(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Puts OrderDao's updateOrderStatus logic in one transaction, so any writes it makes here land
   * together.
   */
  @Override
  public void updateOrderStatus(final String id, final Status status) {
    __db.beginTransaction();
    try {
      super.updateOrderStatus(id, status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the status of the orders row whose _id equals orderId. It returns how many rows changed:
   * 1 when a row matches and 0 when none does. A null orderId binds NULL, and _id = NULL matches
   * no row, so the result is 0.
   */
  @Override
  public int updateOrderStatusOnly(final String orderId, final Status status) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. Binding only sets parameters and does
    // not touch the database.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatusOnly.acquire();
    int _argIndex = 1;
    // Index 1 is the status integer from the converter and index 2 is the _id value, following the
    // order of the placeholders in the SQL.
    _stmt.bindLong(_argIndex, OrderStatusTypeConverter.fromStatusToInt(status));
    _argIndex = 2;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside the finally block, so the cached statement
      // is handed back even when the update throws.
      __preparedStmtOfUpdateOrderStatusOnly.release(_stmt);
    }
  }

  /**
   * Same as updateOrderStatusOnly but against orders_with_status_tracks. The count returned is 0
   * when no row has that _id.
   */
  @Override
  public int updateOrderWithStatusTrackStatusOnly(final String orderId,
      final Status status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderWithStatusTrackStatusOnly.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, OrderStatusTypeConverter.fromStatusToInt(status));
    _argIndex = 2;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderWithStatusTrackStatusOnly.release(_stmt);
    }
  }

  /**
   * Empties orders in one transaction. The row count from executeUpdateDelete is discarded, and
   * other tables keep their rows.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Lists every order with its address, newest _id first by stored value. The LiveData re-runs the
   * query after any write to orders. It does not follow other tables, so a change that touches
   * only cart items or branches does not refresh this list.
   */
  @Override
  public LiveData<List<Order>> getAllOrders() {
    final String _sql = "SELECT * FROM orders ORDER BY _id DESC";
    // The query object is acquired once and reused on every re-run of the callable. It is released
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the callable without a transaction. Only changes to orders invalidate
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if the table lacks a column. The relation fetch
          // helpers instead use getColumnIndex and skip missing columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusTracksIds = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTracksIds");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
          final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuantity");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vatAmount");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfRestaurantID = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantID");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharge");
          final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final int _cursorIndexOfOrderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUserId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCreatedAt");
          final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressUpdatedAt");
          final int _cursorIndexOfV_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address__v");
          // Presized to the cursor's row count. An empty table yields an empty list, never null.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            final Address _tmpAddress;
            // The address becomes null only when all nine address columns are NULL. Because the
            // adapters always bind address__v when an address exists, a stored address is always
            // rebuilt here.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfHouse) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfV_1))) {
              _tmpAddress = new Address();
              _tmpAddress.id = _cursor.getString(_cursorIndexOfId_1);
              _tmpAddress.userId = _cursor.getString(_cursorIndexOfUserId);
              _tmpAddress.house = _cursor.getString(_cursorIndexOfHouse);
              _tmpAddress.address = _cursor.getString(_cursorIndexOfAddress);
              _tmpAddress.locality = _cursor.getString(_cursorIndexOfLocality);
              _tmpAddress.location = _cursor.getString(_cursorIndexOfLocation);
              _tmpAddress.createdAt = _cursor.getString(_cursorIndexOfCreatedAt_1);
              _tmpAddress.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt_1);
              _tmpAddress.v = _cursor.getInt(_cursorIndexOfV_1);
            } else {
              _tmpAddress = null;
            }
            _item = new Order();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.v = _cursor.getInt(_cursorIndexOfV);
            // Integers are mapped back through the same converters used when writing. Status and
            // orderType read as 0 if their columns are NULL, because getInt returns 0 for NULL.
            _item.status = OrderStatusTypeConverter.fromIntToStatus(_cursor.getInt(_cursorIndexOfStatus));
            // An orders row stores statusTracksIds as a string list, so it is decoded with
            // ArrayListStringTypeConverter, matching the orders adapter.
            _item.statusTracksIds = ArrayListStringTypeConverter.fromStringToArrayList(_cursor.getString(_cursorIndexOfStatusTracksIds));
            _item.orderDate = _cursor.getString(_cursorIndexOfOrderDate);
            _item.totalQuantity = _cursor.getInt(_cursorIndexOfTotalQuantity);
            _item.totalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            _item.vatAmount = _cursor.getInt(_cursorIndexOfVatAmount);
            _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            _item.restaurantID = _cursor.getString(_cursorIndexOfRestaurantID);
            _item.serviceType = _cursor.getString(_cursorIndexOfServiceType);
            _item.orderType = OrderTypeConverter.fromIntToOrderType(_cursor.getInt(_cursorIndexOfOrderType));
            _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item.deliveryCharge = _cursor.getInt(_cursorIndexOfDeliveryCharge);
            _item.specialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
            // Restored through setters, mirroring the getters the adapter reads when writing.
            _item.setBranchId(_cursor.getString(_cursorIndexOfBranchId));
            _item.setOrderUserId(_cursor.getString(_cursorIndexOfOrderUserId));
            _item.address = _tmpAddress;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a failed column lookup, and a new cursor
          // is opened on the next re-run.
          _cursor.close();
        }
      }

      // The shared query object goes back to Room's pool only when the callable itself is garbage
      // collected. That keeps its bindings available for every re-run while the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists OrderView rows with the given status, ordered by orderDate descending. The status is
   * bound once, so a different status needs a new LiveData. With text dates, newest first holds
   * only when the stored format sorts by characters, as ISO-8601 strings do.
   */
  @Override
  public LiveData<List<OrderView>> getOrderByStatus(final Status orderStatus) {
    final String _sql = "SELECT * FROM OrderView WHERE status =? ORDER BY orderDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is turned into the same integer the adapters store, so the comparison runs on
    // integers.
    _statement.bindLong(_argIndex, OrderStatusTypeConverter.fromStatusToInt(orderStatus));
    // The observed name is the OrderView view. Room's invalidation tracker maps a view name to the
    // tables behind it, so writes to those tables refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderView"}, false, new Callable<List<OrderView>>() {
      @Override
      public List<OrderView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final List<OrderView> _result = new ArrayList<OrderView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderView _item;
            _item = new OrderView();
            // OrderView carries a flat subset: the address is a single string, and userName and
            // phoneNumber come from the view itself, not from a separate fetch.
            _item._id = _cursor.getString(_cursorIndexOf_id);
            _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.status = OrderStatusTypeConverter.fromIntToStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.orderDate = _cursor.getString(_cursorIndexOfOrderDate);
            _item.orderType = OrderTypeConverter.fromIntToOrderType(_cursor.getInt(_cursorIndexOfOrderType));
            _item.totalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            _item.specialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
            _item.userName = _cursor.getString(_cursorIndexOfUserName);
            _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists OrderView rows whose stored status integer is neither 8 nor 0, newest orderDate first.
   * These literals are compared with the values OrderStatusTypeConverter writes, so they must stay
   * in step with that converter.
   */
  @Override
  public LiveData<List<OrderView>> getActiveOrders() {
    // The literals are part of the SQL text, so this query needs no bound arguments.
    final String _sql = "SELECT * FROM OrderView WHERE status !=8 AND status !=0 ORDER BY orderDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderView"}, false, new Callable<List<OrderView>>() {
      @Override
      public List<OrderView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final List<OrderView> _result = new ArrayList<OrderView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderView _item;
            _item = new OrderView();
            _item._id = _cursor.getString(_cursorIndexOf_id);
            _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.status = OrderStatusTypeConverter.fromIntToStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.orderDate = _cursor.getString(_cursorIndexOfOrderDate);
            _item.orderType = OrderTypeConverter.fromIntToOrderType(_cursor.getInt(_cursorIndexOfOrderType));
            _item.totalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            _item.specialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
            _item.userName = _cursor.getString(_cursorIndexOfUserName);
            _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads one order by its _id, together with its cart items, branch and order user. The LiveData
   * yields null when no row has that _id, or when orderId is null and binds NULL. Otherwise it
   * yields an OrderWithDetails whose cartItems list is filled from the order_cart_items rows whose
   * orderId equals this _id.
   */
  @Override
  public LiveData<OrderWithDetails> getOrderById(final String orderId) {
    final String _sql = "SELECT * FROM orders WHERE _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // All four tables are observed, so editing a cart item, branch or user re-runs the query as
    // well as editing the order. The true flag runs the callable with Room's transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_cart_items","branches","order_users","orders"}, true, new Callable<OrderWithDetails>() {
      @Override
      public OrderWithDetails call() throws Exception {
        // The main query and the three relation queries run in one transaction, so they all read
        // the same committed state and no write can land between them.
        __db.beginTransaction();
        try {
          // Called with maybeCopy set to true, which lets Room copy the result into memory. The
          // cursor is walked twice below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusTracksIds = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTracksIds");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
            final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuantity");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vatAmount");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfRestaurantID = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantID");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharge");
            final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
            final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
            final int _cursorIndexOfOrderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUserId");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCreatedAt");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressUpdatedAt");
            final int _cursorIndexOfV_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address__v");
            // First pass: these maps collect the keys of every row before any relation query runs.
            // The fetch helpers then fill the maps in place, and the second pass reads from them.
            final ArrayMap<String, ArrayList<CartItem>> _collectionCartItems = new ArrayMap<String, ArrayList<CartItem>>();
            final ArrayMap<String, Branch> _collectionBranch = new ArrayMap<String, Branch>();
            final ArrayMap<String, OrderUser> _collectionUser = new ArrayMap<String, OrderUser>();
            while (_cursor.moveToNext()) {
              // Cart items for this query are grouped under the row's _id, the value their orderId
              // column holds. The detail result later looks its list up by that same column.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<CartItem> _tmpCartItemsCollection = _collectionCartItems.get(_tmpKey);
                if (_tmpCartItemsCollection == null) {
                  _tmpCartItemsCollection = new ArrayList<CartItem>();
                  _collectionCartItems.put(_tmpKey, _tmpCartItemsCollection);
                }
              }
              // The key is stored with a null placeholder that the branch fetch replaces. ArrayMap
              // keeps one entry per key, so repeated branchIds are fetched once.
              if (!_cursor.isNull(_cursorIndexOfBranchId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfBranchId);
                _collectionBranch.put(_tmpKey_1, null);
              }
              // Same placeholder scheme for the order user, keyed by orderUserId.
              if (!_cursor.isNull(_cursorIndexOfOrderUserId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrderUserId);
                _collectionUser.put(_tmpKey_2, null);
              }
            }
            // Rewinds to before the first row so that the cursor can be read again after the
            // relation queries have run.
            _cursor.moveToPosition(-1);
            // All three fetches must run after the key pass and before the result is built. Run
            // any earlier, the maps are empty or unkeyed. Skip them, and cart lists stay empty
            // while branch and user stay null.
            __fetchRelationshiporderCartItemsAscomCytadorFooderApiModelsCartItem(_collectionCartItems);
            __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(_collectionBranch);
            __fetchRelationshiporderUsersAscomCytadorFooderApiModelsOrderUser(_collectionUser);
            final OrderWithDetails _result;
            // Only the first row is turned into a result. With no row the LiveData value is null,
            // not an empty OrderWithDetails.
            if(_cursor.moveToFirst()) {
              final Order _tmpOrder;
              // The order object is null only when all 28 columns of the row are NULL. Any single
              // non-NULL column produces an Order.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfV) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusTracksIds) && _cursor.isNull(_cursorIndexOfOrderDate) && _cursor.isNull(_cursorIndexOfTotalQuantity) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfVatAmount) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfRestaurantID) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeliveryCharge) && _cursor.isNull(_cursorIndexOfSpecialInstruction) && _cursor.isNull(_cursorIndexOfBranchId) && _cursor.isNull(_cursorIndexOfOrderUserId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfHouse) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfV_1))) {
                final Address _tmpAddress;
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfHouse) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfV_1))) {
                  _tmpAddress = new Address();
                  _tmpAddress.id = _cursor.getString(_cursorIndexOfId_1);
                  _tmpAddress.userId = _cursor.getString(_cursorIndexOfUserId);
                  _tmpAddress.house = _cursor.getString(_cursorIndexOfHouse);
                  _tmpAddress.address = _cursor.getString(_cursorIndexOfAddress);
                  _tmpAddress.locality = _cursor.getString(_cursorIndexOfLocality);
                  _tmpAddress.location = _cursor.getString(_cursorIndexOfLocation);
                  _tmpAddress.createdAt = _cursor.getString(_cursorIndexOfCreatedAt_1);
                  _tmpAddress.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt_1);
                  _tmpAddress.v = _cursor.getInt(_cursorIndexOfV_1);
                } else {
                  _tmpAddress = null;
                }
                _tmpOrder = new Order();
                _tmpOrder.id = _cursor.getString(_cursorIndexOfId);
                _tmpOrder.orderId = _cursor.getString(_cursorIndexOfOrderId);
                _tmpOrder.v = _cursor.getInt(_cursorIndexOfV);
                _tmpOrder.status = OrderStatusTypeConverter.fromIntToStatus(_cursor.getInt(_cursorIndexOfStatus));
                // statusTracksIds is decoded with ArrayListStringTypeConverter, matching how the
                // orders adapter encoded it.
                _tmpOrder.statusTracksIds = ArrayListStringTypeConverter.fromStringToArrayList(_cursor.getString(_cursorIndexOfStatusTracksIds));
                _tmpOrder.orderDate = _cursor.getString(_cursorIndexOfOrderDate);
                _tmpOrder.totalQuantity = _cursor.getInt(_cursorIndexOfTotalQuantity);
                _tmpOrder.totalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
                _tmpOrder.vatAmount = _cursor.getInt(_cursorIndexOfVatAmount);
                _tmpOrder.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                _tmpOrder.restaurantID = _cursor.getString(_cursorIndexOfRestaurantID);
                _tmpOrder.serviceType = _cursor.getString(_cursorIndexOfServiceType);
                _tmpOrder.orderType = OrderTypeConverter.fromIntToOrderType(_cursor.getInt(_cursorIndexOfOrderType));
                _tmpOrder.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpOrder.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpOrder.deliveryCharge = _cursor.getInt(_cursorIndexOfDeliveryCharge);
                _tmpOrder.specialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
                _tmpOrder.setBranchId(_cursor.getString(_cursorIndexOfBranchId));
                _tmpOrder.setOrderUserId(_cursor.getString(_cursorIndexOfOrderUserId));
                _tmpOrder.address = _tmpAddress;
              } else {
                _tmpOrder = null;
              }
              // The cart list is fetched by the row's _id, the same key used during the first
              // pass.
              ArrayList<CartItem> _tmpCartItemsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpCartItemsCollection_1 = _collectionCartItems.get(_tmpKey_3);
              }
              // cartItems is never null. It falls back to an empty list when _id is NULL or no
              // items were found, so callers can iterate without a null check.
              if (_tmpCartItemsCollection_1 == null) {
                _tmpCartItemsCollection_1 = new ArrayList<CartItem>();
              }
              final Branch _tmpBranch;
              // The branch is null when branchId is NULL, and also when no branches row had that
              // id. The placeholder then stays null in the map.
              if (!_cursor.isNull(_cursorIndexOfBranchId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfBranchId);
                _tmpBranch = _collectionBranch.get(_tmpKey_4);
              } else {
                _tmpBranch = null;
              }
              final OrderUser _tmpUser;
              // The order user is chosen the same way: null when orderUserId is NULL or when no
              // order_users row matched.
              if (!_cursor.isNull(_cursorIndexOfOrderUserId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrderUserId);
                _tmpUser = _collectionUser.get(_tmpKey_5);
              } else {
                _tmpUser = null;
              }
              _result = new OrderWithDetails();
              _result.order = _tmpOrder;
              _result.cartItems = _tmpCartItemsCollection_1;
              _result.branch = _tmpBranch;
              _result.user = _tmpUser;
            } else {
              _result = null;
            }
            // Marked successful even though nothing is written, so that endTransaction in the
            // outer finally ends the transaction normally. The cursor is closed before the
            // transaction ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads one order_with_status_tracks row by _id with its cart items, branch and user, in the
   * same two-pass way as getOrderById. The result is null when no row matches or when orderId is
   * null.
   */
  @Override
  public LiveData<OrderWithStatusTrackDetails> getOrderWithStatusTrackById(
      final String orderId) {
    final String _sql = "SELECT * FROM orders_with_status_tracks WHERE _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // Observes orders_with_status_tracks instead of orders, along with the three related tables,
    // so writes to any of them refresh the detail.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_cart_items","branches","order_users","orders_with_status_tracks"}, true, new Callable<OrderWithStatusTrackDetails>() {
      @Override
      public OrderWithStatusTrackDetails call() throws Exception {
        // One transaction keeps the main row and its cart items, branch and user in step, exactly
        // as in getOrderById.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusTracksIds = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTracksIds");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
            final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuantity");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vatAmount");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfRestaurantID = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantID");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharge");
            final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
            final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
            final int _cursorIndexOfOrderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderUserId");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCreatedAt");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressUpdatedAt");
            final int _cursorIndexOfV_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address__v");
            final ArrayMap<String, ArrayList<CartItem>> _collectionCartItems = new ArrayMap<String, ArrayList<CartItem>>();
            final ArrayMap<String, Branch> _collectionBranch = new ArrayMap<String, Branch>();
            final ArrayMap<String, OrderUser> _collectionUser = new ArrayMap<String, OrderUser>();
            while (_cursor.moveToNext()) {
              // As in getOrderById, cart items are grouped by the row's _id, not its orderId. The _1
              // fetch selects order_cart_items by their orderId column. Items therefore attach
              // when their orderId equals this row's _id.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<CartItem> _tmpCartItemsCollection = _collectionCartItems.get(_tmpKey);
                if (_tmpCartItemsCollection == null) {
                  _tmpCartItemsCollection = new ArrayList<CartItem>();
                  _collectionCartItems.put(_tmpKey, _tmpCartItemsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBranchId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfBranchId);
                _collectionBranch.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOrderUserId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrderUserId);
                _collectionUser.put(_tmpKey_2, null);
              }
            }
            // Rewinds the cursor so that the result can be built from the first row after the
            // fetches fill the maps.
            _cursor.moveToPosition(-1);
            __fetchRelationshiporderCartItemsAscomCytadorFooderApiModelsCartItem_1(_collectionCartItems);
            // The branch and user fetch helpers are shared with getOrderById. Each detail query has
            // its own cart-item helper; both match rows the same way.
            __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(_collectionBranch);
            __fetchRelationshiporderUsersAscomCytadorFooderApiModelsOrderUser(_collectionUser);
            final OrderWithStatusTrackDetails _result;
            if(_cursor.moveToFirst()) {
              final OrderWithStatusTrack _tmpOrder;
              // The order object is null only when every one of the 28 columns is NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfV) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusTracksIds) && _cursor.isNull(_cursorIndexOfOrderDate) && _cursor.isNull(_cursorIndexOfTotalQuantity) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfVatAmount) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfRestaurantID) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeliveryCharge) && _cursor.isNull(_cursorIndexOfSpecialInstruction) && _cursor.isNull(_cursorIndexOfBranchId) && _cursor.isNull(_cursorIndexOfOrderUserId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfHouse) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfV_1))) {
                final Address _tmpAddress;
                if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfHouse) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfV_1))) {
                  _tmpAddress = new Address();
                  _tmpAddress.id = _cursor.getString(_cursorIndexOfId_1);
                  _tmpAddress.userId = _cursor.getString(_cursorIndexOfUserId);
                  _tmpAddress.house = _cursor.getString(_cursorIndexOfHouse);
                  _tmpAddress.address = _cursor.getString(_cursorIndexOfAddress);
                  _tmpAddress.locality = _cursor.getString(_cursorIndexOfLocality);
                  _tmpAddress.location = _cursor.getString(_cursorIndexOfLocation);
                  _tmpAddress.createdAt = _cursor.getString(_cursorIndexOfCreatedAt_1);
                  _tmpAddress.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt_1);
                  _tmpAddress.v = _cursor.getInt(_cursorIndexOfV_1);
                } else {
                  _tmpAddress = null;
                }
                _tmpOrder = new OrderWithStatusTrack();
                _tmpOrder.id = _cursor.getString(_cursorIndexOfId);
                _tmpOrder.orderId = _cursor.getString(_cursorIndexOfOrderId);
                _tmpOrder.v = _cursor.getInt(_cursorIndexOfV);
                _tmpOrder.status = OrderStatusTypeConverter.fromIntToStatus(_cursor.getInt(_cursorIndexOfStatus));
                // This table's statusTracksIds holds a status-track list, so it is decoded with
                // StatusTrackListTypeConverter, matching how its adapter encodes it.
                _tmpOrder.statusTracksIds = StatusTrackListTypeConverter.fromStringToStatusTrackList(_cursor.getString(_cursorIndexOfStatusTracksIds));
                _tmpOrder.orderDate = _cursor.getString(_cursorIndexOfOrderDate);
                _tmpOrder.totalQuantity = _cursor.getInt(_cursorIndexOfTotalQuantity);
                _tmpOrder.totalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
                _tmpOrder.vatAmount = _cursor.getInt(_cursorIndexOfVatAmount);
                _tmpOrder.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                _tmpOrder.restaurantID = _cursor.getString(_cursorIndexOfRestaurantID);
                _tmpOrder.serviceType = _cursor.getString(_cursorIndexOfServiceType);
                _tmpOrder.orderType = OrderTypeConverter.fromIntToOrderType(_cursor.getInt(_cursorIndexOfOrderType));
                _tmpOrder.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpOrder.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpOrder.deliveryCharge = _cursor.getInt(_cursorIndexOfDeliveryCharge);
                _tmpOrder.specialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
                _tmpOrder.setBranchId(_cursor.getString(_cursorIndexOfBranchId));
                _tmpOrder.setOrderUserId(_cursor.getString(_cursorIndexOfOrderUserId));
                _tmpOrder.address = _tmpAddress;
              } else {
                _tmpOrder = null;
              }
              ArrayList<CartItem> _tmpCartItemsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                // The cart items come from the map filled by the _1 helper, looked up by this
                // row's _id.
                _tmpCartItemsCollection_1 = _collectionCartItems.get(_tmpKey_3);
              }
              if (_tmpCartItemsCollection_1 == null) {
                _tmpCartItemsCollection_1 = new ArrayList<CartItem>();
              }
              final Branch _tmpBranch;
              if (!_cursor.isNull(_cursorIndexOfBranchId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfBranchId);
                _tmpBranch = _collectionBranch.get(_tmpKey_4);
              } else {
                _tmpBranch = null;
              }
              final OrderUser _tmpUser;
              if (!_cursor.isNull(_cursorIndexOfOrderUserId)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfOrderUserId);
                _tmpUser = _collectionUser.get(_tmpKey_5);
              } else {
                _tmpUser = null;
              }
              _result = new OrderWithStatusTrackDetails();
              _result.order = _tmpOrder;
              _result.cartItems = _tmpCartItemsCollection_1;
              _result.branch = _tmpBranch;
              _result.user = _tmpUser;
            } else {
              _result = null;
            }
            // Ends the read-only transaction normally once the result is built. A null result
            // still counts as success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists OrderView rows of the given order type, ordered by orderDate ascending, unlike the
   * status queries, which list newest first.
   */
  @Override
  public LiveData<List<OrderView>> getOrderViewsByType(final OrderType orderType) {
    final String _sql = "SELECT * FROM OrderView WHERE orderType =? ORDER BY orderDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The order type is bound through OrderTypeConverter, matching the integer the adapters
    // stored.
    _statement.bindLong(_argIndex, OrderTypeConverter.fromOrderTypeToInt(orderType));
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderView"}, false, new Callable<List<OrderView>>() {
      @Override
      public List<OrderView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final List<OrderView> _result = new ArrayList<OrderView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderView _item;
            _item = new OrderView();
            _item._id = _cursor.getString(_cursorIndexOf_id);
            _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.status = OrderStatusTypeConverter.fromIntToStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.orderDate = _cursor.getString(_cursorIndexOfOrderDate);
            _item.orderType = OrderTypeConverter.fromIntToOrderType(_cursor.getInt(_cursorIndexOfOrderType));
            _item.totalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            _item.specialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
            _item.userName = _cursor.getString(_cursorIndexOfUserName);
            _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Matches OrderView rows where orderId, userName or phoneNumber matches the pattern, restricted
   * to a stored status of 9. The string is used as the LIKE pattern exactly as given. No wildcards
   * are added here, so the caller supplies them: "%42%" finds 42 anywhere, while plain "42"
   * matches only an exact value. SQLite's LIKE ignores case for ASCII letters by default.
   */
  @Override
  public LiveData<List<OrderView>> findOrdersBySearch(final String query) {
    final String _sql = "SELECT * FROM OrderView WHERE (orderId LIKE ? OR userName LIKE ? OR phoneNumber LIKE ?) AND status=9";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same value fills all three placeholders. A null query binds NULL three times, and LIKE
    // NULL is never true, so the result is an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderView"}, false, new Callable<List<OrderView>>() {
      @Override
      public List<OrderView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstruction");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final List<OrderView> _result = new ArrayList<OrderView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderView _item;
            _item = new OrderView();
            _item._id = _cursor.getString(_cursorIndexOf_id);
            _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.status = OrderStatusTypeConverter.fromIntToStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.orderDate = _cursor.getString(_cursorIndexOfOrderDate);
            _item.orderType = OrderTypeConverter.fromIntToOrderType(_cursor.getInt(_cursorIndexOfOrderType));
            _item.totalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            _item.specialInstruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
            _item.userName = _cursor.getString(_cursorIndexOfUserName);
            _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts orders whose stored status is 0. COUNT(orderId) skips rows with a NULL orderId, so such
   * rows are not counted even when their status is 0.
   */
  @Override
  public LiveData<Integer> getPendingOrdersCount() {
    final String _sql = "SELECT COUNT(orderId) FROM orders WHERE status=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate COUNT returns exactly one row. When nothing matches, the value is 0, not
          // null.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each list in _map with the order_cart_items rows whose orderId equals the key. Keys
   * with no matching rows keep an empty list.
   */
  private void __fetchRelationshiporderCartItemsAscomCytadorFooderApiModelsCartItem(
      final ArrayMap<String, ArrayList<CartItem>> _map) {
    // The key set is a view over the map's keys, so its order is the order in which the
    // placeholders get bound.
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to select, and an empty IN () list is avoided by returning
    // early.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When the map holds more keys than one statement can bind, the keys are split into batches of
    // at most MAX_BIND_PARAMETER_CNT and the method recurses on each batch. For example, with a
    // limit of 999, 2100 keys run as 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CartItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<CartItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as the outer map. Filling a batch therefore
        // fills the caller's lists directly, and nothing has to be copied back, unlike the branch
        // and user helpers.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderCartItemsAscomCytadorFooderApiModelsCartItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CartItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty query is issued.
      if (_tmpIndex > 0) {
        __fetchRelationshiporderCartItemsAscomCytadorFooderApiModelsCartItem(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN list with one ? per key. The number of keys decides both the SQL text and the
    // argument count.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cartItemId`,`addOns`,`branch`,`category`,`name`,`shortDescription`,`price`,`quantity`,`totalPrice`,`createdAt`,`updatedAt`,`image`,`orderId`,`portionId`,`portionName`,`calorie`,`portionPrice` FROM `order_cart_items` WHERE `orderId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys by position in key-set order. A null key would bind NULL, which matches nothing
    // in an IN list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This helper opens no transaction. It relies on the caller's transaction for a consistent
    // view.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no orderId column, rows cannot be matched, so the method returns and the
      // lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for a missing column. Each field below is set only when its
      // index is not -1, otherwise it keeps the value CartItem's constructor gives it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "cartItemId");
      final int _cursorIndexOfAddOns = CursorUtil.getColumnIndex(_cursor, "addOns");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndex(_cursor, "branch");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndex(_cursor, "shortDescription");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(_cursor, "totalPrice");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "orderId");
      final int _cursorIndexOfPortionId = CursorUtil.getColumnIndex(_cursor, "portionId");
      final int _cursorIndexOfPortionName = CursorUtil.getColumnIndex(_cursor, "portionName");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndex(_cursor, "calorie");
      final int _cursorIndexOfPortionPrice = CursorUtil.getColumnIndex(_cursor, "portionPrice");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // The row's orderId picks the list to append to. A row whose key is not in this map is
          // skipped.
          final ArrayList<CartItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CartItem _item_1;
            final Portion _tmpPortion;
            // A Portion is built when any of its four columns exists and is non-NULL. Otherwise
            // the item's portion is null.
            if ((_cursorIndexOfPortionId != -1 && !_cursor.isNull(_cursorIndexOfPortionId)) || (_cursorIndexOfPortionName != -1 && !_cursor.isNull(_cursorIndexOfPortionName)) || (_cursorIndexOfCalorie != -1 && !_cursor.isNull(_cursorIndexOfCalorie)) || (_cursorIndexOfPortionPrice != -1 && !_cursor.isNull(_cursorIndexOfPortionPrice))) {
              _tmpPortion = new Portion();
              if (_cursorIndexOfPortionId != -1) {
                _tmpPortion.portionId = _cursor.getString(_cursorIndexOfPortionId);
              }
              if (_cursorIndexOfPortionName != -1) {
                _tmpPortion.portionName = _cursor.getString(_cursorIndexOfPortionName);
              }
              if (_cursorIndexOfCalorie != -1) {
                _tmpPortion.calorie = _cursor.getInt(_cursorIndexOfCalorie);
              }
              if (_cursorIndexOfPortionPrice != -1) {
                _tmpPortion.portionPrice = _cursor.getInt(_cursorIndexOfPortionPrice);
              }
            } else {
              _tmpPortion = null;
            }
            _item_1 = new CartItem();
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursorIndexOfAddOns != -1) {
              // The add-on list is decoded from its stored string with the converter that the
              // cart-item adapter used to encode it.
              _item_1.addOns = AddOnListTypeConverter.fromStringToAddonList(_cursor.getString(_cursorIndexOfAddOns));
            }
            if (_cursorIndexOfBranch != -1) {
              _item_1.branch = _cursor.getString(_cursorIndexOfBranch);
            }
            if (_cursorIndexOfCategory != -1) {
              _item_1.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursorIndexOfName != -1) {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfShortDescription != -1) {
              _item_1.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.price = _cursor.getInt(_cursorIndexOfPrice);
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.quantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            if (_cursorIndexOfTotalPrice != -1) {
              _item_1.totalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            }
            if (_cursorIndexOfCreatedAt != -1) {
              _item_1.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursorIndexOfUpdatedAt != -1) {
              _item_1.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            if (_cursorIndexOfImage != -1) {
              _item_1.image = _cursor.getString(_cursorIndexOfImage);
            }
            if (_cursorIndexOfOrderId != -1) {
              // The orderId is set through the setter, mirroring the getter the adapter reads, and
              // it equals the map key that chose this list.
              _item_1.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
            }
            _item_1.portion = _tmpPortion;
            // Items are appended in cursor order. The SELECT has no ORDER BY, so SQL does not fix
            // their order, and duplicate rows each add an entry.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null placeholder in _map with the branches row whose branchId equals the key.
   * Keys with no matching row keep their null value.
   */
  private void __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(
      final ArrayMap<String, Branch> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, Branch> _tmpInnerMap = new ArrayMap<String, Branch>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the cart-item batches, each batch map gets fresh null placeholders. After the
        // recursive call fills it, putAll copies the found branches back into the caller's map.
        // Without that copy, the outer map would keep nulls.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(_tmpInnerMap);
          _map.putAll((Map<String, Branch>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Branch>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipbranchesAscomCytadorFooderApiModelsBranch(_tmpInnerMap);
        _map.putAll((Map<String, Branch>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the same 24 columns the branch adapter writes, filtered to the requested branchIds.
    _stringBuilder.append("SELECT `branchId`,`v`,`hoursConfigurations`,`createdOn`,`status`,`deliveryStatus`,`pickupStatus`,`address`,`branchReadableId`,`city`,`contactName`,`country`,`landmark`,`locality`,`location`,`name`,`pincode`,`restaurantId`,`restaurantName`,`state`,`minDistance`,`deliveryCharge`,`distancePerKmCharge`,`deliveryAreaRadius` FROM `branches` WHERE `branchId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      // Without a branchId column nothing can be matched, so every placeholder stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "branchId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "branchId");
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
      final int _cursorIndexOfMinDistance = CursorUtil.getColumnIndex(_cursor, "minDistance");
      final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndex(_cursor, "deliveryCharge");
      final int _cursorIndexOfDistancePerKmCharge = CursorUtil.getColumnIndex(_cursor, "distancePerKmCharge");
      final int _cursorIndexOfDeliveryAreaRadius = CursorUtil.getColumnIndex(_cursor, "deliveryAreaRadius");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // containsKey is used instead of get because every value starts as a null placeholder,
          // and get could not tell a requested key from an absent one.
          if (_map.containsKey(_tmpKey)) {
            final Branch _item_1;
            final DeliveryCharge _tmpDeliveryCharge;
            // A DeliveryCharge is created only if one of its four columns exists and is non-NULL.
            // The adapter writes four NULLs for a null charge, and those read back as null.
            if ((_cursorIndexOfMinDistance != -1 && !_cursor.isNull(_cursorIndexOfMinDistance)) || (_cursorIndexOfDeliveryCharge != -1 && !_cursor.isNull(_cursorIndexOfDeliveryCharge)) || (_cursorIndexOfDistancePerKmCharge != -1 && !_cursor.isNull(_cursorIndexOfDistancePerKmCharge)) || (_cursorIndexOfDeliveryAreaRadius != -1 && !_cursor.isNull(_cursorIndexOfDeliveryAreaRadius))) {
              _tmpDeliveryCharge = new DeliveryCharge();
              if (!(_cursorIndexOfMinDistance == -1)) {
                _tmpDeliveryCharge.minDistance = _cursor.getString(_cursorIndexOfMinDistance);
              }
              if (!(_cursorIndexOfDeliveryCharge == -1)) {
                // The numeric charge fields are boxed, so a NULL column is kept as null instead of
                // being read as 0 by getInt.
                if (_cursor.isNull(_cursorIndexOfDeliveryCharge)) {
                  _tmpDeliveryCharge.deliveryCharge = null;
                } else {
                  _tmpDeliveryCharge.deliveryCharge = _cursor.getInt(_cursorIndexOfDeliveryCharge);
                }
              }
              if (!(_cursorIndexOfDistancePerKmCharge == -1)) {
                if (_cursor.isNull(_cursorIndexOfDistancePerKmCharge)) {
                  _tmpDeliveryCharge.distancePerKmCharge = null;
                } else {
                  _tmpDeliveryCharge.distancePerKmCharge = _cursor.getInt(_cursorIndexOfDistancePerKmCharge);
                }
              }
              if (!(_cursorIndexOfDeliveryAreaRadius == -1)) {
                if (_cursor.isNull(_cursorIndexOfDeliveryAreaRadius)) {
                  _tmpDeliveryCharge.deliveryAreaRadius = null;
                } else {
                  _tmpDeliveryCharge.deliveryAreaRadius = _cursor.getInt(_cursorIndexOfDeliveryAreaRadius);
                }
              }
            } else {
              _tmpDeliveryCharge = null;
            }
            _item_1 = new Branch();
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursorIndexOfV != -1) {
              _item_1.v = _cursor.getInt(_cursorIndexOfV);
            }
            // The hours configuration list is decoded from its single text column with the
            // converter the adapter encoded it with.
            if (_cursorIndexOfHoursConfigurations != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfHoursConfigurations);
              _item_1.hoursConfigurations = HoursconfigurationListTypeConverter.fromStringToHoursconfigurationList(_tmp);
            }
            if (_cursorIndexOfCreatedOn != -1) {
              _item_1.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            if (_cursorIndexOfStatus != -1) {
              _item_1.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursorIndexOfDeliveryStatus != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeliveryStatus);
              // Stored 1 or 0. Any non-zero value reads as true.
              _item_1.deliveryStatus = _tmp_1 != 0;
            }
            if (_cursorIndexOfPickupStatus != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPickupStatus);
              _item_1.pickupStatus = _tmp_2 != 0;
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
            _item_1.deliveryCharge = _tmpDeliveryCharge;
            // Overwrites the placeholder. If the table returned two rows for one key, the later
            // row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same placeholder scheme as the branch helper, for order_users keyed by orderUserId. Matching
   * rows replace the null values, and unmatched keys stay null.
   */
  private void __fetchRelationshiporderUsersAscomCytadorFooderApiModelsOrderUser(
      final ArrayMap<String, OrderUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, OrderUser> _tmpInnerMap = new ArrayMap<String, OrderUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch maps start with null placeholders. putAll after each recursive call copies the
        // found users back to the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderUsersAscomCytadorFooderApiModelsOrderUser(_tmpInnerMap);
          _map.putAll((Map<String, OrderUser>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, OrderUser>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderUsersAscomCytadorFooderApiModelsOrderUser(_tmpInnerMap);
        _map.putAll((Map<String, OrderUser>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderUserId`,`v`,`restaurantIds`,`rids`,`userName`,`phoneNumber`,`createdAt`,`updatedAt` FROM `order_users` WHERE `orderUserId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      // If orderUserId is absent from the result, the method returns with every placeholder still
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderUserId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "orderUserId");
      final int _cursorIndexOfV = CursorUtil.getColumnIndex(_cursor, "v");
      final int _cursorIndexOfRestaurantIds = CursorUtil.getColumnIndex(_cursor, "restaurantIds");
      final int _cursorIndexOfRids = CursorUtil.getColumnIndex(_cursor, "rids");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "userName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(_cursor, "phoneNumber");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // containsKey, not get, decides whether the row was requested, since the requested keys
          // all hold null until this point.
          if (_map.containsKey(_tmpKey)) {
            final OrderUser _item_1;
            _item_1 = new OrderUser();
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursorIndexOfV != -1) {
              _item_1.v = _cursor.getInt(_cursorIndexOfV);
            }
            if (_cursorIndexOfRestaurantIds != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfRestaurantIds);
              // restaurantIds and rids are decoded from their stored strings with the same
              // ArrayListStringTypeConverter the adapter used.
              _item_1.restaurantIds = ArrayListStringTypeConverter.fromStringToArrayList(_tmp);
            }
            if (_cursorIndexOfRids != -1) {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfRids);
              _item_1.rids = ArrayListStringTypeConverter.fromStringToArrayList(_tmp_1);
            }
            if (_cursorIndexOfUserName != -1) {
              _item_1.userName = _cursor.getString(_cursorIndexOfUserName);
            }
            if (_cursorIndexOfPhoneNumber != -1) {
              _item_1.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            if (_cursorIndexOfCreatedAt != -1) {
              _item_1.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursorIndexOfUpdatedAt != -1) {
              _item_1.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // Replaces the placeholder for this orderUserId. A later row with the same key would
            // overwrite it.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Like the cart-item fetch above, it matches rows by their orderId column. Each order key
   * collects all of its items.
   */
  private void __fetchRelationshiporderCartItemsAscomCytadorFooderApiModelsCartItem_1(
      final ArrayMap<String, ArrayList<CartItem>> _map) {
    // Serves getOrderWithStatusTrackById. Empty input returns at once, and large inputs are split
    // by the same batching rule as the first cart-item helper.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CartItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<CartItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch maps share the caller's list objects, so items added during a batch already sit in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiporderCartItemsAscomCytadorFooderApiModelsCartItem_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CartItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiporderCartItemsAscomCytadorFooderApiModelsCartItem_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cartItemId`,`addOns`,`branch`,`category`,`name`,`shortDescription`,`price`,`quantity`,`totalPrice`,`createdAt`,`updatedAt`,`image`,`orderId`,`portionId`,`portionName`,`calorie`,`portionPrice` FROM `order_cart_items` WHERE `orderId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      // No orderId column means no row can be matched to a list, so every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "cartItemId");
      final int _cursorIndexOfAddOns = CursorUtil.getColumnIndex(_cursor, "addOns");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndex(_cursor, "branch");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndex(_cursor, "shortDescription");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(_cursor, "totalPrice");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "orderId");
      final int _cursorIndexOfPortionId = CursorUtil.getColumnIndex(_cursor, "portionId");
      final int _cursorIndexOfPortionName = CursorUtil.getColumnIndex(_cursor, "portionName");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndex(_cursor, "calorie");
      final int _cursorIndexOfPortionPrice = CursorUtil.getColumnIndex(_cursor, "portionPrice");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows are appended to the list whose key equals their orderId. Keys that are not
          // requested are ignored.
          final ArrayList<CartItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CartItem _item_1;
            final Portion _tmpPortion;
            // A Portion is built only when at least one of its four columns is present and
            // non-NULL.
            if ((_cursorIndexOfPortionId != -1 && !_cursor.isNull(_cursorIndexOfPortionId)) || (_cursorIndexOfPortionName != -1 && !_cursor.isNull(_cursorIndexOfPortionName)) || (_cursorIndexOfCalorie != -1 && !_cursor.isNull(_cursorIndexOfCalorie)) || (_cursorIndexOfPortionPrice != -1 && !_cursor.isNull(_cursorIndexOfPortionPrice))) {
              _tmpPortion = new Portion();
              if (_cursorIndexOfPortionId != -1) {
                _tmpPortion.portionId = _cursor.getString(_cursorIndexOfPortionId);
              }
              if (_cursorIndexOfPortionName != -1) {
                _tmpPortion.portionName = _cursor.getString(_cursorIndexOfPortionName);
              }
              if (_cursorIndexOfCalorie != -1) {
                _tmpPortion.calorie = _cursor.getInt(_cursorIndexOfCalorie);
              }
              if (_cursorIndexOfPortionPrice != -1) {
                _tmpPortion.portionPrice = _cursor.getInt(_cursorIndexOfPortionPrice);
              }
            } else {
              _tmpPortion = null;
            }
            _item_1 = new CartItem();
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursorIndexOfAddOns != -1) {
              _item_1.addOns = AddOnListTypeConverter.fromStringToAddonList(_cursor.getString(_cursorIndexOfAddOns));
            }
            if (_cursorIndexOfBranch != -1) {
              _item_1.branch = _cursor.getString(_cursorIndexOfBranch);
            }
            if (_cursorIndexOfCategory != -1) {
              _item_1.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursorIndexOfName != -1) {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfShortDescription != -1) {
              _item_1.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.price = _cursor.getInt(_cursorIndexOfPrice);
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.quantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            if (_cursorIndexOfTotalPrice != -1) {
              _item_1.totalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            }
            if (_cursorIndexOfCreatedAt != -1) {
              _item_1.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursorIndexOfUpdatedAt != -1) {
              _item_1.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            if (_cursorIndexOfImage != -1) {
              _item_1.image = _cursor.getString(_cursorIndexOfImage);
            }
            if (_cursorIndexOfOrderId != -1) {
              _item_1.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
            }
            _item_1.portion = _tmpPortion;
            // Appended in the order the query returned the rows. No ORDER BY is applied, so the
            // item order is whatever SQLite produces.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
