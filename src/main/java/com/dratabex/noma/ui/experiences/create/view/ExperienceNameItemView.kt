/*
 * Shows either an experience name or, for a shortcut colour, hides the name and reports the
 * selected colour to a colour listener; the setters store values and bindView applies them.
 */
package com.dratabex.noma.ui.experiences.create.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.ChangeColorListener
import com.dratabex.noma.ui.experiences.trigger.listener.ExperienceName
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCutColor
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.util.gone

class ExperienceNameItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0

) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val experienceName: TextView by lazy { findViewById(R.id.experienceTitle) }

  init {
    // Inflated before the lazy experienceName lookup is first used.
    inflate(context, R.layout.experience_name_item_view, this)
  }

  private var listener: TriggerTypeListener? = null
  private var colorListener : ChangeColorListener? = null
  private  var selectedColor :Int? = null

  fun setListener(listener: TriggerTypeListener?) {
    this.listener = listener
  }

  fun setColorListener(colorListener: ChangeColorListener?) {
    this.colorListener = colorListener
  }

  fun setSelectedColor(selectedColor: Int?) {
    this.selectedColor = selectedColor
  }


  fun setData(data: TriggerType) {
    this.data = data
  }

  /**
   * Declared after its setter but still lateinit, so setData must be called before bindView.
   */
  private lateinit var data: TriggerType

  fun bindView() {
    // Copies data into a local val so that the branches can smart-cast it.
    when (val data = data) {
      is ExperienceName -> {
        experienceName.visibility = View.VISIBLE
        experienceName.text = data.name
      }
      is ShortCutColor ->{
        experienceName.gone()
        selectedColor?.let {
          colorListener?.onChangeColorTint(it)
        }
      }
    }
  }
}
