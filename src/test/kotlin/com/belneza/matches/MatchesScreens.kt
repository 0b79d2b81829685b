package com.belneza.matches

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.home.HomeFragment

/** The fragment the nav host shows now. */
fun MainActivity.currentFragment(): Fragment =
    supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        ?: supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

/** The fragments of type T with a view, nested ones included. */
inline fun <reified T : Fragment> MainActivity.shownFragment(): T? =
    allFragments(supportFragmentManager).firstOrNull { it is T && it.view != null } as T?

fun allFragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** Signs in, starts MainActivity and waits for the home tab's view. */
fun startAtHome(): MainActivity {
    TestBackend.signIn()
    val main = TestBackend.startMain()
    TestBackend.waitUntil { main.shownFragment<HomeFragment>() != null }
    return main
}

/** Texts of the shown TextViews under the view. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Lays out a view the hidden window leaves unmeasured, so lists and pagers build their rows/pages. */
fun <T : View> T.layOut(): T {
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
    val list = root.findViewById<RecyclerView>(id).layOut()
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
