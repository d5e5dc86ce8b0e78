/*
 * Declares the typed views of fragment_home and a HomeViewModel slot. The views include the
 * greeting text, the weather row, a progress bar, FragmentContainerViews for the welcome and
 * devices content, and a welcome onboarding frame. Instances come from inflating fragment_home or
 * from wrapping a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which carry the layout id to the
 * ViewDataBinding base class. The concrete subclass calls the constructor with the views it found
 * and implements setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.home.HomeViewModel;

/**
 * Holds the views of fragment_home (greeting, weather, welcome and devices containers) and the
 * HomeViewModel bound to them.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final FragmentContainerView flHomeDevices;

  @NonNull
  public final FragmentContainerView flHomeWelcome;

  @NonNull
  public final FrameLayout flHomeWelcomeOnBoardingModal;

  @NonNull
  public final LinearLayout llHomeWeather;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvHomeGreeting;

  /**
   * Stays null until setViewModel is called; getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views arrive in the order the fields are declared; _localFieldCount tells the base class how
   * many observable slots the subclass uses.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHome, FragmentContainerView flHomeDevices, FragmentContainerView flHomeWelcome, FrameLayout flHomeWelcomeOnBoardingModal, LinearLayout llHomeWeather, ProgressBar progressBar, Guideline topGuideline, TextView tvHomeGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHome = clHome;
    this.flHomeDevices = flHomeDevices;
    this.flHomeWelcome = flHomeWelcome;
    this.flHomeWelcomeOnBoardingModal = flHomeWelcomeOnBoardingModal;
    this.llHomeWeather = llHomeWeather;
    this.progressBar = progressBar;
    this.topGuideline = topGuideline;
    this.tvHomeGreeting = tvHomeGreeting;
  }

  /**
   * The subclass implements the storing of the view model and the scheduling of any view updates
   * that follow from it.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root still applies root's layout parameters to
    // the inflated top view without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's parent-dependent layout attributes are not applied, and
    // the view is returned unattached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view was inflated from, so the view
    // should be the root of a fragment_home tree.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
