/*
 * Exposes the views of the empty-water-tank view pager layout as final typed fields and holds the
 * EmptyWaterTankViewModel that the layout binds to. The views include a ViewPager with a dots
 * indicator, buttons, a progress bar and constraint guidelines. A concrete subclass passes the
 * views into the constructor and implements setViewModel. Callers obtain an instance through the
 * inflate or bind entry points, each of which ends in ViewDataBinding's inflateInternal or bind
 * with this layout's id. The overloads without a component fetch DataBindingUtil's default
 * component before delegating.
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

/**
 * Binding for R.layout.fragment_empty_watertank_viewpager; the subclass does the binding work.
 */
public abstract class FragmentEmptyWatertankViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnClose;

  /**
   * A layout Guideline draws nothing; its position only anchors the constraints of other views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline btnEndGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline btnEndOutsideGuideline;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnReplaceFilter;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline btnStartGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline btnStartOutsideGuideline;

  /**
   * A view from the viewpagerdotsindicator library, shown as dots for the pages.
   */
  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvLinkGoogleHomeHeader;

  /**
   * Uses the androidx ViewPager, so it takes a PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpInstructions;

  @Bindable
  protected com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel mViewModel;

  /**
   * Each view argument is stored once in its final field; callers must pass non-null views to
   * honour the field annotations.
   */
  protected FragmentEmptyWatertankViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnClose, androidx.constraintlayout.widget.Guideline btnEndGuideline, androidx.constraintlayout.widget.Guideline btnEndOutsideGuideline, com.google.android.material.button.MaterialButton btnReplaceFilter, androidx.constraintlayout.widget.Guideline btnStartGuideline, androidx.constraintlayout.widget.Guideline btnStartOutsideGuideline, com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator, android.widget.ImageView ivBack, android.widget.ProgressBar progressBar, android.widget.TextView tvLinkGoogleHomeHeader, androidx.viewpager.widget.ViewPager vpInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEndGuideline = btnEndGuideline;
    this.btnEndOutsideGuideline = btnEndOutsideGuideline;
    this.btnReplaceFilter = btnReplaceFilter;
    this.btnStartGuideline = btnStartGuideline;
    this.btnStartOutsideGuideline = btnStartOutsideGuideline;
    this.dotsIndicator = dotsIndicator;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvLinkGoogleHomeHeader = tvLinkGoogleHomeHeader;
    this.vpInstructions = vpInstructions;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when the views refresh;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel viewModel);

  @Nullable
  public com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel getViewModel() {
    // Returns null if no model has been assigned yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentEmptyWatertankViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyWatertankViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentEmptyWatertankViewpagerBinding>inflateInternal(inflater, R.layout.fragment_empty_watertank_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyWatertankViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyWatertankViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout params and stays
    // detached.
    return ViewDataBinding.<FragmentEmptyWatertankViewpagerBinding>inflateInternal(inflater, R.layout.fragment_empty_watertank_viewpager, null, false, component);
  }

  public static FragmentEmptyWatertankViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyWatertankViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from this layout, or the cast of the base result fails.
    return (FragmentEmptyWatertankViewpagerBinding)bind(component, view, R.layout.fragment_empty_watertank_viewpager);
  }
}
