/*
 * Binds a menu item row whose only wired view is the root RelativeLayout, which receives the click
 * listener. Dirty flags record what changed: 0x1 for the click listener and 0x4 for a full
 * invalidation. The constructor maps the single root view, clears its tag, and calls
 * invalidateAll, so the first binding pass always installs the current listener.
 */
package com.cytador.fooder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytador.fooder.database.views.MenuItemView;

public class ListItemMenuitemBindingImpl extends ListItemMenuitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout menuItemLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ListItemMenuitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, at index 0; with no includes and no extra id
        // map, nothing else is captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemMenuitemBindingImpl(DataBindingComponent bindingComponent, View _root,
                                        Object[] bindings) {
        super(bindingComponent, _root, 0);

        // views
        this.menuItemLayout = (RelativeLayout) bindings[0];
        this.menuItemLayout.setTag(null);

        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with the full-refresh bit,
            // which the 0x5 mask in executeBindings also covers.
            mDirtyFlags = 4L;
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
        // Ids 1 and 2 are the only variable ids handled here; any other id leaves the state
        // untouched and returns false.
        if (1 == variableId) {
            setClickListener((OnClickListener) variable);
        } else if (2 == variableId) {
            setMenuitem((MenuItemView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMenuitem(@Nullable MenuItemView menuitem) {
        this.mMenuitem = menuitem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }

        OnClickListener clickListener = mClickListener;
        // 0x5 combines the listener bit 0x1 with the invalidation bit 0x4. For example, after
        // construction dirtyFlags is 0x4, 0x4 & 0x5 is nonzero, and so the listener is set even
        // when it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            menuItemLayout.setOnClickListener(clickListener);
        }
    }

    // flag mapping
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
