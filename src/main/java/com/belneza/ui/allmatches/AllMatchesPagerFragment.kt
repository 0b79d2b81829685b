/*
 * Shows a seven-day window of match dates as a ViewPager with one custom tab and one
 * AllMatchesFragment page per day. onCreate fills dateList around today, then builds fragmentList
 * from it, handing an optional notification match to the page picked as selected; onCreateView
 * then wires the pager, tabs, toolbar and buttons. The week buttons, the Today button and the
 * calendar dialog rebuild both lists and re-run setupViewPager and setupTablayout. The activity
 * view model's selectedDate is shared state: page changes write it, getViewPagerSelectedItem reads
 * it, and selectedDateLiveData can move the pager. dateList must be filled before
 * setupFragmentsList, which indexes into it.
 */
package com.belneza.ui.allmatches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.CustomeAllMatchesTabBinding
import com.belneza.databinding.FragmentAllMatchesPagerBinding
import com.belneza.databinding.ToolbarAllMatchesScheduleBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.preferences.LocalePreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.dialogs.DateCalendarDialog
import com.belneza.utils.DateUtils.formatDate
import com.belneza.utils.DateUtils.parseDate
import com.belneza.utils.autoCleared
import com.belneza.utils.isNullOrZero
import com.belneza.utils.show
import com.belneza.vo.Match
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class AllMatchesPagerFragment : BaseFragment() {
    /**
     * Pager position of the current date. It is null until setupFragmentsList runs, and it is set
     * again on every page change.
     */
    private var selectedIndex: Int? = null
    /**
     * One page per date, matching dateList index by index.
     */
    private val fragmentList by lazy {
        arrayListOf<Fragment>()
    }

    /**
     * Formatted date strings in page order; indexOf and contains on these strings match view-model
     * and calendar dates to pages.
     */
    private val dateList by lazy {
        arrayListOf<String>()
    }

    private var binding: FragmentAllMatchesPagerBinding by autoCleared(this)
    private var dateCalendarDialog: DateCalendarDialog by autoCleared(this)

    private var viewPagerAdapter: BaseViewPagerAdapter by autoCleared(this)
    private var toolbarBinding: ToolbarAllMatchesScheduleBinding by autoCleared(this)

    // ======================================
    // region ::: Setup Dates & Lists :::
    // ======================================

    private fun setupFragmentsList(notificationMatch: Match?) {
        // Cleared first because the loop below appends exactly NUMBER_OF_DATES entries on every
        // call.
        fragmentList.clear()
        notificationMatch?.let {
            // Gives -1 when the match's day lies outside the current window.
            selectedIndex = dateList.indexOf(formatDate(it.matchTime))
        }

        // A -1 or null index falls back to the page of the view model's date, or to 0 if that date
        // is not in the list. For example, a match two weeks out lands on that fallback page.
        selectedIndex = selectedIndex?.takeIf { it != -1 } ?: getViewPagerSelectedItem()

        // Stores the chosen date in the view model so the later getViewPagerSelectedItem call in
        // setupViewPager opens this same page.
        selectedIndex?.takeIf { it >= 0 }?.run {
            val selectedDate = dateList[this]
            mainActivity?.viewModel?.selectedDate = selectedDate
        }

        for (index in 0 until NUMBER_OF_DATES) {
            // Only the selected page receives the notification match, including the fallback page
            // when the match's own day was not found.
            val match = if (selectedIndex == index) notificationMatch else null

            fragmentList.add(
                AllMatchesFragment.newInstance(
                    date = dateList[index],
                    match = match
                )
            )
        }
    }

    private fun setupDatesList(date: Date) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        // Steps back TODAY_MATCH_INDEX days so that the given date ends up at that index.
        calendar.add(Calendar.DATE, -TODAY_MATCH_INDEX)

        // Builds seven consecutive days with the given date on the third page (TODAY_MATCH_INDEX),
        // e.g. a Wednesday gives Monday through the following Sunday.
        for (day in 0 until NUMBER_OF_DATES) {
            // Appends without clearing, so every caller clears dateList first.
            dateList.add(formatDate(calendar.time))
            calendar.add(Calendar.DATE, 1)
        }
    }

    // ======================================
    // endregion ::: Setup Dates & Lists :::
    // ======================================

    // ======================================
    // region ::: LifeCycle :::
    // ======================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same key that newInstance writes.
        val notificationMatch: Match? = arguments?.getParcelable("EXTRA_MATCH")

        val calendar: Calendar = Calendar.getInstance()
        val today: Date = calendar.time

        // Dates must exist before fragments are built, because setupFragmentsList looks up dates
        // by index.
        setupDatesList(date = today)
        setupFragmentsList(notificationMatch)
    }

    private fun initDateCalendarDialog() {
        dateCalendarDialog = DateCalendarDialog()
        // The callback runs with the date the user picked in the dialog.
        dateCalendarDialog.init(requireContext()) { date: Date ->
            val selectedDate = formatDate(date)


            // The view model is told about the pick whether or not the date falls inside the shown
            // week.
            mainActivity?.viewModel?.updateSelectedDate(selectedDate)
            if (dateList.contains(selectedDate)) {
                // Changing currentItem fires onPageSelected, which updates selectedIndex, the view
                // model and the header.
                binding.viewPager.currentItem =
                    dateList.indexOf(selectedDate)
            } else {
                // A date outside the window does not rebuild the week; it opens the
                // allMatchesFragment destination for that single date, with its own toolbar.
                val bundle = Bundle().apply {
                    putString("EXTRA_DATE", selectedDate)
                    putBoolean("EXTRA_ADD_TOOLBAR", true)
                }
                replaceFragment(R.id.allMatchesFragment, bundle)
            }
        }
    }

    override fun onPause() {
        // A new dialog is created on every resume, so the old one is dismissed here.
        dateCalendarDialog.dismissDialog()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        initDateCalendarDialog()
        // The flag is cleared on the first resume after it is set.
        if (mainActivity?.viewModel?.isFirstTimeOpenAllMatchesPagerScreen == true) {
            mainActivity?.viewModel?.isFirstTimeOpenAllMatchesPagerScreen = false
        }
        trackMatchScheduleViewed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must be assigned before initUI, which reads it throughout.
        binding = FragmentAllMatchesPagerBinding.inflate(inflater, container, false)

        initUI()
        return binding.root
    }


    private fun initUI() {
        setupViewPager()
        setupTablayout()
        configureToolbar()

        binding.tvPreviousWeek.setOnClickListener {
            getNextOrPrevWeek(false)
        }
        binding.tvNextWeek.setOnClickListener {
            getNextOrPrevWeek(true)
        }

        // Rebuilds the window around the real current day using the same steps as
        // getNextOrPrevWeek, with the centre page selected.
        binding.mbToday.setOnClickListener {
            dateList.clear()
            fragmentList.clear()
            setupDatesList(date = Calendar.getInstance().time)
            selectedIndex = TODAY_MATCH_INDEX
            setupFragmentsList(null)
            setupViewPager()
            setupTablayout()
            setTodayAndMonthStates(
                currentMonth = formatDate(date = Calendar.getInstance().time)
            )
        }
        val todayDate = formatDate(Calendar.getInstance().time)

        // The initial header shows the current month.
        setTodayAndMonthStates(currentMonth = todayDate)
    }

    // ======================================
    // endregion ::: LifeCycle  :::
    // ======================================

    private fun configureToolbar() {
        toolbarBinding = ToolbarAllMatchesScheduleBinding.inflate(layoutInflater).apply {
            btnBack.setOnClickListener { goBack() }
            ibCalendar.setOnClickListener {
                // Opens the calendar on the selected page's date. A negative index uses the first
                // date, and a null index makes the click do nothing.
                selectedIndex?.let { selectedIndex ->
                    if (selectedIndex>=0)
                    dateCalendarDialog.show(selectedDate = dateList[selectedIndex])
                    else dateCalendarDialog.show(selectedDate = dateList[0])
                }
            }
        }
        // setToolbar later hands this view to the activity.
        mToolbar = toolbarBinding.root
    }

    override fun setToolbar() {
        showActionBar()
        mainActivity?.addCustomToolbar(mToolbar)
    }


    /**
     * Returns without changes if the view model has no selected date or the date cannot be parsed.
     * Otherwise it shifts that date by one week and rebuilds the window around the result.
     */
    private fun getNextOrPrevWeek(isNextWeek: Boolean) {
        val calendar = Calendar.getInstance().also {
            val selectedDate = mainActivity?.viewModel?.selectedDate
            selectedDate?.let { currentDateString ->
                val currentDate = parseDate(currentDateString) ?: return
                it.time = currentDate
            } ?: return
            it.add(Calendar.WEEK_OF_YEAR, if (isNextWeek) 1 else -1)
            // Date.day counts 0–6 from Sunday while DAY_OF_WEEK counts 1–7 from Sunday, so +1
            // moves the result to today's weekday within the shifted week.
            it[Calendar.DAY_OF_WEEK] = Calendar.getInstance().time.day + 1
        }
        dateList.clear()
        fragmentList.clear()
        setupDatesList(date = calendar.time)
        // The shifted date sits at the centre index, so that page is selected.
        selectedIndex = TODAY_MATCH_INDEX
        setupFragmentsList(null)
        setupViewPager()
        setupTablayout()
        val dateString = formatDate(calendar.time)
        setTodayAndMonthStates(
            dateString
        )
    }

    private fun setTodayAndMonthStates(currentMonth: String) {
        // The Today button is shown only when the page for the view model's date is not today.
        val todatSelected = dateList[getViewPagerSelectedItem()]
        val date = formatDate(Calendar.getInstance().time)
        val isTodatMatches = todatSelected == date
        binding.mbToday.show(!isTodatMatches)
        // The header shows the month and year of currentMonth, or null text if it cannot be
        // parsed.
        binding.tvCurrentMonthYear.text =
            parseDate(currentMonth)?.let { formatDate(it, "MMMM, yyyy", true) }
    }

    // ======================================
    // region ::: TabLayout & ViewPager :::
    // ======================================

    private fun setupTablayout() {
        // Old tabs are removed before relinking, so a rebuilt week does not keep stale custom
        // views.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabViews()
    }

    private fun setupTabViews() {
        dateList.forEachIndexed { i, date -> updateTab(index = i, date = date) }
    }


    private fun updateTab(index: Int, date: String) {
        val dateUIBinding = CustomeAllMatchesTabBinding.inflate(layoutInflater)
        // The short weekday name and day-of-month are both taken from the stored date string.
        var dayString = parseDate(date)?.let { formatDate(it, "EEE", true) }
        val dateString = parseDate(date)?.let { formatDate(it, "d", true) }

        // In Arabic the first two characters of the day name are dropped
        if (LocalePreferences(requireContext()).getCurrentLanguage() == "ar")
            dayString = dayString?.slice(2 until dayString.length)

        // Today's tab shows the localized "today" string instead of a weekday, found by comparing
        // formatted date strings.
        dateUIBinding.tvDay.text =
            if (parseDate(date)?.let { formatDate(it) }== formatDate(Calendar.getInstance().time)) getString(R.string.today) else dayString
        dateUIBinding.tvDate.text = dateString


        // If the index has no tab, getTabAt returns null and the tab is left as is.
        binding.tabLayout.getTabAt(index)?.customView = dateUIBinding.root
    }

    private fun setupViewPager() {
        // A fresh adapter is built over the current fragmentList on each rebuild.
        viewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, fragmentList)

        binding.viewPager.adapter = viewPagerAdapter
        // Keeps all seven pages alive instead of recreating them while swiping.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A page change reports the screen, then syncs selectedIndex, the shared selected date
            // and the header.
            override fun onPageSelected(pos: Int) {
                configureSegmentScreenBasedOnPosition(pos)
                selectedIndex = pos
                mainActivity?.viewModel?.selectedDate = dateList[pos]
                setTodayAndMonthStates(dateList[pos])
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Opens the page whose date setupFragmentsList stored in the view model.
        binding.viewPager.currentItem = getViewPagerSelectedItem()
    }

    private fun configureSegmentScreenBasedOnPosition(position: Int) {
        val screenName = mapPositionToScreenName(position = position)
        // Positions 5 and 6 have no name of their own and report the after-tomorrow screen name.
        SegmentManager.screen("Matches", screenName)
    }

    private fun getViewPagerSelectedItem(): Int {
        // Today's date is used when the view model has no selected date.
        var selectedDate = formatDate(Calendar.getInstance().time)
        mainActivity?.viewModel?.selectedDate?.let {
          selectedDate=  it
        }
        val index = dateList.indexOf(selectedDate)
        // A date that is not found maps to the first page.
        return if (index == -1 || index.isNullOrZero()) 0 else index
    }

    // ======================================
    // endregion ::: TabLayout & ViewPager :::
    // ======================================



    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }


    override fun getToolbarTitle(): String? {
        return null
    }

    override fun isBottomNavigationVisible(): Boolean {
        return true
    }

    override fun observeViewModel() {
        super.observeViewModel()
        mainActivity?.viewModel?.selectedDateLiveData?.observe(viewLifecycleOwner) { selectedDateTabEvent ->
            selectedDateTabEvent?.getContentIfNotHandled()?.also { selectedDate ->
                val selectedDateIndex = dateList.indexOf(selectedDate)
                if (dateList.contains(selectedDate)) {
                    if (binding.viewPager.currentItem != selectedDateIndex) {
                        binding.viewPager.currentItem = selectedDateIndex
                    }
                }
            }
        }
    }


    // ======================================
    // region ::: Navigation :::
    // ======================================

    private fun showLiveMatches() {
        replaceFragment(R.id.liveMatchesFragment)
    }

    private fun openSearch() {
        showMessage("open Search.")
    }

    private fun trackMatchScheduleViewed() {
        // Runs on the IO dispatcher under the view lifecycle. It returns early if the fragment is
        // detached.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val context = context ?: return@launch
            val prefsManager = PreferencesManager.getInstance(context)
            val user = prefsManager.getCachedUser()
            val properties = Properties()
            // The Guest property is sent only when a cached user exists; otherwise the event has
            // no properties.
            if (user != null) {
                properties.put(
                    "Guest", user.isGuestUser()
                )
            }

            TrackingManager.trackCustomEvent(
                context, "MatchScheduleViewed", properties
            )
        }
    }

    private fun openCalendar() {
        // Falls back to the window's centre date, and does nothing if neither date is available.
        val selectedDate = mainActivity?.viewModel?.selectedDate
            ?: dateList.getOrNull(TODAY_MATCH_INDEX) ?: return
        dateCalendarDialog.show(selectedDate)
        TrackingManager.trackPageView(ScreensName.MatchesCalender.toString(), requireContext())
    }

    // ======================================
    // endregion ::: Navigation :::
    // ======================================

    private fun mapPositionToScreenName(position: Int): String = when (position) {
        BEFORE_YESTERDAY_MATCH_INDEX -> BEFORE_YESTERDAY_MATCHES_SCREEN
        YESTERDAY_MATCH_INDEX -> YESTERDAY_MATCHES_SCREEN
        TODAY_MATCH_INDEX -> TODAY_MATCHES_SCREEN
        TOMORROW_MATCH_INDEX -> TOMORROW_MATCHES_SCREEN
        AFTER_TOMORROW_MATCH_INDEX -> AFTER_TOMORROW_MATCHES_SCREEN
        else -> AFTER_TOMORROW_MATCHES_SCREEN
    }

    companion object {
        /**
         * The window size; the page, tab and date loops all run this many times.
         */
        private const val NUMBER_OF_DATES = 7

        private const val BEFORE_YESTERDAY_MATCH_INDEX = 0
        private const val YESTERDAY_MATCH_INDEX = 1
        private const val TODAY_MATCH_INDEX = 2
        private const val TOMORROW_MATCH_INDEX = 3
        private const val AFTER_TOMORROW_MATCH_INDEX = 4

        const val YESTERDAY_MATCHES_SCREEN = "Yesterday Matches"
        const val TOMORROW_MATCHES_SCREEN = "Tomorrow Matches"
        const val TODAY_MATCHES_SCREEN = "Today Matches"

        const val AFTER_TOMORROW_MATCHES_SCREEN = "After Tomorrow Matches"

        const val BEFORE_YESTERDAY_MATCHES_SCREEN = "Before Yesterday Matches"


        /**
         * Stores the possibly null match under the key that onCreate reads.
         */
        fun newInstance(notificationMatchInfo: Match?): AllMatchesPagerFragment {
            return AllMatchesPagerFragment().apply {
                arguments = bundleOf("EXTRA_MATCH" to notificationMatchInfo)
            }

        }
    }



}
