/*
 * Holds a StateFlow of the remote settings and two PermissionRequester slots. The activity fills
 * both slots through setPermissionRequesters, and this must happen before either getter is used.
 */
package com.supporter

import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.android.thecore.PermissionRequester
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The activity's shared state: the app's remote settings and the two permission helpers the item
 * actions go through (storage, then contacts).
 */
class SupporterViewModel : ViewModel() {
    /**
     * The remote settings; params stays null until a settings reply is set.
     */
    val data = MutableStateFlow(State())

    private var storageHelper: PermissionRequester? = null
    private var contactHelper: PermissionRequester? = null

    fun setPermissionRequesters(storage: PermissionRequester, contacts: PermissionRequester) {
        storageHelper = storage
        contactHelper = contacts
    }

    /**
     * Throws NullPointerException if setPermissionRequesters has not run yet; contactPermissions
     * below behaves the same way.
     */
    fun storagePermissions(): PermissionRequester = storageHelper!!

    fun contactPermissions(): PermissionRequester = contactHelper!!

    /**
     * A fresh State has result null, so collectors see this empty state first.
     */
    class State(val result: Config? = null)

    class Config(val body: Body?)

    class Body(val params: JsonObject?)
}
