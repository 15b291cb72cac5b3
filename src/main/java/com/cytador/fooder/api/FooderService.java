/*
 * Declares the app's HTTP calls for Retrofit: login, lists of menu items, orders and branches, a
 * single order, a status update, and two posts to full URLs outside the base API. Most calls take
 * the auth token as an explicit Authorization header argument. Login instead sends credentials as
 * a form body, and the two full-URL posts carry a fixed API key header.
 */
package com.cytador.fooder.api;

import com.cytador.fooder.api.models.Authentication;
import com.cytador.fooder.api.models.Branches;
import com.cytador.fooder.api.models.FCMUpdatePayload;
import com.cytador.fooder.api.models.MenuItems;
import com.cytador.fooder.api.models.OrderById;
import com.cytador.fooder.api.models.OrderStatus;
import com.cytador.fooder.api.models.OrderStatusChanged;
import com.cytador.fooder.api.models.Orders;
import com.cytador.fooder.api.models.WhatsAppUpdateChanged;
import com.cytador.fooder.api.models.WhatsAppUpdatePayload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FooderService {
    @FormUrlEncoded
    @POST("admin/login")
    Call<Authentication> authenticate(@Field("user") String user, @Field("password") String password);

    @GET("menu/itemlist")
    Call<MenuItems> getMenuItems(@Header("Authorization") String authToken, @Query("restaurantId") String restaurantId);

    /**
     * The three order/list calls hit the same path and differ only in the query parameters they
     * send: the manager call adds branchId, the owner call sends only the restaurant, and the
     * driver call sends driverId with no restaurant.
     */
    @GET("order/list")
    Call<Orders> getOrdersForManager(@Header("Authorization") String authToken, @Query("restaurantId") String restaurantId, @Query("type") String type, @Query("branchId") String branchId);

    @GET("order/list")
    Call<Orders> getOrdersForOwner(@Header("Authorization") String authToken, @Query("restaurantId") String restaurantId, @Query("type") String type);

    @GET("order/list")
    Call<Orders> getOrdersForDriver(@Header("Authorization") String authToken, @Query("type") String type, @Query("driverId") String driverId);

    @GET("order/orderById")
    Call<OrderById> getOrderById(@Header("Authorization") String authToken, @Query("_id") String id);

    @GET(value="branch/list")
    Call<Branches> getBranches(@Header("Authorization") String authToken, @Query("restaurantId") String restaurantId);

    @Headers({
            "x-api-key: YOUR_API_KEY",
            "Content-Type: application/json"
    })
    @POST
    Call<FCMUpdatePayload> registerFCMDevice(@Url String url, @Body FCMUpdatePayload fcmUpdatePayload);

    @Headers({
            "x-api-key: YOUR_API_KEY",
            "Content-Type: application/json"
    })
    @POST
    Call<WhatsAppUpdateChanged> sendWhatsAppOrderUpdate(@Url String url, @Body WhatsAppUpdatePayload whatsAppUpdatePayload);

    /**
     * Sends the whole OrderStatus object as the request body, converted to JSON by the Moshi
     * converter configured in APIProvider.
     */
    @PUT("order/updateStatus")
    Call<OrderStatusChanged> updateOrderStatus(@Header("Authorization") String authToken, @Body OrderStatus orderStatus);
}
