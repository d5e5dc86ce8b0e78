/*
 * Abstract binding for the fragment_pager_devices layout that exposes its RecyclerView. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPagerDevicesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDevices;

    /**
     * The concrete subclass passes in the RecyclerView it found and its own observable count.
     */
    protected FragmentPagerDevicesBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvDevices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDevices = rvDevices;
    }

    public static FragmentPagerDevicesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent view.
        return FragmentPagerDevicesBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPagerDevicesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return FragmentPagerDevicesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPagerDevicesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the base result to this type; the layout id decides which binding is built.
        return (FragmentPagerDevicesBinding) ViewDataBinding.inflateInternal(inflater, com.dratabex.noma.R.layout.fragment_pager_devices, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentPagerDevicesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return (FragmentPagerDevicesBinding) ViewDataBinding.inflateInternal(inflater, com.dratabex.noma.R.layout.fragment_pager_devices, null, false, bindingComponent);
    }

    public static FragmentPagerDevicesBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return FragmentPagerDevicesBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPagerDevicesBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Same cast as inflate, applied to an existing view rather than a new one.
        return (FragmentPagerDevicesBinding) ViewDataBinding.bind(bindingComponent, view, com.dratabex.noma.R.layout.fragment_pager_devices);
    }
}
