/*
 * Room query result for one row of orders. It holds the embedded order, its branch and user
 * matched by branchId and orderUserId, and every cart item whose orderId equals the order's id, as
 * OrderDao.insert stamps them.
 */
package com.cytador.fooder.database.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.cytador.fooder.api.models.Branch;
import com.cytador.fooder.api.models.CartItem;
import com.cytador.fooder.api.models.Order;
import com.cytador.fooder.api.models.OrderUser;

import java.util.List;

public class OrderWithDetails {

    @Embedded
    public Order order;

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
