/*
 * Base binding for the item_water_leak_device layout. It exposes two parallel sets of views (card,
 * group name, subtitle, group icon, malfunction icon and switch, the second set with a "2" suffix)
 * and three bindable variables: a GroupDevice, a PrefUtils and a Handler. Each variable has a
 * getter for its stored field and an abstract setter left to the subclass. The static inflate and
 * bind methods pass R.layout.item_water_leak_device to ViewDataBinding.inflateInternal or bind,
 * and the overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.core.util.PrefUtils;
import com.dratabex.noma.R;

public abstract class ItemWaterLeakDeviceBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so callers always hold the same
     * view instances for the life of the binding.
     */
    @NonNull
    public final CardView cvItemHomeDevice;
    @NonNull
    public final CardView cvItemHomeDevice2;
    @NonNull
    public final TextView deviceGroupName;
    @NonNull
    public final TextView deviceGroupName2;
    @NonNull
    public final TextView experienceSubtitle;
    @NonNull
    public final TextView experienceSubtitle2;
    @NonNull
    public final ImageView icGroup;
    @NonNull
    public final ImageView icGroup2;
    @NonNull
    public final ImageView ivMalfunction;
    @NonNull
    public final ImageView ivMalfunction2;
    @NonNull
    public final Switch switchItem;
    @NonNull
    public final Switch switchItem2;
    /**
     * Holds the last GroupDevice the subclass's setter stored. It is null until set, and
     * getGroupDevice returns it unchanged.
     */
    @Bindable
    protected GroupDevice mGroupDevice;
    /**
     * Holds a PrefUtils passed in as a binding variable. It is null until setPrefUtils runs.
     */
    @Bindable
    protected PrefUtils mPrefUtils;
    /**
     * Holds a Handler passed in as a binding variable. The getter returns the stored reference, or
     * null before it is set.
     */
    @Bindable
    protected Handler mHandler;

    /**
     * Receives all twelve views already resolved by the subclass. _localFieldCount sizes the
     * superclass's table of field listeners.
     */
    protected ItemWaterLeakDeviceBinding(Object _bindingComponent, View root, int _localFieldCount, CardView cvItemHomeDevice, CardView cvItemHomeDevice2, TextView deviceGroupName, TextView deviceGroupName2, TextView experienceSubtitle, TextView experienceSubtitle2, ImageView icGroup, ImageView icGroup2, ImageView ivMalfunction, ImageView ivMalfunction2, Switch switchItem, Switch switchItem2) {
        super(_bindingComponent, root, _localFieldCount);
        this.cvItemHomeDevice = cvItemHomeDevice;
        this.cvItemHomeDevice2 = cvItemHomeDevice2;
        this.deviceGroupName = deviceGroupName;
        this.deviceGroupName2 = deviceGroupName2;
        this.experienceSubtitle = experienceSubtitle;
        this.experienceSubtitle2 = experienceSubtitle2;
        this.icGroup = icGroup;
        this.icGroup2 = icGroup2;
        this.ivMalfunction = ivMalfunction;
        this.ivMalfunction2 = ivMalfunction2;
        this.switchItem = switchItem;
        this.switchItem2 = switchItem2;
    }

    /**
     * The subclass decides how the new device marks itself dirty and triggers a rebind.
     */
    public abstract void setGroupDevice(@Nullable GroupDevice groupDevice);

    @Nullable
    public GroupDevice getGroupDevice() {
        return mGroupDevice;
    }

    /**
     * Abstract like the other setters, so storing the value and refreshing the views depends on
     * the subclass.
     */
    public abstract void setPrefUtils(@Nullable PrefUtils prefUtils);

    @Nullable
    public PrefUtils getPrefUtils() {
        return mPrefUtils;
    }

    /**
     * Same contract as the other setters: store the Handler in mHandler and schedule a rebind.
     */
    public abstract void setHandler(@Nullable Handler handler);

    @Nullable
    public Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemWaterLeakDeviceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot controls whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWaterLeakDeviceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only because the library maps this layout id to an
        // ItemWaterLeakDeviceBinding.
        return (ItemWaterLeakDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_water_leak_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWaterLeakDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWaterLeakDeviceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates detached with a null parent, so no parent layout params are applied.
        return (ItemWaterLeakDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_water_leak_device, null, false, bindingComponent);
    }

    @NonNull
    public static ItemWaterLeakDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWaterLeakDeviceBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The given view must come from item_water_leak_device for the returned binding to match
        // it.
        return (ItemWaterLeakDeviceBinding) bind(bindingComponent, view, R.layout.item_water_leak_device);
    }
}
