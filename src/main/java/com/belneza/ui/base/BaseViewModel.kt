/*
 * A shared view model base that gives subclasses the Application.
 */
package com.belneza.ui.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application) : AndroidViewModel(app)
