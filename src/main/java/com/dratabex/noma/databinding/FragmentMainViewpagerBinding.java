/*
 * Holds the views of the main pager screen: a tab strip, a ViewPager and a household name label.
 * It also holds the MainViewPagerSharedViewModel that the layout reads. Instances come from the
 * static inflate and bind methods, which go through ViewDataBinding for
 * R.layout.fragment_main_viewpager. The subclass built there fills the fields and implements
 * setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.commonmenu.MainViewPagerSharedViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TextView tvHouseholdName;

  /**
   * May be null. Only a subclass's setViewModel writes it; getViewModel just returns the current
   * value.
   */
  @Bindable
  protected MainViewPagerSharedViewModel mViewModel;

  /**
   * The views are already found when this runs. _localFieldCount sets how many observed slots the
   * base class keeps.
   */
  protected FragmentMainViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout mainTab, ViewPager mainViewPager, TextView tvHouseholdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTab = mainTab;
    this.mainViewPager = mainViewPager;
    this.tvHouseholdName = tvHouseholdName;
  }

  public abstract void setViewModel(@Nullable MainViewPagerSharedViewModel viewModel);

  @Nullable
  public MainViewPagerSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentMainViewpagerBinding>inflateInternal(inflater, R.layout.fragment_main_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied; the caller adds getRoot() to a
    // parent.
    return ViewDataBinding.<FragmentMainViewpagerBinding>inflateInternal(inflater, R.layout.fragment_main_viewpager, null, false, component);
  }

  @NonNull
  public static FragmentMainViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main_viewpager layout for the cast to give matching
    // fields.
    return (FragmentMainViewpagerBinding)bind(component, view, R.layout.fragment_main_viewpager);
  }
}
