/*
 * Declares the typed handle for the item_select_room layout: a card, a found-device indicator
 * view, a bindable Room and static factories that inflate or bind that layout. A subclass passes
 * in the located views through the constructor and implements setRoom, while getRoom returns the
 * room as last stored. Each overload without a component argument forwards to its deprecated
 * counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.core.model.household.Room;
import com.dratabex.noma.R;

public abstract class ItemSelectRoomBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvItemRoom;

    @NonNull
    public final View tvItemFoundDeviceIndicator;
    @Bindable
    protected Room mRoom;

    protected ItemSelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvItemRoom, View tvItemFoundDeviceIndicator
    ) {
        // _localFieldCount is passed through unchanged. The implementing subclass gives 0, since
        // it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemRoom = cvItemRoom;
        this.tvItemFoundDeviceIndicator = tvItemFoundDeviceIndicator;
    }


    public abstract void setRoom(@Nullable Room room);
    public Room getRoom() {
        return mRoom;
    }
    @NonNull
    public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding created for this layout extends this class. The
        // inflated root is attached to root only when attachToRoot is true.
        return (ItemSelectRoomBinding)inflateInternal(inflater, R.layout.item_select_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the inflated root view comes back unattached.
        return (ItemSelectRoomBinding)inflateInternal(inflater, R.layout.item_select_room, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSelectRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ItemSelectRoomBinding)bind(bindingComponent, view, R.layout.item_select_room);
    }
}
