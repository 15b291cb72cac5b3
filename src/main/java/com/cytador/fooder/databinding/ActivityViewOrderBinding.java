/*
 * Declares the typed view fields and bindable variables for the order detail layout, which uses
 * data binding rather than plain view binding. The class is abstract. The three variable setters
 * have no body here, while the getters return the protected m-prefixed fields, which nothing in
 * this class assigns. All inflate overloads end in ViewDataBinding.inflateInternal with the
 * activity_view_order layout, and the bind overloads end in ViewDataBinding's bind, so the data
 * binding library builds the concrete instance. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.cytador.fooder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cytador.fooder.R;
import com.cytador.fooder.activities.viewmodels.SortableCartItemView;
import com.cytador.fooder.database.models.OrderWithStatusTrackDetails;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormView;

public abstract class ActivityViewOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonViewOrderCloseActivity;

  @NonNull
  public final MaterialButton buttonViewOrderRefresh;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final MaterialButton orderViewChangeStatusButton;

  @NonNull
  public final SortableCartItemView orderViewItemListTableView;

  @NonNull
  public final ExtendedFloatingActionButton orderViewOrderTypeFAB;

  @NonNull
  public final MaterialButton orderViewPrintKOTButton;

  @NonNull
  public final RelativeLayout orderViewStatusTrackLayoutDetails;

  @NonNull
  public final VerticalStepperFormView orderViewStepperStatusTrack;

  @NonNull
  public final RelativeLayout orderViewUserDetailsLayout;

  @NonNull
  public final MaterialButton userLocation;

  @NonNull
  public final MaterialButton userPhoneNumber;

  /**
   * Starts as null because nothing in this class assigns it; getOrder returns whatever value it
   * holds.
   */
  @Bindable
  protected OrderWithStatusTrackDetails mOrder;

  @Bindable
  protected OnClickListener mStatusChangeListener;

  @Bindable
  protected OnClickListener mPrintKotListener;

  /**
   * Protected, so instances come from subclasses. The first three arguments go to ViewDataBinding,
   * and the twelve views are stored as given.
   */
  protected ActivityViewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton buttonViewOrderCloseActivity,
      @NonNull MaterialButton buttonViewOrderRefresh,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull MaterialButton orderViewChangeStatusButton,
      @NonNull SortableCartItemView orderViewItemListTableView,
      @NonNull ExtendedFloatingActionButton orderViewOrderTypeFAB,
      @NonNull MaterialButton orderViewPrintKOTButton,
      @NonNull RelativeLayout orderViewStatusTrackLayoutDetails,
      @NonNull VerticalStepperFormView orderViewStepperStatusTrack,
      @NonNull RelativeLayout orderViewUserDetailsLayout, @NonNull MaterialButton userLocation,
      @NonNull MaterialButton userPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewOrderCloseActivity = buttonViewOrderCloseActivity;
    this.buttonViewOrderRefresh = buttonViewOrderRefresh;
    this.linearProgressIndicator = linearProgressIndicator;
    this.orderViewChangeStatusButton = orderViewChangeStatusButton;
    this.orderViewItemListTableView = orderViewItemListTableView;
    this.orderViewOrderTypeFAB = orderViewOrderTypeFAB;
    this.orderViewPrintKOTButton = orderViewPrintKOTButton;
    this.orderViewStatusTrackLayoutDetails = orderViewStatusTrackLayoutDetails;
    this.orderViewStepperStatusTrack = orderViewStepperStatusTrack;
    this.orderViewUserDetailsLayout = orderViewUserDetailsLayout;
    this.userLocation = userLocation;
    this.userPhoneNumber = userPhoneNumber;
  }

  /**
   * Abstract; the concrete subclass decides how the value is stored and applied to the views.
   */
  public abstract void setOrder(@Nullable OrderWithStatusTrackDetails order);

  @Nullable
  public OrderWithStatusTrackDetails getOrder() {
    return mOrder;
  }

  public abstract void setStatusChangeListener(@Nullable OnClickListener statusChangeListener);

  @Nullable
  public OnClickListener getStatusChangeListener() {
    return mStatusChangeListener;
  }

  public abstract void setPrintKotListener(@Nullable OnClickListener printKotListener);

  @Nullable
  public OnClickListener getPrintKotListener() {
    return mPrintKotListener;
  }

  @NonNull
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, making this the non-deprecated route to the four-argument form
    // below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_view_order and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityViewOrderBinding>inflateInternal(inflater, R.layout.activity_view_order, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false.
    return ViewDataBinding.<ActivityViewOrderBinding>inflateInternal(inflater, R.layout.activity_view_order, null, false, component);
  }

  @NonNull
  public static ActivityViewOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_view_order layout id so the library can pick the binding for this
    // layout; the result is cast to this type.
    return (ActivityViewOrderBinding)bind(component, view, R.layout.activity_view_order);
  }
}
