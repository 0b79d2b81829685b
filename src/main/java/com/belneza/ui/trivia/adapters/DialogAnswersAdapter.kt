/*
 * Binds the answer choices of a trivia question into list rows, marking the row whose title
 * matches a chosen answer and optionally showing a tick mark. setSelectedAnswer stores both values
 * and redraws the list, and bindCurrentItem reads them for each row it binds.
 */
package com.belneza.ui.trivia.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belneza.R
import com.belneza.databinding.CellTriviaAnswerChoiceBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.trivia.TriviaQuestion

class DialogAnswersAdapter : BaseRecyclerViewAdapter<TriviaQuestion.Choice, DialogAnswersAdapter.ViewHolder>() {
    private var selectedAnswer: String? = null
    private var showTickMark: Boolean = false

    /**
     * notifyDataSetChanged makes every visible row bind again, so a new selection or tick setting
     * shows at once without replacing the list.
     */
    fun setSelectedAnswer(answer: String?, showTickMark:Boolean) {
        selectedAnswer = answer
        this.showTickMark = showTickMark
        notifyDataSetChanged()
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.cell_trivia_answer_choice,
                parent,
                false
            )
        )
    }

    override fun bindCurrentItem(holder: ViewHolder, currentItem: TriviaQuestion.Choice, position: Int) {
        holder.binding.apply {
            answer = currentItem.title
            // A choice counts as selected when its title text equals the stored answer. When no
            // answer is stored, this assignment is skipped.
            selectedAnswer?.let {
                isSelected = it == currentItem.title
            }
            isTickMarkShown = showTickMark
        }
    }

    class ViewHolder(val binding: CellTriviaAnswerChoiceBinding) : BaseViewHolder(binding)
}
