/*
 * Maps an OrderType to its ordinal and back. A number outside the range of the constants throws
 * ArrayIndexOutOfBoundsException.
 */
package com.cytador.fooder.database.typeconverters;

import com.cytador.fooder.api.models.OrderType;

public class OrderTypeConverter {
    public static int fromOrderTypeToInt(OrderType orderType) {
        return orderType.ordinal();
    }

    public static OrderType fromIntToOrderType(int value) {
        return OrderType.values()[value];
    }
}
