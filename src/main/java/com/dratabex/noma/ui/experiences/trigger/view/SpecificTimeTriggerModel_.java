/*
 * Holds the attributes of a SpecificTimeTrigger view (trigger data, timezone, card flag and
 * listener) for an Epoxy list and copies them onto that view when the list binds it. Each builder
 * setter calls onMutation before storing its value, and data also marks a bit so addTo can reject
 * a model that was added without it. The full bind copies every attribute, while the overload
 * given a previous model calls a setter only for values that differ; handlePostBind then runs the
 * bound listener and calls bindView once all setters are done. equals and hashCode compare the
 * data values but only whether each listener is null, and the rebind overload applies the same
 * rule.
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

public class SpecificTimeTriggerModel_ extends EpoxyModel<SpecificTimeTrigger> implements GeneratedModel<SpecificTimeTrigger>, SpecificTimeTriggerModelBuilder {
  /**
   * The four optional lifecycle callbacks are set through onBind, onUnbind and the two
   * onVisibility setters, and reset clears them; equals, hashCode and the rebind check only
   * whether each one is null.
   */
  private OnModelBoundListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes were explicitly assigned; only bit 0, for data, is set and read here,
   * and the 4 is just an initial capacity.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private TriggerType data;
  private String timezone;
  private boolean whichExperienceCard;
  private TriggerTypeListener listener;

  /**
   * data stays null until data() is called, which addTo requires; the other attributes start at
   * false or null, the same values reset restores.
   */
  public SpecificTimeTriggerModel_() {
    super();
    this.whichExperienceCard = false;
    this.timezone = null;
    this.listener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public SpecificTimeTrigger buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, so it gets margin-capable layout params
    // here: full parent width and wrap-content height.
    SpecificTimeTrigger view = new SpecificTimeTrigger(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpecificTimeTrigger object,
      final int position) {
    // Fails if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SpecificTimeTrigger object) {
    super.bind(object);
    object.setData(data);
    object.setWhichExperienceCard(whichExperienceCard);
    object.setListener(listener);
    object.setTimezone(timezone);
  }

  @Override
  public void bind(SpecificTimeTrigger object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SpecificTimeTriggerModel_)) {
      bind(object);
      return;
    }
    SpecificTimeTriggerModel_ that = (SpecificTimeTriggerModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: two null data values count as equal, and a null versus non-null value
    // triggers setData.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    if (whichExperienceCard != that.whichExperienceCard) {
      object.setWhichExperienceCard(whichExperienceCard);
    }
    // Listeners are compared only by whether they are null, as in equals, so replacing one
    // non-null listener with another does not call setListener here.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    // Same null-safe rule as for data; a timezone changing from "UTC" to null calls
    // setTimezone(null).
    if (timezone != null ? !timezone.equals(that.timezone) : that.timezone != null) {
      object.setTimezone(timezone);
    }
  }

  @Override
  public void handlePostBind(final SpecificTimeTrigger object, int position) {
    // The bound callback runs before the post-bind validation, so a change made inside the
    // callback is also reported there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after the attribute setters of either bind overload.
    object.bindView();
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by passing a null argument, or by calling {@link #reset()} on this model.
   */
  @Override
  public SpecificTimeTriggerModel_ onBind(
      OnModelBoundListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> listener) {
    // onMutation comes before the assignment so Epoxy can catch changes to a model that was
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SpecificTimeTrigger object) {
    // After the unbound callback runs, the view's listener is cleared so a recycled view no longer
    // refers to this model's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by passing a null argument, or by calling {@link #reset()} on this model.
   */
  @Override
  public SpecificTimeTriggerModel_ onUnbind(
      OnModelUnboundListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpecificTimeTrigger object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The registered callback runs before the base class handles the new state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when this model's visibility state changes.
   * <p>
   * You may clear the listener by passing a null argument, or by calling {@link #reset()} on this model.
   */
  @Override
  public SpecificTimeTriggerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpecificTimeTrigger object) {
    // Passes the visible fractions and pixel sizes through unchanged, before the base class
    // implementation runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when this model's visibility changes.
   * <p>
   * You may clear the listener by passing a null argument, or by calling {@link #reset()} on this model.
   */
  @Override
  public SpecificTimeTriggerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ data(TriggerType data) {
    // Null is rejected before the assigned bit is set, so a failed call leaves addTo's requirement
    // unmet.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public TriggerType data() {
    return data;
  }

  @Override
  public SpecificTimeTriggerModel_ timezone(String timezone) {
    // Unlike data, a null timezone is accepted and does not affect the addTo check.
    onMutation();
    this.timezone = timezone;
    return this;
  }

  public String timezone() {
    return timezone;
  }

  @Override
  public SpecificTimeTriggerModel_ whichExperienceCard(boolean whichExperienceCard) {
    onMutation();
    this.whichExperienceCard = whichExperienceCard;
    return this;
  }

  public boolean whichExperienceCard() {
    return whichExperienceCard;
  }

  @Override
  public SpecificTimeTriggerModel_ listener(TriggerTypeListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public TriggerTypeListener listener() {
    return listener;
  }

  @Override
  public SpecificTimeTriggerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ layout(int layoutRes) {
    // Layout resources cannot be used because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpecificTimeTriggerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpecificTimeTriggerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SpecificTimeTriggerModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    timezone = null;
    whichExperienceCard = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpecificTimeTriggerModel_)) return false;
    if (!super.equals(o)) return false;
    SpecificTimeTriggerModel_ that = (SpecificTimeTriggerModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (timezone != null ? !timezone.equals(that.timezone) : that.timezone != null) {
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
    // Folds each field in with the usual multiply-by-31 step; listeners add only 1 or 0, so two
    // models whose listeners differ but are both non-null hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
    result = 31 * result + (whichExperienceCard ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four attributes, with the listener in its own toString form, followed by the base
    // class text.
    return "SpecificTimeTriggerModel_{" +
        "data_TriggerType=" + data +
        ", timezone_String=" + timezone +
        ", whichExperienceCard_Boolean=" + whichExperienceCard +
        ", listener_TriggerTypeListener=" + listener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
