package com.belneza.utils

import android.widget.EditText

/* the text typed in the field, "" when empty */
fun EditText.getTextValue(): String = text?.toString() ?: ""
