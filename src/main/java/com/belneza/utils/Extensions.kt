/*
 * Holds app-wide helpers: nullable arithmetic that falls back to whichever operand is present,
 * number and byte-size formatting, and fragment utilities. Navigation results travel through
 * saved-state handles. The producing screen writes into the previous back-stack entry, and the
 * receiving screen observes its own current entry under the same key.
 */
package com.belneza.utils

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belneza.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import java.text.NumberFormat
import java.util.Locale

const val KIB = 1024L

const val MIB = 1024L * KIB

/**
 * Only these exact upper-case tokens are translated; any other string, including a lower-case
 * "today", is returned unchanged.
 */
fun String.getSimplifiedDate(context: Context):String{
    return when{
        this == "TODAY" -> context.resources.getString(R.string.today)
        this == "YESTERDAY" -> context.resources.getString(R.string.yesterday)
        this == "TOMORROW" -> context.resources.getString(R.string.tomorrow)
        else -> this
    }
}

/**
 * Resolution waits for first access, when findNavController must work and navGraphId must be on
 * the back stack; fragments in that graph then share one instance from the graph's store.
 */
inline fun <reified VM : ViewModel> Fragment.sharedGraphViewModel(
    navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: (() -> ParametersHolder)? = null
) = lazy {
        val viewModelStore = this.findNavController().getViewModelStoreOwner(navGraphId).viewModelStore
        getKoin().getViewModel(ViewModelParameter(VM::class, qualifier, parameters, null, viewModelStore, null))
}

fun CountDownTimer.start(){
    start()
}

fun Double.formatDecimal(locale: Locale = Locale.getDefault()):String{
    // A value with a fraction gets two decimals, so 2.5 becomes "2.50", while 3.0 becomes "3".
    return if (this.rem(1.0) != 0.0) "%.2f".format(locale, this)
    else "%.0f".format(locale, this)
}

fun Float.formatDecimal(locale: Locale = Locale.getDefault()):String{
    return if (this.rem(1.0) != 0.0) "%.2f".format(locale, this)
    else "%.0f".format(locale, this)
}

fun Long.formatDecimal(locale: Locale = Locale.getDefault()):String{
    return if (this.rem(1.0) != 0.0) "%.2f".format(locale, this.toFloat())
    else "%.0f".format(locale, this.toFloat())
}

fun Int.formatDecimal(locale: Locale = Locale.getDefault()):String{
    return if (this.rem(1.0) != 0.0) "%d".format(locale, this)
    else "%d".format(locale, this)
}

fun Int?.plus(int: Int?):Int?{
    return if (this != null && int != null) this+int else this ?: int
}

fun Long?.minus(long: Long?): Long?{
    // With a null receiver the argument comes back unchanged, so null.minus(5) is 5; both null
    // gives null.
    return if (this != null && long != null) this-long else this ?: long
}

fun Long?.plus(long: Long?): Long?{
    return if (this != null && long != null) this+long else this ?: long
}

fun Long?.times(long: Long?): Long?{
    return if (this != null && long != null) this*long else this ?: long
}

// Returns -2 when either side is null
operator fun Int?.compareTo(other: Int?): Int{
    // Through <, >, <= and >=, the -2 result reads as less-than, so both null < 5 and 5 < null are
    // true.
    return if (this!=null && other!=null) if (this>other) 1 else if (this<other) -1 else 0 else -2
}

fun Int?.percent(other: Int?):Float?{
    // For example, 25 of 200 gives 12.5; with a zero divisor or a null side, whichever value is
    // present is returned, so 5.percent(0) is 5.0.
    return if (this!=null && other!=null && other!=0) {
        this.toFloat()/other * 100
    } else this?.toFloat() ?: other?.toFloat()
}

fun Long.formatSize(locale: Locale = Locale.getDefault()):String{
    return when {
        // Integer division truncates before formatting, so 1536 gives "1 KB"; exactly 1024 fails
        // the strict check and stays "1024 Bytes".
        this > MIB-> (this/MIB).formatDecimal(locale) + " MB"
        this > KIB-> (this/KIB).formatDecimal(locale) + " KB"
        else -> this.formatDecimal()+" Bytes"
    }
}

fun Int.formatSize(locale: Locale = Locale.getDefault()):String{
    return when {
        this > MIB.toInt()-> (this/ MIB.toInt()).formatDecimal(locale) + " MB"
        this > KIB.toInt()-> (this/ KIB.toInt()).formatDecimal(locale) + " KB"
        else -> this.formatDecimal()+" Bytes"
    }
}

fun Double?.isNullOrZero() = this == null || this == 0.0

fun Long?.isNullOrZero() = this == null || this == 0L

fun Long?.isNotNullOrZero() = !isNullOrZero()

fun Int?.isNullOrZero() = this == null || this == 0

/**
 * Uses the default locale's grouping, e.g. 1234567 shows as "1,234,567" in US English.
 */
fun Double.localize(): String = NumberFormat.getInstance().format(this)

fun Int.localize(): String = NumberFormat.getInstance().format(this)

fun <T> Fragment.getNavigationResultLiveData(key: String = "requestKey"):MutableLiveData<T>?{
    val resultEntry = this.findNavController().currentBackStackEntry
    // viewLifecycleOwner needs a created view, so call this from onViewCreated or later.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY){
            // Clears the result stored on this fragment's entry when this view is destroyed, so it is
            // not delivered again later.
            resultEntry?.savedStateHandle?.remove<T>(key)
        }
    })
    return this.findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
}

fun <T> Fragment.setNavigationResult(result: T, key: String = "requestKey") =
    this.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)

/**
 * The watcher is added only when collection starts and is removed by awaitClose once the collector
 * is cancelled.
 */
fun EditText.textChanges(): Flow<CharSequence?> {
    return callbackFlow<CharSequence?> {
        val listener = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // trySend never suspends; if the flow's buffer is full, this change is dropped rather
            // than blocking the UI thread.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { trySend(s) }
        }
        addTextChangedListener(listener)
        awaitClose { removeTextChangedListener(listener) }
    }
}


// Raises the inner RecyclerView's touch slop so a longer drag is needed to start a swipe
fun ViewPager2.reduceDragSensitivity() {
    // getDeclaredField throws NoSuchFieldException if these private library fields are renamed.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // Multiplies the current slop, so calling this twice on one pager gives 49 times the original.
    touchSlopField.set(recyclerView, touchSlop*7)
}
