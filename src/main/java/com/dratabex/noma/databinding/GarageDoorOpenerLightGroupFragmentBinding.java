/*
 * Declares the abstract binding for the garage_door_opener_light_group_fragment layout: final
 * references to its bound views, an included empty-experiences binding, and the bindable view
 * model field. The static inflate and bind methods create or attach instances through
 * ViewDataBinding using that layout id. The default component is used unless one is passed, and
 * the concrete subclass supplies setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel;

public abstract class GarageDoorOpenerLightGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  /**
   * This field holds the binding of an included layout rather than a plain view, so the included
   * layout's own bound views are reached through it.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ImageView ivGdoLightPower;

  @NonNull
  public final ConstraintLayout layoutSubDevice;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final TextView tvDevicesOfflineOnlineLight;

  @NonNull
  public final TextView tvExperiences;

  /**
   * The current view model is returned by getViewModel. It is written only by the subclass's
   * setViewModel, and it is null until set.
   */
  @Bindable
  protected GarageDoorOpenerLightGroupViewModel mViewModel;

  protected GarageDoorOpenerLightGroupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, RelativeLayout expLayout,
      LinearLayout experiencePlusLayout, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ImageView ivGdoLightPower, ConstraintLayout layoutSubDevice,
      LinearLayout llExperiencesTitleBanner, RecyclerView rvExperiences,
      TextView tvDevicesOfflineOnlineLight, TextView tvExperiences) {
    // _localFieldCount sizes the base class's table of observable registration slots. The view
    // arguments are stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.ivGdoLightPower = ivGdoLightPower;
    this.layoutSubDevice = layoutSubDevice;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiences = rvExperiences;
    this.tvDevicesOfflineOnlineLight = tvDevicesOfflineOnlineLight;
    this.tvExperiences = tvExperiences;
  }

  public abstract void setViewModel(@Nullable GarageDoorOpenerLightGroupViewModel viewModel);

  @Nullable
  public GarageDoorOpenerLightGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The layout is inflated into root. attachToRoot decides whether the result is added to it, and
   * root may be null.
   */
  @NonNull
  public static GarageDoorOpenerLightGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageDoorOpenerLightGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overload is deprecated but is what every inflate path ends in, passing the
    // fixed layout id to inflateInternal.
    return ViewDataBinding.<GarageDoorOpenerLightGroupFragmentBinding>inflateInternal(inflater, R.layout.garage_door_opener_light_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GarageDoorOpenerLightGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageDoorOpenerLightGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageDoorOpenerLightGroupFragmentBinding>inflateInternal(inflater, R.layout.garage_door_opener_light_group_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static GarageDoorOpenerLightGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageDoorOpenerLightGroupFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type. The view is expected to be the root
    // of garage_door_opener_light_group_fragment.
    return (GarageDoorOpenerLightGroupFragmentBinding)bind(component, view, R.layout.garage_door_opener_light_group_fragment);
  }
}
