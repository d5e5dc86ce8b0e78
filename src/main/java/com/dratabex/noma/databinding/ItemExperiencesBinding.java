/*
 * Gives typed access to the views of the item_experiences layout: a card, a timer section, an
 * offline section, a text, two images and a Lottie animation view. The static inflate and bind
 * methods hand the layout resource to the data binding library, which builds the concrete subclass
 * and passes the views to the constructor. The class holds no bindable variables, so callers set
 * view contents directly through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratabex.noma.R;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class ItemExperiencesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvExperiences;

  @NonNull
  public final ImageView ivOfflineExperience;

  @NonNull
  public final ImageView ivWhiteTooltip;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout offlineLayout;

  @NonNull
  public final ImageView timerImage;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tvExperiencesText;

  /**
   * Arguments must follow the field order. Several parameters share a type (three ImageViews, two
   * ConstraintLayouts and two TextViews), so a swapped pair would still compile and wire the wrong
   * view.
   */
  protected ItemExperiencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvExperiences, ImageView ivOfflineExperience, ImageView ivWhiteTooltip,
      LottieAnimationView lottieAnimationView, ConstraintLayout offlineLayout, ImageView timerImage,
      ConstraintLayout timerLayout, TextView timerText, TextView tvExperiencesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvExperiences = cvExperiences;
    this.ivOfflineExperience = ivOfflineExperience;
    this.ivWhiteTooltip = ivWhiteTooltip;
    this.lottieAnimationView = lottieAnimationView;
    this.offlineLayout = offlineLayout;
    this.timerImage = timerImage;
    this.timerLayout = timerLayout;
    this.timerText = timerText;
    this.tvExperiencesText = tvExperiencesText;
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ItemExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExperiencesBinding>inflateInternal(inflater, R.layout.item_experiences, null, false, component);
  }

  /**
   * With a parent and attachToRoot false, the root receives layout parameters from the parent
   * without being added to it.
   */
  @NonNull
  public static ItemExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExperiencesBinding>inflateInternal(inflater, R.layout.item_experiences, root, attachToRoot, component);
  }

  /**
   * The view must be the root of item_experiences, because the binding is looked up by that layout
   * id.
   */
  @NonNull
  public static ItemExperiencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExperiencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (ItemExperiencesBinding)bind(component, view, R.layout.item_experiences);
  }
}
