/*
 * Runs the squad-building screen: a view pager holds a squad page and a list page under custom
 * tabs, beneath a toolbar whose title depends on the screen state. In onCreate the view model is
 * given the squad id and screen state from the navigation arguments, then asked to load the squad.
 * The view model's UI-state LiveData is then rendered into the toolbar bank amount, squad name,
 * formation label and gameweek text. Bottom sheets for formation, name and player profile send
 * their results back into the view model. Navigation leads on to player selection or a full player
 * profile.
 */
package com.belneza.ui.fantazy.createSquad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.belneza.R
import com.belneza.databinding.CustomeCreateSquadTabBinding
import com.belneza.databinding.FragmentCreateSquadBinding
import com.belneza.databinding.ToolbarCreateSquadBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewPager2Adapter
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.ui.fantazy.createSquad.list.CreateSquadListFragment
import com.belneza.ui.fantazy.createSquad.playerProfile.PlayerProfileBottomSheetDialogFragment
import com.belneza.ui.fantazy.createSquad.selectFormation.SelectFormationBottomSheetDialogFragment
import com.belneza.ui.fantazy.createSquad.squad.CreateSquadSquadFragment
import com.belneza.ui.fantazy.createSquad.squadName.SquadNameBottomSheetDialog
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.formatDecimal
import com.belneza.utils.getNavigationResultLiveData
import com.belneza.utils.show
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadFormation
import com.belneza.vo.fantasy.SquadMember
import com.belneza.vo.fantasy.SquadMemberMemberType
import com.belneza.vo.fantasy.SquadMemberPosition
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class CreateSquadFragment : BaseFragment() {
    private var binding: FragmentCreateSquadBinding by autoCleared()
    private var toolbarBinding: ToolbarCreateSquadBinding by autoCleared()
    private var adapter: BaseViewPager2Adapter by autoCleared()
    internal val viewModel: CreateSquadViewModel by viewModel()
    private val args by navArgs<CreateSquadFragmentArgs>()
    /**
     * Created once per fragment instance and filled in onCreate, so the same page fragments are
     * handed to the pager adapter each time the view is recreated.
     */
    private val fragments: ArrayList<Fragment> by lazy { arrayListOf() }
    private val adsPreferences by lazy { AdsPreferences(requireContext()) }
    override fun getCurrentViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order fixes the page indexes, squad at 0 and list at 1, which must match the tab
        // labels added in setupTabLayout.
        fragments.add(CreateSquadSquadFragment())
        fragments.add(CreateSquadListFragment())
        viewModel.apply {
            // Squad id and screen state are set before getSquad loads the squad, and before
            // onCreateView, because configureToolbar reads screenState when it picks the title.
            setSquadId(args.squadId)
            screenState = args.screenState
            getSquad()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCreateSquadBinding.inflate(inflater, container, false)
        binding.tvFormation.setOnClickListener {
            // Any pending substitution is cancelled before the formation sheet opens. With no
            // squad loaded, the sheet gets an empty id and falls back to F_4_4_2, and the squad it
            // returns replaces the view model's squad.
            viewModel.exitSubstituteMode()
            SelectFormationBottomSheetDialogFragment(
                viewModel.createSquadMutableLiveData.value?.squad?.id ?: "",
                viewModel.createSquadMutableLiveData.value?.squad?.formation
                    ?: SquadFormation.F_4_4_2
            ) { squad -> viewModel.updateSquad(squad) }.show(childFragmentManager, "")
        }
        // A tap on the background cancels substitute mode; the toolbar and the name and formation
        // buttons do the same.
        binding.clRoot.setOnClickListener {
            viewModel.exitSubstituteMode()
        }
        initUI()
        // The banner manager is registered as an observer of the view's lifecycle, so it follows
        // this view instance and not the fragment as a whole.
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.clRoot,
                lifecycle,
                ScreensName.CreateSquadNameFragment.value
            )
        )
        return binding.root
    }

    private fun initUI() {
        binding.adView.show(adsPreferences.showAds)
        configureToolbar()
        // The pager must have its adapter before setupTabLayout, because setupWithViewPager builds
        // the tabs from the adapter; without it getTabAt returns null and no custom tab views are
        // set.
        setupViewPager()
        setupTabLayout()
    }

    private fun configureToolbar() {
        toolbarBinding = ToolbarCreateSquadBinding.inflate(layoutInflater)
        toolbarBinding.root.setOnClickListener {
            viewModel.exitSubstituteMode()
        }
        // CREATE, COMPLETE and TRANSFER get their own titles; EDIT and any other value, null
        // included, use the edit title.
        toolbarBinding.tvTitle.text = when (viewModel.screenState) {
            CreateSquadScreenState.CREATE -> getString(R.string.toolbar_create_squad_title_create)
            CreateSquadScreenState.COMPLETE -> getString(R.string.toolbar_create_squad_title_complete)
            CreateSquadScreenState.TRANSFER -> getString(R.string.toolbar_create_squad_title_transfer)
            else -> getString(R.string.toolbar_create_squad_title_edit)
        }
        toolbarBinding.btnBack.setOnClickListener {
            hideKeyboard()
            goBack()
        }
        // Stored so that setToolbar can later attach this inflated view to the activity.
        mToolbar = toolbarBinding.root
    }

    private fun setupTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val tabTextList = arrayListOf<Int>()
        tabTextList.add(R.string.fragment_create_squad_tl_squad)
        tabTextList.add(R.string.fragment_create_squad_tl_list)
        setupTabsView(tabTextList)
    }

    /**
     * The position in tabTextList is the tab index, and an index with no matching tab is skipped
     * through the safe call.
     */
    private fun setupTabsView(tabTextList: ArrayList<Int>) {
        for ((index, tabText) in tabTextList.withIndex()) {
            val tabBinding = CustomeCreateSquadTabBinding.inflate(layoutInflater).apply {
                text = getText(tabText) as String
            }
            binding.tabLayout.getTabAt(index)?.let {
                it.customView = tabBinding.root
            }
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, fragments)
    }

    /**
     * Depends on configureToolbar having filled mToolbar; the custom toolbar view is handed to the
     * main activity.
     */
    override fun setToolbar() {
        showActionBar()
        getMainActivity()?.addCustomToolbar(mToolbar)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            createSquadMutableLiveData.observe(viewLifecycleOwner) {
                it?.let { handleResponse(it) }
            }
        }

        // Squad updates sent back from the buy-player flow under this key are pushed into the view
        // model like any other squad change.
        getNavigationResultLiveData<Squad>("BUY_PLAYER_RESULT_KEY")?.observe(viewLifecycleOwner) {
            it?.let { viewModel.updateSquad(it) }
        }
    }

    /**
     * Each emission is applied in full. Error and completion are one-shot: they are acknowledged
     * to the view model straight after they are shown, so a later emission of the same state does
     * not show them again.
     */
    private fun handleResponse(createSquadUiState: CreateSquadUiState) {
        handleLoading(createSquadUiState.isLoading)

        createSquadUiState.errorMessage?.let {
            handleErrorResponse(it)
            viewModel.didHandleErrorMessage()
        }
        // Toolbar and header fields are refreshed only when a squad is present; a state with no
        // squad leaves the previous texts in place.
        createSquadUiState.squad?.let { squad ->
            handleBankToolbar(squad.bankAmount)
            handleSquadName(squad.name)
            handleFormationInSquadNameSection(squad.formation)
            handleGameWeek(squad.gameweek?.deadlineAt, squad.gameweek?.index)
        }
        // Confirming the completion dialog leaves the screen, and the popup is logged as a page
        // view.
        if (createSquadUiState.isCompleted) {
            showSquadCompletedDialog()
            viewModel.didHandleShowDialogSquadCompleted()
        }
    }

    private fun showSquadCompletedDialog() {
        DialogUtils.showSquadCompletedDialog(requireContext()) {
            goBack()
        }
        TrackingManager.trackPageView(ScreensName.FantasyTeamCompletePopup.toString(), requireContext())
    }

    /**
     * While screenState is null the amount text is left alone; in any set state the formatted bank
     * amount is written into the toolbar string.
     */
    private fun handleBankToolbar(bankAmount: Double?) {
        viewModel.apply {
            when (screenState) {
                null -> {}
                else -> {
                    toolbarBinding.tvAmount.text = getString(
                        R.string.toolbar_create_squad_tv_amount, bankAmount?.formatDecimal()
                    )
                }
            }
        }
    }

    /**
     * The edit listener is set again on each emission, so the sheet always opens with the latest
     * name, or empty when the name is null.
     */
    private fun handleSquadName(name: String?) {
        binding.tvSquadName.text = name
        binding.mbtnEditSquadName.setOnClickListener {
            viewModel.exitSubstituteMode()
            SquadNameBottomSheetDialog(name ?: "") { viewModel.updateSquadName(it) }.show(
                childFragmentManager, ""
            )
        }
    }

    private fun handleFormationInSquadNameSection(formation: SquadFormation?) {
        viewModel.apply {
            when (screenState) {
                null -> {}
                else -> {
                    // The formation label is visible only in EDIT, but its text is still updated
                    // in every non-null state.
                    binding.tvFormation.show(screenState == CreateSquadScreenState.EDIT)
                    binding.tvFormation.text = getString(
                        R.string.fragment_create_squad_fragment_tv_formation,
                        formation?.formation
                    )
                }
            }
        }

    }

    private fun handleGameWeek(nextDeadlineAt: Date?, index: Int?) {
        val date = nextDeadlineAt?.let { DateUtils.formatDate(it, "dd MMM yyyy", true) }
        val time = nextDeadlineAt?.let { DateUtils.formatDate(it, "hh:mm a", true) }
        // If the text is 40 characters long and the date begins at index 25, the span runs from 25
        // to 40; with no deadline, date is null and start is 0, so the whole text is styled.
        val text = getString(R.string.toolbar_create_squad_tv_game_week, index, date, time)
        // Styled span runs from the deadline date to the end of the text
        val start = (date?.let { text.indexOf(it) }) ?: 0
        val end = text.length
        UiUtils.getFontSpannableText(requireContext(), text, start, end, R.font.roboto_medium)
    }

    /**
     * memberId stays null unless the call comes from the profile sheet's replace action, which
     * passes the member being replaced; bankAmount is narrowed to Float to fit the navigation
     * argument.
     */
    fun navigateToSelectPlayers(
        seasonId: String,
        squadId: String,
        position: SquadMemberPosition,
        index: Int,
        bankAmount: Double,
        memberId: String? = null
    ) {
        replaceFragment(
            CreateSquadFragmentDirections.actionCreateSquadFragmentToSelectPlayersFragment(
                squadId = squadId, position = position, index = index, seasonId = seasonId,
                bankAmount = bankAmount.toFloat(), memberId = memberId
            )
        )
    }

    /**
     * The sheet is shown on the activity's fragment manager. Removing a player feeds the new squad
     * to the view model, and replace reopens player selection for the same position and index.
     * Substitute switches the view model into substitute mode for the chosen member.
     */
    fun openPlayerProfileBottomSheet(
        seasonId: String,
        squadId: String,
        squadMember: SquadMember,
        position: SquadMemberPosition,
        index: Int,
        bankAmount: Double
    ) {
        // Replace and remove are available in TRANSFER and COMPLETE states. Captain choice and
        // substitute only in EDIT, and substitute only for members who are not already substitutes.
        PlayerProfileBottomSheetDialogFragment(
            isTransferMode = viewModel.screenState == CreateSquadScreenState.TRANSFER || viewModel.screenState == CreateSquadScreenState.COMPLETE,
            showCaptainAndVice = viewModel.screenState == CreateSquadScreenState.EDIT,
            isEditMode = viewModel.screenState == CreateSquadScreenState.EDIT && squadMember.memberType != SquadMemberMemberType.SUBSTITUTE,
            squadId = squadId,
            member = squadMember,
            seasonId = seasonId,
            onPlayerRemoved = { squad: Squad ->
                viewModel.updateSquad(squad)
            },
            onReplaceClicked = { memberId ->
                navigateToSelectPlayers(seasonId, squadId, position, index, bankAmount, memberId)
            },
            onSubstituteClicked = {
                viewModel.enterSubstituteMode(it)
            }
        ).show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Season, player id and name are passed by position into the generated navigation action.
     */
    fun navigateToPlayerFullProfile(
        seasonId: String,
        playerId: String,
        playerName: String
    ) {
        replaceFragment(
            CreateSquadFragmentDirections.actionCreateSquadFragmentToPlayerProfileFragment(
                seasonId, playerId, playerName
            )
        )
    }

    /**
     * Null because the title is drawn by the custom toolbar's own title view.
     */
    override fun getToolbarTitle(): String? {
        return null
    }
}
