/*
 * Describes one full-width row in an Epoxy list that shows a CountDownTimeTrigger view built in
 * code, carrying trigger data, a card flag and a listener. A controller adds the model, and addTo
 * insists that data was set. Epoxy then builds the view in buildView, and bind copies the fields
 * onto it, either all of them or only those that differ from the previous model. handlePostBind
 * then runs the bound callback and calls bindView. Every setter calls onMutation first, so Epoxy
 * can reject changes made after the model joins a controller. equals and hashCode compare data and
 * the flag by value, but the listeners only by whether they are null.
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

public class CountDownTimeTriggerModel_ extends EpoxyModel<CountDownTimeTrigger> implements GeneratedModel<CountDownTimeTrigger>, CountDownTimeTriggerModelBuilder {
  private OnModelBoundListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set. Only bit 0, for data, is ever read, in addTo, and reset
   * clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  public CountDownTimeTriggerModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller and debug validation runs next. Only then does
    // the check throw if data(...) was never called.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public CountDownTimeTrigger buildView(ViewGroup parent) {
    // The view is made from the parent's context with full width and wrapped height, which matches
    // getSpanSize taking every column.
    CountDownTimeTrigger countDownTimeTrigger = new CountDownTimeTrigger(parent.getContext());
    countDownTimeTrigger.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return countDownTimeTrigger;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CountDownTimeTrigger object,
      final int position) {
    // Throws if the model's state differs from what it was when added, for example when a setter
    // was called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CountDownTimeTrigger object) {
    super.bind(object);
    // Each setter pushes one field onto the view. bindView is not called here but in
    // handlePostBind, once all three are in place.
    object.setData(data);
    object.setWhichExperienceCard(whichExperienceCard);
    object.setListener(listener);
  }

  @Override
  public void bind(CountDownTimeTrigger object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every field is bound.
    if (!(previousModel instanceof CountDownTimeTriggerModel_)) {
      bind(object);
      return;
    }
    CountDownTimeTriggerModel_ that = (CountDownTimeTriggerModel_) previousModel;
    super.bind(object);
    // A null-safe comparison: if the previous and current data are equal, setData is skipped. It
    // runs when the data differ, or when one side is null and the other is not.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
    if (whichExperienceCard != that.whichExperienceCard) {
      object.setWhichExperienceCard(whichExperienceCard);
    }
    // The listener is re-set only when exactly one side is null. Replacing one non-null listener
    // with another does not call setListener here.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(CountDownTimeTrigger object, int position) {
    // The bound callback runs before the second state check, so a callback that changes this model
    // makes that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView runs last, after bind has set the data, the flag and the listener.
    object.bindView();
  }

  @Override
  public CountDownTimeTriggerModel_ onBind(
      OnModelBoundListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> listener) {
    // onMutation comes before the store so Epoxy can refuse the change while the model is part of
    // a built controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CountDownTimeTrigger object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener on unbind keeps a recycled view from calling into the listener of a
    // model it no longer shows.
    object.setListener(null);
  }

  @Override
  public CountDownTimeTriggerModel_ onUnbind(
      OnModelUnboundListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CountDownTimeTrigger object) {
    // The user callback sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CountDownTimeTriggerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CountDownTimeTrigger object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the state callback, the user listener receives the raw percentages and pixel sizes
      // before the base class does.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CountDownTimeTriggerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  private TriggerType data;

  private boolean whichExperienceCard;

  private TriggerTypeListener listener;

  public TriggerType data() {
    return data;
  }

  @Override
  public CountDownTimeTriggerModel_ data(TriggerType data) {
    // Rejects null up front. Setting bit 0 is what lets the required-data check in addTo pass.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public boolean whichExperienceCard() {
    return whichExperienceCard;
  }

  @Override
  public CountDownTimeTriggerModel_ whichExperienceCard(boolean whichExperienceCard) {
    onMutation();
    this.whichExperienceCard = whichExperienceCard;
    return this;
  }

  public TriggerTypeListener listener() {
    return listener;
  }

  @Override
  public CountDownTimeTriggerModel_ listener(TriggerTypeListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ layout(int layoutRes) {
    // The view is created in code, so a layout resource is refused rather than ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with " + "programmatic views.");
  }

  @Override
  public CountDownTimeTriggerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountDownTimeTriggerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, for example 3 of 3 columns, so this row always fills the grid
    // width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no default layout because buildView supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CountDownTimeTriggerModel_ reset() {
    // Returns every attribute to its unset value. Because the bitset is cleared, addTo will again
    // demand data before the model can be added.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    this.whichExperienceCard = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CountDownTimeTriggerModel_)) {
      return false;
    }
    // The base model state is compared first, so two models with different base state are unequal
    // whatever their own fields hold.
    if (!super.equals(o)) {
      return false;
    }
    CountDownTimeTriggerModel_ that = (CountDownTimeTriggerModel_) o;
    // Listeners count as equal when both are set or both are null. Two models holding different
    // non-null listeners therefore compare equal.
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
    // Mirrors equals: each listener adds 1 if set or 0 if not, so models that equals treats as the
    // same also hash the same. For example, swapping one non-null listener for another leaves the
    // result unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Data feeds its own hash, and the flag adds 1 for true or 0 for false. Changing only
    // whichExperienceCard therefore changes the result by 31 times a power of 31.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (whichExperienceCard ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three attributes and then appends the base model's own text.
    return "CountDownTimeTriggerModel_{" +
        "data_TriggerType=" + data +
        ", whichExperienceCard_Boolean=" + whichExperienceCard +
        ", listener_TriggerTypeListener=" + listener +
        "}" + super.toString();
  }
}
