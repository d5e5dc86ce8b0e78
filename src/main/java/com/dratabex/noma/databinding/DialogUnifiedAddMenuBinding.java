/*
 * Holds fifteen typed view references from the dialog_unified_add_menu layout: a CardView, a
 * FrameLayout, three ConstraintLayouts, three ImageViews, three TextViews, two Guidelines and two
 * plain Views. The binding declares no bindable variable, so it has no setter or getter for a
 * model. Callers use the inflate and bind overloads. Each of these ends in the library's
 * inflateInternal or bind with this layout's id. Overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass maps the views into slots and supplies
 * the required binding methods.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public abstract class DialogUnifiedAddMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvModalContainer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final FrameLayout flUamMenu;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivAddNewDevice;

  @NonNull
  public final ImageView ivBuildExperience;

  @NonNull
  public final ImageView ivCreateNewGroup;

  @NonNull
  public final ConstraintLayout llAddNewDevice;

  @NonNull
  public final ConstraintLayout llBuildNewExperience;

  @NonNull
  public final ConstraintLayout llCreateNewGroup;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView tvAddNewDevice;

  @NonNull
  public final TextView tvBuildExperience;

  @NonNull
  public final TextView tvCreateNewGroup;

  /**
   * The parameter order must match the order in which the concrete subclass passes its slot array
   * entries. Each field is final and assigned exactly once here.
   */
  protected DialogUnifiedAddMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvModalContainer, View firstDivider, FrameLayout flUamMenu, Guideline guideline1,
      Guideline guideline2, ImageView ivAddNewDevice, ImageView ivBuildExperience,
      ImageView ivCreateNewGroup, ConstraintLayout llAddNewDevice,
      ConstraintLayout llBuildNewExperience, ConstraintLayout llCreateNewGroup,
      View secondDivider, TextView tvAddNewDevice, TextView tvBuildExperience,
      TextView tvCreateNewGroup) {
    // _localFieldCount is the number of observable slots the base class tracks; the concrete
    // subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvModalContainer = cvModalContainer;
    this.firstDivider = firstDivider;
    this.flUamMenu = flUamMenu;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivAddNewDevice = ivAddNewDevice;
    this.ivBuildExperience = ivBuildExperience;
    this.ivCreateNewGroup = ivCreateNewGroup;
    this.llAddNewDevice = llAddNewDevice;
    this.llBuildNewExperience = llBuildNewExperience;
    this.llCreateNewGroup = llCreateNewGroup;
    this.secondDivider = secondDivider;
    this.tvAddNewDevice = tvAddNewDevice;
    this.tvBuildExperience = tvBuildExperience;
    this.tvCreateNewGroup = tvCreateNewGroup;
  }

  @NonNull
  public static DialogUnifiedAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only informs the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnifiedAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnifiedAddMenuBinding>inflateInternal(inflater, R.layout.dialog_unified_add_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnifiedAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnifiedAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above, but with an explicit binding component instead of the default one.
    return ViewDataBinding.<DialogUnifiedAddMenuBinding>inflateInternal(inflater, R.layout.dialog_unified_add_menu, null, false, component);
  }

  public static DialogUnifiedAddMenuBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnifiedAddMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_unified_add_menu, because bind
    // returns the binding registered for that layout.
    return (DialogUnifiedAddMenuBinding)bind(component, view, R.layout.dialog_unified_add_menu);
  }
}
