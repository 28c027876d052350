/*
 * Declares a view model with no state, built through an injectable empty constructor.
 */
package com.cynevik.pinmachine.ui.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class GameViewModel @Inject constructor() : ViewModel()
