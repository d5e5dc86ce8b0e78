/*
 * Declares a view model that adds nothing beyond BaseViewModel.
 */
package com.dratabex.noma.ui.experiences

import com.dratabex.noma.ui.base.BaseViewModel

class HomeBeginExperiencesViewModel : BaseViewModel()
