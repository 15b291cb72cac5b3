/*
 * Turns a layout resource id and its inflated root view into that layout's generated binding, and
 * converts between root tags, layout ids and variable names. getDataBinder first maps the resource
 * id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag
 * against the one tag that layout carries before it constructs the matching *BindingImpl.
 * getLayoutId runs the other way, from a tag string back to the resource id, and
 * convertBrIdToString turns a variable id into its name. All three lookup tables are filled once
 * in static initializers, and both layout tables list the same six layouts.
 */
package com.cytador.fooder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytador.fooder.databinding.ActivityViewOrderBindingImpl;
import com.cytador.fooder.databinding.FragmentDashboardBindingImpl;
import com.cytador.fooder.databinding.FragmentHomeBindingImpl;
import com.cytador.fooder.databinding.FragmentNotificationsBindingImpl;
import com.cytador.fooder.databinding.ListItemMenuitemBindingImpl;
import com.cytador.fooder.databinding.ListItemOrderBindingImpl;

import java.util.HashMap;

/**
 * Maps each data-binding layout of the app to its binding class. A layout's root carries the tag
 * "layout/<name>_0", which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of this app's layouts".
     */
    private static final int LAYOUT_ACTIVITYVIEWORDER = 1;
    private static final int LAYOUT_FRAGMENTDASHBOARD = 2;
    private static final int LAYOUT_FRAGMENTHOME = 3;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 4;
    private static final int LAYOUT_LISTITEMMENUITEM = 5;
    private static final int LAYOUT_LISTITEMORDER = 6;

    /**
     * Keyed by R.layout id and valued by the constants above; the capacity of 6 matches the six
     * puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_order, LAYOUT_ACTIVITYVIEWORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_menuitem, LAYOUT_LISTITEMMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order, LAYOUT_LISTITEMORDER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_home gives 3 and goes to the fragment_home case, while a
        // layout id from another module gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts of other modules map to 0 and are left to the next mapper.
        if (localizedLayoutId > 0) {
            // A root that is not tagged makes this throw rather than return null, so the next
            // mapper is not tried for a layout that belongs to this app.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag. A root tagged "layout/fragment_home_0" that is
            // passed with R.layout.fragment_dashboard throws IllegalArgumentException, and the
            // message includes the tag that was received.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYVIEWORDER: {
                    if ("layout/activity_view_order_0".equals(tag)) {
                        return new ActivityViewOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_view_order is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNOTIFICATIONS: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new FragmentNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMMENUITEM: {
                    if ("layout/list_item_menuitem_0".equals(tag)) {
                        return new ListItemMenuitemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_menuitem is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMORDER: {
                    if ("layout/list_item_order_0".equals(tag)) {
                        return new ListItemOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_order is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Returning null lets the
        // merged mapper ask its other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a <merge> root, so there is never more than one root view.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same "unknown" value as a tag missing from the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only when a value was found, so an unknown tag returns 0 instead of
        // throwing on a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 6.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        /**
         * Index 0, "_all", is the id that stands for every property. The other names are in
         * alphabetical order, which gives the ids the bindings test for, such as 3 for order, 4
         * for printKotListener and 6 for statusChangeListener.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "menuitem");
            sKeys.put(3, "order");
            sKeys.put(4, "printKotListener");
            sKeys.put(5, "specialInstructionListener");
            sKeys.put(6, "statusChangeListener");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The inverse of the tag checks in getDataBinder: each key here is the exact string that
         * one of its cases compares against.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_view_order_0", R.layout.activity_view_order);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
            sKeys.put("layout/list_item_menuitem_0", R.layout.list_item_menuitem);
            sKeys.put("layout/list_item_order_0", R.layout.list_item_order);
        }
    }
}
