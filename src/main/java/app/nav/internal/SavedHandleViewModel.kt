/*
 * A ViewModel that holds a SavedStateHandle for as long as the ViewModel itself lives.
 */
package app.nav.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedHandleViewModel(
    val handle: SavedStateHandle
) : ViewModel()
