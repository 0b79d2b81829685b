/*
 * Shows trivia questions as list rows with their status and either a remaining-time deadline or an
 * ended label. The deadline text is built from day, hour and minute parts. A tap on the row or on
 * its answer button goes to the same callback the owner passes in. The flag given to the
 * constructor goes into every row's binding, so one layout can serve more than one screen.
 */
package com.belneza.ui.trivia.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belneza.R
import com.belneza.databinding.CellTriviaQuestionsBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.DateUtils
import com.belneza.utils.isNotNullOrZero
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.trivia.TriviaQuestion

class TriviaQuestionsAdapter(
    private val isAllQuestionsAdapter: Boolean,
    private val onItemClicked: (TriviaQuestion) -> Unit
) : BaseRecyclerViewAdapter<TriviaQuestion, TriviaQuestionsAdapter.ViewHolder>() {

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.cell_trivia_questions,
                parent,
                false
            )
        )
    }

    override fun bindCurrentItem(holder: ViewHolder, currentItem: TriviaQuestion, position: Int) {
        with(holder.binding) {
            state = currentItem.getStatus()
            question = currentItem
            // The layout receives this constructor flag, so the same row cell can show differently
            // on the all-questions screen.
            allQuestions = isAllQuestionsAdapter
            date.text = if (currentItem.isActiveQuestion()) {
                // A missing expiration date is passed on as null instead of being parsed.
                val (days, hours, minutes) = DateUtils.getTimeLeftInDaysHoursMinutes(
                    currentItem.expirationDate?.let { DateUtils.parseDate(it) }
                )
                // Days get a trailing colon only when an hours part follows. Hours get one only
                // when a minutes part follows. With days and hours passing the check but minutes
                // not, the parts are "2:", "5" and "".
                val daysText = if (days.isNotNullOrZero() && hours.isNotNullOrZero()) "$days:" else if (days.isNotNullOrZero()) "$days" else ""
                val hoursText = if (hours.isNotNullOrZero() && minutes.isNotNullOrZero()) "$hours:" else if (hours.isNotNullOrZero()) "$hours" else ""
                val minutesText = if (minutes.isNotNullOrZero()) "$minutes" else ""
                // The three parts fill the trivia_deadline format string in day, hours, minutes
                // order, and any empty part simply drops out.
                root.context.getString(
                    R.string.trivia_deadline, daysText,hoursText,minutesText)
            } else {
                root.context.getString(R.string.trivia_question_ended)
            }

            // The whole row and its answer button both hand the bound question to the same
            // callback.
            root.setOnClickListener {
                onItemClicked(currentItem)
            }
            mbAnswer.setOnClickListener {
                onItemClicked(currentItem)
            }
        }

    }

    class ViewHolder(val binding: CellTriviaQuestionsBinding) : BaseViewHolder(binding)
}
