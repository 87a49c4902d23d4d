package app.ui

import i.q.b0

/**
 * A LiveData item that represents a boolean value
 */
abstract class BooleanLiveData :  b0<Boolean>()
