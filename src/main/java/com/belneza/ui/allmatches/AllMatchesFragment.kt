/*
 * Shows one date's matches grouped by league, with paging and pull-to-refresh from the base class
 * and rows held in LeaguesAdapter. The arguments give the date, an optional match whose details
 * open right after the view stub inflates, and whether this instance adds its own toolbar with
 * back and calendar buttons. Picking a date in the calendar either goes back to the days bar, if
 * that date is shown there, or reloads this list in place and retitles the toolbar. Ads in the
 * adapter follow the lifecycle, and they are removed when the ads preference turns off.
 */
package com.belneza.ui.allmatches

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.ResultException
import com.belneza.databinding.FragmentAllMatchesBinding
import com.belneza.databinding.ToolbarAllMatchesScheduleBinding
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.dialogs.DateCalendarDialog
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.ads.loadAllMatchesScreenAd
import com.belneza.utils.autoCleared
import com.belneza.vo.Match
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AllMatchesFragment : BaseMatchesFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    private var _binding: FragmentAllMatchesBinding? = null
    private val binding: FragmentAllMatchesBinding? get() = _binding

    private val adsPreferences: AdsPreferences by lazy {
        AdsPreferences(requireContext())
    }

    /**
     * Built again in every onResume and dismissed in onPause, so the calendar button only uses it
     * while the fragment is resumed.
     */
    private var dateCalendarDialog: DateCalendarDialog by autoCleared()

    /**
     * Opened once after inflation, then cleared so that a later inflation does not open the
     * details again.
     */
    private var notificationMatch: Match? = null
    /**
     * Only true when EXTRA_ADD_TOOLBAR is in the arguments; newInstance never puts it there.
     */
    private var updateToolbar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.liveMatches = false
        viewModel.supportedMatches = false
        // currentDate may be null; then the title is empty and the calendar button does nothing.
        viewModel.currentDate = arguments?.get(EXTRA_DATE) as String?
        notificationMatch = arguments?.getParcelable(EXTRA_MATCH)
        updateToolbar = arguments?.getBoolean(EXTRA_ADD_TOOLBAR) ?: false
        // Ad removal is listened for only on pages without their own toolbar and only while ads
        // are shown.
        if (!updateToolbar && adsPreferences.showAds) {
            adsPreferences.registerChangesListener(this)
        }
    }

    private fun initDateCalendarDialog() {
        dateCalendarDialog = DateCalendarDialog().apply {
            init(requireContext()) { date ->
                viewModel.currentDate = DateUtils.formatDate(date)
                // Example: if today is day 100, a pick on day 102 of this year goes back to the
                // bar, while day 103 reloads here.
                if (isDateVisibleInDaysBar(date)) {
                    viewModel.currentDate?.run {
                        // The activity's selected date is set before leaving, so the days bar
                        // opens the picked day.
                        mainActivity?.viewModel?.updateSelectedDate(this)
                    }
                    goBack()
                } else {
                    reloadMatchesList()
                    changeToolbarTitle()
                }
            }
        }
    }

    override fun onPause() {
        leaguesAdapter.pauseAds()
        dateCalendarDialog.dismissDialog()
        super.onPause()
    }

    override fun onResume() {
        leaguesAdapter.resumeAds()
        super.onResume()
        // The dialog is rebuilt because onPause dismissed it; the reload resets paging and empties
        // the adapter on every resume.
        initDateCalendarDialog()
        reloadMatchesList()
    }

    override fun onDestroy() {
        leaguesAdapter.destroyAds()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (updateToolbar) {
            configureToolbar()
        }
    }

    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        // The layout comes from getViewStubLayoutResource, so the binding only exists from here
        // until onDestroyView.
        _binding = FragmentAllMatchesBinding.bind(inflatedView)
        initUi()
        notificationMatch?.run {
            openMatchDetails(this)
            notificationMatch = null
        }
    }

    private fun initUi() {
        binding?.run {
            rvLeagues.adapter = leaguesAdapter
            rvLeagues.layoutManager = LinearLayoutManager(requireContext())
            setupPagination(rvLeagues)
            initSwipeRefreshLayout(swipeRefresh, rvLeagues)

            btnSettings.setOnClickListener {
                findNavController().navigate(R.id.accountSettingsFragment)
            }

            if (adsPreferences.showAds) {
                loadAllMatchesScreenAd(adView)
            }
        }
    }

    private fun configureToolbar() {
        // Kept in mToolbar, where changeToolbarTitle later looks up tv_title to change the text.
        val toolbarBinding = ToolbarAllMatchesScheduleBinding.inflate(layoutInflater)
        toolbarBinding.tvTitle.text = formatToolbarTitle()
        toolbarBinding.btnBack.setOnClickListener {
            goBack()
        }
        toolbarBinding.ibCalendar.setOnClickListener {
            viewModel.currentDate?.run {
                dateCalendarDialog.show(this)
            }
        }
        mToolbar = toolbarBinding.root
    }

    /**
     * No base title; the date title is drawn in the custom toolbar.
     */
    override fun getToolbarTitle(): String? = null

    private fun formatToolbarTitle(): String {
        // Returns "" when the date is missing or cannot be parsed; otherwise it gives text such as
        // "Monday, Mar 04".
        val date = viewModel.currentDate ?: return ""
        val dateToFormat = DateUtils.parseDate(date) ?: return ""
        return DateUtils.formatDate(dateToFormat, "EEEE, MMM dd", true)
    }

    override fun setToolbar() {
        showActionBar()
        // A day page inside the days pager has no toolbar of its own and keeps the pager's.
        if (updateToolbar) mainActivity?.addCustomToolbar(mToolbar)
    }

    override fun getViewStubLayoutResource(): Int {
        return R.layout.fragment_all_matches
    }

    // True when the date lies within two days of today in the current year
    private fun isDateVisibleInDaysBar(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_YEAR)
        val currentYear = calendar.get(Calendar.YEAR)
        calendar.time = date
        val dateDay = calendar.get(Calendar.DAY_OF_YEAR)
        val dateYear = calendar.get(Calendar.YEAR)
        // Dates across a year boundary count as outside, e.g. today is Jan 1 and the picked date
        // is Dec 31.
        return dateDay in (today - 2)..(today + 2) && currentYear == dateYear
    }

    private val leaguesAdapter: LeaguesAdapter by lazy {
        LeaguesAdapter(listener)
    }

    private fun changeToolbarTitle() {
        val tvTitle = mToolbar?.findViewById<TextView>(R.id.tv_title)
        tvTitle?.text = formatToolbarTitle()
    }

    override fun showEmptyMatchesPlaceholder(show: Boolean) {
        binding?.run {
            if (show) UiUtils.showViews(gEmpty) else UiUtils.hideViews(gEmpty)
        }
    }

    /**
     * Paging is reset and the rows are cleared first, so the pages that follow append to an empty
     * list.
     */
    override fun reloadMatchesList(date: String) {
        viewModel.resetPaging()
        leaguesAdapter.clearAllItems()
        super.reloadMatchesList(date)
    }

    override fun handleSuccessResponse(list: ArrayList<Any>) {
        // The placeholder only shows when this page is empty and no earlier page added rows.
        showEmptyMatchesPlaceholder(list.isEmpty() && leaguesAdapter.itemCount == 0)
        leaguesAdapter.appendList(list)
    }

    override fun handleSuccessReloadMatchesEveryXMinutesResponse(list: ArrayList<Any>) {
        // A timed refresh hands over the full list rather than appending a page.
        leaguesAdapter.updateListEveryXTime(list)
    }

    override fun updateSwipeRefresh(refreshing: Boolean) {
        binding?.run {
            swipeRefresh.isRefreshing = refreshing
        }
    }

    override fun handleErrorResponse(error: ResultException) {
        super.handleErrorResponse(error)
        // The adapter is redrawn after the base class has handled the error.
        leaguesAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Sets only the date and match, so the instance does not add its own toolbar.
         */
        fun newInstance(date: String, match: Match?): AllMatchesFragment {
            return AllMatchesFragment().apply {
                arguments = bundleOf(EXTRA_DATE to date, EXTRA_MATCH to match)
            }
        }

        const val EXTRA_DATE = "EXTRA_DATE"
        const val EXTRA_MATCH = "EXTRA_MATCH"
        const val EXTRA_ADD_TOOLBAR = "EXTRA_ADD_TOOLBAR"
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Reacts only to "show_add_key" turning false; a missing value defaults to true and keeps
        // the ads.
        if (key == "show_add_key" && sharedPreferences != null && !sharedPreferences.getBoolean(key, true)) {
            leaguesAdapter.removeAds()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so views are not held after destruction; binding users check for null.
        _binding = null
    }
}
