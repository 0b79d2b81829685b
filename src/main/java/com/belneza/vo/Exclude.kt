package com.belneza.vo

/**
 * Marks a property that only holds state of the screen (such as a selection or an expanded row)
 * and is not part of the data the model carries between the server and the app.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
