/*
 * Shows a full-screen dialog that cannot be cancelled, where the user picks a day, month and year
 * in the Persian calendar with three NumberPickers that start on today's date. It hands the picked
 * values to a callback when the confirm button is pressed. The constructor builds the window and
 * the pickers, and show() must be called to display the dialog and wire the button.
 */
package com.zenvonix.bikalam.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.NumberPicker
import com.google.android.material.button.MaterialButton
import com.zenvonix.bikalam.R
import saman.zamani.persiandate.PersianDate

class DateBirthDialog(context: Context) {
    var dialog: Dialog = Dialog(context,R.style.StyleDialog)
    lateinit var month: NumberPicker
    lateinit var year: NumberPicker
    lateinit var day: NumberPicker

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_select_date_of_birth)
        val window = dialog.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.CENTER
        // Clears only the FLAG_BLUR_BEHIND bit by AND-ing with its inverse, and keeps every other
        // flag already set.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window.attributes = wlp
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        year = dialog.findViewById(R.id.number_picker_year)
        month = dialog.findViewById(R.id.number_picker_month)
        day = dialog.findViewById(R.id.number_picker_day)


        day.minValue = 1
        day.maxValue = 31
        month.minValue = 1
        month.maxValue = 12
        // The ranges are set before the values below, so today's date is placed into pickers that
        // already have bounds.
        year.minValue = 1300
        year.maxValue = 1500

        day.value = PersianDate.today().shDay
        year.value = PersianDate.today().shYear
        month.value = PersianDate.today().shMonth
        // A value set in code does not call the listener below, so the opening month's day limit
        // is set here.
        if (month.value in 7..12) day.maxValue = 30

        // Persian calendar: months 1-6 have 31 days, months 7-12 have 30
         month.setOnValueChangedListener { picker, oldVal, newVal ->
            if (newVal in 1..6) {
                // Moving from month 6 to month 7 while day shows 31 drops the maximum to 30;
                // NumberPicker then lowers the day to fit the new maximum.
                day.minValue = 1
                day.maxValue = 31
            }
            if (newVal in 7..12){
                day.minValue = 1
                day.maxValue = 30
            }
        }
    }

    fun show(result: (Int,Int,Int)->Unit) {
            // Each call sets the listener again, replacing the one before. The callback gets the
            // values in day, month, year order, not year first.
            dialog.show()
            dialog.findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
                result(day.value,month.value,year.value)
                dismiss()
            }
    }
    fun dismiss() {
        dialog.dismiss()
    }
    /**
     * These read the pickers' current values at any time, even before confirm is pressed.
     */
    fun getMonthValue(): Int { return month.value }
    fun getYearValue(): Int { return year.value }
    fun getDayValue(): Int { return day.value }

}
