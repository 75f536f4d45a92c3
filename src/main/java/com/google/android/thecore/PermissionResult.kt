package com.google.android.thecore

/**
 * What a permission request ended with: the permissions still not granted.
 */
class PermissionResult(val denied: List<String>)
