/*
 * Declares the typed handle for the item_supported_device_info layout: one public card view, a
 * bindable CustomDeviceGroupWithUrl and static factories that inflate or bind that layout. A
 * subclass supplies the located card through the constructor and implements
 * setSupportedDeviceInfo, while getSupportedDeviceInfo returns whatever was last stored. Each
 * factory without a component argument forwards to the deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads do the inflation and the
 * cast.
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

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.CustomDeviceGroupWithUrl;

public abstract class ItemSupportedDeviceInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvItemDevice;
    @Bindable
    protected CustomDeviceGroupWithUrl mSupportedDeviceInfo;

    protected ItemSupportedDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvItemDevice
    ) {
        // The local field count is forwarded untouched; the implementing subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemDevice = cvItemDevice;
    }


    public abstract void setSupportedDeviceInfo(@Nullable CustomDeviceGroupWithUrl supportedDeviceInfo);
    public CustomDeviceGroupWithUrl getSupportedDeviceInfo() {
        return mSupportedDeviceInfo;
    }
    @NonNull
    public static ItemSupportedDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSupportedDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because this layout's binding extends this class. The result is
        // attached to root only when attachToRoot is true.
        return (ItemSupportedDeviceInfoBinding)inflateInternal(inflater, R.layout.item_supported_device_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSupportedDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSupportedDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return (ItemSupportedDeviceInfoBinding)inflateInternal(inflater, R.layout.item_supported_device_info, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSupportedDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSupportedDeviceInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout in its binding instead of inflating a fresh one.
        return (ItemSupportedDeviceInfoBinding)bind(bindingComponent, view, R.layout.item_supported_device_info);
    }
}
