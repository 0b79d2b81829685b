/*
 * Gives each instance a random integer id stored as a string.
 */
package com.belneza.utils.paging

import java.util.Random

open class BaseDataModel {

    open val itemId = Random().nextInt().toString()

}
