/*
 * A property delegate for fragments that holds the value the fragment sets and drops it when each
 * view lifecycle of that fragment is destroyed. It hooks in at the fragment's onCreate, watches
 * the view lifecycle owner LiveData, and adds a destroy observer to every new view lifecycle. The
 * delegate must therefore exist before the fragment reaches onCreate, as it does when it is
 * created in a property initializer.
 */
package com.belneza.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property that is cleared when the fragment's view is destroyed, so bindings and
 * adapters do not outlive the view. Reading it while it is cleared throws.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observed with the fragment as owner, so each recreated view gets its own
                // observer; the LiveData emits null when a view goes away, and the safe call skips
                // it.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("the value is read after the fragment view was destroyed or before it was set")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/** A property of this fragment that lives as long as its view. */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)

/**
 * The JvmName keeps this function apart from the extension above on the JVM, since both would
 * otherwise compile to static autoCleared methods taking a Fragment.
 */
@JvmName("autoClearedOf")
fun <T : Any> autoCleared(fragment: Fragment) = AutoClearedValue<T>(fragment)
