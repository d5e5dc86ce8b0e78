/*
 * Chainable builder contract for the model of DeviceIncludedView, offering only ids, lifecycle
 * callbacks and a span-size override; it has no data or listener setter. Every method returns the
 * builder so the calls can be chained.
 */
package com.dratabex.noma.ui.group.settings.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DeviceIncludedViewModelBuilder {
    /**
     * The id overloads all set the one model id, which must be unique within the controller that
     * holds the model.
     */
    DeviceIncludedViewModelBuilder id(long id);
    DeviceIncludedViewModelBuilder id(long id1, long id2);
    DeviceIncludedViewModelBuilder id(CharSequence key);
    DeviceIncludedViewModelBuilder id(CharSequence key, long id);
    DeviceIncludedViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
    DeviceIncludedViewModelBuilder id(Number... ids);
    /**
     * Lifecycle callbacks receive the typed DeviceIncludedViewModel_ and its view.
     */
    DeviceIncludedViewModelBuilder onBind(OnModelBoundListener<DeviceIncludedViewModel_, DeviceIncludedView> listener);
    DeviceIncludedViewModelBuilder onUnbind(OnModelUnboundListener<DeviceIncludedViewModel_, DeviceIncludedView> listener);
    DeviceIncludedViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeviceIncludedViewModel_, DeviceIncludedView> listener);
    DeviceIncludedViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceIncludedViewModel_, DeviceIncludedView> listener);
    /**
     * Lets a grid layout replace the default span size for this row.
     */
    DeviceIncludedViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
