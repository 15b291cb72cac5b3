/*
 * Declares the data-binding holder for an order row, exposing seven views by id and five bindable
 * variables: four click listeners plus the OrderView being shown. The setters are abstract, so the
 * concrete subclass stores each value and schedules the rebinding that pushes it into the views,
 * while the getters here only read the stored fields. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with the list_item_order layout, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.cytador.fooder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cytador.fooder.R;
import com.cytador.fooder.database.views.OrderView;

public abstract class ListItemOrderBinding extends ViewDataBinding {

    // buttons
    @NonNull
    public final MaterialButton orderItemChangeStatusButton;

    @NonNull
    public final MaterialButton orderItemPrintKOTButton;

    @NonNull
    public final MaterialButton orderItemViewButton;

    // cards
    @NonNull
    public final MaterialCardView orderItemOrderTypeLayout;

    // imageviews
    @NonNull
    public final AppCompatImageView orderItemOrderTypeImage;

    // linearlayouts
    @NonNull
    public final LinearLayout orderItemLayoutPricingDate;

    // textviews
    @NonNull
    public final AppCompatTextView orderItemPhoneNumber;

    // variables
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Each listener is kept in its own field, so the subclass can rebind only the view that
     * listener belongs to when just that one changes.
     */
    @Bindable
    protected View.OnClickListener mStatusChangeListener;
    @Bindable
    protected View.OnClickListener mPrintKotListener;
    @Bindable
    protected View.OnClickListener mSpecialInstructionListener;
    @Bindable
    protected OrderView mOrder;

    // constructor
    protected ListItemOrderBinding(Object bindingComponent, View root, int localFieldCount,
                                   MaterialButton orderItemChangeStatusButton,
                                   LinearLayout orderItemLayoutPricingDate,
                                   AppCompatImageView orderItemOrderTypeImage,
                                   MaterialCardView orderItemOrderTypeLayout,
                                   AppCompatTextView orderItemPhoneNumber,
                                   MaterialButton orderItemPrintKOTButton,
                                   MaterialButton orderItemViewButton) {

        // localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0, so no field changes are observed.
        super(bindingComponent, root, localFieldCount);

        // assign all the views
        this.orderItemChangeStatusButton = orderItemChangeStatusButton;
        this.orderItemLayoutPricingDate = orderItemLayoutPricingDate;
        this.orderItemOrderTypeImage = orderItemOrderTypeImage;
        this.orderItemOrderTypeLayout = orderItemOrderTypeLayout;
        this.orderItemPhoneNumber = orderItemPhoneNumber;
        this.orderItemPrintKOTButton = orderItemPrintKOTButton;
        this.orderItemViewButton = orderItemViewButton;
    }

    // getter, setter and abstraction
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * In the subclass each setter stores its value, sets its own dirty bit and requests a rebind;
     * the getter beside it only returns the field and triggers no binding.
     */
    public abstract void setStatusChangeListener(@Nullable View.OnClickListener statusChangeListener);

    @Nullable
    public View.OnClickListener getStatusChangeListener() {
        return mStatusChangeListener;
    }

    public abstract void setPrintKotListener(@Nullable View.OnClickListener printKotListener);

    @Nullable
    public View.OnClickListener getPrintKotListener() {
        return mPrintKotListener;
    }

    public abstract void setSpecialInstructionListener(@Nullable View.OnClickListener specialInstructionListener);

    @Nullable
    public View.OnClickListener getSpecialInstructionListener() {
        return mSpecialInstructionListener;
    }

    /**
     * Null is accepted; the subclass then binds default values, such as an empty address and a
     * price of 0, instead of skipping the row.
     */
    public abstract void setOrder(@Nullable OrderView order);

    @Nullable
    public OrderView getOrder() {
        return mOrder;
    }

    @NonNull
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the inflated row is
        // returned unattached.
        return ViewDataBinding.<ListItemOrderBinding>inflateInternal(inflater,
                R.layout.list_item_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // This overload passes a null root and false, so the row is inflated without any parent
        // layout params.
        return ViewDataBinding.<ListItemOrderBinding>inflateInternal(inflater,
                R.layout.list_item_order, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemOrderBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // Binds to a view already inflated from list_item_order; bind(Object, View, int) returns a
        // ViewDataBinding, hence the cast.
        return (ListItemOrderBinding) bind(bindingComponent, view,
                R.layout.list_item_order);
    }
}
