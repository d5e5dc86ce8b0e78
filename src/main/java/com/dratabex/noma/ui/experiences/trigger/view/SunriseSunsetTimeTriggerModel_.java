/*
 * Epoxy model that creates a SunriseSunsetTimeTrigger view in code, holds a TriggerType, a card
 * flag and a TriggerTypeListener, and pushes them onto the view when it is bound. A controller
 * adds it through addTo, which throws unless data was set. Every setter calls onMutation, and the
 * pre-bind and post-bind hooks check that the model was not changed after it was added. A bind
 * against an earlier model of the same class re-applies only the properties that differ. equals
 * and hashCode compare data and the flag by value but compare listeners only by whether they are
 * null, and the bind diff uses the same rule.
 */
package com.dratabex.noma.ui.experiences.trigger.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

import java.util.BitSet;

public class SunriseSunsetTimeTriggerModel_ extends EpoxyModel<SunriseSunsetTimeTrigger>
    implements GeneratedModel<SunriseSunsetTimeTrigger>, SunriseSunsetTimeTriggerModelBuilder {
  /**
   * Records which required attributes have been set. Only bit 0 is read or written here: data(...)
   * sets it, reset() clears it, and addTo checks it.
   */
  private final BitSet assignedAttributes = new BitSet(3);
  private OnModelBoundListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> onModelBoundListener;
  private OnModelUnboundListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> onModelVisibilityChangedListener;
  /**
   * Required for addTo. Its setter rejects null, so it is null only before data(...) is first
   * called or after reset().
   */
  private TriggerType data;

  private boolean whichExperienceCard = false;

  private TriggerTypeListener listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails when data(...) was never called since construction or the last reset().
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public SunriseSunsetTimeTrigger buildView(ViewGroup parent) {
    SunriseSunsetTimeTrigger v = new SunriseSunsetTimeTrigger(parent.getContext());
    // Full width, height wrapping its content, which matches getSpanSize below always taking the
    // whole row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SunriseSunsetTimeTrigger object, final int position) {
    // Fails if any setter ran after the model was added, because onMutation marks such changes.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(SunriseSunsetTimeTrigger object) {
    super.bind(object);
    // All three values are set here, but the view's bindView runs later in handlePostBind, so it
    // sees all of them together.
    object.setData(data);
    object.setWhichExperienceCard(whichExperienceCard);
    object.setListener(listener);
  }

  @Override
  public void bind(SunriseSunsetTimeTrigger object, EpoxyModel previousModel) {
    // A model of another class gives nothing to diff against, so every property is applied.
    if (!(previousModel instanceof SunriseSunsetTimeTriggerModel_)) {
      bind(object);
      return;
    }
    SunriseSunsetTimeTriggerModel_ that = (SunriseSunsetTimeTriggerModel_) previousModel;
    super.bind(object);
    // Null-safe comparison, so if both models hold null data, nothing is applied.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
    if (whichExperienceCard != that.whichExperienceCard) {
      object.setWhichExperienceCard(whichExperienceCard);
    }
    // The listener is compared only by whether it is null, the same rule equals and hashCode use.
    // Going from one non-null listener to another does not call setListener here.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(SunriseSunsetTimeTrigger object, int position) {
    // The bound listener runs before the validation check, so a listener that calls a setter on
    // this model makes the check below throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after the setters from bind and after the bound listener.
    object.bindView();
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ onBind(
      OnModelBoundListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SunriseSunsetTimeTrigger object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's listener after the unbound listener has been notified, so the detached
    // view no longer holds it.
    object.setListener(null);
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ onUnbind(
      OnModelUnboundListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SunriseSunsetTimeTrigger object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SunriseSunsetTimeTrigger object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ data(TriggerType data) {
    // The null check comes before the attribute bit is set, so a rejected call leaves data unset
    // and addTo still throws.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    // Reports the change to Epoxy's mutation tracking before the field changes, which is what the
    // validation calls in handlePreBind and handlePostBind rely on.
    onMutation();
    this.data = data;
    return this;
  }

  public TriggerType data() {
    return data;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ whichExperienceCard(boolean whichExperienceCard) {
    // Optional, with a default of false, so it is not tracked in assignedAttributes.
    onMutation();
    this.whichExperienceCard = whichExperienceCard;
    return this;
  }

  public boolean whichExperienceCard() {
    return whichExperienceCard;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ listener(TriggerTypeListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public TriggerTypeListener listener() {
    return listener;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ layout(int layoutRes) {
    // The view is always built by buildView, so a layout resource can't be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column. For example, with a span count of 3 each item takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource to return, because the view is created in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SunriseSunsetTimeTriggerModel_ reset() {
    // Returns every field to its default. Because the data bit is also cleared, data(...) must be
    // called again before the next addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    whichExperienceCard = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SunriseSunsetTimeTriggerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SunriseSunsetTimeTriggerModel_ that = (SunriseSunsetTimeTriggerModel_) o;
    // Listeners count as equal whenever both are set or both are null, whatever their identity, so
    // swapping one listener for another does not change equality.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    if (whichExperienceCard != that.whichExperienceCard) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if null. For example, with only
    // onModelBoundListener set, its term is 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // data contributes its own hash and whichExperienceCard contributes 1 or 0, matching the value
    // comparisons in equals.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (whichExperienceCard ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists data, the flag and the listener object, then appends the superclass string.
    return "SunriseSunsetTimeTriggerModel_{"
        + "data_TriggerType=" + data
        + ", whichExperienceCard_Boolean=" + whichExperienceCard
        + ", listener_TriggerTypeListener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since getDefaultLayout has no layout to give.
    return 0;
  }
}
