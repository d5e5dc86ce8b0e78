/*
 * Declares the binding for the fragment_pairing_view_pager layout, which has buttons, guidelines,
 * a progress bar, a header text view, a ViewPager and a SpringDotsIndicator, together with its
 * bindable instruction view model. Its subclass builds the instance through the protected
 * constructor, which stores each view reference once. Callers get an instance from an inflate
 * method that inflates the layout, or from bind for a view that is already inflated. The overloads
 * without a component pass the default component from DataBindingUtil.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Gives callers final, non-null references to the layout's views and leaves the view model setter
 * abstract.
 */
public abstract class FragmentPairingViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnEndOutsideGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final Guideline btnStartOutsideGuideline;

  @NonNull
  public final MaterialButton btnTroubleShoot;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLinkGoogleHomeHeader;

  @NonNull
  public final ViewPager vpInstructions;

  @Bindable
  protected InstructionViewPagerViewModel mViewModel;

  /**
   * _localFieldCount passes on to ViewDataBinding the number of observable fields the subclass
   * tracks; each view argument is stored in the matching public field.
   */
  protected FragmentPairingViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, Guideline btnEndGuideline, Guideline btnEndOutsideGuideline,
      Guideline btnStartGuideline, Guideline btnStartOutsideGuideline,
      MaterialButton btnTroubleShoot, SpringDotsIndicator dotsIndicator, ProgressBar progressBar,
      TextView tvLinkGoogleHomeHeader, ViewPager vpInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEndGuideline = btnEndGuideline;
    this.btnEndOutsideGuideline = btnEndOutsideGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.btnStartOutsideGuideline = btnStartOutsideGuideline;
    this.btnTroubleShoot = btnTroubleShoot;
    this.dotsIndicator = dotsIndicator;
    this.progressBar = progressBar;
    this.tvLinkGoogleHomeHeader = tvLinkGoogleHomeHeader;
    this.vpInstructions = vpInstructions;
  }

  /**
   * The subclass stores the view model in mViewModel and schedules a rebind; getViewModel returns
   * whatever was last stored, or null.
   */
  public abstract void setViewModel(@Nullable InstructionViewPagerViewModel viewModel);

  @Nullable
  public InstructionViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPairingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root at once or only uses root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pairing_view_pager and returns the binding created for it.
    return ViewDataBinding.<FragmentPairingViewPagerBinding>inflateInternal(inflater, R.layout.fragment_pairing_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairingViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it.
    return ViewDataBinding.<FragmentPairingViewPagerBinding>inflateInternal(inflater, R.layout.fragment_pairing_view_pager, null, false, component);
  }

  public static FragmentPairingViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairingViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of this layout for the cast to
    // succeed.
    return (FragmentPairingViewPagerBinding)bind(component, view, R.layout.fragment_pairing_view_pager);
  }
}
