/*
 * Holds one list item for an Epoxy-driven list: a required TriggerType, a boolean flag and an
 * optional TriggerCardListener, which it pushes onto a TriggerCardItemView that buildView creates
 * in code. Callers set values through chained setters, each of which calls onMutation, and then
 * add the model to an EpoxyController, where addTo rejects a model whose data was never set. On
 * bind, the view receives all three values, or only the changed ones when Epoxy passes the
 * previous model of this class, and bindView runs after the bound listener. equals and hashCode
 * compare data and the flag by value but listeners only by whether they are set, and Epoxy's
 * diffing decides rebinds from these.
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
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerCardListener;

import java.util.BitSet;

public class TriggerCardItemViewModel_ extends EpoxyModel<TriggerCardItemView>
    implements GeneratedModel<TriggerCardItemView>, TriggerCardItemViewModelBuilder {
  /**
   * Bit 0 records that data was supplied; the shown code sets, reads and clears only that bit, and
   * reset clears it together with the other fields.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private OnModelBoundListener<TriggerCardItemViewModel_, TriggerCardItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TriggerCardItemViewModel_, TriggerCardItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TriggerCardItemViewModel_, TriggerCardItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TriggerCardItemViewModel_, TriggerCardItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private TriggerType data_TriggerType;

  private boolean fromWhichExperienceCard_Boolean = false;

  private TriggerCardListener listener_TriggerCardListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and checked afterwards, so a model without data fails from addTo
    // rather than later at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public TriggerCardItemView buildView(ViewGroup parent) {
    TriggerCardItemView v = new TriggerCardItemView(parent.getContext());
    // The card fills the parent's width and takes only the height its content needs; margin params
    // let the parent apply margins to it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TriggerCardItemView object,
      final int position) {
    // Epoxy checks that the model's state still matches what it was when added, so calling a
    // setter between addTo and binding makes this fail instead of silently showing stale values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: all three values are always pushed, so a recycled view keeps nothing from the item
   * it showed before.
   */
  @Override
  public void bind(TriggerCardItemView object) {
    super.bind(object);
    object.setData(data_TriggerType);
    object.setFromWhichExperienceCard(fromWhichExperienceCard_Boolean);
    object.setListener(listener_TriggerCardListener);
  }

  /**
   * Partial rebind, used when Epoxy supplies the model this view was last bound to. For example,
   * if data and listener presence match but the flag goes from false to true, only
   * setFromWhichExperienceCard is called.
   */
  @Override
  public void bind(TriggerCardItemView object, EpoxyModel previousModel) {
    // A previous model of another class says nothing about the view's current state, so everything
    // is set again.
    if (!(previousModel instanceof TriggerCardItemViewModel_)) {
      bind(object);
      return;
    }
    TriggerCardItemViewModel_ that = (TriggerCardItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: data is set again when exactly one side is null or when equals reports
    // a difference.
    if (data_TriggerType != null ? !data_TriggerType.equals(that.data_TriggerType) : that.data_TriggerType != null) {
      object.setData(data_TriggerType);
    }
    if (fromWhichExperienceCard_Boolean != that.fromWhichExperienceCard_Boolean) {
      object.setFromWhichExperienceCard(fromWhichExperienceCard_Boolean);
    }
    // Listeners are compared only by whether they are null, so setListener runs here only when one
    // model has a listener and the other has none.
    if ((listener_TriggerCardListener == null) != (that.listener_TriggerCardListener == null)) {
      object.setListener(listener_TriggerCardListener);
    }
  }

  @Override
  public void handlePostBind(final TriggerCardItemView object, int position) {
    // The bound listener runs before the second state check, so a listener that mutates this model
    // makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView runs last, after every setter in bind has been applied, so it sees the complete set
    // of values.
    object.bindView();
  }

  @Override
  public TriggerCardItemViewModel_ onBind(
      OnModelBoundListener<TriggerCardItemViewModel_, TriggerCardItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TriggerCardItemView object) {
    // The unbound listener runs before the view's listener is cleared, so it still sees the view
    // as it was bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled view from calling back into this item's handler.
    object.setListener(null);
  }

  @Override
  public TriggerCardItemViewModel_ onUnbind(
      OnModelUnboundListener<TriggerCardItemViewModel_, TriggerCardItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TriggerCardItemView object) {
    // The registered listener is notified before Epoxy's base handling of the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TriggerCardItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TriggerCardItemViewModel_, TriggerCardItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TriggerCardItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TriggerCardItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TriggerCardItemViewModel_, TriggerCardItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TriggerCardItemViewModel_ data(TriggerType data) {
    // Null is rejected before the bit is set, so a failed call leaves the model counted as lacking
    // data.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    // The bit is what addTo checks; onMutation runs before the field changes so Epoxy can refuse
    // changes to a model that is already added.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_TriggerType = data;
    return this;
  }

  public TriggerType data() {
    return data_TriggerType;
  }

  @Override
  public TriggerCardItemViewModel_ fromWhichExperienceCard(boolean fromWhichExperienceCard) {
    onMutation();
    this.fromWhichExperienceCard_Boolean = fromWhichExperienceCard;
    return this;
  }

  public boolean fromWhichExperienceCard() {
    return fromWhichExperienceCard_Boolean;
  }

  @Override
  public TriggerCardItemViewModel_ listener(TriggerCardListener listener) {
    onMutation();
    this.listener_TriggerCardListener = listener;
    return this;
  }

  public TriggerCardListener listener() {
    return listener_TriggerCardListener;
  }

  @Override
  public TriggerCardItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TriggerCardItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TriggerCardItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TriggerCardItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TriggerCardItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TriggerCardItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view comes from buildView, not from a layout resource, so any layout id is refused.
   */
  @Override
  public TriggerCardItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TriggerCardItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row; in a three-span grid this returns 3, so the card sits alone on
    // its row.
    return totalSpanCount;
  }

  @Override
  public TriggerCardItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TriggerCardItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TriggerCardItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TriggerCardItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_TriggerType = null;
    fromWhichExperienceCard_Boolean = false;
    listener_TriggerCardListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TriggerCardItemViewModel_)) return false;
    // The base class compares Epoxy's own state, such as the id, before this class compares its
    // own fields.
    if (!super.equals(o)) return false;
    TriggerCardItemViewModel_ that = (TriggerCardItemViewModel_) o;
    // Each listener counts only as present or absent, so two models holding different non-null
    // listeners compare equal.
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
    if (data_TriggerType != null ? !data_TriggerType.equals(that.data_TriggerType) : that.data_TriggerType != null) {
      return false;
    }
    if (fromWhichExperienceCard_Boolean != that.fromWhichExperienceCard_Boolean) {
      return false;
    }
    if ((listener_TriggerCardListener == null) != (that.listener_TriggerCardListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and data uses its own hashCode. With no
    // listeners, null data and the flag true, the last three steps add 0, 1 and 0 after the base
    // hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_TriggerType != null ? data_TriggerType.hashCode() : 0);
    result = 31 * result + (fromWhichExperienceCard_Boolean ? 1 : 0);
    result = 31 * result + (listener_TriggerCardListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three item values are printed, followed by the base class text; the four bound
    // listeners are not included.
    return "TriggerCardItemViewModel_{"
        + "data_TriggerType=" + data_TriggerType
        + ", fromWhichExperienceCard_Boolean=" + fromWhichExperienceCard_Boolean
        + ", listener_TriggerCardListener=" + listener_TriggerCardListener
        + "}"
        + super.toString();
  }
}
