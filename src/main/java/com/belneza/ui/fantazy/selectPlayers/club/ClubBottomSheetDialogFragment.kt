/*
 * A bottom sheet that lists teams for selection, starting from the team ids the view model already
 * holds. The adapter works on its own mutable copy of those ids, so taps stay local until Save
 * passes the adapter's list to onClickSave. Clear calls onClickClear instead, and both buttons
 * dismiss the sheet. Teams arrive later through the view model's LiveData once the view exists,
 * and only successful results reach the adapter.
 */
package com.belneza.ui.fantazy.selectPlayers.club

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.BottomSheetDialogFragmentClubBinding
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.ui.fantazy.selectPlayers.SelectPlayersViewModel
import com.belneza.utils.autoCleared
import com.belneza.vo.Team
import com.google.android.material.bottomsheet.BottomSheetDialog

class ClubBottomSheetDialogFragment(
    private val viewModel: SelectPlayersViewModel,
    private var onClickSave: (List<String>) -> Unit,
    private val onClickClear: () -> Unit
) : BaseBottomSheetDialogFragment() {

    /**
     * Both are assigned in onCreateView, before any click listener or observer can read them.
     */
    private var binding by autoCleared<BottomSheetDialogFragmentClubBinding>()
    private var adapter by autoCleared<ClubAdapter>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return dialog
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDialogFragmentClubBinding.inflate(inflater, container, false)

        // toMutableList makes a separate list, so toggles made before the sheet closes without
        // Save leave the view model's ids untouched.
        adapter = ClubAdapter(viewModel.getTeamsIds().toMutableList())

        binding.mbSave.setOnClickListener {
            onClickSave(adapter.getNewList())
            dismiss()
        }

        binding.mbClear.setOnClickListener {
            onClickClear()
            dismiss()
        }

        // Initialize the LinearLayoutManager
        val linearLayoutManager = LinearLayoutManager(requireContext())

        // The same layout manager instance goes to setupStickyButtonRatio and is then attached to
        // the RecyclerView in initUI.
        setupStickyButtonRatio(binding.rvClubs, binding.llButtons, linearLayoutManager)

        initUI(linearLayoutManager)

        return binding.root
    }

    private fun initUI(linearLayoutManager: LinearLayoutManager) {
        setupRecyclerView(linearLayoutManager)
    }

    private fun setupRecyclerView(linearLayoutManager: LinearLayoutManager) {
        binding.rvClubs.adapter = adapter
        binding.rvClubs.layoutManager = linearLayoutManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed
        // and the adapter is no longer used.
        viewModel.teamsResultLiveData.observe(viewLifecycleOwner) { result ->
            handleResponse(result)
        }
    }

    private fun handleResponse(result: Result<List<Team>>) {
        if (result.isSuccess()) {
            // Null data shows an empty list, while a non-success result keeps the current list
            // unchanged.
            adapter.updateList((result as Result.Success<List<Team>>).data ?: emptyList())
        }
    }
}
