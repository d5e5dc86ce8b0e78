/*
 * Describes one full-width NameComponentItemView row for an Epoxy-driven RecyclerView list.
 * Callers configure the model through chained setters, then add it to an EpoxyController. At that
 * point addTo insists that both trigger and data were set, using the BitSet of assigned
 * attributes. When Epoxy binds the row, bind copies the attributes into the view, or only the ones
 * that changed when a previous model is given. handlePostBind then calls bindView so the view
 * renders once all setters have run. equals and hashCode drive Epoxy's diffing and compare
 * listeners only by whether they are null.
 */
package com.dratabex.noma.ui.experiences.create.view;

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

/**
 * Generated file. Do not modify! 
 */
public class NameComponentItemViewModel_ extends EpoxyModel<NameComponentItemView>
		implements GeneratedModel<NameComponentItemView>, NameComponentItemViewModelBuilder {
	private OnModelBoundListener<NameComponentItemViewModel_, NameComponentItemView> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<NameComponentItemViewModel_, NameComponentItemView> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<NameComponentItemViewModel_, NameComponentItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<NameComponentItemViewModel_, NameComponentItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
	/**
	 * Bit 0 is set by trigger(...) and bit 1 by data(...), and addTo reads both. Only these two
	 * bits are used; reset clears them all.
	 */
	private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
	private TriggerType trigger;
	private TriggerType data;
	/**
	 * Optional, like the two flags and the listener below: no bit tracks it, and a null value is
	 * passed to the view as is.
	 */
	private Integer selectedColor = null;
	private boolean shouldDisplayShortcutColor = false;
	private boolean fromWhichExperienceCard = false;
	private TriggerTypeListener listener = null;

	/**
	 * Registers the model first, then fails if a required attribute was never set. data is checked
	 * before trigger, so a model with neither set reports "A value is required for setData".
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
		if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
			throw new IllegalStateException("A value is required for setData");
		}
		if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
			throw new IllegalStateException("A value is required for setTrigger");
		}
	}

	/**
	 * Builds the view in code at full parent width with content height, which is why layout(int)
	 * and getDefaultLayout throw.
	 */
	@Override
	public NameComponentItemView buildView(ViewGroup parent) {
		NameComponentItemView v = new NameComponentItemView(parent.getContext());
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v;
	}

	/**
	 * Throws if setters changed the model after it was added to the controller and before this
	 * bind.
	 */
	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final NameComponentItemView object,
							  final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	/**
	 * Full bind that pushes every attribute, with data before trigger and selectedColor last.
	 */
	@Override
	public void bind(NameComponentItemView object) {
		super.bind(object);
		object.setData(data);
		object.setTrigger(trigger);
		object.setFromWhichExperienceCard(fromWhichExperienceCard);
		object.shouldDisplayShortcutColor(shouldDisplayShortcutColor);
		object.setListener(listener);
		object.setSelectedColor(selectedColor);
	}

	/**
	 * Partial bind for a row that is being rebound. If the old model is another class, it falls
	 * back to the full bind. Otherwise it calls only the setters whose values differ. The listener
	 * is compared by nullness alone, as in equals: replacing one non-null listener with another
	 * non-null one does not call setListener here.
	 */
	@Override
	public void bind(NameComponentItemView object, EpoxyModel previousModel) {
		if (!(previousModel instanceof NameComponentItemViewModel_)) {
			bind(object);
			return;
		}
		NameComponentItemViewModel_ that = (NameComponentItemViewModel_) previousModel;
		super.bind(object);
		if ((data != null ? !data.equals(that.data) : that.data != null)) {
			object.setData(data);
		}
		if ((trigger != null ? !trigger.equals(that.trigger) : that.trigger != null)) {
			object.setTrigger(trigger);
		}
		if (fromWhichExperienceCard != that.fromWhichExperienceCard) {
			object.setFromWhichExperienceCard(fromWhichExperienceCard);
		}
		if (shouldDisplayShortcutColor != that.shouldDisplayShortcutColor) {
			object.shouldDisplayShortcutColor(shouldDisplayShortcutColor);
		}
		if ((listener == null) != (that.listener == null)) {
			object.setListener(listener);
		}
		if ((selectedColor != null ? !selectedColor.equals(that.selectedColor) : that.selectedColor != null)) {
			object.setSelectedColor(selectedColor);
		}
	}

	/**
	 * Runs the user's bound callback first and then re-checks that the callback did not mutate the
	 * model. Only after that does it call bindView, so the view sees every attribute already
	 * applied.
	 */
	@Override
	public void handlePostBind(final NameComponentItemView object, int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
		object.bindView();
	}

	/**
	 * As in every setter here, onMutation runs before the field changes so the change is subject
	 * to Epoxy's added-model checks.
	 */
	public NameComponentItemViewModel_ onBind(
			OnModelBoundListener<NameComponentItemViewModel_, NameComponentItemView> listener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Clears the view's listener so a recycled view keeps no reference to this model's listener.
	 */
	@Override
	public void unbind(NameComponentItemView object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
		object.setListener(null);
	}

	public NameComponentItemViewModel_ onUnbind(
			OnModelUnboundListener<NameComponentItemViewModel_, NameComponentItemView> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Notifies the user callback before the base class handles the visibility state.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState, NameComponentItemView object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	public NameComponentItemViewModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<NameComponentItemViewModel_, NameComponentItemView> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NameComponentItemView object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	public NameComponentItemViewModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<NameComponentItemViewModel_, NameComponentItemView> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Required attribute: null is rejected, and a successful call sets bit 0 so the check in addTo
	 * passes.
	 */
	public NameComponentItemViewModel_ trigger(TriggerType trigger) {
		if (trigger == null) {
			throw new IllegalArgumentException("trigger cannot be null");
		}
		assignedAttributes_epoxyGeneratedModel.set(0);
		onMutation();
		this.trigger = trigger;
		return this;
	}

	public TriggerType trigger() {
		return trigger;
	}

	/**
	 * Required attribute: null is rejected, and a successful call sets bit 1.
	 */
	public NameComponentItemViewModel_ data(TriggerType data) {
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

	/**
	 * Accepts null and sets no bit, so leaving it unset never makes addTo fail.
	 */
	public NameComponentItemViewModel_ selectedColor(Integer selectedColor) {
		onMutation();
		this.selectedColor = selectedColor;
		return this;
	}

	public Integer selectedColor() {
		return selectedColor;
	}

	public NameComponentItemViewModel_ shouldDisplayShortcutColor(boolean shouldDisplayShortcutColor) {
		onMutation();
		this.shouldDisplayShortcutColor = shouldDisplayShortcutColor;
		return this;
	}

	public boolean shouldDisplayShortcutColor() {
		return shouldDisplayShortcutColor;
	}

	public NameComponentItemViewModel_ fromWhichExperienceCard(boolean fromWhichExperienceCard) {
		onMutation();
		this.fromWhichExperienceCard = fromWhichExperienceCard;
		return this;
	}

	public boolean fromWhichExperienceCard() {
		return fromWhichExperienceCard;
	}

	/**
	 * Accepts null; unbind also resets the view's listener to null.
	 */
	public NameComponentItemViewModel_ listener(TriggerTypeListener listener) {
		onMutation();
		this.listener = listener;
		return this;
	}

	public TriggerTypeListener listener() {
		return listener;
	}

	/**
	 * The id overloads only forward to EpoxyModel and narrow the return type so calls can keep
	 * chaining.
	 */
	@Override
	public NameComponentItemViewModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public NameComponentItemViewModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public NameComponentItemViewModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public NameComponentItemViewModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public NameComponentItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public NameComponentItemViewModel_ id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	/**
	 * Always throws, because buildView creates the view without a layout resource.
	 */
	@Override
	public NameComponentItemViewModel_ layout(int layoutRes) {
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
	}

	@Override
	public NameComponentItemViewModel_ spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	public NameComponentItemViewModel_ show() {
		super.show();
		return this;
	}

	@Override
	public NameComponentItemViewModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public NameComponentItemViewModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	protected int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	/**
	 * Returns every listener, bit and attribute to its default. After a reset, addTo fails again
	 * until trigger and data are set.
	 */
	@Override
	public NameComponentItemViewModel_ reset() {
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		assignedAttributes_epoxyGeneratedModel.clear();
		trigger = null;
		data = null;
		selectedColor = null;
		shouldDisplayShortcutColor = false;
		fromWhichExperienceCard = false;
		listener = null;
		super.reset();
		return this;
	}

	/**
	 * Matches the inputs that partial bind diffs. Callbacks and the listener count only as present
	 * or absent. The other attributes are compared by value, with null equal only to null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof NameComponentItemViewModel_)) return false;
		if (!super.equals(o)) return false;
		NameComponentItemViewModel_ that = (NameComponentItemViewModel_) o;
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
		if ((trigger != null ? !trigger.equals(that.trigger) : that.trigger != null)) {
			return false;
		}
		if ((data != null ? !data.equals(that.data) : that.data != null)) {
			return false;
		}
		if ((selectedColor != null ? !selectedColor.equals(that.selectedColor) : that.selectedColor != null)) {
			return false;
		}
		if (shouldDisplayShortcutColor != that.shouldDisplayShortcutColor) {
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

	/**
	 * Kept consistent with equals: each callback and the listener add 1 if present, else 0. For
	 * example, two models with equal attributes but different non-null listeners hash the same.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (trigger != null ? trigger.hashCode() : 0);
		result = 31 * result + (data != null ? data.hashCode() : 0);
		result = 31 * result + (selectedColor != null ? selectedColor.hashCode() : 0);
		result = 31 * result + (shouldDisplayShortcutColor ? 1 : 0);
		result = 31 * result + (fromWhichExperienceCard ? 1 : 0);
		result = 31 * result + (listener == null ? 0 : 1);
		return result;
	}

	@Override
	public String toString() {
		return "NameComponentItemViewModel_{"
               + "trigger_TriggerType=" + trigger
               + ", data_TriggerType=" + data
               + ", selectedColor_Integer=" + selectedColor
               + ", shouldDisplayShortcutColor_Boolean=" + shouldDisplayShortcutColor
               + ", fromWhichExperienceCard_Boolean=" + fromWhichExperienceCard
               + ", listener_TriggerTypeListener=" + listener
               + "}" + super.toString();
	}

	/**
	 * Returning spanCount makes the row fill the whole width in a grid. For example, it takes 3 of
	 * 3 spans.
	 */
	@Override
	public int getSpanSize(int spanCount, int position, int itemCount) {
		return spanCount;
	}

	/**
	 * Returns the same constant for every instance of this model.
	 */
	@Override
	protected int getViewType() {
		return 0;
	}
}
