/*
 * Shows the team's squad from the shared TeamsViewModel of the parent pager. The squad request
 * starts once in onCreate, and each successful result, with null entries removed, is set on the
 * adapter. Loading and errors go to the base fragment's handlers, and the binding and adapter are
 * dropped when the view is destroyed.
 */
package com.belneza.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.api.Result
import com.belneza.databinding.FragmentTeamSquadBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.teams.adapter.TeamPlayerAdapter

/**
 * The squad tab of a team: its players under their position headers.
 */
class TeamSquadFragment : BaseFragment() {

    private var _binding: FragmentTeamSquadBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding get() = _binding!!
    private var squadAdapter: TeamPlayerAdapter? = null

    override fun setToolbar() {
        hideActionBar()
    }

    override fun getToolbarTitle(): String? = null

    /**
     * Null outside TeamsPagerFragment, so both the fetch in onCreate and the observer then do
     * nothing.
     */
    override fun getCurrentViewModel(): TeamsViewModel? =
        (parentFragment as? TeamsPagerFragment)?.getCurrentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched once per fragment, not on every view rebuild.
        getCurrentViewModel()?.getTeamSquad(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeamSquadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before super.onViewCreated registers the observers.
        squadAdapter = TeamPlayerAdapter()
        binding.squadRecycler.adapter = squadAdapter
        super.onViewCreated(view, savedInstanceState)
    }

    override fun observeViewModel() {
        getCurrentViewModel()?.teamSquadResultLiveData?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    // filterNotNull drops null players; a null data field skips the update and
                    // keeps the current rows.
                    result.data?.let { squad -> squadAdapter?.setSquadData(squad.filterNotNull()) }
                }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> handleLoading(result.show)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and binding are created again with the next view, so nothing here outlives
        // the current one.
        squadAdapter = null
        _binding = null
    }
}
