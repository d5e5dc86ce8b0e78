/*
 * Base binding type for the device picker fragment layout. It holds the layout's tab layout, view
 * pager and heading text view, plus the current view model, which subclasses set through
 * setViewModel. The static inflate and bind methods create a binding for that layout or attach one
 * to it. The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentExperiencesDevicesBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout mainTab;

    @NonNull
    public final androidx.viewpager.widget.ViewPager mainViewPager;

    @NonNull
    public final android.widget.TextView tvPickDevice;

    /**
     * Bindable, so notifyPropertyChanged can report a change of view model. It is read back
     * through getViewModel and may be null.
     */
    @Bindable
    protected com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel mViewModel;

    protected FragmentExperiencesDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout mainTab
        , androidx.viewpager.widget.ViewPager mainViewPager
        , android.widget.TextView tvPickDevice
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTab = mainTab;
        this.mainViewPager = mainViewPager;
        this.tvPickDevice = tvPickDevice;
    }

    public abstract void setViewModel(@Nullable com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel viewModel);

    @Nullable
    public com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExperiencesDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExperiencesDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its id and returns its binding, which is cast to
        // this type.
        return (FragmentExperiencesDevicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experiences_devices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExperiencesDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExperiencesDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view itself.
        return (FragmentExperiencesDevicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experiences_devices, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentExperiencesDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExperiencesDevicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that already holds this layout. The cast holds only if the view was
        // inflated from it.
        return (FragmentExperiencesDevicesBinding)bind(bindingComponent, view, R.layout.fragment_experiences_devices);
    }
}
