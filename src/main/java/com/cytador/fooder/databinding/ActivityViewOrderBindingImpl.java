/*
 * Binds one order's details and the two click listeners of the view-order screen to that screen's
 * views. Each setter stores its value, raises its own dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then refreshes only the groups
 * of views whose inputs changed. invalidateAll sets the all bit, which every group in
 * executeBindings also tests, so the first pass after construction fills every view. The
 * constructor takes its views out of the slot array that mapBindings fills from the layout's tags
 * and ids.
 */
package com.cytador.fooder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cytador.fooder.R;
import com.cytador.fooder.activities.viewmodels.SortableCartItemView;
import com.cytador.fooder.api.models.OrderType;
import com.cytador.fooder.api.models.Status;
import com.cytador.fooder.database.models.OrderWithStatusTrackDetails;
import com.cytador.fooder.utils.UIUtils;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;

/**
 * Dirty bits: 0x1 order, 0x2 statusChange, 0x4 printKot, 0x8 all. Variable ids: 3 order, 4
 * printKot, 6 statusChange.
 */
public class ActivityViewOrderBindingImpl extends ActivityViewOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Views with ids but no expressions take the slots after the eight tagged ones.
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 9 to 15 of the bindings array, where the base constructor picks
        // them up by index.
        sViewsWithIds.put(R.id.linearProgressIndicator, 9);
        sViewsWithIds.put(R.id.buttonViewOrderCloseActivity, 10);
        sViewsWithIds.put(R.id.buttonViewOrderRefresh, 11);
        sViewsWithIds.put(R.id.orderViewUserDetailsLayout, 12);
        sViewsWithIds.put(R.id.orderViewItemListTableView, 13);
        sViewsWithIds.put(R.id.orderViewStatusTrackLayoutDetails, 14);
        sViewsWithIds.put(R.id.orderViewStepperStatusTrack, 15);
    }

    // linearlayouts
    @NonNull
    private final LinearLayout orderViewLayout;

    // textviews
    @NonNull
    private final AppCompatTextView orderIdText;
    @NonNull
    private final AppCompatTextView userNameText;
    @NonNull
    private final AppCompatTextView orderPriceText;

    // variables
    private long mDirtyFlags = -1L;

    public ActivityViewOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // 16 slots: 0 is the root, 1 to 8 are tagged views and 9 to 15 come from sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityViewOrderBindingImpl(DataBindingComponent bindingComponent, View _root,
                                         Object[] bindings) {
        // The slot order must match the base constructor parameters.
        super(bindingComponent, _root, 0, (MaterialButton) bindings[10],
                (MaterialButton) bindings[11], (LinearProgressIndicator) bindings[9],
                (MaterialButton) bindings[7], (SortableCartItemView) bindings[13],
                (ExtendedFloatingActionButton) bindings[6], (MaterialButton) bindings[8],
                (RelativeLayout) bindings[14], (VerticalStepperFormView) bindings[15],
                (RelativeLayout) bindings[12], (MaterialButton) bindings[4],
                (MaterialButton) bindings[3]);

        // linearlayouts
        this.orderViewLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; each tagged view below
        // gets the same treatment.
        this.orderViewLayout.setTag(null);

        // textviews
        this.orderIdText = (AppCompatTextView) bindings[1];
        this.orderIdText.setTag(null);

        this.userNameText = (AppCompatTextView) bindings[2];
        this.userNameText.setTag(null);

        this.orderPriceText = (AppCompatTextView) bindings[5];
        this.orderPriceText.setTag(null);

        // Views held by the base class that carry binding tags.
        this.userPhoneNumber.setTag(null);
        this.userLocation.setTag(null);
        this.orderViewOrderTypeFAB.setTag(null);
        this.orderViewChangeStatusButton.setTag(null);
        this.orderViewPrintKOTButton.setTag(null);

        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(_root);

        // Sets the all bit so that the first executeBindings pass fills every view, even before
        // any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any bits already set are replaced by 0x8, and every test
            // in executeBindings includes 0x8 anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the flags, and
            // again after any setter.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not use, such as 1 for clickListener or 2 for
        // menuitem, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (3 == variableId) {
            // The cast throws ClassCastException when a value of another type is passed for id 3.
            setOrder((OrderWithStatusTrackDetails) variable);
        } else if (4 == variableId) {
            setPrintKotListener((OnClickListener) variable);
        } else if (6 == variableId) {
            setStatusChangeListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderWithStatusTrackDetails order) {
        // The field is written outside the lock and the bit is raised inside it; executeBindings
        // reads the field only after it has taken the bits.
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the id for "order" in the app's variable table, so listeners watching that property
        // are notified.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setStatusChangeListener(@Nullable OnClickListener statusChangeListener) {
        this.mStatusChangeListener = statusChangeListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPrintKotListener(@Nullable OnClickListener printKotListener) {
        this.mPrintKotListener = printKotListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a setter that runs during this
            // pass raises a new bit for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OrderWithStatusTrackDetails order = mOrder;
        OnClickListener statusChangeListener = mStatusChangeListener;
        OnClickListener printKotListener = mPrintKotListener;
        String orderId = null;
        String userName = null;
        String phoneNumber = null;
        String address = null;
        // Defaults used when the order or its parts are null. With no order, the name and id texts
        // are null and the price reads "SAR 0".
        int orderPriceInt = 0;
        Status orderStatus = null;
        OrderType orderType = null;

        // 0x9 is the order bit plus the all bit.
        if ((dirtyFlags & 0x9L) != 0) {
            // data holders
            if (order != null) {
                // Each nested object is checked separately. A null order.order leaves the id,
                // price, status, type and address at their defaults while the user fields can
                // still be filled.
                if (order.order != null) {
                    orderId = order.order.orderId;
                    orderPriceInt = order.order.totalPrice;
                    orderStatus = order.order.status;
                    orderType = order.order.orderType;
                    if (order.order.address != null) {
                        address = order.order.address.address;
                    }
                }
                if (order.user != null) {
                    userName = order.user.userName;
                    phoneNumber = order.user.phoneNumber;
                }
            }

            // textviews
            TextViewBindingAdapter.setText(this.orderIdText, orderId);
            TextViewBindingAdapter.setText(this.userNameText, userName);
            // The price is joined to the text without formatting, for example totalPrice 45 shows
            // as "SAR 45".
            TextViewBindingAdapter.setText(this.orderPriceText, "SAR " + orderPriceInt);

            // buttons: the phone and address texts are what the dial and maps taps read back.
            TextViewBindingAdapter.setText(this.userPhoneNumber, phoneNumber);
            TextViewBindingAdapter.setText(this.userLocation, address);
            TextViewBindingAdapter.setText(this.orderViewChangeStatusButton,
                    UIUtils.formattedStatus(orderStatus));
            TextViewBindingAdapter.setText(this.orderViewOrderTypeFAB,
                    UIUtils.formattedOrderType(orderType));
            // A null type gets the "na" icon, so this is safe before the order arrives.
            UIUtils.loadOrderTypeImage(this.orderViewOrderTypeFAB, orderType);
        }
        // 0xa is the statusChange bit plus the all bit.
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs on the first pass and whenever the status listener is replaced; a null listener
            // is passed through unchanged.
            this.orderViewChangeStatusButton.setOnClickListener(statusChangeListener);
        }
        // 0xc is the printKot bit plus the all bit.
        if ((dirtyFlags & 0xcL) != 0) {
            this.orderViewPrintKOTButton.setOnClickListener(printKotListener);
        }
    }

    // flag mapping
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given zero observed fields, so no field change reaches here and
        // none triggers a rebind.
        return false;
    }
}
