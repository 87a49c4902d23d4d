package app.ui

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData item that represents a boolean value
 */
abstract class BooleanLiveData :  MutableLiveData<Boolean>()
