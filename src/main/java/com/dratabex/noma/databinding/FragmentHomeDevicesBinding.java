/*
 * Abstract binding for the fragment_home_devices layout. It holds direct references to the
 * experiences button, title banner, tab layout, view pager, list and title text, plus the binding
 * of an included empty-experiences layout. It also holds a HomeDevicesViewModel that a subclass
 * applies in setViewModel. The static inflate overloads create the views and the binding together
 * from that layout, while bind attaches to views that already exist. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final TextView tvExperiences;

  /**
   * Only a subclass's setViewModel assigns this field, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected HomeDevicesViewModel mViewModel;

  protected FragmentHomeDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddExperiences, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      LinearLayout llExperiencesTitleBanner, TabLayout mainTab, ViewPager mainViewPager,
      RecyclerView rvExperiences, TextView tvExperiences) {
    // _localFieldCount is the number of observable slots the subclass watches; it passes to the
    // base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.mainTab = mainTab;
    this.mainViewPager = mainViewPager;
    this.rvExperiences = rvExperiences;
    this.tvExperiences = tvExperiences;
  }

  public abstract void setViewModel(@Nullable HomeDevicesViewModel viewModel);

  @Nullable
  public HomeDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies parent layout parameters, and the new views are added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHomeDevicesBinding>inflateInternal(inflater, R.layout.fragment_home_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentHomeDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentHomeDevicesBinding>inflateInternal(inflater, R.layout.fragment_home_devices, null, false, component);
  }

  public static FragmentHomeDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentHomeDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an already inflated fragment_home_devices layout; the
    // layout id picks the matching binding, which is then cast to this type.
    return (FragmentHomeDevicesBinding)bind(component, view, R.layout.fragment_home_devices);
  }
}
