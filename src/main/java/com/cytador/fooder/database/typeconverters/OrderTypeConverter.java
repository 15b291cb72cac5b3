package com.cytador.fooder.database.typeconverters;

import com.cytador.fooder.api.models.OrderType;

/**
 * Stores the OrderType position. Reordering or inserting constants changes the meaning of stored
 * rows.
 */
public class OrderTypeConverter {
    public static int fromStatusToInt(OrderType status) {
        return status.ordinal();
    }

    public static OrderType fromIntToStatus(int status) {
        // Out-of-range values throw ArrayIndexOutOfBoundsException.
        return OrderType.values()[status];
    }
}
