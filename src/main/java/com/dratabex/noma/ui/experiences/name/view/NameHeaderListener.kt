/*
 * Callback that receives the header field's full text after each change.
 */
package com.dratabex.noma.ui.experiences.name.view

public interface NameHeaderListener {
    fun onNameChange(name: String)
}
