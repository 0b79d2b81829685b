/*
 * Shows the supported languages in a list, lets the user pick one and saves it after a
 * confirmation dialog. A row tap in LanguagesAdapter records the chosen code and enables the save
 * button only when it differs from the active language. Confirming the dialog hands the device id
 * and code to LanguageFragmentViewModel.updateLanguage. The fragment then observes
 * onLanguageUpdated, showing the progress bar while loading and, on success, storing the code in
 * LocalePreferences and re-identifying the cached user for analytics.
 */
package com.belneza.ui.languagesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.databinding.FragmentLanguageBinding
import com.belneza.managers.PreferencesManager
import com.belneza.preferences.LocalePreferences
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.utils.autoCleared
import com.belneza.vo.Language
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageFragment : BaseFragment() {

	internal val viewModel: LanguageFragmentViewModel by viewModel()
	private var binding by autoCleared<FragmentLanguageBinding>()
	private var selectedLanguage: String? = null
	/**
	 * Read once per fragment instance and not refreshed after a successful change, so the
	 * save-button check keeps comparing against the language that was active when this was first
	 * read.
	 */
	private val currentLanguage: String by lazy { LocalePreferences(requireContext()).getCurrentLanguage() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		//Analytics
		SegmentManager.screenLanguageFragment()
	}

	override fun getCurrentViewModel(): BaseViewModel = viewModel

	override fun getToolbarTitle(): String = getString(R.string.language)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false)
		// With current "en", tapping French sets selectedLanguage to "fr" and enables save;
		// tapping English again sets it back to "en" and disables it.
		val adapter = LanguagesAdapter { language -> selectedLanguage = language.code; updateSaveButtonState() }
		binding.languagesList.adapter = adapter
		adapter.updateLanguages(
				mutableListOf<Language>().apply {
					add(Language(getString(R.string.english_language), LocalePreferences.SupportedLanguage.ENGLISH.languageCode))
					add(Language(getString(R.string.french_language), LocalePreferences.SupportedLanguage.FRENCH.languageCode))
					add(Language(getString(R.string.arabic_language), LocalePreferences.SupportedLanguage.ARABIC.languageCode))
				})
		// Must run after updateLanguages, because the adapter finds the highlighted row by
		// searching the list it already holds.
		adapter.setCurrentLanguage(currentLanguage)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.saveButton.setOnClickListener {
			// Until a row has been tapped there is nothing to save, so the tap is ignored.
			val lan = selectedLanguage ?: return@setOnClickListener
			DialogUtils.showChangeLanguageConfirmationDialog(
					requireContext(), getString(R.string.change_language), getString(R.string.change_language_message),
					getString(R.string.dialog_btn_change), getString(R.string.dialog_btn_cancel)) {
				// A missing cached user or device gives a null id, which the view model sends as
				// an empty string.
				viewModel.updateLanguage(PreferencesManager(requireContext()).cachedUser?.device?.id, lan)
			}
		}
		viewModel.onLanguageUpdated.observe(viewLifecycleOwner, Observer {
			when {
				it is Result.Success -> {
					binding.progressBar.visibility = View.GONE
					// The success payload is the code that was requested, with "en" used if it is
					// null.
					LocalePreferences(requireContext()).setCurrentLanguage(it.data ?: "en")

					//Analytics
					PreferencesManager.getInstance(requireContext()).cachedUser?.let { user ->
						SegmentManager.identifyUserWithTraits(requireContext(), user.id, user)
					}
				}

				it is Result.Error -> {
					binding.progressBar.visibility = View.GONE
					(mainActivity as MainActivity?)?.handleErrorResponse(it.error)
				}

				// Only the loading state shows the spinner; the success and error branches both
				// hide it again.
				it is Result.Loading -> binding.progressBar.visibility = View.VISIBLE
			}
		})
	}

	private fun updateSaveButtonState() {
		binding.setButtonEnabled(selectedLanguage != currentLanguage)
	}

	companion object {}
}
