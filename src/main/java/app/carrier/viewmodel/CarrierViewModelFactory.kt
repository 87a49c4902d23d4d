/*
 * Gives DatePickerViewModel's behaviour, built from the Application, under this name.
 */
package app.carrier.viewmodel

import android.app.Application

internal class CarrierViewModelFactory(app: Application) : DatePickerViewModel(app)
