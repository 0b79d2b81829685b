/*
 * Presents every SquadFormation in a bottom sheet and, when one is tapped, asks
 * SelectFormationViewModel to apply it to the squad named by squadId. The result arrives through
 * squadResultLiveData. A Success that carries a squad is passed to the caller's callback and
 * closes the sheet, while Error and Loading go to the base class handlers. The adapter must be
 * built in onCreateView before the list is set up, and the observer is registered in onViewCreated
 * against the view's lifecycle.
 */
package com.belneza.ui.fantazy.createSquad.selectFormation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.BottomSheetDialogFragmentSelectFormationBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.utils.autoCleared
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadFormation
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Arguments arrive through the constructor rather than a Bundle, so after the fragment is
 * recreated by the system these values are not restored; it is then built through the no-argument
 * constructor with no squad, the first formation and a callback that does nothing.
 */
class SelectFormationBottomSheetDialogFragment(
    private val squadId: String,
    private val selectedFormation: SquadFormation,
    private val onFormationSelected: (Squad) -> Unit
) : BaseBottomSheetDialogFragment() {

    constructor() : this("", SquadFormation.F_4_4_2, {})

    private var binding: BottomSheetDialogFragmentSelectFormationBinding by autoCleared()
    private var adapter: SelectFormationAdapter by autoCleared()
    private val viewModel: SelectFormationViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // window is nullable on a Dialog, hence the safe call; the colour resource sets the
            // backdrop behind the sheet.
            window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDialogFragmentSelectFormationBinding.inflate(inflater, container, false)
        // The tap only starts the update, and the sheet stays open until a Success result is
        // observed.
        adapter = SelectFormationAdapter(selectedFormation = selectedFormation, onFormationSelected = { formation ->
            viewModel.updateSquadFormation(squadId, formation)
        })
        // values() yields every constant in declaration order, which becomes the row order.
        adapter.updateList(SquadFormation.values().toList())
        // setupRecyclerView reads adapter, so this call must follow the adapter's assignment
        // above.
        initUI()
        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle

    private fun initUI() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvFormation.adapter = adapter
        binding.rvFormation.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, even
        // while the fragment itself lives on.
        viewModel.squadResultLiveData.observe(viewLifecycleOwner, Observer { response ->
            handleRemovePlayerResponse(response)
        })
    }

    private fun handleRemovePlayerResponse(result: Result<Squad?>?) {
        when (result) {
            is Result.Success -> {
                // A Success with null data neither calls back nor dismisses, which leaves the
                // sheet open.
                result.data?.let {
                    // The callback runs before dismiss, while the fragment is still attached.
                    onFormationSelected(it)
                    dismiss()
                }
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> handleLoading(result)
            null -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the sheet reports another page view under the
        // class's simple name.
        TrackingManager.trackPageView(javaClass.simpleName, requireContext())
    }
}
