/*
 * Gives typed access to the twelve views of a window/door sensor row, laid out as two parallel
 * sets of card, name, subtitle, icon, malfunction indicator and switch. It also holds three
 * bindable variables: a GroupDevice, a PrefUtils and a Handler. Setting them is left to a concrete
 * subclass, while the getters here just return the stored fields. Static factories inflate the
 * item_window_door_sensor_device layout or attach to an already inflated view of it.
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

public abstract class ItemWindowDoorSensorDeviceBinding extends ViewDataBinding {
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
    /**
     * switchItem is typed as ImageView while switchItem2 is a Switch, so code that treats the two
     * sets alike must handle the differing types.
     */
    @NonNull
    public final ImageView switchItem;
    @NonNull
    public final Switch switchItem2;
    // variables
    @Bindable
    protected GroupDevice mGroupDevice;
    @Bindable
    protected PrefUtils mPrefUtils;
    @Bindable
    protected Handler mHandler;

    /**
     * All twelve views arrive already located in the layout. They are stored as final fields and
     * never reassigned.
     */
    protected ItemWindowDoorSensorDeviceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvItemHomeDevice, CardView cvItemHomeDevice2,
        TextView deviceGroupName, TextView deviceGroupName2, TextView experienceSubtitle,
        TextView experienceSubtitle2, ImageView icGroup, ImageView icGroup2, ImageView ivMalfunction,
        ImageView ivMalfunction2, ImageView switchItem, Switch switchItem2) {
        super(_bindingComponent, _root, _localFieldCount);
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
     * The setters are abstract, so the concrete binding decides how a new value triggers a rebind.
     * getGroupDevice returns whatever the last setter stored.
     */
    public abstract void setGroupDevice(@Nullable GroupDevice groupDevice);
    @Nullable
    public GroupDevice getGroupDevice() {
        return mGroupDevice;
    }
    public abstract void setPrefUtils(@Nullable PrefUtils prefUtils);
    @Nullable
    public PrefUtils getPrefUtils() {
        return mPrefUtils;
    }
    public abstract void setHandler(@Nullable Handler handler);
    @Nullable
    public Handler getHandler() {
        return mHandler;
    }
    @NonNull
    public static ItemWindowDoorSensorDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWindowDoorSensorDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The layout resource id tells ViewDataBinding which binding class to build. attachToRoot
        // decides whether the new views are added to root.
        return ViewDataBinding.<ItemWindowDoorSensorDeviceBinding>inflateInternal(inflater, R.layout.item_window_door_sensor_device, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWindowDoorSensorDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWindowDoorSensorDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the root view.
        return ViewDataBinding.<ItemWindowDoorSensorDeviceBinding>inflateInternal(inflater, R.layout.item_window_door_sensor_device, null, false, component);
    }
    @NonNull
    public static ItemWindowDoorSensorDeviceBinding bind(@NonNull View view) {
        // Binds an existing view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWindowDoorSensorDeviceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The returned binding is cast to this type, which assumes the view was inflated from
        // item_window_door_sensor_device.
        return (ItemWindowDoorSensorDeviceBinding)bind(component, view, R.layout.item_window_door_sensor_device);
    }
}
