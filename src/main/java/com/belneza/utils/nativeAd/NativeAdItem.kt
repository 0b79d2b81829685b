/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.belneza.utils.nativeAd

class NativeAdItem
