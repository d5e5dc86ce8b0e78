/*
 * Declares the typed view fields and view-model holder for the welcome layout, and offers static
 * factories that inflate or bind that layout and return this type. Each factory without a
 * component argument delegates to the matching one with it, passing DataBindingUtil's default
 * component. Every path therefore ends in inflateInternal or bind with R.layout.fragment_welcome.
 * Subclasses implement setViewModel and write mViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.home.welcome.WelcomeViewModel;

/**
 * Each of the eleven view fields is assigned once in the constructor from views the subclass has
 * already located.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeWelcome;

  @NonNull
  public final CardView cvHomeWelcomeCard;

  @NonNull
  public final CardView cvHomeWelcomeNonePermissionCard;

  @NonNull
  public final CardView cvHomeWelcomeUsePermissionCard;

  @NonNull
  public final ImageView ivGroupLicence;

  @NonNull
  public final ImageView ivHomeWelcomeFiredomeLogo;

  @NonNull
  public final ImageView ivHomeWelcomeLogo;

  @NonNull
  public final LinearLayout llHomeCardsContainer;

  @NonNull
  public final LinearLayout llHomeWelcomeFiredome;

  @NonNull
  public final TextView tvHomeWelcomeFiredomeLegend;

  @NonNull
  public final TextView tvHomeWelcomeTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * tracking.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeWelcome, CardView cvHomeWelcomeCard,
      CardView cvHomeWelcomeNonePermissionCard, CardView cvHomeWelcomeUsePermissionCard,
      ImageView ivGroupLicence, ImageView ivHomeWelcomeFiredomeLogo, ImageView ivHomeWelcomeLogo,
      LinearLayout llHomeCardsContainer, LinearLayout llHomeWelcomeFiredome,
      TextView tvHomeWelcomeFiredomeLegend, TextView tvHomeWelcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeWelcome = clHomeWelcome;
    this.cvHomeWelcomeCard = cvHomeWelcomeCard;
    this.cvHomeWelcomeNonePermissionCard = cvHomeWelcomeNonePermissionCard;
    this.cvHomeWelcomeUsePermissionCard = cvHomeWelcomeUsePermissionCard;
    this.ivGroupLicence = ivGroupLicence;
    this.ivHomeWelcomeFiredomeLogo = ivHomeWelcomeFiredomeLogo;
    this.ivHomeWelcomeLogo = ivHomeWelcomeLogo;
    this.llHomeCardsContainer = llHomeCardsContainer;
    this.llHomeWelcomeFiredome = llHomeWelcomeFiredome;
    this.tvHomeWelcomeFiredomeLegend = tvHomeWelcomeFiredomeLegend;
    this.tvHomeWelcomeTitle = tvHomeWelcomeTitle;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument only fixes the declared return type for the layout inflated from
    // R.layout.fragment_welcome.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from R.layout.fragment_welcome and casts the result to
    // this type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
