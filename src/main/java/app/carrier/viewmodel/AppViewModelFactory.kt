package app.carrier.viewmodel

import android.app.Application

/**
 * Adds no behaviour of its own to DatePickerViewModel.
 */
class AppViewModelFactory(app: Application) : DatePickerViewModel(app)
