/*
 * A custom row view with one text field that inflates its layout into itself and passes every text
 * change to the NameHeaderListener last set. setName writes into the field, which fires the same
 * watcher, so a set listener also gets names pushed in from outside.
 */
package com.dratabex.noma.ui.experiences.name.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.noma.R

public class NameHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: NameHeaderListener? = null
    private val nameEditText: EditText by lazy { findViewById<EditText>(R.id.nameEditText) }

    init {
        // Inflating must come before the first nameEditText access, since the lazy lookup searches
        // this view's children.
        inflate(context, R.layout.name_experience_header_item_view, this)
        nameEditText.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onNameChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        })
    }

    fun setListener(listener: NameHeaderListener?) {
        this.listener = listener
    }

    fun setName(name: String?) {
        nameEditText.setText(name)
    }

}
