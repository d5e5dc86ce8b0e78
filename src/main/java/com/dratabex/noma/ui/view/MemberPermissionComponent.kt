/*
 * A two-option toggle for a member permission, inflated from a data-binding layout, whose Int
 * permissionMode supports two-way data binding. The permissionMode binding adapter stores a value
 * and restyles the buttons. The click listeners installed by setListener do the same for taps,
 * then call the InverseBindingListener so that binding reads the value back through
 * getPermissionMode. The starting value comes from the permissionMode XML attribute and defaults
 * to NONE_PERMISSION.
 */
package com.dratabex.noma.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ComponentMemberPermissionsBinding
import com.dratabex.noma.util.disableCustomBtnComponent
import com.dratabex.noma.util.enableCustomBtnComponent

class MemberPermissionComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    companion object {
        /**
         * These Int values are what setPermissionMode receives and getPermissionMode returns. The
         * XML attribute read in init must use the same numbers.
         */
        private const val NONE_PERMISSION = 1
        private const val USE_PERMISSION = 2

        /**
         * Data binding calls this when a layout binds permissionModeAttrChanged, as @={} does.
         * Each call replaces the click listeners on both options.
         */
        @BindingAdapter(value = ["permissionModeAttrChanged"])
        @JvmStatic
        fun setListener(view: MemberPermissionComponent, listener: InverseBindingListener) {
            view.binding.tvPermissionOpt1.setOnClickListener {
                // The first option maps to USE_PERMISSION and the second to NONE_PERMISSION. The
                // field is set before onChange so the inverse adapter reads the new value.
                view.permissionMode = USE_PERMISSION
                view.setButtonStyle(USE_PERMISSION)
                listener.onChange()
            }

            view.binding.tvPermissionOpt2.setOnClickListener {
                view.permissionMode = NONE_PERMISSION
                view.setButtonStyle(NONE_PERMISSION)
                listener.onChange()
            }
        }

        @BindingAdapter("permissionMode")
        @JvmStatic
        fun setPermissionMode(view: MemberPermissionComponent, permissionMode: Int) {
            // Stores any Int unchecked. A value other than the two constants is kept, but
            // setButtonStyle then leaves both buttons as they were.
            view.permissionMode = permissionMode
            view.setButtonStyle(view.permissionMode)
        }

        @InverseBindingAdapter(attribute = "permissionMode", event = "permissionModeAttrChanged")
        @JvmStatic
        fun getPermissionMode(view: MemberPermissionComponent): Int {
            return view.permissionMode
        }
    }

    var permissionMode = NONE_PERMISSION
    /**
     * Assigned first thing in init, before any use. The companion adapters can reach this private
     * field because they belong to the same class.
     */
    private lateinit var binding: ComponentMemberPermissionsBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_member_permissions,
            this,
            true
        )

        val typeArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MemberPermissionComponent, 0, 0)

        try {
            // Falls back to NONE_PERMISSION when the attribute is absent. No button styling
            // happens here, so the buttons keep their layout look until setPermissionMode runs or
            // a click occurs.
            permissionMode = typeArray.getInt(R.styleable.MemberPermissionComponent_permissionMode, NONE_PERMISSION)
        } finally {
            // recycle sits in finally so the TypedArray is released even if reading throws.
            typeArray.recycle()
        }
    }

    // Updates button style to enabled and disables buttons that aren't chosen.
    fun setButtonStyle(permissionMode: Int) {
        // Exactly one option is enabled for each known mode. Any other value matches no branch and
        // changes nothing.
        when (permissionMode) {
            USE_PERMISSION -> {
                binding.tvPermissionOpt1.enableCustomBtnComponent()

                binding.tvPermissionOpt2.disableCustomBtnComponent()
            }
            NONE_PERMISSION -> {
                binding.tvPermissionOpt1.disableCustomBtnComponent()

                binding.tvPermissionOpt2.enableCustomBtnComponent()
            }
        }
    }
}
