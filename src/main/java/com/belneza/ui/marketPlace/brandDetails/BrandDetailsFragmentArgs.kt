/*
 * Converts two required string arguments, couponId and couponName, between a typed object and
 * either a Bundle or a SavedStateHandle. The write methods use the same literal keys that the
 * companion read methods look up, so a key renamed on one side must be renamed on the other. Both
 * readers check each key in turn and throw IllegalArgumentException when it is absent or holds
 * null, because neither argument has a default.
 */
package com.belneza.ui.marketPlace.brandDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BrandDetailsFragmentArgs(
        val couponId: String,
        val couponName: String
) : NavArgs {

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("couponId", this.couponId)
        __result.putString("couponName", this.couponName)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("couponId", this.couponId)
        __result.set("couponName", this.couponName)
        return __result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(BrandDetailsFragmentArgs::class.java.classLoader)
            val __couponId : String?
            if (bundle.containsKey("couponId")) {
                // getString returns null for a key that is present but mapped to null, so the
                // containsKey check alone does not prove a usable value.
                __couponId = bundle.getString("couponId")
                if (__couponId == null) {
                    throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            val __couponName : String?
            if (bundle.containsKey("couponName")) {
                __couponName = bundle.getString("couponName")
                if (__couponName == null) {
                    throw IllegalArgumentException("Argument \"couponName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponName\" is missing and does not have an android:defaultValue")
            }
            // The constructor is reached only after both checks pass, so both fields are non-null
            // here.
            return BrandDetailsFragmentArgs(__couponId, __couponName)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrandDetailsFragmentArgs {
            val __couponId : String?
            if (savedStateHandle.contains("couponId")) {
                // The declared String? type of the local fixes the type requested from the
                // handle's generic get.
                __couponId = savedStateHandle["couponId"]
                if (__couponId == null) {
                    throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            val __couponName : String?
            if (savedStateHandle.contains("couponName")) {
                __couponName = savedStateHandle["couponName"]
                if (__couponName == null) {
                    throw IllegalArgumentException("Argument \"couponName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponName\" is missing and does not have an android:defaultValue")
            }
            return BrandDetailsFragmentArgs(__couponId, __couponName)
        }
    }
}
