/*
 * Exposes the views of the fragment_device_grow_light layout as final typed fields, together with
 * a DeviceGrowLightViewModel. The inflate overloads create the view tree and the bind overloads
 * attach to an existing one, all through ViewDataBinding, which constructs the concrete subclass.
 * The model is stored in mViewModel by the subclass and read by getViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.growlights.DeviceGrowLightViewModel;
import com.dratabex.noma.ui.device.util.GrowLightComponent;

/**
 * Abstract. Obtain instances from inflate or bind, which return the layout's concrete subclass.
 */
public abstract class FragmentDeviceGrowLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final LinearLayout experienceListLayout;

  @NonNull
  public final LinearLayout experienceTitleLayout;

  @NonNull
  public final GrowLightComponent growlightComponent;

  /**
   * A binding for an included section rather than a view; its own fields lead to the widgets
   * inside it.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ImageView ivGrowPower;

  @NonNull
  public final ImageView ivInformation;

  @NonNull
  public final ImageView ivLessBright;

  @NonNull
  public final ImageView ivMoreBright;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final SeekBar sbDimmerGrow;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvCancelTimerCard;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTimerCard2;

  @NonNull
  public final TextView tvTimerCard4;

  @NonNull
  public final TextView tvTimerCard8;

  @Bindable
  protected DeviceGrowLightViewModel mViewModel;

  /**
   * Takes each view already looked up from the tree, in field order. The first three arguments go
   * to the base class.
   */
  protected FragmentDeviceGrowLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, ConstraintLayout clLayout,
      LinearLayout experienceListLayout, LinearLayout experienceTitleLayout,
      GrowLightComponent growlightComponent, ItemEmptyExperiencesBinding homeDeviceInExperiences,
      ImageView ivGrowPower, ImageView ivInformation, ImageView ivLessBright,
      ImageView ivMoreBright, LinearLayout llExperiencesTitleBanner, RecyclerView rvExperiences,
      SeekBar sbDimmerGrow, TextView tvBody, TextView tvBrightness, TextView tvCancelTimerCard,
      TextView tvExperiences, TextView tvMode, TextView tvTimerCard2, TextView tvTimerCard4,
      TextView tvTimerCard8) {
    // Must precede the field assignments under Java rules, which also sets up the base binding
    // with the root view first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.clLayout = clLayout;
    this.experienceListLayout = experienceListLayout;
    this.experienceTitleLayout = experienceTitleLayout;
    this.growlightComponent = growlightComponent;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.ivGrowPower = ivGrowPower;
    this.ivInformation = ivInformation;
    this.ivLessBright = ivLessBright;
    this.ivMoreBright = ivMoreBright;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.rvExperiences = rvExperiences;
    this.sbDimmerGrow = sbDimmerGrow;
    this.tvBody = tvBody;
    this.tvBrightness = tvBrightness;
    this.tvCancelTimerCard = tvCancelTimerCard;
    this.tvExperiences = tvExperiences;
    this.tvMode = tvMode;
    this.tvTimerCard2 = tvTimerCard2;
    this.tvTimerCard4 = tvTimerCard4;
    this.tvTimerCard8 = tvTimerCard8;
  }

  /**
   * The subclass decides how the model is stored and applied. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable DeviceGrowLightViewModel viewModel);

  @Nullable
  public DeviceGrowLightViewModel getViewModel() {
    // Returns the stored reference, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceGrowLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceGrowLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root element's parent-dependent layout attributes are dropped by
    // LayoutInflater.
    return ViewDataBinding.<FragmentDeviceGrowLightBinding>inflateInternal(inflater, R.layout.fragment_device_grow_light, null, false, component);
  }

  @NonNull
  public static FragmentDeviceGrowLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent applies its layout params. attachToRoot controls whether the tree is
    // added to it as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceGrowLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated component-taking variant. The overload above feeds it DataBindingUtil's default
    // component.
    return ViewDataBinding.<FragmentDeviceGrowLightBinding>inflateInternal(inflater, R.layout.fragment_device_grow_light, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceGrowLightBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_device_grow_light tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceGrowLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from ViewDataBinding, which relies on view belonging to this layout,
    // identified by the layout id passed alongside it.
    return (FragmentDeviceGrowLightBinding)bind(component, view, R.layout.fragment_device_grow_light);
  }
}
