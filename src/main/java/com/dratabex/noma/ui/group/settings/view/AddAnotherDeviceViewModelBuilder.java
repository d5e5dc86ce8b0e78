/*
 * Chainable builder contract for the model of AddAnotherDeviceView, implemented by
 * AddAnotherDeviceViewModel_, whose overrides narrow each return type to the model itself. Every
 * method returns the builder, so a model can be configured in one expression before it is added to
 * a controller.
 */
package com.dratabex.noma.ui.group.settings.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener;

/**
 * Builder for the Epoxy model of {@link AddAnotherDeviceView}.
 */
public interface AddAnotherDeviceViewModelBuilder {
    /**
     * Sets the click listener that the model hands to the view on bind; passing null leaves the
     * row without a listener.
     */
    AddAnotherDeviceViewModelBuilder listener(SettingsClickListener settingsClickListener);
    AddAnotherDeviceViewModelBuilder id(long id);
    /**
     * The id overloads all feed the same model id, which must be unique among models in one
     * controller; combining keys (for example a string key with a long) avoids collisions between
     * rows from different sources.
     */
    AddAnotherDeviceViewModelBuilder id(long id1, long id2);
    AddAnotherDeviceViewModelBuilder id(CharSequence key);
    AddAnotherDeviceViewModelBuilder id(CharSequence key, long id);
    AddAnotherDeviceViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
    AddAnotherDeviceViewModelBuilder id(Number... ids);
    AddAnotherDeviceViewModelBuilder onBind(OnModelBoundListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> listener);
    AddAnotherDeviceViewModelBuilder onUnbind(OnModelUnboundListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> listener);
    AddAnotherDeviceViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> listener);
    AddAnotherDeviceViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> listener);
    /**
     * Lets a grid layout override the span size, which otherwise defaults to the full row.
     */
    AddAnotherDeviceViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
