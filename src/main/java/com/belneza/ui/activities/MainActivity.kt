/*
 * Builds the navigation graph at launch, choosing the start screen from the login state, and
 * routes notification taps and deep links into it. The selected home tab lives in
 * MainViewModel.currentSelectedTabPosition. The bottom navigation both writes that value and
 * follows it, and openHomeTab and signOut also set it. Fragments call back into the activity for
 * toolbars, navigation, the keyboard, dialogs, sign-out and rewarded ads. onCreate must bind the
 * layout and action bar before navigation is built, and onDestroy undoes the broadcast and
 * language registrations made there.
 */
package com.belneza.ui.activities

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.belneza.NavGraphDirections
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.api.requests.UserInvitationRequest
import com.belneza.databinding.ContentMainBinding
import com.belneza.databinding.ToolbarHomeBinding
import com.belneza.firebase.FirebaseMessagingService
import com.belneza.firebase.FirebaseUtils
import com.belneza.managers.PreferencesManager
import com.belneza.managers.billing.BillingConstants
import com.belneza.managers.billing.BillingViewModel
import com.belneza.preferences.LocalePreferences
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.deeplink.NavigationScreen
import com.belneza.ui.base.AuthViewModel
import com.belneza.ui.fantazy.createSquad.CreateSquadScreenState
import com.belneza.ui.home.HomePagerFragment
import com.belneza.ui.home.NOTIFICATION_MATCH_KEY
import com.belneza.ui.news.news_details.WebViewActivity
import com.belneza.utils.IntentUtils
import com.belneza.utils.adsprovider.RewardedAdProvider
import com.belneza.vo.Match
import com.belneza.vo.User
import com.google.gson.Gson
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts every screen: the navigation graph in main_nav_fragment, the bottom navigation of the home
 * tabs, and the action bar (R.id.toolbar) into which each fragment puts its own toolbar view.
 */
class MainActivity : LocalizationActivity() {

    val authViewModel: AuthViewModel by viewModel()
    /**
     * Holds the selected tab, the deep-link invitation, and the LiveData results that
     * observeViewModels reacts to.
     */
    val viewModel: MainViewModel by viewModel()

    /** Created here so that HomeFragment's activityViewModels() finds the same instance. */
    private val billingViewModel: BillingViewModel by viewModel()

    /**
     * Bound in onCreate; reading it before then throws, since it is lateinit.
     */
    private lateinit var binding: ContentMainBinding
    /**
     * Public and assigned in setUpNavigation; every navigate call in this class relies on onCreate
     * having run it.
     */
    lateinit var navController: NavController

    /**
     * Fetched on first use; cachedUser, the login checks and the guest destination cache all go
     * through it.
     */
    private val preferencesManager by lazy { PreferencesManager.getInstance(this) }
    /**
     * Built on first use, in onCreate's loadRewardedAd call, when getString can already read
     * resources.
     */
    private val rewardedAdProvider by lazy {
        RewardedAdProvider(this, getString(R.string.REWARDED_AD_UNIT_ID), TAG)
    }

    /**
     * Read from preferences on every access, so it follows sign-in and sign-out without any
     * refresh.
     */
    val cachedUser: User? get() = preferencesManager.getCachedUser()

    /** No signed-in user counts as a guest, as in BaseFragment. */
    val isGuestUser: Boolean get() = cachedUser?.isGuestUser() ?: true

