/*
 * Finds, by walking supertypes with Kotlin reflection, the first generic type argument that is or
 * extends a given base class, and keeps results in a global map. It also inflates a ViewBinding
 * class by calling its static inflate(LayoutInflater, ViewGroup, Boolean) method through Java
 * reflection.
 */
package com.android.ui.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.allSuperclasses

// Searches the supertypes level by level for a type argument that is, or extends, baseTypeParameterClass.
fun KClass<*>.findBaseClass(baseTypeParameterClass: KClass<*>): KClass<*> {
    // The cache key pairs the receiver with the base class, and only found results are ever
    // stored.
    val cached = cache[this to baseTypeParameterClass]
    if (cached != null) return cached

    var types = supertypes

    // Each pass checks every type argument of one supertype level before collecting the next
    // level's supertypes.
    while (true) {
        val classesToCheck = mutableListOf<KType>()
        types.forEach { type ->
            type.arguments.forEach { argument ->
                val type = argument.type?.classifier as? KClass<*>
                if (type != null && (type == baseTypeParameterClass
                            || type.allSuperclasses.any { it == baseTypeParameterClass })
                ) {
                    cache[this to baseTypeParameterClass] = type
                    return type
                }
            }

            (type.classifier as? KClass<*>)?.supertypes?.let { classesToCheck.addAll(it) }
        }
        types = classesToCheck
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> KClass<*>.createViewBinding(
    context: Context,
    parent: ViewGroup?
): T {

    // The binding class must expose a static inflate(LayoutInflater, ViewGroup, Boolean), and
    // attachToParent is always passed as false.
    return this.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, LayoutInflater.from(context), parent, false) as T
}

val cache = hashMapOf<Pair<KClass<out Any>, KClass<out Any>>, KClass<out Any>?>()
