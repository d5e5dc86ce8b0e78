/*
 * Declares the typed handle for the item_swap_room layout: a card, a found-device indicator view,
 * a bindable Room and static factories that inflate or bind that layout. A subclass hands the
 * located views to the constructor and implements setRoom, and getRoom returns the stored room
 * unchanged. Each overload without a binding component forwards to its deprecated counterpart
 * using DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSwapRoomBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvItemRoom;

    @NonNull
    public final View tvItemFoundDeviceIndicator;
    @Bindable
    protected Room mRoom;

    protected ItemSwapRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvItemRoom, View tvItemFoundDeviceIndicator
    ) {
        // _localFieldCount passes straight through; the implementing subclass uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemRoom = cvItemRoom;
        this.tvItemFoundDeviceIndicator = tvItemFoundDeviceIndicator;
    }


    public abstract void setRoom(@Nullable Room room);
    public Room getRoom() {
        return mRoom;
    }
    @NonNull
    public static ItemSwapRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSwapRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding for this layout extends this class. attachToRoot
        // decides whether the inflated view joins root.
        return (ItemSwapRoomBinding)inflateInternal(inflater, R.layout.item_swap_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSwapRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSwapRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the inflated view is returned detached.
        return (ItemSwapRoomBinding)inflateInternal(inflater, R.layout.item_swap_room, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSwapRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSwapRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of creating a new one.
        return (ItemSwapRoomBinding)bind(bindingComponent, view, R.layout.item_swap_room);
    }
}
