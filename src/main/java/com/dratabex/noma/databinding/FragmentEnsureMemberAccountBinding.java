/*
 * Abstract binding for the fragment_ensure_member_account layout that exposes typed references to
 * its views. It declares no view-model variable. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, which builds the concrete binding for that layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.google.android.material.button.MaterialButton;

/**
 * Subclasses look the views up and hand them to this constructor, which stores them once in final
 * fields.
 */
public abstract class FragmentEnsureMemberAccountBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnEnsureMemberAccountNext;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clAddFirstDevice;

  @NonNull
  public final ImageView ivEnsureMemberAccountIcon;

  @NonNull
  public final TextView tvEnsureMemberAccountInstructions;

  @NonNull
  public final TextView tvEnsureMemberAccountLastNote;

  @NonNull
  public final TextView tvEnsureMemberAccountNote;

  @NonNull
  public final TextView tvEnsureMemberAccountTitle;

  /**
   * The views arrive in alphabetical field order, not layout order. The subclass chooses the
   * matching slot from its bindings array for each parameter.
   */
  protected FragmentEnsureMemberAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, MaterialButton btnEnsureMemberAccountNext,
      Guideline btnStartGuideline, ConstraintLayout clAddFirstDevice, ImageView ivEnsureMemberAccountIcon,
      TextView tvEnsureMemberAccountInstructions, TextView tvEnsureMemberAccountLastNote,
      TextView tvEnsureMemberAccountNote, TextView tvEnsureMemberAccountTitle) {
    // _localFieldCount is the number of observables the subclass may register; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnEnsureMemberAccountNext = btnEnsureMemberAccountNext;
    this.btnStartGuideline = btnStartGuideline;
    this.clAddFirstDevice = clAddFirstDevice;
    this.ivEnsureMemberAccountIcon = ivEnsureMemberAccountIcon;
    this.tvEnsureMemberAccountInstructions = tvEnsureMemberAccountInstructions;
    this.tvEnsureMemberAccountLastNote = tvEnsureMemberAccountLastNote;
    this.tvEnsureMemberAccountNote = tvEnsureMemberAccountNote;
    this.tvEnsureMemberAccountTitle = tvEnsureMemberAccountTitle;
  }

  @NonNull
  public static FragmentEnsureMemberAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the parent's layout params are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnsureMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated layout detached. The layout id
    // selects this binding type.
    return ViewDataBinding.<FragmentEnsureMemberAccountBinding>inflateInternal(inflater, R.layout.fragment_ensure_member_account, null, false, component);
  }

  @NonNull
  public static FragmentEnsureMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnsureMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentEnsureMemberAccountBinding>inflateInternal(inflater, R.layout.fragment_ensure_member_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnsureMemberAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnsureMemberAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the layout id makes the result this type,
    // so the cast is needed.
    return (FragmentEnsureMemberAccountBinding)bind(component, view, R.layout.fragment_ensure_member_account);
  }
}
