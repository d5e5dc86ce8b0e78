/*
 * Epoxy row view showing one experience's title, a subtitle from UtilMethods, a switch and an edit
 * icon. Epoxy sets data and listener, then calls bindView. The click and toggle handlers are
 * attached once in init and read data and listener only when an event fires. Rebinding a recycled
 * view to another experience therefore redirects them without attaching new handlers.
 */
package com.dratabex.noma.ui.experiences.managent.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.dratabex.core.model.group.Experience
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.managent.listener.EditExperienceListener
import com.dratabex.noma.util.UtilMethods

@ModelView(defaultLayout = R.layout.edit_experience_item_view)
class EditExperienceItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    lateinit var data: Experience
    @set:CallbackProp
    var listener: EditExperienceListener? = null

    /**
     * These lazy lookups are first touched in init after inflate, so the child views already exist
     * when they resolve.
     */
    private val experienceSubtitle : TextView by lazy { findViewById<TextView>(R.id.experienceSubtitle)}
    private val experienceTitle : TextView by lazy { findViewById<TextView>(R.id.experienceTitle) }
    private val shortcutSelector : Switch by lazy { findViewById<Switch>(R.id.shortcutSelector) }
    private val editExperience : ImageView by lazy { findViewById<ImageView>(R.id.editExperience) }

    init {
        inflate(context, R.layout.edit_experience_item_view, this)

        // Only react to user-initiated toggles, not to programmatic setChecked calls.
        shortcutSelector.setOnCheckedChangeListener { button, isChecked ->
            if(button.isPressed) {
                listener?.onExperienceToggled(data, isChecked)
            }
        }
        // The edit tap passes whichever experience is bound at tap time.
        editExperience.setOnClickListener {
            listener?.onExperienceEditClick(data)
        }
    }

    @AfterPropsSet
    fun bindView() {

        experienceTitle.text = data.name
        experienceSubtitle.text = UtilMethods.displayDeviceAndGroupDetailsOfExperience(context, data)
        // A null triggerType leaves the switch unchanged, so a recycled row keeps the previous
        // experience's state.
        data.triggerType?.let { type ->
            when(type) {
                "shortcut" -> shortcutSelector.isChecked = data.shortcutEnabled
                "device" -> shortcutSelector.isChecked = data.shortcutEnabled
                else -> shortcutSelector.isChecked = data.aylaCollection.schedule.isActive()
            }
        }
        // This runs after the when and can only turn the switch on. For a trigger type other than
        // the two listed, an inactive schedule with shortcutEnabled true and a non-empty
        // aylaRuleId still ends checked.
        if(data.shortcutEnabled && data.aylaRuleId.isNullOrEmpty().not()) shortcutSelector.isChecked = data.shortcutEnabled

    }

}
