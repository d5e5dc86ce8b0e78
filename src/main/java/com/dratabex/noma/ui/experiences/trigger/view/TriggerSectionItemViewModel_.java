/*
 * Describes one full-width row in an Epoxy list that shows a TriggerSectionItemView, holding a
 * section title, a list of TriggerType items, a boolean flag and a TriggerCardListener. Callers
 * chain the setters, then addTo registers the model and rejects it unless the title and data were
 * set. Epoxy then builds the view in code and pushes the fields into it in bind, either all of
 * them or only those that differ from the previous model. handlePostBind finishes with bindView.
 * equals and hashCode cover the same fields, so a value change between add and bind is caught by
 * the state checks.
 */
package com.dratabex.noma.ui.experiences.trigger.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import java.util.List;

public class TriggerSectionItemViewModel_ extends EpoxyModel<TriggerSectionItemView>
    implements GeneratedModel<TriggerSectionItemView>, TriggerSectionItemViewModelBuilder {
  /**
   * Records which required setters have run: bit 0 for sectionTitle and bit 1 for data. addTo
   * reads these bits and reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private OnModelBoundListener<TriggerSectionItemViewModel_, TriggerSectionItemView> onModelBoundListener;
  private OnModelUnboundListener<TriggerSectionItemViewModel_, TriggerSectionItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TriggerSectionItemViewModel_, TriggerSectionItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TriggerSectionItemViewModel_, TriggerSectionItemView> onModelVisibilityChangedListener;

  @Nullable
  private String sectionTitle;

  @Nullable
  private List<? extends TriggerType> data;

  private boolean fromWhichExperienceCard;

  private TriggerCardListener listener;

  /**
   * The flag and listener are optional and start as false and null; they have no bit in
   * assignedAttributes, so addTo never demands them.
   */
  public TriggerSectionItemViewModel_() {
    super();
    this.fromWhichExperienceCard = false;
    this.listener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration and debug validation run before the required-field checks, so a model
    // missing its title or data fails with an IllegalStateException naming the setter that was
    // skipped.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setSectionTitle");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public TriggerSectionItemView buildView(ViewGroup parent) {
    TriggerSectionItemView v = new TriggerSectionItemView(parent.getContext());
    // No layout resource exists for this view, so its size is set here: full parent width, and
    // height wrapped to its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TriggerSectionItemView object,
      final int position) {
    // Compares the current state with the state recorded when the model was added, so a setter
    // called after addTo is reported before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TriggerSectionItemView object) {
    super.bind(object);
    object.setSectionTitle(sectionTitle);
    object.setData(data);
    object.setFromWhichExperienceCard(fromWhichExperienceCard);
    object.setListener(listener);
  }

  @Override
  public void bind(TriggerSectionItemView object, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to diff against, so every field
    // is pushed as in the plain bind.
    if (!(previousModel instanceof TriggerSectionItemViewModel_)) {
      bind(object);
      return;
    }
    TriggerSectionItemViewModel_ that = (TriggerSectionItemViewModel_) previousModel;
    super.bind(object);
    // Each field is set only when it differs from the previous model; for example a new title with
    // an equal data list calls setSectionTitle but not setData.
    if ((sectionTitle != null ? !sectionTitle.equals(that.sectionTitle) : that.sectionTitle != null)) {
      object.setSectionTitle(sectionTitle);
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
    if (fromWhichExperienceCard != that.fromWhichExperienceCard) {
      object.setFromWhichExperienceCard(fromWhichExperienceCard);
    }
    // Listeners are compared only by whether they are null, so replacing one non-null listener
    // with another does not reach the view here.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final TriggerSectionItemView object, int position) {
    // The bound listener runs before the change check, so it sees the freshly bound view; bindView
    // comes last, after every setter in bind has run.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public TriggerSectionItemViewModel_ onBind(
      OnModelBoundListener<TriggerSectionItemViewModel_, TriggerSectionItemView> listener) {
    // onMutation runs before each assignment so the base class can check that the model is not
    // being changed after it was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TriggerSectionItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the view's listener so a recycled view keeps no callback from this model.
    object.setListener(null);
  }

  @Override
  public TriggerSectionItemViewModel_ onUnbind(
      OnModelUnboundListener<TriggerSectionItemViewModel_, TriggerSectionItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TriggerSectionItemView object) {
    // The model's own listener is called before the base class handles the new state; the same
    // order holds in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TriggerSectionItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TriggerSectionItemViewModel_, TriggerSectionItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TriggerSectionItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TriggerSectionItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TriggerSectionItemViewModel_, TriggerSectionItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Section Title
   */
  @Override
  public TriggerSectionItemViewModel_ sectionTitle(@Nullable String sectionTitle) {
    // Null is rejected before the bit is set, so a failed call leaves the required bit unset and
    // addTo still fails.
    if (sectionTitle == null) {
      throw new IllegalArgumentException("sectionTitle cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.sectionTitle = sectionTitle;
    return this;
  }

  @Nullable
  public String sectionTitle() {
    return sectionTitle;
  }

  @Override
  public TriggerSectionItemViewModel_ data(@Nullable List<? extends TriggerType> data) {
    // Same rule as sectionTitle: null throws, and bit 1 is set only for a non-null list.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.data = data;
    return this;
  }

  @Nullable
  public List<? extends TriggerType> data() {
    return data;
  }

  @Override
  public TriggerSectionItemViewModel_ fromWhichExperienceCard(boolean fromWhichExperienceCard) {
    // No null check and no bit: this flag has a default and may be left unset.
    onMutation();
    this.fromWhichExperienceCard = fromWhichExperienceCard;
    return this;
  }

  public boolean fromWhichExperienceCard() {
    return fromWhichExperienceCard;
  }

  @Override
  public TriggerSectionItemViewModel_ listener(@Nullable TriggerCardListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public TriggerCardListener listener() {
    return listener;
  }

  @Override
  public TriggerSectionItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TriggerSectionItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TriggerSectionItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TriggerSectionItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TriggerSectionItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TriggerSectionItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TriggerSectionItemViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in code by buildView, so a request for a layout resource fails here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TriggerSectionItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TriggerSectionItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TriggerSectionItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TriggerSectionItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TriggerSectionItemViewModel_ reset() {
    // Returns the model to its constructed state, with listeners and fields cleared, the flag
    // false and both required bits unset. Title and data must then be set again before the next
    // addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    sectionTitle = null;
    data = null;
    this.fromWhichExperienceCard = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TriggerSectionItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    TriggerSectionItemViewModel_ that = (TriggerSectionItemViewModel_) o;
    // Callback listeners count only by presence, matching hashCode, so two models that differ only
    // in which non-null listener they hold compare equal.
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
    if ((sectionTitle != null ? !sectionTitle.equals(that.sectionTitle) : that.sectionTitle != null)) {
      return false;
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    if (fromWhichExperienceCard != that.fromWhichExperienceCard) {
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
    // Each term is folded in with the factor 31; listeners add 1 when present and 0 when absent.
    // For example, setting an onBind listener changes the hash, but swapping it for another
    // non-null one does not.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (sectionTitle != null ? sectionTitle.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (fromWhichExperienceCard ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four bound fields, then appends the base class's string.
    return "TriggerSectionItemViewModel_{" +
        "sectionTitle_String=" + sectionTitle +
        ", data_List=" + data +
        ", fromWhichExperienceCard_Boolean=" + fromWhichExperienceCard +
        ", listener_TriggerCardListener=" + listener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid of 3 spans the row gets all 3 and fills the width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned because this model has no layout resource to supply a view type.
    return 0;
  }
}
