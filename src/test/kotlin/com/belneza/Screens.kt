/*
 * Test helpers that read and act on MainActivity's screens the way a user would. Lookups start
 * from the nav host's current fragment or from a recursive walk of all fragment managers. Actions
 * are followed by idling the main looper, so posted work runs before the test reads the result.
 * Lists are measured to a fixed size because the test window never lays them out, and rows()
 * builds every row straight from the adapter.
 */
package com.belneza

import android.os.Looper
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowDialog
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import java.io.File
import android.net.Uri
import android.graphics.Bitmap
import android.content.Intent
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf

/** What the tests read from and do on the app's screens, as a user sees and taps them. */

/** The fragment the nav host shows now. */
fun MainActivity.currentFragment(): Fragment =
    supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        ?: supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

/**
 * Looks only inside the current fragment's view, so a view of the activity or of a dialog is not
 * found.
 */
fun MainActivity.view(id: Int): View = currentFragment().requireView().findViewById(id)

/** Clicks the view of the current screen, then lets the app handle it. */
fun MainActivity.click(id: Int) {
    view(id).performClick()
    // Runs what the click posted, such as a navigation or a LiveData update, before the test goes
    // on.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Sets the text directly, with no looper idling; a following click does the idling.
 */
fun MainActivity.type(id: Int, text: String) = (view(id) as EditText).setText(text)

fun MainActivity.text(id: Int): String = (view(id) as TextView).text.toString()

/** The fragments shown now (resumed, with a view), nested ones included, of the given type. */
inline fun <reified T : Fragment> MainActivity.shown(): List<T> =
    allFragments(supportFragmentManager).filter { it.isResumed && it.view != null }.filterIsInstance<T>()

/** The first fragment of type T with a view, nested ones included. */
inline fun <reified T : Fragment> MainActivity.shownFragment(): T? =
    allFragments(supportFragmentManager).firstOrNull { it is T && it.view != null } as T?

/** The first fragment of type T, nested ones included. */
inline fun <reified T : Fragment> MainActivity.findFragment(): T? =
    allFragments(supportFragmentManager).firstOrNull { it is T } as T?

fun allFragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** Signs in, starts MainActivity and waits for the home tab's view. */
fun startAtHome(): MainActivity {
    TestBackend.signIn()
    val main = TestBackend.startMain()
    // startMain can return before HomeFragment has a view, so the helper waits for it.
    TestBackend.waitUntil { main.shownFragment<HomeFragment>() != null }
    return main
}

/** Picks a bottom navigation tab as the user does, once the home tabs are up. */
fun MainActivity.openTab(itemId: Int) {
    TestBackend.waitUntil { navController.currentDestination?.id == R.id.homePagerFragment }
    // Setting selectedItemId runs the same item-selected handling as a tap on the tab.
    findViewById<BottomNavigationView>(R.id.bottom_navigation_home).selectedItemId = itemId
}

/** Texts of the shown TextViews under the view. */
fun View.texts(): List<String> = when {
    // Hidden views drop their whole subtree, blank texts are skipped, and a ViewGroup is walked in
    // child order.
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The views of the type under the view, itself included. */
fun <T : View> View.all(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList()

/** Lays out a view the hidden window leaves unmeasured, so lists and pagers build their rows/pages. */
fun <T : View> T.layOut(): T {
    // The size is exactly 1080 by 4000 px, tall enough that a RecyclerView binds many rows, since
    // it binds only the rows that fit.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return this
}

/** Items of the list with the given id under the view; none while it has no such list. */
fun itemCount(root: View?, id: Int): Int = root?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

/** Texts of the rows of the list with the given id under the view, laid out; none while it has no such list. */
fun listTexts(root: View?, id: Int): List<String> = root?.findViewById<RecyclerView>(id)?.layOut()?.texts().orEmpty()

/** Clicks the row at the position of the list with the given id, as the user taps it. */
fun clickRow(root: View, id: Int, position: Int) {
    // The list is laid out first so the view holder at the position exists; a position past the
    // laid-out rows makes !! throw.
    val list = root.findViewById<RecyclerView>(id).layOut()
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The list's rows, each built and bound by its adapter as the list would show it. */
fun RecyclerView.rows(): List<View> = adapter!!.let { rows ->
    (0 until rows.itemCount).map { position ->
        rows.createViewHolder(this, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }.itemView
    }
}

/** Texts of the rows a list shows. */
fun RecyclerView.rowTexts(): List<String> = rows().flatMap { it.texts() }

/** The row of the list that shows the text. */
fun RecyclerView.rowWith(text: String): View = rows().first { text in it.texts() }

/** Answers the gallery the app started (EasyImage stand-in) with a picture file the test makes, as the user picks it. */
fun MainActivity.answerGalleryWithAPicture() {
    // The gallery request is the next activity started for result, and its intent is needed to
    // route the answer back.
    val started = shadowOf(this).nextStartedActivityForResult
    val file = File(cacheDir, "picked.png")
    // A 40 by 30 PNG in the cache directory is the picture returned.
    file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    // Delivers RESULT_OK with the file Uri as data, as the answer to that request.
    shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    ShadowLooper.idleMainLooper()
}

/** Picks the date in the calendar dialog the button opens, and confirms it, as the user does. */
fun pickInTheCalendar(date: Calendar, calendarButton: View) {
    calendarButton.performClick()
    ShadowLooper.idleMainLooper()
    // The calendar is whatever dialog opened last, so the click must have opened it.
    val calendar = ShadowDialog.getLatestDialog()
    calendar.findViewById<MaterialCalendarView>(R.id.cv_calendar).setSelectedDate(date)
    calendar.findViewById<View>(R.id.tv_ok).performClick()
    ShadowLooper.idleMainLooper()
}
