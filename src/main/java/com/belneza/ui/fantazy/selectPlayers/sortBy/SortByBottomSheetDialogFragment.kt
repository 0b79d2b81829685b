/*
 * Shows a bottom sheet that lists every SortBy value, passes the chosen value (or null to clear
 * the selection) to the caller's callback, and then closes. onCreateView inflates the layout and
 * builds the adapter before initUI runs, because initUI attaches that adapter and fills it. The
 * binding and the adapter are auto-cleared, so they are valid only while the view exists.
 */
package com.belneza.ui.fantazy.selectPlayers.sortBy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.databinding.BottomSheetDialogFragmentSortByBinding
import com.belneza.utils.autoCleared
import com.belneza.vo.fantasy.SortBy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SortByBottomSheetDialogFragment(
    private val selectedSortBy: SortBy?,
    private val onNewSortBySelected: (SortBy?) -> Unit,
) : BottomSheetDialogFragment() {
    /**
     * A sheet built with this constructor has no selection and a callback that discards the
     * result, so the framework's no-argument recreation of the fragment yields a sheet whose
     * choice reaches no caller.
     */
    constructor() : this(null, {})

    override fun getTheme(): Int = R.style.SquadNameBottomSheetDialog

    private var binding: BottomSheetDialogFragmentSortByBinding by autoCleared()
    private var adapter: SortByAdapter by autoCleared()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogFragmentSortByBinding.inflate(inflater, container, false)
        // Every choice is forwarded first and then the sheet is dismissed, so selecting a row
        // always closes it.
        adapter = SortByAdapter(selectedSortBy, onNewSortBySelected = {
            onNewSortBySelected.invoke(it)
            dismiss()
        })
        binding.ibClose.setOnClickListener {
            dismiss()
        }

        initUI()
        return binding.root
    }

    private fun initUI() {
        setupRecyclerView()
        adapter.updateList(SortBy.values().toList())
    }

    private fun setupRecyclerView() {
        binding.rvSortBy.adapter = adapter
        binding.rvSortBy.layoutManager = LinearLayoutManager(requireContext())
    }
}
