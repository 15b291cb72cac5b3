/*
 * Stores a Status as its ordinal, so reordering the enum's constants changes what saved numbers
 * mean.
 */
package com.cytador.fooder.database.typeconverters;

import com.cytador.fooder.api.models.Status;

public class OrderStatusTypeConverter {
    public static int fromStatusToInt(Status status) {
        return status.ordinal();
    }

    public static Status fromIntToStatus(int status) {
        return Status.values()[status];
    }
}
