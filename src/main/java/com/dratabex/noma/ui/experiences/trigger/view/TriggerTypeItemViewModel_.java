/*
 * Describes one full-width trigger-type row for an Epoxy list. The builder-style model holds a
 * required title and TriggerType data plus six optional display settings. It builds a
 * TriggerTypeItemView in code and pushes its values into that view when Epoxy binds it. Each
 * setter calls onMutation before storing. addTo rejects a model missing title or data. bind either
 * applies every value or, given the previous model for the same view, only those that differ, and
 * handlePostBind then calls view.bindView once the setters have run. equals and hashCode feed
 * Epoxy's diffing and its checks that a model did not change after being added.
 */
package com.dratabex.noma.ui.experiences.trigger.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

import java.util.BitSet;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TriggerTypeItemViewModel_ extends EpoxyModel<TriggerTypeItemView> implements GeneratedModel<TriggerTypeItemView>, TriggerTypeItemViewModelBuilder {

  // Optional lifecycle callbacks set through onBind, onUnbind and the two visibility setters.
  // equals and hashCode look only at whether each one is present, not at which instance it is.
  private OnModelBoundListener<TriggerTypeItemViewModel_, TriggerTypeItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TriggerTypeItemViewModel_, TriggerTypeItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TriggerTypeItemViewModel_, TriggerTypeItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TriggerTypeItemViewModel_, TriggerTypeItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bit 0 records that triggerTitle was set and bit 1 that data was set; addTo reads them and
  // reset clears them.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  private String triggerTitle;
  private boolean whichExperienceCard = false;
  private boolean isFromNameComponent = false;
  // Stays null unless selectedColor is called, and is passed to the view as null in that case.
  private Integer selectedColor = null;
  private boolean visibilityTriggerButton2 = false;
  private String timezone = null;
  private TriggerTypeListener listener = null;

  // Required. The data setter refuses null, so after a passing addTo this is non-null until reset.
  private TriggerType data;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then the required-value checks, so a model lacking title or data
    // fails when it is added to the controller rather than later at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTriggerTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public TriggerTypeItemView buildView(ViewGroup parent) {
    TriggerTypeItemView v = new TriggerTypeItemView(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and takes
    // its height from its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams((int)(-1), (int)(-2)));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TriggerTypeItemView view, final int position) {
    // Compares the model's current state with the state recorded when it was added, and throws
    // with this message if any setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TriggerTypeItemView view) {
    super.bind(view);
    // Full bind pushes all eight values in this fixed order. view.bindView is not called here;
    // handlePostBind calls it afterwards.
    view.setTriggerTitle(triggerTitle);
    view.isFromNameComponent(isFromNameComponent);
    view.setData(data);
    view.setWhichExperienceCard(whichExperienceCard);
    view.setListener(listener);
    view.setTimezone(timezone);
    view.setSelectedColor(selectedColor);
    view.setVisibilityTriggerButton2(visibilityTriggerButton2);
  }

  @Override
  public void bind(TriggerTypeItemView view, EpoxyModel previousModel) {
    // With no usable previous model (another type or null), the partial update cannot compare
    // fields, so a full bind is done instead.
    if (!(previousModel instanceof TriggerTypeItemViewModel_)) {
      bind(view);
      return;
    }
    TriggerTypeItemViewModel_ that = (TriggerTypeItemViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison: previous "A" and current "A" skips the setter; previous null and
    // current "B" calls it; both null skips it. The same pattern guards data, timezone and
    // selectedColor.
    if ((triggerTitle != null ? !triggerTitle.equals(that.triggerTitle) : that.triggerTitle != null)) {
      view.setTriggerTitle(triggerTitle);
    }
    if ((isFromNameComponent != that.isFromNameComponent)) {
      view.isFromNameComponent(isFromNameComponent);
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      view.setData(data);
    }
    if ((whichExperienceCard != that.whichExperienceCard)) {
      view.setWhichExperienceCard(whichExperienceCard);
    }
    // The listener is re-sent only when its nullness changes; going from one non-null listener to
    // another leaves the listener already on the view unchanged.
    if ((listener == null) != (that.listener == null)) {
      view.setListener(listener);
    }
    if ((timezone != null ? !timezone.equals(that.timezone) : that.timezone != null)) {
      view.setTimezone(timezone);
    }
    if ((selectedColor != null ? !selectedColor.equals(that.selectedColor) : that.selectedColor != null)) {
      view.setSelectedColor(selectedColor);
    }
    if ((visibilityTriggerButton2 != that.visibilityTriggerButton2)) {
      view.setVisibilityTriggerButton2(visibilityTriggerButton2);
    }
  }

  @Override
  public void handlePostBind(final TriggerTypeItemView view, final int position) {
    // The user callback runs before the check below, so a callback or bind that changes the model
    // makes that check throw.
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after every setter from either bind path, so the view can act on the complete set
    // of values.
    view.bindView();
  }

  public TriggerTypeItemViewModel_ onBind(
      OnModelBoundListener<TriggerTypeItemViewModel_, TriggerTypeItemView> listener) {
    // onMutation comes before the assignment, so a change made after the model was added is seen
    // before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TriggerTypeItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clears the view's listener so a recycled view does not keep calling into this model's
    // listener.
    view.setListener(null);
  }

  public TriggerTypeItemViewModel_ onUnbind(
      OnModelUnboundListener<TriggerTypeItemViewModel_, TriggerTypeItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TriggerTypeItemView view) {
    // The user callback is invoked before the base class handles the state change;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
super.onVisibilityStateChanged(visibilityState, view);
  }

  public TriggerTypeItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TriggerTypeItemViewModel_, TriggerTypeItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TriggerTypeItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public TriggerTypeItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TriggerTypeItemViewModel_, TriggerTypeItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TriggerTypeItemViewModel_ triggerTitle(@NonNull String triggerTitle) {
    // Checked at runtime because the @NonNull annotation alone does not stop a null argument.
    if (triggerTitle == null) {
      throw new IllegalArgumentException("triggerTitle cannot be null");
    }
    // Marks the title as supplied for the addTo check; data below sets bit 1 in the same way.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.triggerTitle = triggerTitle;
    return this;
  }

  public String triggerTitle() {
    return triggerTitle;
  }

  public TriggerTypeItemViewModel_ data(@NonNull TriggerType data) {
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.data = data;
    return this;
  }

  public TriggerType data() {
    return data;
  }

  // Optional setters leave the BitSet alone, so skipping them keeps the declared default of false
  // or null.
  public TriggerTypeItemViewModel_ whichExperienceCard(boolean whichExperienceCard) {
    onMutation();
    this.whichExperienceCard = whichExperienceCard;
    return this;
  }

  public boolean whichExperienceCard() {
    return whichExperienceCard;
  }

  public TriggerTypeItemViewModel_ isFromNameComponent(boolean isFromNameComponent) {
    onMutation();
    this.isFromNameComponent = isFromNameComponent;
    return this;
  }

  public boolean isFromNameComponent() {
    return isFromNameComponent;
  }

  public TriggerTypeItemViewModel_ selectedColor(Integer selectedColor) {
    onMutation();
    this.selectedColor = selectedColor;
    return this;
  }

  public Integer selectedColor() {
    return selectedColor;
  }

  public TriggerTypeItemViewModel_ visibilityTriggerButton2(boolean visibilityTriggerButton2) {
    onMutation();
    this.visibilityTriggerButton2 = visibilityTriggerButton2;
    return this;
  }

  public boolean visibilityTriggerButton2() {
    return visibilityTriggerButton2;
  }

  public TriggerTypeItemViewModel_ timezone(String timezone) {
    onMutation();
    this.timezone = timezone;
    return this;
  }

  public String timezone() {
    return timezone;
  }

  public TriggerTypeItemViewModel_ listener(TriggerTypeListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public TriggerTypeListener listener() {
    return listener;
  }

  // Each id overload delegates to the base class and returns this concrete type so calls can be
  // chained.
  @Override
  public TriggerTypeItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TriggerTypeItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TriggerTypeItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TriggerTypeItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TriggerTypeItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TriggerTypeItemViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public TriggerTypeItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView rather than a layout resource, so setting a layout is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TriggerTypeItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TriggerTypeItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TriggerTypeItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TriggerTypeItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TriggerTypeItemViewModel_ reset() {
    // Restores every field to its declared default and clears the BitSet, so addTo fails again
    // until title and data are set anew.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    triggerTitle = null;
    data = null;
    whichExperienceCard = false;
    isFromNameComponent = false;
    selectedColor = null;
    visibilityTriggerButton2 = false;
    timezone = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TriggerTypeItemViewModel_)) {
      return false;
    }
    // The base comparison, which covers state held by the base class, must pass before the fields
    // here are checked.
    if (!super.equals(o)) {
      return false;
    }
    TriggerTypeItemViewModel_ that = (TriggerTypeItemViewModel_) o;
    // Callbacks count only by presence: two models holding different non-null bound listeners
    // still compare equal here.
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
    if ((triggerTitle != null ? !triggerTitle.equals(that.triggerTitle) : that.triggerTitle != null)) {
      return false;
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    if ((whichExperienceCard != that.whichExperienceCard)) {
      return false;
    }
    if ((isFromNameComponent != that.isFromNameComponent)) {
      return false;
    }
    if ((selectedColor != null ? !selectedColor.equals(that.selectedColor) : that.selectedColor != null)) {
      return false;
    }
    if ((visibilityTriggerButton2 != that.visibilityTriggerButton2)) {
      return false;
    }
    if ((timezone != null ? !timezone.equals(that.timezone) : that.timezone != null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field as result = 31 * result + part. Booleans and present callbacks or listener
    // add 1, absent ones add 0, so with the same title and data, a model with whichExperienceCard
    // true hashes differently from one with false.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (triggerTitle != null ? triggerTitle.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (whichExperienceCard ? 1 : 0);
    result = 31 * result + (isFromNameComponent ? 1 : 0);
    result = 31 * result + (selectedColor != null ? selectedColor.hashCode() : 0);
    result = 31 * result + (visibilityTriggerButton2 ? 1 : 0);
    result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the eight display values but not the four callbacks, then appends the base class's
    // text.
    return "TriggerTypeItemViewModel_{" +
        "triggerTitle_String=" + triggerTitle +
        ", data_TriggerType=" + data +
        ", whichExperienceCard_Boolean=" + whichExperienceCard +
        ", isFromNameComponent_Boolean=" + isFromNameComponent +
        ", selectedColor_Integer=" + selectedColor +
        ", visibilityTriggerButton2_Boolean=" + visibilityTriggerButton2 +
        ", timezone_String=" + timezone +
        ", listener_TriggerTypeListener=" + listener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full count, so the row spans every column; with a 3-span grid it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout-based value; getDefaultLayout throws for this model.
    return 0;
  }
}