    /**
     * Never null: orEmpty turns a missing ANDROID_ID into an empty string. Sent with logout,
     * invitation and FCM token calls.
     */
    val androidDeviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Listens for UPDATE_FCM_TOKEN through LocalBroadcastManager; registered in onCreate and
     * unregistered in onDestroy.
     */
    private val fcmTokenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast without a token extra is ignored; a token is only forwarded while signed
            // in, as updateFcmToken checks.
            intent?.getStringExtra(FirebaseMessagingService.FCM_TOKEN)?.let { updateFcmToken(it) }
        }
    }

    /** The language the user picks (LanguageFragment) applies at once: the screen is made again in it. */
    private val languageListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == LocalePreferences.languageKey) setLanguage(Locale(LocalePreferences(this).getCurrentLanguage()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity_main contains content_main, so the binding is made from that view rather than
        // inflated separately.
        setContentView(R.layout.activity_main)
        binding = ContentMainBinding.bind(findViewById(R.id.content_main))
        // The action bar must exist before its display options are set and before any fragment
        // calls addCustomToolbar.
        setSupportActionBar(findViewById(R.id.toolbar))
        // Shows only the custom view, with no title, home button or logo, so each fragment's
        // toolbar view fills the bar.
        supportActionBar?.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM

        // Set up before the observers and deep links, since signOut and openDeepLink navigate with
        // navController.
        setUpNavigation(savedInstanceState)
        setUpBottomNavigation()
        observeViewModels()
        // A friend's invitation link (FirebaseUtils' "?user_id=<sender>"): sent once the user signs up or in.
        intent.data?.getQueryParameter(FirebaseUtils.DEEP_LINK_QUERY_USER_ID)?.let {
            viewModel.deepLinkUserInvitation = UserInvitationRequest(senderId = it)
        }

        billingViewModel.init()
        // Starts loading an ad at launch, well before any fragment calls haveRewardedAd or
        // showRewardedAd.
        rewardedAdProvider.loadRewardedAd()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(fcmTokenReceiver, IntentFilter(FirebaseMessagingService.UPDATE_FCM_TOKEN))
        // A new LocalePreferences is made for register and for unregister; the same
        // languageListener instance must be passed both times for the pair to match.
        LocalePreferences(this).registerChangesListener(languageListener)
    }

    override fun onDestroy() {
        // Mirrors the two registrations in onCreate, before super.onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmTokenReceiver)
        LocalePreferences(this).unregisterChangesListener(languageListener)
        super.onDestroy()
    }

    /**
     * A new user starts at the intro; a signed-in user at the home tabs, with the match of a
     * tapped notification, whose "match" extra is the match as JSON.
     */
    private fun setUpNavigation(savedInstanceState: Bundle?) {
        // Only a fresh start creates the host. After recreation the fragment manager has already
        // restored it, and a new one would replace the restored host and its saved state.
        val navHostFragment = if (savedInstanceState == null) {
            NavHostFragment().also {
                // commitNow attaches the fragment at once, so its navController can be read right
                // after the transaction.
                supportFragmentManager.beginTransaction()
                    .replace(binding.mainNavFragment.id, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            // The cast fails if the container holds anything other than a NavHostFragment.
            supportFragmentManager.findFragmentById(binding.mainNavFragment.id) as NavHostFragment
        }
        navController = navHostFragment.navController
        // Made again (a language switch): the graph is set again, and the controller brings back the screens it saved.

        val graph = navController.navInflater.inflate(R.navigation.nav_graph)
        // Stays null for a signed-out start and when there is no match extra.
        var startArguments: Bundle? = null
        // Signed-out users keep the graph's own start destination.
        if (preferencesManager.isUserLoggedIn()) {
            graph.setStartDestination(R.id.homePagerFragment)
            // The JSON is parsed by Gson into a Match and handed to the home pager under the same
            // key.
            intent.getStringExtra(NOTIFICATION_MATCH_KEY)?.let { matchJson ->
                startArguments = bundleOf(NOTIFICATION_MATCH_KEY to Gson().fromJson(matchJson, Match::class.java))
            }
        }
        // startArguments become the arguments of the start destination.
        navController.setGraph(graph, startArguments)
        // Only on a fresh start, so recreating the activity does not open the notification's deep
        // link a second time.
        if (savedInstanceState == null && preferencesManager.isUserLoggedIn()) {
            intent.getStringExtra(FirebaseMessagingService.NOTIFICATION_DEEP_LINK_KEY)?.let { openDeepLink(it) }
        }
    }

    /** A notification tapped while the app runs: its match or deep link opens over the current screen. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces getIntent, so later reads see this notification rather than the one that
        // launched the activity.
        setIntent(intent)
        // A signed-out user stays where they are; neither the match nor the deep link opens.
        if (!preferencesManager.isUserLoggedIn()) return
        // Unlike a cold start, the match opens matchFragment directly, under MATCH_ID_EXTRA_KEY
        // rather than NOTIFICATION_MATCH_KEY.
        intent.getStringExtra(NOTIFICATION_MATCH_KEY)?.let { matchJson ->
            navController.navigate(R.id.matchFragment, bundleOf("MATCH_ID_EXTRA_KEY" to Gson().fromJson(matchJson, Match::class.java)))
        }
        // If the intent carries both extras, both navigations run, and the deep link runs last.
        intent.getStringExtra(FirebaseMessagingService.NOTIFICATION_DEEP_LINK_KEY)?.let { openDeepLink(it) }
    }

    /**
     * A deep link names a NavigationScreen value as its last path segment or host and carries its
     * NavigationParam values as query parameters, e.g. "belneza://MatchPage_LineupsTab?MatchID=42".
     * Tabs of a pager go to it as its tab argument; an unknown screen is ignored.
     */
    private fun openDeepLink(deepLink: String) {
        val uri = Uri.parse(deepLink)
        val name = uri.lastPathSegment ?: uri.host
        // Compared exactly with each NavigationScreen value, case included; no match returns
        // without navigating.
        val screen = NavigationScreen.values().firstOrNull { it.value == name } ?: return
        // A missing query parameter gives null, which goes into the argument bundles as it is.
        val param = { key: NavigationParam -> uri.getQueryParameter(key.value) }
        // A lambda, so the bundle is only built for the match screens. TAB carries the
        // NavigationScreen itself.
        val matchArguments = { bundleOf(NavigationParam.MATCH_ID.value to param(NavigationParam.MATCH_ID), NavigationParam.TAB.value to screen) }
        // The order fixes the tab index sent to teamsPagerFragment: info 0, matches 1, squad 2,
        // stats 3.
        val teamTabs = listOf(NavigationScreen.TEAM_INFO_PAGE, NavigationScreen.TEAM_MATCH_PAGE, NavigationScreen.TEAM_SQUAD_PAGE, NavigationScreen.TEAM_STATS_PAGE)
        when (screen) {
            // Home tabs push no screen; they pop back to the pager and select a tab.
            NavigationScreen.HOME_PAGE -> openHomeTab(HomePagerFragment.HOME_TAB_INDEX)
            NavigationScreen.COMMUNITY_PAGE -> openHomeTab(HomePagerFragment.COMMUNITY_TAB_INDEX)
            NavigationScreen.MARKET_PLACE_PAGE -> openHomeTab(HomePagerFragment.MARKET_PLACE_TAB_INDEX)
            NavigationScreen.NEWS_PAGE -> openHomeTab(HomePagerFragment.NEWS_TAB_INDEX)
            // couponName goes in empty, because the link carries no name for the offer.
            NavigationScreen.MARKET_PLACE_OFFER_PAGE ->
                navController.navigate(R.id.brandDetailsFragment, bundleOf("couponId" to param(NavigationParam.OFFER_ID), "couponName" to ""))
            // News items open in WebViewActivity, outside the navigation graph.
            NavigationScreen.SPECIFIC_NEWS_ITEM_PAGE -> startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra("url", param(NavigationParam.NEWS_ITEM_URL))
                    .putExtra("title", param(NavigationParam.NEWS_ITEM_TITLE))
            )
            // All six match tabs open the same matchFragment, and the TAB argument tells them
            // apart.
            NavigationScreen.MATCH_TIME_LINE_PAGE, NavigationScreen.MATCH_INTERACT_PAGE, NavigationScreen.MATCH_LINEUPS_PAGE,
            NavigationScreen.MATCH_STAT_PAGE, NavigationScreen.MATCH_STANDING_PAGE, NavigationScreen.MATCH_RECOMMEND_SUB_PAGE ->
                navController.navigate(R.id.matchFragment, matchArguments())
            NavigationScreen.MATCH_RATE_PLAYERS_PAGE -> navController.navigate(R.id.ratePlayerFragment, matchArguments())
            NavigationScreen.MATCH_RATE_GOALS_PAGE -> navController.navigate(R.id.rateMatchGoalPagerFragment, matchArguments())
            NavigationScreen.MATCH_DISCUSSION_PAGE -> navController.navigate(R.id.postsPagerFragment, matchArguments())
            NavigationScreen.TRIVIA_ALL_QUESTIONS_PAGE, NavigationScreen.TRIVIA_MY_ANSWERS_PAGE ->
                navController.navigate(R.id.triviaPagerFragment, bundleOf(NavigationParam.TAB.value to screen))
            NavigationScreen.USER_PROFILE_PAGE, NavigationScreen.PROFILE_POINTS_PAGE, NavigationScreen.PROFILE_HISTORY_PAGE,
            NavigationScreen.PROFILE_TEAMS_PAGE -> navController.navigate(
                R.id.profileFragment,
                bundleOf(NavigationParam.UserID.value to param(NavigationParam.UserID), NavigationParam.TAB.value to screen)
            )
            NavigationScreen.PROFILE_FIND_FRIENDS_PAGE -> navController.navigate(R.id.findFriendFragment)
            NavigationScreen.PLAY_PAGE, NavigationScreen.PLAY_PAGE_PREDICT_TAP, NavigationScreen.PLAY_PAGE_FANTASY_TAP,
            NavigationScreen.PLAY_PAGE_WINNERS_TAP, NavigationScreen.PLAY_PAGE_BONUS_TAP ->
                navController.navigate(R.id.playPagerFragment, bundleOf(NavigationParam.TAB.value to screen))
            NavigationScreen.PLAY_PAGE_FANTASY_CREATE_SQUAD_TAP ->
                navController.navigate(R.id.createSquadNameFragment, bundleOf("seasonId" to param(NavigationParam.SEASON_ID)))
            // Opens the squad screen for the given squad, already in the COMPLETE state.
            NavigationScreen.PLAY_PAGE_FANTASY_MY_SQUAD_TAP -> navController.navigate(
                R.id.createSquadFragment,
                bundleOf("squadId" to param(NavigationParam.SQUAD_ID), "screenState" to CreateSquadScreenState.COMPLETE)
            )
            NavigationScreen.PLAY_PAGE_FANTASY_TOP_PLAYERS_TAP ->
                navController.navigate(R.id.topPlayersFragment, bundleOf("seasonId" to param(NavigationParam.SEASON_ID)))
            NavigationScreen.HOW_IT_WORKS_PAGE -> navController.navigate(R.id.gameRulesFragment)
            NavigationScreen.STATS_PAGE -> navController.navigate(R.id.statisticsPagerFragment)
            NavigationScreen.TEAM_PAGE, NavigationScreen.TEAM_INFO_PAGE, NavigationScreen.TEAM_MATCH_PAGE,
            NavigationScreen.TEAM_SQUAD_PAGE, NavigationScreen.TEAM_STATS_PAGE -> {
                // A tab screen matches itself, and TEAM_PAGE matches the tab named by the TAB
                // parameter. The first entry in teamTabs order that matches either way wins, so a
                // TAB parameter naming an earlier tab overrides the screen.
                val tab = teamTabs.firstOrNull { it == screen || it.value == param(NavigationParam.TAB) }
                // No match gives indexOf -1, which coerceAtLeast raises to 0; for example,
                // TEAM_PAGE without a TAB parameter opens the info tab.
                navController.navigate(
                    R.id.teamsPagerFragment,
                    bundleOf("teamId" to param(NavigationParam.TEAM_ID), NavigationParam.TAB.value to teamTabs.indexOf(tab).coerceAtLeast(0))
                )
            }
            NavigationScreen.POSTS -> navController.navigate(
                R.id.communityPostDetailsFragment,
                bundleOf(NavigationParam.POST_ID.value to param(NavigationParam.POST_ID), NavigationParam.FANZONE_ID.value to param(NavigationParam.FANZONE_ID))
            )
        }
    }

    private fun openHomeTab(position: Int) {
        // false keeps the pager itself on the stack; if the pager is not on the back stack,
        // nothing is popped.
        navController.popBackStack(R.id.homePagerFragment, false)
        // The observer in setUpBottomNavigation then checks the matching menu item.
        viewModel.currentSelectedTabPosition.value = position
    }

    /** The bottom navigation items are the home tabs, in the order of HomePagerFragment's indexes. */
    private fun setUpBottomNavigation() {
        val menu = binding.bottomNavigationHome.menu
        // The item's index in the menu is taken as the tab index.
        binding.bottomNavigationHome.setOnItemSelectedListener { item ->
            val position = (0 until menu.size()).first { menu.getItem(it) == item }
            // LiveData notifies observers on every set, even of an equal value, so reselecting the
            // current tab is skipped here.
            if (viewModel.currentSelectedTabPosition.value != position) {
                viewModel.currentSelectedTabPosition.value = position
            }
            // Returning true lets the bottom navigation show the item as selected.
            true
        }
        // Keeps the checked item in step when the tab is changed from elsewhere, such as
        // openHomeTab or signOut.
        viewModel.currentSelectedTabPosition.observe(this) { position ->
            menu.getItem(position).isChecked = true
        }
    }

    private fun observeViewModels() {
        // Only a successful logout clears local data; an error shows a dialog and keeps the
        // session. Any other value, null included, does nothing.
        viewModel.logoutResultLiveData.observe(this) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Result.Success -> signOut()
                is Result.Error -> handleErrorResponse(result.error)
                else -> Unit
            }
        }
        // orEmpty turns a null success message into a blank toast rather than skipping it.
        viewModel.userInvitationResultLiveData.observe(this) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Result.Success -> showToast(result.data.orEmpty())
                is Result.Error -> handleErrorResponse(result.error)
                else -> Unit
            }
        }
        // A paid remove-ads purchase hides the home toolbar's entry at once.
        viewModel.showAdsMutableLiveData.observe(this) { homeToolbar?.tvRemoveAds?.isVisible = it }
        // Only a state whose isSuccess is set forwards the transaction id, purchase time and token
        // to viewModel.purchase, then reports it handled.
        billingViewModel.billingUiState.observe(this) { state ->
            state?.isSuccess?.let { purchase ->
                viewModel.purchase(purchase.transactionId, purchase.purchaseTime, purchase.purchaseToken)
                billingViewModel.didHandleSuccessState()
            }
        }
    }

    private fun signOut() {
        // Local data is cleared first, and the tab is reset to 0 so the next sign-in starts on the
        // first tab.
        preferencesManager.logout()
        viewModel.currentSelectedTabPosition.value = 0
        // Uses a global action, so it works from whichever screen is showing.
        navController.navigate(NavGraphDirections.actionGlobalSignInFragment())
    }

    /* toolbar */

    fun addCustomToolbar(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
        // A view still attached to another parent cannot be added again, hence the removeView
        // above. MATCH_PARENT makes the view fill the bar.
        supportActionBar?.setCustomView(
            view, ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /** The action bar's start inset as the theme gives it. */
    private val toolbarStartInset by lazy { findViewById<Toolbar>(R.id.toolbar).contentInsetStart }

    /** A toolbar with a band of its own runs to the left edge; the others keep the start inset. */
    fun setToolbarToEdge(toEdge: Boolean) = findViewById<Toolbar>(R.id.toolbar).run {
        // Only the start inset changes; the current end inset is kept.
        setContentInsetsRelative(if (toEdge) 0 else toolbarStartInset, contentInsetEnd)
    }

    /** The home toolbar, which HomePagerFragment makes and configureToolbarActions keeps. */
    private var homeToolbar: ToolbarHomeBinding? = null

    /** While the home tabs show, the home toolbar takes the place of a toolbar that goes (a tab's own). */
    fun removeCustomToolbar(view: View) {
        // Compares identity, so a fragment leaving late cannot remove a toolbar that another
        // fragment has already put in its place.
        if (supportActionBar?.customView !== view) return
        supportActionBar?.customView = null
        // Falls back to the home toolbar only on the home pager, and only once
        // configureToolbarActions has stored it; elsewhere the bar stays empty until the next
        // screen adds a toolbar.
        if (navController.currentDestination?.id == R.id.homePagerFragment) addCustomToolbar(homeToolbar?.root)
    }

    fun showActionBar() { supportActionBar?.show() }

    fun hideActionBar() { supportActionBar?.hide() }

    fun showBottomNavigation() { binding.bottomNavigationHome.isVisible = true }

    fun hideBottomNavigation() { binding.bottomNavigationHome.isVisible = false }

    /** The home toolbar's remove-ads entry starts the ads-free purchase; its icon opens how it works. */
    fun configureToolbarActions(binding: ToolbarHomeBinding, showAds: Boolean) {
        // Stored for removeCustomToolbar and for the showAds observer in observeViewModels.
        homeToolbar = binding
        binding.ivHowItWorks.setOnClickListener { navController.navigate(R.id.gameRulesFragment) }
        binding.tvRemoveAds.isVisible = showAds
        binding.tvRemoveAds.setOnClickListener {
            billingViewModel.purchaseProduct(BillingConstants.ADS_FREE_PRODUCT, this)
        }
    }

    /** The title of the home toolbar is the title of the selected tab. */
    fun changeToolbarTitle(position: Int, binding: ToolbarHomeBinding, showAds: Boolean) {
        // this.binding is the activity's own binding, which the parameter shadows. position must
        // be a valid menu index.
        binding.tvTitle.text = this.binding.bottomNavigationHome.menu.getItem(position).title
        binding.tvRemoveAds.isVisible = showAds
    }

    /* navigation */

    fun replaceFragment(actionOrDestinationId: Int, bundle: Bundle?) {
        navController.navigate(actionOrDestinationId, bundle)
    }

    fun replaceFragment(direction: NavDirections, bundle: Bundle?) {
        // Copies the direction's arguments so the NavDirections object is left unchanged; entries
        // in bundle override keys with the same name.
        val arguments = Bundle(direction.arguments)
        bundle?.let { arguments.putAll(it) }
        // Navigates by action id, because navigate(direction) would only pass the direction's own
        // arguments.
        navController.navigate(direction.actionId, arguments)
    }

    fun replaceFragment(direction: NavDirections) { navController.navigate(direction) }

    fun popBackStack(destinationId: Int) { navController.popBackStack(destinationId, false) }

    fun isFragmentExistsInBackStack(destinationId: Int): Boolean =
        try {
            // getBackStackEntry throws IllegalArgumentException when the destination is not on the
            // back stack, and that becomes false.
            navController.getBackStackEntry(destinationId)
            true
        } catch (e: IllegalArgumentException) {
            false
        }

    /**
     * Navigates to the destination directly, unlike signOut, which uses the global action.
     */
    fun openSignInFlow() { navController.navigate(R.id.signInFragment) }

    fun cacheGuestLoginRequestDestinationId(destinationId: Int) {
        preferencesManager.cacheGuestLoginRequestDestinationId(destinationId)
    }

    /* keyboard */

    private val inputMethodManager get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * With no focused view, no keyboard is shown.
     */
    fun showKeyboard() { currentFocus?.let { showKeyboard(it) } }

    fun showKeyboard(view: View) {
        // Takes focus first, since the soft keyboard attaches to the focused view.
        view.requestFocus()
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Uses the focused view's window token; with no focus, nothing happens.
     */
    fun hideKeyboard() { currentFocus?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) } }

    fun hideKeyboard(editText: EditText) { inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0) }

    /* messages */

    fun showMessage(message: String?) {
        // A null or empty text shows no dialog, so callers can pass an absent message.
        if (message.isNullOrEmpty()) return
        // The OK button has no listener and only dismisses the dialog.
        AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showMessage(@StringRes messageResId: Int) { showMessage(getString(messageResId)) }

    fun showToast(message: String) { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }

    fun showToastLong(message: String) { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }

    /** ApiError carries the server's text; the other kinds a string resource. */
    fun handleErrorResponse(error: ResultException) {
        // 0 is never a valid resource id, so 0 means no resource and the exception's message is
        // shown instead; if that is empty too, showMessage shows nothing.
        showMessage(if (error.messageResource != 0) getString(error.messageResource) else error.message)
    }

    /* account */

    fun handleLogout() { viewModel.logout(androidDeviceId) }

    /**
     * The reply comes back on userInvitationResultLiveData as a toast or an error dialog.
     */
    fun userInvitation() { viewModel.userInvitation(androidDeviceId) }

    fun updateFcmToken(fcmToken: String) {
        // Tokens that arrive while signed out are not sent.
        if (preferencesManager.isUserLoggedIn()) viewModel.updateFcmToken(androidDeviceId, fcmToken)
    }

    /**
     * Sends the event directly to Segment's Analytics instance for this context.
     */
    fun trackingSignIn(event: String, properties: Properties) { Analytics.with(this).track(event, properties) }

    fun shareBelneza() { IntentUtils.shareBelneza(this) }

    /* rewarded ad */

    fun haveRewardedAd(): Boolean = rewardedAdProvider.haveAd()

    /**
     * Passes this activity and onUserEarned through to the provider.
     */
    fun showRewardedAd(onUserEarned: () -> Unit) { rewardedAdProvider.showAd(this, onUserEarned) }

    companion object {
        /**
         * Tag handed to RewardedAdProvider.
         */
        private const val TAG = "MainActivity"
    }
}
