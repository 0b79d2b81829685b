/*
 * Backs the language RecyclerView and tracks which row is highlighted. The list is set once
 * through updateLanguages, the highlighted row is set through setCurrentLanguage or a row tap, and
 * every selection change goes through updateSelectedItem.
 */
package com.belneza.ui.languagesettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.databinding.LanguagesListItemBinding
import com.belneza.vo.Language

class LanguagesAdapter(
		val clickListener: (language: Language) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
	private var list: List<Language> = emptyList()
	/**
	 * Holds a list index, with -1 meaning no row is highlighted.
	 */
	private var selectedLanguagePosition = -1

	fun updateLanguages(list: List<Language>) {
		this.list = list
		notifyDataSetChanged()
	}

	fun setCurrentLanguage(languageCode: String) {
		// indexOfFirst returns -1 for a code that is not in the list, which leaves no row
		// highlighted.
		val position = list.indexOfFirst { it.code == languageCode }
		updateSelectedItem(position)
	}

	class ViewHolder(val binding: LanguagesListItemBinding) : RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = DataBindingUtil.inflate<LanguagesListItemBinding>(
				LayoutInflater.from(parent.context), R.layout.languages_list_item,
				parent, false)
		return ViewHolder(binding)
	}

	override fun getItemCount(): Int = list.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.binding.language.text = list[position].name
		holder.binding.isSelected = selectedLanguagePosition == position

		holder.itemView.setOnClickListener {
			// The listener is called before the highlight moves, so the fragment sees the tapped
			// language before the list redraws.
			clickListener.invoke(list[position])
			updateSelectedItem(position)
		}
	}

	private fun updateSelectedItem(newPosition: Int) {
		// Both the old and new rows are rebound so the old one drops its highlight; for example,
		// moving from 0 to 2 redraws rows 0 and 2 only.
		val lastPosition: Int = selectedLanguagePosition
		selectedLanguagePosition = newPosition // Update selected item.
		notifyItemChanged(lastPosition)
		notifyItemChanged(newPosition)
	}
}
