/*
 * Exposes the views of the household setup screen as typed, non-null fields and ties them to a
 * SetupHouseholdViewModel held in mViewModel. Callers get an instance from one of the static
 * inflate methods, which build the view tree from R.layout.fragment_setup_household. They can also
 * use bind, which wraps a tree already inflated from that layout. Both paths return the concrete
 * subclass the data binding library associates with the layout. That subclass implements
 * setViewModel and does the copying of view-model values into these views and of user edits back
 * into the model.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.household.SetupHouseholdViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSetupHouseholdBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference read
   * from it stays valid for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnSetupHouseholdNext;

  @NonNull
  public final ConstraintLayout clSetupHousehold;

  @NonNull
  public final ImageView ivGroupLicence;

  @NonNull
  public final ImageView ivSetupHouseholdIcon;

  @NonNull
  public final CardView layoutLogoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerSetupHousehold;

  @NonNull
  public final TextInputEditText tieSetupHouseholdName;

  @NonNull
  public final TextInputEditText tieSetupHouseholdPostalCode;

  @NonNull
  public final TextInputLayout tilSetupHouseholdName;

  @NonNull
  public final TextInputLayout tilSetupHouseholdPostalCode;

  @NonNull
  public final TextView tvFiredomeLegend;

  @NonNull
  public final TextView tvSetupHouseholdHeader;

  @NonNull
  public final TextView tvSetupHouseholdOptionalLabel;

  @NonNull
  public final TextView tvSetupHouseholdOptionalLegend;

  @NonNull
  public final TextView tvSetupHouseholdSubHeader;

  @NonNull
  public final TextView tvSetupHouseholdTimezoneLabel;

  /**
   * The subclass reads this field in its bind pass and in its change listeners at event time.
   * getViewModel returns it unchanged, so it stays null until setViewModel is called.
   */
  @Bindable
  protected SetupHouseholdViewModel mViewModel;

  /**
   * Stores views that the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to reserve; the subclass passes 6, one per observed view-model property.
   */
  protected FragmentSetupHouseholdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSetupHouseholdNext, ConstraintLayout clSetupHousehold,
      ImageView ivGroupLicence, ImageView ivSetupHouseholdIcon, CardView layoutLogoContainer,
      ProgressBar progressBar, Spinner spinnerSetupHousehold,
      TextInputEditText tieSetupHouseholdName, TextInputEditText tieSetupHouseholdPostalCode,
      TextInputLayout tilSetupHouseholdName, TextInputLayout tilSetupHouseholdPostalCode,
      TextView tvFiredomeLegend, TextView tvSetupHouseholdHeader,
      TextView tvSetupHouseholdOptionalLabel, TextView tvSetupHouseholdOptionalLegend,
      TextView tvSetupHouseholdSubHeader, TextView tvSetupHouseholdTimezoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetupHouseholdNext = btnSetupHouseholdNext;
    this.clSetupHousehold = clSetupHousehold;
    this.ivGroupLicence = ivGroupLicence;
    this.ivSetupHouseholdIcon = ivSetupHouseholdIcon;
    this.layoutLogoContainer = layoutLogoContainer;
    this.progressBar = progressBar;
    this.spinnerSetupHousehold = spinnerSetupHousehold;
    this.tieSetupHouseholdName = tieSetupHouseholdName;
    this.tieSetupHouseholdPostalCode = tieSetupHouseholdPostalCode;
    this.tilSetupHouseholdName = tilSetupHouseholdName;
    this.tilSetupHouseholdPostalCode = tilSetupHouseholdPostalCode;
    this.tvFiredomeLegend = tvFiredomeLegend;
    this.tvSetupHouseholdHeader = tvSetupHouseholdHeader;
    this.tvSetupHouseholdOptionalLabel = tvSetupHouseholdOptionalLabel;
    this.tvSetupHouseholdOptionalLegend = tvSetupHouseholdOptionalLegend;
    this.tvSetupHouseholdSubHeader = tvSetupHouseholdSubHeader;
    this.tvSetupHouseholdTimezoneLabel = tvSetupHouseholdTimezoneLabel;
  }

  /**
   * Implementations store the model and schedule a rebind. With null, the next bind pass finds no
   * model and treats every observed value as absent.
   */
  public abstract void setViewModel(@Nullable SetupHouseholdViewModel viewModel);

  @Nullable
  public SetupHouseholdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component set as default on DataBindingUtil. No root is given, so the new tree has no
   * parent and gets no parent layout params.
   */
  @NonNull
  public static FragmentSetupHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetupHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below. inflateInternal inflates the layout
   * id and builds the binding, adding the tree to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentSetupHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupHouseholdBinding>inflateInternal(inflater, R.layout.fragment_setup_household, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetupHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupHouseholdBinding>inflateInternal(inflater, R.layout.fragment_setup_household, null, false, component);
  }

  /**
   * Wraps an existing view tree, such as a fragment's root view, that was inflated from
   * fragment_setup_household.
   */
  public static FragmentSetupHouseholdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupHouseholdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of that layout, because the layout id decides
    // which binding class is created.
    return (FragmentSetupHouseholdBinding)bind(component, view, R.layout.fragment_setup_household);
  }
}
