package com.supporter

import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.android.thecore.PurchaseInfo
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

    private var storageHelper: PurchaseInfo? = null
    private var contactHelper: PurchaseInfo? = null

    fun setLaunchers(storage: PurchaseInfo, contacts: PurchaseInfo) {
        storageHelper = storage
        contactHelper = contacts
    }

    fun requestLauncher(): PurchaseInfo = storageHelper!!

    fun resultLauncher(): PurchaseInfo = contactHelper!!

    class State(val result: Config? = null)

    class Config(val body: Body?)

    class Body(val params: JsonObject?)
}
