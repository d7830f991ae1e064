/*
 * Holds a mutable list of Data and an Int-to-Boolean map inside a ViewModel.
 */
package com.taldetec.viewModel

import androidx.lifecycle.ViewModel

import com.taldetec.model.Data

class SharedViewModel : ViewModel() {
    val favoriteList: ArrayList<Data> = ArrayList()
    var addedToFavIds = HashMap<Int, Boolean>()
        private set

}
