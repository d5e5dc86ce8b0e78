/*
 * Holds the settings for one programmatically built end-trigger row in an Epoxy list and pushes
 * them into an EndManuallyComponentItemView when Epoxy binds it. Callers chain the fluent setters,
 * then add the model to a controller; addTo rejects the model unless endDevices, endData and
 * endDeviceAsEndTrigger have been set. On bind, every property is copied to the view, or only the
 * changed ones when Epoxy passes a previous model of this class, and handlePostBind then calls the
 * view's bindView. The equals and hashCode methods cover the same properties, so Epoxy can diff
 * models and detect changes made after adding.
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
import com.dratabex.core.model.group.Experience;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

import java.util.BitSet;

/**
 * Epoxy model whose view is built in code rather than from a layout resource; each setter returns
 * this same type so calls can be chained.
 */
public class EndManuallyComponentItemViewModel_ extends EpoxyModel<EndManuallyComponentItemView>
        implements GeneratedModel<EndManuallyComponentItemView>, EndManuallyComponentItemViewModelBuilder {
    private OnModelBoundListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bits 1, 2 and 3 record that endDevices, endData and endDeviceAsEndTrigger were set; addTo
     * reads them, and reset clears them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
    private Experience endExperience;
    /**
     * The three TriggerType fields start as null and can only be set to non-null values, because
     * their setters reject null.
     */
    private TriggerType endDevices;
    private TriggerType endData;
    private TriggerType endDeviceAsEndTrigger;
    private String timezone;
    /**
     * Boxed so that null can mean "no colour chosen"; equals, hashCode and bind all compare it
     * with null-aware checks.
     */
    private Integer selectedColor;
    private boolean fromWhichExperienceCard;
    private boolean shouldDisplayShortcutColor;
    private boolean shouldEnableManually;
    /**
     * Compared by presence only in equals, hashCode and the diffing bind, never by identity or
     * equality.
     */
    private TriggerTypeListener listener;

    /**
     * Optional properties start as null or false; the required TriggerType fields stay null, so an
     * unconfigured model fails in addTo.
     */
    public EndManuallyComponentItemViewModel_() {
        super();
        this.endExperience = null;
        this.timezone = null;
        this.selectedColor = null;
        this.fromWhichExperienceCard = false;
        this.shouldDisplayShortcutColor = false;
        this.shouldEnableManually = false;
        this.listener = null;
    }

    /**
     * Runs the base add and Epoxy's debug validation first, then throws IllegalStateException for
     * the first required setter that was never called, so a partly configured row cannot reach the
     * adapter.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit order matches the setters: 1 for endDevices, 2 for endData, 3 for
        // endDeviceAsEndTrigger.
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setEndDevices");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setEndData");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setEndDeviceAsEndTrigger");
        }
    }

    /**
     * Builds the view from the parent's context instead of inflating a layout, which is why
     * layout(int) and getDefaultLayout both throw.
     */
    @Override
    public EndManuallyComponentItemView buildView(ViewGroup parent) {
        EndManuallyComponentItemView v = new EndManuallyComponentItemView(parent.getContext());
        // The row fills the parent's width and is only as tall as its content; margin params leave
        // room for margins set later.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Checks, before binding, that the model's hash still matches the one recorded when it was
     * added, so a mutation made after adding is reported with this message.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EndManuallyComponentItemView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind used for a fresh view or a previous model of another class; pushes all ten
     * properties, including nulls, so values left on a recycled view are overwritten.
     */
    @Override
    public void bind(EndManuallyComponentItemView object) {
        super.bind(object);
        object.setFromWhichExperienceCard(fromWhichExperienceCard);
        object.shouldDisplayShortcutColor(shouldDisplayShortcutColor);
        object.setEndExperience(endExperience);
        object.setEndDevices(endDevices);
        object.setEndData(endData);
        object.setListener(listener);
        object.setTimezone(timezone);
        object.shouldEnableManually(shouldEnableManually);
        object.setSelectedColor(selectedColor);
        object.setEndDeviceAsEndTrigger(endDeviceAsEndTrigger);
    }

    /**
     * Diffing bind: pushes only the properties that differ from the model previously bound to this
     * view. For example, if only timezone changes from "UTC" to "Europe/Paris", setTimezone is the
     * only setter called, and handlePostBind still calls bindView afterwards.
     */
    @Override
    public void bind(EndManuallyComponentItemView object, EpoxyModel previousModel) {
        // With no comparable previous model there is nothing to diff against, so the full bind is
        // done.
        if (!(previousModel instanceof EndManuallyComponentItemViewModel_)) {
            bind(object);
            return;
        }
        EndManuallyComponentItemViewModel_ that = (EndManuallyComponentItemViewModel_) previousModel;
        super.bind(object);
        if (fromWhichExperienceCard != that.fromWhichExperienceCard) {
            object.setFromWhichExperienceCard(fromWhichExperienceCard);
        }
        if (shouldDisplayShortcutColor != that.shouldDisplayShortcutColor) {
            object.shouldDisplayShortcutColor(shouldDisplayShortcutColor);
        }
        // Null-aware inequality: a property counts as changed when exactly one side is null, or
        // when both are non-null and equals returns false.
        if ((endExperience != null ? !endExperience.equals(that.endExperience) : that.endExperience != null)) {
            object.setEndExperience(endExperience);
        }
        if ((endDevices != null ? !endDevices.equals(that.endDevices) : that.endDevices != null)) {
            object.setEndDevices(endDevices);
        }
        if ((endData != null ? !endData.equals(that.endData) : that.endData != null)) {
            object.setEndData(endData);
        }
        // Because only presence is compared, swapping one non-null listener for another leaves the
        // view holding the listener from the earlier bind.
        if ((listener == null) != (that.listener == null)) {
            object.setListener(listener);
        }
        if ((timezone != null ? !timezone.equals(that.timezone) : that.timezone != null)) {
            object.setTimezone(timezone);
        }
        if (shouldEnableManually != that.shouldEnableManually) {
            object.shouldEnableManually(shouldEnableManually);
        }
        if ((selectedColor != null ? !selectedColor.equals(that.selectedColor) : that.selectedColor != null)) {
            object.setSelectedColor(selectedColor);
        }
        if ((endDeviceAsEndTrigger != null ? !endDeviceAsEndTrigger.equals(that.endDeviceAsEndTrigger) : that.endDeviceAsEndTrigger != null)) {
            object.setEndDeviceAsEndTrigger(endDeviceAsEndTrigger);
        }
    }

    /**
     * Runs after the bind methods: notifies the optional bound listener, re-checks that neither
     * bind nor that listener changed the model, and only then lets the view apply its settings.
     */
    @Override
    public void handlePostBind(EndManuallyComponentItemView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The view's setters only store values; bindView is called once after they have all been
        // set, whether the full or the diffing bind ran.
        object.bindView();
    }

    /**
     * Like every setter here, onMutation is called before the field changes, so Epoxy can detect a
     * change made after the model was added.
     */
    @Override
    public EndManuallyComponentItemViewModel_ onBind(
            OnModelBoundListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Calls the optional unbound listener after the base unbind, then clears the view's listener.
     */
    @Override
    public void unbind(EndManuallyComponentItemView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the listener keeps a recycled view from passing events to a callback that
        // belongs to a model no longer bound to it.
        object.setListener(null);
    }

    @Override
    public EndManuallyComponentItemViewModel_ onUnbind(
            OnModelUnboundListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The optional callback runs before the base handling, receiving this model, the view and the
     * new visibility state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, EndManuallyComponentItemView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EndManuallyComponentItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes to the optional callback, then to the base
     * implementation.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EndManuallyComponentItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EndManuallyComponentItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Optional: null is accepted and is not tracked in the bitset, so addTo never requires it.
     */
    @Override
    public EndManuallyComponentItemViewModel_ endExperience(Experience endExperience) {
        onMutation();
        this.endExperience = endExperience;
        return this;
    }

    public Experience endExperience() {
        return endExperience;
    }

    /**
     * Required setter: the null check comes before the bit is set and before onMutation, so a null
     * argument throws without changing any state.
     */
    @Override
    public EndManuallyComponentItemViewModel_ endDevices(TriggerType endDevices) {
        if (endDevices == null) {
            throw new IllegalArgumentException("endDevices cannot be null");
        }
        // Marks the property as set; only a reset clears the mark again.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.endDevices = endDevices;
        return this;
    }

    public TriggerType endDevices() {
        return endDevices;
    }

    @Override
    public EndManuallyComponentItemViewModel_ endData(TriggerType endData) {
        if (endData == null) {
            throw new IllegalArgumentException("endData cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.endData = endData;
        return this;
    }

    public TriggerType endData() {
        return endData;
    }

    @Override
    public EndManuallyComponentItemViewModel_ endDeviceAsEndTrigger(TriggerType endDeviceAsEndTrigger) {
        if (endDeviceAsEndTrigger == null) {
            throw new IllegalArgumentException("endDeviceAsEndTrigger cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.endDeviceAsEndTrigger = endDeviceAsEndTrigger;
        return this;
    }

    public TriggerType endDeviceAsEndTrigger() {
        return endDeviceAsEndTrigger;
    }

    /**
     * Optional string; the diffing bind compares it with String.equals, so an equal but different
     * instance causes no view update.
     */
    @Override
    public EndManuallyComponentItemViewModel_ timezone(String timezone) {
        onMutation();
        this.timezone = timezone;
        return this;
    }

    public String timezone() {
        return timezone;
    }

    /**
     * Null clears the choice; it is pushed to the view like any other value when it differs from
     * the previous model's.
     */
    @Override
    public EndManuallyComponentItemViewModel_ selectedColor(Integer selectedColor) {
        onMutation();
        this.selectedColor = selectedColor;
        return this;
    }

    public Integer selectedColor() {
        return selectedColor;
    }

    @Override
    public EndManuallyComponentItemViewModel_ fromWhichExperienceCard(boolean fromWhichExperienceCard) {
        onMutation();
        this.fromWhichExperienceCard = fromWhichExperienceCard;
        return this;
    }

    public boolean fromWhichExperienceCard() {
        return fromWhichExperienceCard;
    }

    @Override
    public EndManuallyComponentItemViewModel_ shouldDisplayShortcutColor(boolean shouldDisplayShortcutColor) {
        onMutation();
        this.shouldDisplayShortcutColor = shouldDisplayShortcutColor;
        return this;
    }

    public boolean shouldDisplayShortcutColor() {
        return shouldDisplayShortcutColor;
    }

    @Override
    public EndManuallyComponentItemViewModel_ shouldEnableManually(boolean shouldEnableManually) {
        onMutation();
        this.shouldEnableManually = shouldEnableManually;
        return this;
    }

    public boolean shouldEnableManually() {
        return shouldEnableManually;
    }

    /**
     * Only whether a listener is present takes part in equality, so replacing it with another
     * non-null listener does not change the hash that Epoxy checks.
     */
    @Override
    public EndManuallyComponentItemViewModel_ listener(TriggerTypeListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public TriggerTypeListener listener() {
        return listener;
    }

    /**
     * The id overloads defer to the base model and only narrow the return type so chaining keeps
     * this class's setters available.
     */
    @Override
    public EndManuallyComponentItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EndManuallyComponentItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EndManuallyComponentItemViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EndManuallyComponentItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EndManuallyComponentItemViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public EndManuallyComponentItemViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * Always throws, because the view comes from buildView and no layout resource exists for this
     * model.
     */
    @Override
    public EndManuallyComponentItemViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EndManuallyComponentItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EndManuallyComponentItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EndManuallyComponentItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EndManuallyComponentItemViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout(int); getViewType and buildView replace the
     * layout-based defaults that would call it.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the model to its constructed state, including the four callback fields, so it can be
     * configured again from scratch.
     */
    @Override
    public EndManuallyComponentItemViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bits means addTo will fail again until the three required setters are
        // called.
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.endExperience = null;
        this.endDevices = null;
        this.endData = null;
        this.endDeviceAsEndTrigger = null;
        this.timezone = null;
        this.selectedColor = null;
        this.fromWhichExperienceCard = false;
        this.shouldDisplayShortcutColor = false;
        this.shouldEnableManually = false;
        this.listener = null;
        // The base reset runs last, after this class's own fields are cleared.
        super.reset();
        return this;
    }

    /**
     * Two models are equal when the base properties match, each optional callback is present on
     * both or neither, every value property matches with null-aware comparison, and the listener
     * is present on both or neither.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EndManuallyComponentItemViewModel_)) {
            return false;
        }
        // The base comparison covers state held in EpoxyModel, such as the id, before this class's
        // own fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        EndManuallyComponentItemViewModel_ that = (EndManuallyComponentItemViewModel_) o;
        // Callbacks count only by presence, matching hashCode, so equal models always have equal
        // hashes.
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
        if ((endExperience != null ? !endExperience.equals(that.endExperience) : that.endExperience != null)) {
            return false;
        }
        if ((endDevices != null ? !endDevices.equals(that.endDevices) : that.endDevices != null)) {
            return false;
        }
        if ((endData != null ? !endData.equals(that.endData) : that.endData != null)) {
            return false;
        }
        if ((endDeviceAsEndTrigger != null ? !endDeviceAsEndTrigger.equals(that.endDeviceAsEndTrigger) : that.endDeviceAsEndTrigger != null)) {
            return false;
        }
        if ((timezone != null ? !timezone.equals(that.timezone) : that.timezone != null)) {
            return false;
        }
        if ((selectedColor != null ? !selectedColor.equals(that.selectedColor) : that.selectedColor != null)) {
            return false;
        }
        if (fromWhichExperienceCard != that.fromWhichExperienceCard) {
            return false;
        }
        if (shouldDisplayShortcutColor != that.shouldDisplayShortcutColor) {
            return false;
        }
        if (shouldEnableManually != that.shouldEnableManually) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into the result as result = 31 * result + term, in the same order as
     * equals. For example, if shouldEnableManually is true and a listener is set, the last two
     * steps turn a running value r into 31r + 1 and then 31(31r + 1) + 1, which is 961r + 32.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (endExperience != null ? endExperience.hashCode() : 0);
        result = 31 * result + (endDevices != null ? endDevices.hashCode() : 0);
        result = 31 * result + (endData != null ? endData.hashCode() : 0);
        result = 31 * result + (endDeviceAsEndTrigger != null ? endDeviceAsEndTrigger.hashCode() : 0);
        result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
        result = 31 * result + (selectedColor != null ? selectedColor.hashCode() : 0);
        result = 31 * result + (fromWhichExperienceCard ? 1 : 0);
        result = 31 * result + (shouldDisplayShortcutColor ? 1 : 0);
        result = 31 * result + (shouldEnableManually ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists only the value properties, each tagged with its type, and then appends the base
     * model's text; the four callback fields are not included.
     */
    @Override
    public String toString() {
        return "EndManuallyComponentItemViewModel_{" +
                "endExperience_Experience=" + endExperience +
                ", endDevices_TriggerType=" + endDevices +
                ", endData_TriggerType=" + endData +
                ", endDeviceAsEndTrigger_TriggerType=" + endDeviceAsEndTrigger +
                ", timezone_String=" + timezone +
                ", selectedColor_Integer=" + selectedColor +
                ", fromWhichExperienceCard_Boolean=" + fromWhichExperienceCard +
                ", shouldDisplayShortcutColor_Boolean=" + shouldDisplayShortcutColor +
                ", shouldEnableManually_Boolean=" + shouldEnableManually +
                ", listener_TriggerTypeListener=" + listener +
                "}" + super.toString();
    }

    /**
     * Returns the whole span count, so in a grid the row always takes a full line regardless of
     * position or item count.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Returns a fixed 0 instead of deriving a type from a layout resource, which this model does
     * not have.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
