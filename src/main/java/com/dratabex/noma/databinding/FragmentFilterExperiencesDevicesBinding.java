/*
 * Binds the fragment_filter_experiences_devices layout to a FilterExperiencesDevicesViewModel. The
 * class holds fixed references to the layout's filter and remove-filter buttons, tab strip, view
 * pager and its container, and a label. Every static inflate and bind factory funnels into
 * ViewDataBinding's inflateInternal or bind with that one layout resource id. A concrete subclass
 * supplies setViewModel and the logic that pushes model state into the views. Callers obtain an
 * instance through a factory first and then set a view model to drive the views.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.devices.FilterExperiencesDevicesViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFilterExperiencesDevicesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnFilter;
    @NonNull
    public final MaterialButton btnRemoveFilter;
    @NonNull
    public final LinearLayout llViewPager;
    @NonNull
    public final TabLayout mainTab;
    @NonNull
    public final ViewPager mainViewPager;
    @NonNull
    public final TextView tvPickDevice;
    @Bindable
    protected FilterExperiencesDevicesViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The view references
     * are assigned only here and are final, so they stay the same for the binding's lifetime.
     */
    protected FragmentFilterExperiencesDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnFilter, MaterialButton btnRemoveFilter, LinearLayout llViewPager, TabLayout mainTab,
            ViewPager mainViewPager, TextView tvPickDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.btnRemoveFilter = btnRemoveFilter;
        this.llViewPager = llViewPager;
        this.mainTab = mainTab;
        this.mainViewPager = mainViewPager;
        this.tvPickDevice = tvPickDevice;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted and
     * leaves the views without a source.
     */
    public abstract void setViewModel(@Nullable FilterExperiencesDevicesViewModel viewModel);

    @Nullable
    public FilterExperiencesDevicesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentFilterExperiencesDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterExperiencesDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterExperiencesDevicesBinding>inflateInternal(inflater, R.layout.fragment_filter_experiences_devices, root, attachToRoot, component);
    }
    /**
     * Passes no parent and false, so the new view is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentFilterExperiencesDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterExperiencesDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterExperiencesDevicesBinding>inflateInternal(inflater, R.layout.fragment_filter_experiences_devices, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentFilterExperiencesDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFilterExperiencesDevicesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFilterExperiencesDevicesBinding)bind(component, view, R.layout.fragment_filter_experiences_devices);
    }
}
