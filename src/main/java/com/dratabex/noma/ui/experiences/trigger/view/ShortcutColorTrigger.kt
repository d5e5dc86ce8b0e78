/*
 * Shows a three-column grid of shortcut colours and tracks which one is selected. The view
 * inflates its layout and configures the grid once in init. `colorList` is the shared state:
 * `setData`, `setSelectedColor` and `onColorSelected` each rebuild it with a single colour marked
 * selected. `bindView` must run before `onColorSelected` can redraw anything, because the grid's
 * model callback is installed there.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.dratabex.core.model.trigger.ShortcutColor
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.ShortcutColorTriggerListener
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener

class ShortcutColorTrigger @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ShortcutColorTriggerListener {
	
	companion object {
		private const val SPAN_COUNT = 3
	}
	
	/**
	 * When this changes, the grid is cleared so that `bindView` can build cards holding the new
	 * listener.
	 */
	private var listener: TriggerTypeListener? = null
	
	private val colorGrid by lazy { findViewById<Carousel>(R.id.colorGrid) }
	
	private var colorList = listOf(
		ShortcutColor(R.color.colorMediumBlue, true),
		ShortcutColor(R.color.colorGleamingGreen, false),
		ShortcutColor(R.color.colorPearlWinkle, false),
		ShortcutColor(R.color.colorSalmon, false),
		ShortcutColor(R.color.colorSicklyYellow, false),
		ShortcutColor(R.color.colorOceanGreen, false),
		ShortcutColor(R.color.colorBlueGray, false),
		ShortcutColor(R.color.blueGrayTwo, false),
		ShortcutColor(R.color.colorCornFlower, false),
		ShortcutColor(R.color.colorButterScotch, false),
		ShortcutColor(R.color.colorWarmPinkTwo, false),
		ShortcutColor(R.color.colorDenimBlue, false)
	)
	
	init {
		inflate(context, R.layout.shorcut_color_trigger, this)
		setUpCarousel()
	}
	
	fun setData(data: TriggerType) {
		// The initial value is cast to `Shortcut`, so any other type throws `ClassCastException`.
		// A null initial value leaves the list unchanged.
		data.initialValue?.let { initVal ->
			colorList =
				colorList.map {
					if (it.colorResource == (initVal as Shortcut).color.colorResource) {
						it.copy(selected = true)
					} else {
						it.copy(selected = false)
					}
				}
		}
	}
	
	/**
	 * A null colour keeps the current selection. An unknown colour unselects every entry, and the
	 * first colour (medium blue, unselected) is reported instead. This method notifies the
	 * listener but does not redraw the grid.
	 */
	fun setSelectedColor(selectedColor: Int?) {
		selectedColor?.let { color ->
			colorList = colorList.map {
				if (it.colorResource == color) {
					it.copy(selected = true)
				} else {
					it.copy(selected = false)
				}
			}
		}
		
		val selectedColorValue = colorList.firstOrNull {
			it.selected
		} ?: colorList.first()
		
		listener?.onShortCutAdded(Shortcut().apply { this.color = selectedColorValue })
	}
	
	fun setListener(listener: TriggerTypeListener?) {
		// A new listener drops the colour grid built for the earlier one (see TriggerTypeItemView).
		if (listener != this.listener) colorGrid.clear()
		this.listener = listener
	}
	
	fun bindView() {
		colorGrid.withModels {
			colorList.forEach { color ->
				HorizontalColorCardItemViewModel_()
					.id(color.colorResource + 8 + this@withModels.hashCode())
					.data(color)
					.innerListener(this@ShortcutColorTrigger)
					.listener(listener)
					.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / SPAN_COUNT }
					.addTo(this)
			}
		}
	}
	
	override fun onColorSelected(color: ShortcutColor) {
		// Only the tapped entry and the previously selected entry are copied; every other entry is
		// kept as the same instance.
		colorList = colorList.map {
			when {
				color.colorResource == it.colorResource -> {
					it.copy(selected = true)
				}
				it.selected -> {
					it.copy(selected = false)
				}
				else -> {
					it
				}
			}
		}
		
		// This re-runs the `withModels` callback from `bindView`, so the grid redraws from the new
		// list.
		colorGrid.requestModelBuild()
	}
	
	private fun setUpCarousel() {
		colorGrid.apply {
			layoutManager = layoutManager()
			addItemDecoration(itemDecorator())
			// With no item animator, selection changes redraw without change animations.
			itemAnimator = null
		}
	}
	
	/**
	 * The third argument, 1, is `RecyclerView.VERTICAL`, so rows stack downward in three columns.
	 */
	private fun layoutManager() = GridLayoutManager(context, SPAN_COUNT, 1, false)
	
	private fun itemDecorator(): RecyclerView.ItemDecoration {
		return object : RecyclerView.ItemDecoration() {
			private val spanCount = SPAN_COUNT
			private val includeEdge = false
			private val spacing: Int = 0
			
			override fun getItemOffsets(
				rect: Rect, view: View,
				parent: RecyclerView, s: RecyclerView.State
			) {
				// The padding is reset on every offset call: negative 5dp on each side and 20dp on
				// top.
				parent.setPadding(
					-context.resources.getDimensionPixelSize(R.dimen.default_5dp),
					context.resources.getDimensionPixelSize(R.dimen.default_20dp),
					-context.resources.getDimensionPixelSize(R.dimen.default_5dp),
					0
				)
				val position = parent.getChildAdapterPosition(view)
				val column = position % spanCount
				
				// With spacing s and column c, the left offset is c·s/3. Since `spacing` is 0,
				// every offset here comes out 0.
				if (includeEdge) {
					rect.left = spacing - column * spacing / spanCount
					rect.right = (column + 1) * spacing / spanCount
					
					if (position >= spanCount) {
						rect.top = spacing
					}
					rect.bottom = spacing // item bottom
				} else {
					rect.left = column * spacing / spanCount
					rect.right = spacing - (column + 1) * spacing / spanCount
					if (position >= spanCount) {
						rect.top = spacing // item top
					}
				}
			}
		}
	}
}
