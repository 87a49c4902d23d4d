package app.ui

/**
 * A LiveData object that represents the online status.
 **/
class OnlineStatusLiveData : BooleanLiveData()
