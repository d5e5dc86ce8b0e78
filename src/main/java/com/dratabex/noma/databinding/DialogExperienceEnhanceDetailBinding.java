/*
 * Exposes the views of the dialog_experience_enhance_detail layout as final fields and holds three
 * bindable variables: a view model and two trigger-type enums. The static inflate and bind
 * factories all end in ViewDataBinding, which inflates or maps the layout and returns the concrete
 * subclass. That subclass supplies the setters, so it decides whether a new value leads to a
 * rebind. Callers get an instance from a factory, then set the view model so the views can be
 * filled.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.EndExperienceTypeEnum;
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel;
import com.dratabex.noma.ui.experiences.ExperienceTypeEnum;
import com.google.android.material.button.MaterialButton;

public abstract class DialogExperienceEnhanceDetailBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, by the constructor, from the views that the
   * concrete subclass finds in the inflated layout, so each one stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnStartNow;

  @NonNull
  public final CardView cvModalContainer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivExperienceEdit;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvDevicesValue;

  @NonNull
  public final TextView tvEndsAt;

  @NonNull
  public final TextView tvEndsAtDay;

  @NonNull
  public final TextView tvEndsAtValue;

  @NonNull
  public final TextView tvExperienceType;

  @NonNull
  public final TextView tvExperienceTypeValue;

  @NonNull
  public final TextView tvModalDescription;

  @NonNull
  public final TextView tvModalTitle;

  @NonNull
  public final TextView tvStartsAt;

  @NonNull
  public final TextView tvStartsAtDay;

  @NonNull
  public final TextView tvStartsAtValue;

  /**
   * The three bindable variables are protected so the subclass setters can store into them. The
   * getters below only return what was last stored, or null before any setter ran.
   */
  @Bindable
  protected EndExperienceTypeEnum mEndTriggerType;

  @Bindable
  protected ExperienceTypeEnum mTriggerType;

  @Bindable
  protected ExperienceEnhanceDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking. The remaining arguments come in the same order as the fields are declared.
   */
  protected DialogExperienceEnhanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnStartNow, CardView cvModalContainer,
      View firstDivider, View fourthDivider, Guideline guideline1, Guideline guideline2,
      ImageView ivExperienceEdit, View secondDivider, View thirdDivider, TextView tvDevices,
      TextView tvDevicesValue, TextView tvEndsAt, TextView tvEndsAtDay, TextView tvEndsAtValue,
      TextView tvExperienceType, TextView tvExperienceTypeValue, TextView tvModalDescription,
      TextView tvModalTitle, TextView tvStartsAt, TextView tvStartsAtDay,
      TextView tvStartsAtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnStartNow = btnStartNow;
    this.cvModalContainer = cvModalContainer;
    this.firstDivider = firstDivider;
    this.fourthDivider = fourthDivider;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivExperienceEdit = ivExperienceEdit;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.tvDevices = tvDevices;
    this.tvDevicesValue = tvDevicesValue;
    this.tvEndsAt = tvEndsAt;
    this.tvEndsAtDay = tvEndsAtDay;
    this.tvEndsAtValue = tvEndsAtValue;
    this.tvExperienceType = tvExperienceType;
    this.tvExperienceTypeValue = tvExperienceTypeValue;
    this.tvModalDescription = tvModalDescription;
    this.tvModalTitle = tvModalTitle;
    this.tvStartsAt = tvStartsAt;
    this.tvStartsAtDay = tvStartsAtDay;
    this.tvStartsAtValue = tvStartsAtValue;
  }

  /**
   * The subclass implements this and decides whether storing a new view model marks the views for
   * rebinding.
   */
  public abstract void setViewModel(
      @Nullable ExperienceEnhanceDialogViewModel viewModel);

  @Nullable
  public ExperienceEnhanceDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTriggerType(@Nullable ExperienceTypeEnum triggerType);

  @Nullable
  public ExperienceTypeEnum getTriggerType() {
    return mTriggerType;
  }

  public abstract void setEndTriggerType(@Nullable EndExperienceTypeEnum endTriggerType);

  @Nullable
  public EndExperienceTypeEnum getEndTriggerType() {
    return mEndTriggerType;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogExperienceEnhanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with this layout id, which builds the concrete
   * subclass; this overload and the parentless one below differ only in the parent and attach
   * arguments.
   */
  @Deprecated
  @NonNull
  public static DialogExperienceEnhanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExperienceEnhanceDetailBinding>inflateInternal(inflater, R.layout.dialog_experience_enhance_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogExperienceEnhanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExperienceEnhanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExperienceEnhanceDetailBinding>inflateInternal(inflater, R.layout.dialog_experience_enhance_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static DialogExperienceEnhanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExperienceEnhanceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExperienceEnhanceDetailBinding)bind(component, view, R.layout.dialog_experience_enhance_detail);
  }
}
