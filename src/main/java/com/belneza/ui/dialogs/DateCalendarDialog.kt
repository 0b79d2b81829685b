/*
 * Wraps a calendar-picker dialog that reports the chosen date through a callback. init must run
 * first: it inflates the layout, builds the dialog through DialogBuilder, sets the title, weekday
 * and day formatters, and wires the Cancel, Today and OK buttons. show then preselects a date
 * parsed from a string and displays the dialog. The dialog and listener are lateinit, so show or
 * dismissDialog before init throws.
 */
package com.belneza.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.belneza.R
import com.belneza.databinding.DialogSelectDateCalendarBinding
import com.belneza.utils.DateUtils
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import java.util.Calendar
import java.util.Date

class DateCalendarDialog {

    private lateinit var dialog: Dialog
    private lateinit var onSelectDateClickListener: ((date: Date) -> Unit)

    fun init(context: Context, onSelectDateClickListener: ((date: Date) -> Unit)) {
        this.onSelectDateClickListener = onSelectDateClickListener


        val layoutInflater = LayoutInflater.from(context)
        val binding = DialogSelectDateCalendarBinding.inflate(layoutInflater, null, false)
        val selectCamFilesFolderDialogView: View = binding.root


        // Cancelable, so back or a tap outside closes it without calling the listener.
        dialog = DialogBuilder(context, selectCamFilesFolderDialogView).cancelable(true).build()

        binding.cvCalendar.setTitleFormatter { day ->
            val month: Date = day.date
            DateUtils.formatDate(month, "LLLL yyyy", true)
        }
        binding.cvCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(context.resources.getTextArray(R.array.custom_weekdays)))
        binding.cvCalendar.setDayFormatter { dayViewContainer ->
            DateUtils.formatDate(dayViewContainer.date, "d")
        }

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvToday.setOnClickListener {
            // Today reports the current moment, not the date highlighted in the calendar.
            onSelectDateClickListener(Calendar.getInstance().time)
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            onSelectDateClickListener(binding.cvCalendar.selectedDate.calendar.time)
            dialog.dismiss()
        }
        // Showing and then hiding builds the dialog's window during init while keeping it
        // invisible until show is called.
        dialog.show()
        dialog.hide()
    }

    fun show(selectedDate: String) {
        val calendar = Calendar.getInstance()
        val date = DateUtils.parseDate(selectedDate)
        // When the string cannot be parsed, the calendar falls back to the current date.
        calendar.time = date ?: Calendar.getInstance().time

        // The binding is not kept after init, so the calendar is looked up again through the
        // dialog by its id.
        val view = dialog.findViewById<MaterialCalendarView>(R.id.cv_calendar)
        view.setSelectedDate(calendar)
        // Setting the current date as well as the selected one makes the calendar open on the
        // month that holds the selection.
        view.setCurrentDate(calendar)

        dialog.show()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
