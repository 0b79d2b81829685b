package com.belneza.content

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.ui.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The fragments shown now, nested ones included, of the given type. */
inline fun <reified T : Fragment> MainActivity.shown(): List<T> =
    shownFragments(supportFragmentManager).filterIsInstance<T>()

fun shownFragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { fragment ->
    (if (fragment.isResumed && fragment.view != null) listOf(fragment) else emptyList()) +
        shownFragments(fragment.childFragmentManager)
}

/** Texts of the TextViews under the view, laid out or not. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Picks a bottom navigation tab as the user does, once the home tabs are up. */
fun MainActivity.openTab(itemId: Int) {
    TestBackend.waitUntil { navController.currentDestination?.id == R.id.homePagerFragment }
    findViewById<BottomNavigationView>(R.id.bottom_navigation_home).selectedItemId = itemId
}

/** The views of the type under the view, itself included. */
fun <T : View> View.all(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList()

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
