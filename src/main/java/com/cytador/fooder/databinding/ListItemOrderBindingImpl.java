/*
 * Fills an order row from an OrderView and four click listeners, rebinding only the views whose
 * inputs changed. Each setter stores its value, ORs in one dirty bit (0x1 special instruction, 0x2
 * status change, 0x4 click, 0x8 order, 0x10 print) and requests a rebind. invalidateAll sets 0x20,
 * which every mask in executeBindings includes. executeBindings takes and clears the flags,
 * derives display strings from the order through UIUtils, then sets text, images and listeners per
 * mask. The constructor maps fourteen views and invalidates, so the first pass fills everything.
 */
package com.cytador.fooder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cytador.fooder.R;
import com.cytador.fooder.api.models.OrderType;
import com.cytador.fooder.api.models.Status;
import com.cytador.fooder.database.views.OrderView;
import com.cytador.fooder.utils.UIUtils;

public class ListItemOrderBindingImpl extends
        ListItemOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are still captured: indexes 12 and 13
        // join the twelve tagged views at indexes 0 to 11, which gives the 14 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.orderItemLayoutPricingDate, 12);
        sViewsWithIds.put(R.id.orderItemOrderTypeLayout, 13);
    }

    // cards
    @NonNull
    private final MaterialCardView orderCard;

    // linearlayouts
    @NonNull
    private final LinearLayout specialInstructionLayout;

    // textviews
    @NonNull
    private final AppCompatTextView orderAddressText;
    @NonNull
    private final AppCompatTextView orderDateText;
    @NonNull
    private final AppCompatTextView orderPriceText;
    @NonNull
    private final AppCompatTextView orderTypeText;
    @NonNull
    private final AppCompatTextView userNameText;

    // variables
    private long mDirtyFlags = -1L;

    public ListItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ListItemOrderBindingImpl(DataBindingComponent bindingComponent, View _root,
                                     Object[] bindings) {
        // The base class takes the public views, picked by index from the bindings array; for
        // example, index 8 is the status change button and index 12 is the pricing and date
        // layout.
        super(bindingComponent, _root, 0, (MaterialButton) bindings[8], (LinearLayout) bindings[12],
                (AppCompatImageView) bindings[4], (MaterialCardView) bindings[13],
                (AppCompatTextView) bindings[7], (MaterialButton) bindings[9],
                (MaterialButton) bindings[10]);

        // cards
        this.orderCard = (MaterialCardView) bindings[0];
        // Tags on the bound views are cleared once mapBindings has used them to find the views.
        this.orderCard.setTag(null);

        // linearlayouts
        this.specialInstructionLayout = (LinearLayout) bindings[3];
        this.specialInstructionLayout.setTag(null);

        // textviews
        this.orderAddressText = (AppCompatTextView) bindings[11];
        this.orderAddressText.setTag(null);

        this.orderDateText = (AppCompatTextView) bindings[1];
        this.orderDateText.setTag(null);

        this.orderPriceText = (AppCompatTextView) bindings[2];
        this.orderPriceText.setTag(null);

        this.orderTypeText = (AppCompatTextView) bindings[5];
        this.orderTypeText.setTag(null);

        this.userNameText = (AppCompatTextView) bindings[6];
        this.userNameText.setTag(null);

        this.orderItemChangeStatusButton
                .setTag(null);
        this.orderItemOrderTypeImage
                .setTag(null);
        this.orderItemPhoneNumber
                .setTag(null);
        this.orderItemPrintKOTButton
                .setTag(null);
        this.orderItemViewButton
                .setTag(null);

        // setRootTag links this binding to the root view, so a later bind on the same view can
        // find it.
        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces all pending bits with 0x20, the bit every binding mask includes,
            // so the next pass refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 1 and 3 to 6 map to the five setters; an unknown id changes nothing and
        // returns false.
        if (5 == variableId) {
            setSpecialInstructionListener((OnClickListener) variable);
        } else if (6 == variableId) {
            setStatusChangeListener((OnClickListener) variable);
        } else if (1 == variableId) {
            setClickListener((OnClickListener) variable);
        } else if (3 == variableId) {
            setOrder((OrderView) variable);
        } else if (4 == variableId) {
            setPrintKotListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpecialInstructionListener(@Nullable OnClickListener specialInstructionListener) {
        this.mSpecialInstructionListener = specialInstructionListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding as an Observable, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(5);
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
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable OrderView order) {
        this.mOrder = order;
        synchronized (this) {
            // Bit 0x8 alone refreshes every text view, the order type image and the status button
            // text, because all of them derive from the order.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPrintKotListener(@Nullable OnClickListener printKotListener) {
        this.mPrintKotListener = printKotListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and zeroing under the lock means a setter called during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Status orderStatus = null;
        String orderDate = null;
        int orderPriceInt = 0;
        String orderPrice = null;
        String userName = null;
        OnClickListener specialInstructionListener = mSpecialInstructionListener;
        OnClickListener statusChangeListener = mStatusChangeListener;
        String formattedOrderType = null;
        String orderAddress = null;
        OnClickListener clickListener = mClickListener;
        OrderView order = mOrder;
        String phoneNumber = null;
        String utcOrderDate = null;
        OrderType orderType = null;
        boolean orderAddressNull = false;
        String formattedStatus = null;
        OnClickListener printKotListener = mPrintKotListener;
        boolean orderAddressEmpty = false;

        // 0x28 is the order bit 0x8 plus the invalidation bit 0x20; the order-derived values are
        // computed only when one of them is set.
        long dataBindingExpr0 = dirtyFlags & 0x28L;
        if (dataBindingExpr0 != 0) {
            // data holders
            if (order != null) {
                orderStatus = order.status;
                userName = order.userName;
                orderPriceInt = order.totalPrice;
                orderAddress = order.address;
                phoneNumber = order.phoneNumber;
                utcOrderDate = order.orderDate;
                orderType = order.orderType;
            }

            // helper functions
            formattedStatus = UIUtils.formattedStatus(orderStatus);
            // The total is shown as a whole number after the currency prefix; for example, a
            // totalPrice of 45 becomes "SAR 45".
            orderPrice = "SAR " + orderPriceInt;
            orderAddressNull = (orderAddress) == null;
            orderDate = UIUtils.readableDateFromUTC(utcOrderDate);
            formattedOrderType = UIUtils.formattedOrderType(orderType);

            if (dataBindingExpr0 != 0) {
                dirtyFlags |= orderAddressNull ? 0x80L : 0x40L;
            }
        }

        long dataBindingExpr1 = dirtyFlags & 0x30L;

        long dataBindingExpr2 = dirtyFlags & 0x28L;
        if (dataBindingExpr2 != 0) {
            // helper functions
            orderAddressEmpty = (orderAddressNull) ? (true) : false;

            // A null address is shown as an empty string, so a reused row for an order without an
            // address does not keep the previous order's address text.
            if (orderAddressEmpty) {
                orderAddress = "";
            }
        }
        // 0x24 is the click bit plus invalidation; the card and the view button share the same
        // listener.
        if ((dirtyFlags & 0x24L) != 0) {
            // cards
            this.orderCard.setOnClickListener(clickListener);
            // buttons
            this.orderItemViewButton.setOnClickListener(clickListener);
        }
        if (dataBindingExpr2 != 0) {
            // textviews
            TextViewBindingAdapter.setText(this.orderAddressText, orderAddress);
            TextViewBindingAdapter.setText(this.orderDateText, orderDate);
            TextViewBindingAdapter.setText(this.orderPriceText, orderPrice);
            TextViewBindingAdapter.setText(this.orderTypeText, formattedOrderType);
            TextViewBindingAdapter.setText(this.userNameText, userName);

            // textviews and imageviews
            TextViewBindingAdapter.setText(this.orderItemChangeStatusButton, formattedStatus);
            UIUtils.loadOrderTypeImage(this.orderItemOrderTypeImage, orderType);
            TextViewBindingAdapter.setText(this.orderItemPhoneNumber, phoneNumber);
        }
        // 0x21 pairs the special instruction bit with invalidation; a null listener is still set,
        // which clears any earlier one.
        if ((dirtyFlags & 0x21L) != 0) {
            // linearlayouts
            this.specialInstructionLayout.setOnClickListener(specialInstructionListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // buttons
            this.orderItemChangeStatusButton.setOnClickListener(statusChangeListener);
        }
        // dataBindingExpr1 holds the 0x30 mask, which is the print bit 0x10 plus invalidation.
        if (dataBindingExpr1 != 0) {
            // buttons
            this.orderItemPrintKOTButton.setOnClickListener(printKotListener);
        }
    }

    // flag mapping
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
