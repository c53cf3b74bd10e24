/*
 * Shows discount codes as cards with the percent, code, start date and end date, and sends a
 * copy-icon tap to OnDiscountClick with that discount. Each bind parses end_date into a
 * PersianDate and compares it with today. Cards whose end date is still ahead get the primary
 * background and white percent text, and the rest get the neutral style. The list is fixed at
 * construction, because no method replaces it.
 */
package com.zenvonix.bikalam.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.ItemDiscountListBinding
import com.zenvonix.bikalam.model.Discount
import com.zenvonix.bikalam.utils.OnDiscountClick
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class DiscountsListAdapter(
    private val context: Context,
    private val list: ArrayList<Discount>,
    private val listener: OnDiscountClick
) :
    RecyclerView.Adapter<DiscountsListAdapter.ViewHolderSelectDiscount>() {

    inner class ViewHolderSelectDiscount(val view: View) : RecyclerView.ViewHolder(view) {
        private val itemBinding = ItemDiscountListBinding.bind(view)
        fun bindData(data: Discount) {
            // The percent is shown as a percent sign followed by its whole-number value.
            itemBinding.textPercent.text = "%${data.percent.toInt()}"
            itemBinding.textCode.text = data.name
            itemBinding.endDate.text = data.end_date
            itemBinding.startDate.text = data.start_date
            itemBinding.icCopy.setOnClickListener {
                listener.onDiscClick(data)
            }

            // end_date must read year-month-day with Persian calendar numbers, so parts 0, 1 and 2
            // become year, month and day. A string with fewer than three parts throws
            // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
            val dateFa = data.end_date.split("-")
            // The date starts at the current moment, and then its Persian day, month and year are
            // overwritten from the parsed parts.
            val persianDate = PersianDate()
            val pdformater3 = PersianDateFormat()
            pdformater3.format(persianDate)

            persianDate.shDay = dateFa[2].toInt()
            persianDate.shMonth = dateFa[1].toInt()
            persianDate.shYear = dateFa[0].toInt()

            // This is the same object as persianDate, not a copy.
            val targetPersianDate: PersianDate = persianDate

            // PersianDate's after() is true when this date lies earlier than the given one, so
            // isBefore is true once the end date has passed.
            val isBefore = targetPersianDate.after(PersianDate.today())
            // Expired or expiring today: neutral card; otherwise highlight the discount
            if (isBefore || targetPersianDate == PersianDate.today()) {
                itemBinding.root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.item_color
                    )
                )
                // A reused card drops the white text of a highlighted one.
                itemBinding.textPercent.setTextColor(ContextCompat.getColor(context, R.color.black))

            } else {
                itemBinding.root.setCardBackgroundColor(
                    ContextCompat.getColor
                        (context, R.color.primaryColor)
                )
                itemBinding.textPercent.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSelectDiscount {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_discount_list, parent, false
            )
        return ViewHolderSelectDiscount(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolderSelectDiscount, position: Int) {
        holder.bindData(list[position])
    }
}
