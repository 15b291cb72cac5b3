/*
 * Room query result for one row of orders_tracked, shaped like OrderWithDetails. It holds the
 * embedded tracked order, its branch and user matched by branchId and orderUserId, and the cart
 * items whose orderId equals its id.
 */
package com.cytador.fooder.database.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.CartItem;
import com.cytador.fooder.api.models.OrderUser;
import com.cytador.fooder.api.models.OrderWithStatusTrack;

import java.util.List;

public class OrderWithStatusTrackDetails {

    @Embedded
    public OrderWithStatusTrack order;

    @Relation(
            parentColumn = "branchId",
            entityColumn = "id"
    )
    public Branch branch;

    @Relation(
            parentColumn = "orderUserId",
            entityColumn = "id"
    )
    public OrderUser user;

    @Relation(
            parentColumn = "id",
            entityColumn = "orderId"
    )
    public List<CartItem> cartItems;
}
