/*
 * Data binding adapters that set a view's visibility in layout XML from a PermissionStatus value.
 * Each adapter shows the view for exactly one status and hides it for every other status.
 */
package com.dratabex.noma.util

import android.view.View

import androidx.databinding.BindingAdapter

import com.dratabex.core.util.PermissionStatus

import kotlin.jvm.JvmStatic

object PermissionBindingAdapter {

    @JvmStatic
    @BindingAdapter("visibleForUseOnly")
    fun View.visibleForUseOnly(permission: PermissionStatus) {
        visibility = if (permission == PermissionStatus.USE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("visibleForOwnerOnly")
    fun View.visibleForOwnerOnly(permission: PermissionStatus) {
        visibility = if (permission == PermissionStatus.OWNER) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the view keeps its layout space and surrounding
     * views do not shift when permission changes.
     */
    @JvmStatic
    @BindingAdapter("visibleInvisibleForOwnerOnly")
    fun View.visibleInvisibleForOwnerOnly(permission: PermissionStatus) {
        visibility = if (permission == PermissionStatus.OWNER) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("visibleForNoneOnly")
    fun View.visibleForNoneOnly(permission: PermissionStatus) {
        visibility = if (permission == PermissionStatus.NONE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
