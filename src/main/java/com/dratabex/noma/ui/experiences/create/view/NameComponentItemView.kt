/*
 * Shows one row for a name component: an empty placeholder with an add button, or an Epoxy list of
 * editable entries. Callers pass in the trigger, data, listener, selected color and shortcut flag
 * through setters, then call bindView, which reads that stored state. Both trigger and data are
 * lateinit, so they must be set before bindView runs or addName is clicked. Any data other than
 * None is cast to NameComponent and shown as a name entry, plus a color entry when the shortcut
 * flag is set.
 */
package com.dratabex.noma.ui.experiences.create.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.create.adapter.CreateBinding
import com.dratabex.noma.ui.experiences.trigger.adapter.ItemDecoration
import com.dratabex.noma.ui.experiences.trigger.listener.NameComponent
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.ui.experiences.trigger.view.TriggerTypeItemViewModel_
import com.dratabex.noma.util.gone
import com.dratabex.noma.util.hide
import com.dratabex.noma.util.show

class NameComponentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lazy lookups first run inside init, after inflate has attached the layout, so
     * findViewById can find the children.
     */
    private val nameBehaviorList by lazy { findViewById<EpoxyRecyclerView>(R.id.nameBehaviorList) }
    private val nameContent by lazy { findViewById<ConstraintLayout>(R.id.nameContent) }
    private val addName by lazy { findViewById<Button>(R.id.addName) }

    private lateinit var trigger: TriggerType
    private lateinit var data: TriggerType
    private var listener: TriggerTypeListener? = null
    private var selectedColor: Int? = null
    private var fromWhichExperienceCard: Boolean = false

    private var shortcutColorShown = false

    init {
        inflate(context, R.layout.name_component_item_view, this)

        // Sends the stored data, not the trigger, with false; the listener decides what adding
        // means.
        addName.setOnClickListener {
            listener?.onTriggerAddClicked(data, false)
        }

        with(nameBehaviorList) {
            // The decoration is added once, at construction, so repeated bindView calls do not
            // stack extra spacing.
            val itemDecoration = ItemDecoration(
                context.resources.getDimensionPixelSize(
                    R.dimen.default_28dp
                ),
                true
            )
            addItemDecoration(itemDecoration)
        }
    }

    fun setListener(listener: TriggerTypeListener?) {
        // A new listener drops the list built for the earlier one (see TriggerTypeItemView).
        if (listener != this.listener) nameBehaviorList.clear()
        this.listener = listener
    }

    fun setTrigger(trigger: TriggerType) {
        this.trigger = trigger
    }

    fun setData(data: TriggerType) {
        this.data = data
    }

    fun setSelectedColor(selectedColor: Int?) {
        this.selectedColor = selectedColor
    }

    fun shouldDisplayShortcutColor(shouldDisplayShortcutColor: Boolean){
        this.shortcutColorShown = shouldDisplayShortcutColor

    }

    fun setFromWhichExperienceCard(value: Boolean) {
        fromWhichExperienceCard = value
    }

    fun bindView() {

        // The current trigger decides whether addName is enabled, through CreateBinding's
        // enableButton.
        CreateBinding.run { addName.enableButton(trigger) }

        // None means no name exists yet, so the placeholder and its add button show instead of the
        // list.
        if (data is None) {
            nameContent.show()
            nameBehaviorList.hide()
        } else {
            nameContent.gone()
            nameBehaviorList.show()
            // withModels rebuilds the models from the current fields on each bindView; fixed ids 5
            // and 6 let Epoxy match the same rows across rebuilds.
            nameBehaviorList.withModels {
                TriggerTypeItemViewModel_()
                    .id(5)
                    .listener(listener)
                    .triggerTitle(context.getString(R.string.experience_name_hint))
                    .data((data as NameComponent).experienceName)
                    .addTo(this)
                // Only the color row gets selectedColor, which may be null.
                if(shortcutColorShown){
                    TriggerTypeItemViewModel_()
                        .id(6)
                        .listener(listener)
                        .triggerTitle(context.getString(R.string.shortcut_color))
                        .data((data as NameComponent).shortcutColor)
                        .selectedColor(selectedColor)
                        .addTo(this)
                }
            }
        }
    }
}
