package app.carrier.viewmodel

import android.app.Application

/**
 * Adds no behaviour of its own to BaseViewModelFactory.
 */
class AppViewModelFactory(app: Application) : BaseViewModelFactory(app)
