/*
 * Holds one order in public fields: strings, Status and OrderType values, and an int price.
 * Identity rests on _id alone, so views can serve as keys in hash-based collections.
 */
package com.cytador.fooder.database.views;

import com.cytador.fooder.api.models.OrderType;
import com.cytador.fooder.api.models.Status;

import java.util.Objects;

public class OrderView {

    public String _id;

    public String sessionId;

    public String orderId;

    public String address;

    public Status status;

    public String orderDate;

    public OrderType orderType;

    public int totalPrice;

    public String specialInstruction;

    public String userName;

    public String phoneNumber;

    @Override
    public String toString() {
        return "OrderView{" +
                "_id='" + _id + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", address='" + address + '\'' +
                ", status=" + status +
                ", orderDate='" + orderDate + '\'' +
                ", orderType='" + orderType + '\'' +
                ", totalPrice=" + totalPrice +
                ", specialInstruction=" + specialInstruction +
                ", userName='" + userName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderView orderView = (OrderView) o;
        return _id.equals(orderView._id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_id);
    }
}
