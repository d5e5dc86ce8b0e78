/*
 * Holds direct references to the controls of the air_purifier_item_view layout: the auto-mode
 * switch, quality and health labels, a quality indicator, the fan speed component and the card
 * around them. bind looks up ten child views by id in a fixed order and builds the binding only
 * when all are present. Otherwise it fails with the resource name of the first missing id. inflate
 * adds the layout to a required parent and then binds that parent, so the parent becomes the
 * binding's root.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.AirPurifierSpeedComponent;

import java.util.Objects;

public final class AirPurifierItemViewBinding implements ViewBinding {
    /**
     * The view bind was called with; after inflate this is the parent, not the inflated layout's
     * own top view.
     */
    private final View rootView;

    public final Switch autoModeCheck;

    public final View divider;

    public final CardView purifierControls;

    public final TextView purifierFanSpeedTag;

    public final TextView purifierHealth;

    public final TextView purifierHealthTag;

    public final TextView purifierQuality;

    public final View purifierQualityCircle;

    public final TextView purifierQualityTag;

    public final AirPurifierSpeedComponent speedComponent;

    private AirPurifierItemViewBinding(View rootView, Switch autoModeCheck, View divider,
                                      CardView purifierControls, TextView purifierFanSpeedTag,
                                      TextView purifierHealth, TextView purifierHealthTag,
                                      TextView purifierQuality, View purifierQualityCircle,
                                      TextView purifierQualityTag,
                                      AirPurifierSpeedComponent speedComponent) {
        this.rootView = rootView;
        this.autoModeCheck = autoModeCheck;
        this.divider = divider;
        this.purifierControls = purifierControls;
        this.purifierFanSpeedTag = purifierFanSpeedTag;
        this.purifierHealth = purifierHealth;
        this.purifierHealthTag = purifierHealthTag;
        this.purifierQuality = purifierQuality;
        this.purifierQualityCircle = purifierQualityCircle;
        this.purifierQualityTag = purifierQualityTag;
        this.speedComponent = speedComponent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AirPurifierItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails at once with a NullPointerException whose message is parent, because
        // the layout has nowhere else to attach.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument LayoutInflater.inflate attaches the new views to
        // parent; its return value is not needed.
        inflater.inflate(R.layout.air_purifier_item_view, parent);
        // Binding parent means the lookups search all of parent's descendants, not only the views
        // just inflated.
        return bind(parent);
    }

    public static AirPurifierItemViewBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Any lookup returning null breaks out of this labeled block, skipping the remaining
        // lookups and the constructor call.
        missingId: {
            id = R.id.autoModeCheck;
            Switch autoModeCheck = ViewBindings.findChildViewById(rootView, id);
            if (autoModeCheck == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.purifierControls;
            CardView purifierControls = ViewBindings.findChildViewById(rootView, id);
            if (purifierControls == null) {
                break missingId;
            }

            id = R.id.purifierFanSpeedTag;
            TextView purifierFanSpeedTag = ViewBindings.findChildViewById(rootView, id);
            if (purifierFanSpeedTag == null) {
                break missingId;
            }

            id = R.id.purifierHealth;
            TextView purifierHealth = ViewBindings.findChildViewById(rootView, id);
            if (purifierHealth == null) {
                break missingId;
            }

            id = R.id.purifierHealthTag;
            TextView purifierHealthTag = ViewBindings.findChildViewById(rootView, id);
            if (purifierHealthTag == null) {
                break missingId;
            }

            id = R.id.purifierQuality;
            TextView purifierQuality = ViewBindings.findChildViewById(rootView, id);
            if (purifierQuality == null) {
                break missingId;
            }

            id = R.id.purifierQualityCircle;
            View purifierQualityCircle = ViewBindings.findChildViewById(rootView, id);
            if (purifierQualityCircle == null) {
                break missingId;
            }

            id = R.id.purifierQualityTag;
            TextView purifierQualityTag = ViewBindings.findChildViewById(rootView, id);
            if (purifierQualityTag == null) {
                break missingId;
            }

            id = R.id.speedComponent;
            AirPurifierSpeedComponent speedComponent = ViewBindings.findChildViewById(rootView, id);
            if (speedComponent == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view.
            return new AirPurifierItemViewBinding(rootView, autoModeCheck, divider, purifierControls,
                    purifierFanSpeedTag, purifierHealth, purifierHealthTag, purifierQuality,
                    purifierQualityCircle, purifierQualityTag, speedComponent);
        }
        // getResourceName turns the numeric id into its full package:type/entry name; e.g. a
        // missing divider gives a message ending in id/divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
