/*
 * Binds the window door list item layout by finding its two text views and status image by id
 * under a LinearLayout root. Both inflate overloads end in bind, the single place where the
 * lookups happen.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratabex.noma.R;

/**
 * A view binding for the window door list item layout.
 */
public final class WindowDoorListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textview;
    @NonNull
    public final TextView waterDetectedTitle;
    @NonNull
    public final ImageView windowStatus;

    private WindowDoorListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textview,
            @NonNull TextView waterDetectedTitle, @NonNull ImageView windowStatus) {
        this.rootView = rootView;
        this.textview = textview;
        this.waterDetectedTitle = waterDetectedTitle;
        this.windowStatus = windowStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowDoorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowDoorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.window_door_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowDoorListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found and the exception reports that view's resource name.
        missingId: {
            id = R.id.textview;
            TextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            id = R.id.water_detected_title;
            TextView waterDetectedTitle = ViewBindings.findChildViewById(rootView, id);
            if (waterDetectedTitle == null) {
                break missingId;
            }

            id = R.id.window_status;
            ImageView windowStatus = ViewBindings.findChildViewById(rootView, id);
            if (windowStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new WindowDoorListItemBinding((LinearLayout) rootView, textview,
                    waterDetectedTitle, windowStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
