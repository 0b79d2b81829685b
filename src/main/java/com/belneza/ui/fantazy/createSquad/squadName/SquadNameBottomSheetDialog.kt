package com.belneza.ui.fantazy.createSquad.squadName

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belneza.R
import com.belneza.databinding.BottomSheetDialogFragmentSquadNameBinding
import com.belneza.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The name and callback live only in constructor fields, so a fragment recreated by the system
 * cannot restore them; it is built through the no-argument constructor with an empty name and a
 * callback that does nothing.
 */
class SquadNameBottomSheetDialog(
    private val squadName: String = "",
    private val onNameSubmitted: (String) -> Unit
) : BottomSheetDialogFragment() {

    constructor() : this("", {})

    private var binding by autoCleared<BottomSheetDialogFragmentSquadNameBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Replaces the window background with a 40% black tint behind the sheet.
        bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetDialogFragmentSquadNameBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }
        binding.mbSave.setOnClickListener {
            // The callback gets the raw text, even if empty or only spaces; no check runs before
            // dismissing.
            onNameSubmitted.invoke(binding.etSquadName.text.toString())
            dismiss()
        }
        // Setting the text after the listeners are attached prefills the field with the current
        // name, or leaves it empty by default.
        binding.etSquadName.setText(squadName)
    }

    override fun getTheme() = R.style.SquadNameBottomSheetDialog
}
