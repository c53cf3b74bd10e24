/*
 * Shows the signed-in user's purchase basket, lets them remove songs or view a song's details,
 * checks a discount code, and opens payment in an outside app. Data comes from SongViewModel as
 * observed resources with Loading, Success and Failure states, and each state drives the progress
 * bar, the song list and the total. The fields list and sum are shared state: getAllBaskets fills
 * them, deleteItem updates them, and checkDiscount bases its reduced price on sum. One
 * BottomSheetDialog, created in onViewCreated, is reused by both the song details sheet and the
 * checkout sheet. The checkout sheet sets discCheck, and the pay button reads it.
 */
package com.zenvonix.bikalam.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentPurchaseBasketBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.model.BasketSong
import com.zenvonix.bikalam.model.GetDiscountModel
import com.zenvonix.bikalam.ui.adapter.BasketSongAdapter
import com.zenvonix.bikalam.ui.viewModel.SongViewModel
import com.zenvonix.bikalam.utils.OnBasketClick
import com.zenvonix.bikalam.utils.base_url
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import javax.inject.Inject

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

@AndroidEntryPoint
class PurchaseBasketFragment :
    Hilt_PurchaseBasketFragment<FragmentPurchaseBasketBinding>(FragmentPurchaseBasketBinding::inflate),
    OnBasketClick {
    /**
     * Scoped to the host activity, so the view model outlives this fragment and is shared with
     * other fragments of the same activity.
     */
    private val viewModel: SongViewModel by activityViewModels()

    /**
     * Assigned only when the basket loads successfully; deleteItem relies on it, which is fine
     * because a delete click can only come from this adapter's rows.
     */
    private lateinit var basketSongAdapter: BasketSongAdapter

    /**
     * Its id identifies the customer, both for loading the basket and in the payment request.
     */
    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    /**
     * The dialog must exist before either sheet opens, because both sheets dereference
     * bottomSheetDialog with !!. The checkout sheet receives the total exactly as it is displayed,
     * already formatted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAllBaskets()
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        binding.btnChekout.setOnClickListener {
            setupCheckoutDialog(binding.txtSumOfBasket.text.toString())
        }
    }

    /**
     * After a load this is the same ArrayList the adapter was given, so removing from it in
     * deleteItem changes the adapter's data as well.
     */
    private var list = ArrayList<BasketSong>()


    /**
     * Running basket total in whole units; checkDiscount and refuseDiscount display figures
     * computed from this value, not from the displayed text.
     */
    var sum: Int = 0

    /**
     * Each call adds a new observer on a fresh LiveData tied to the view lifecycle, so observers
     * stop when the view is destroyed.
     */
    private fun getAllBaskets() {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getAllBaskets(storageSharedPreferences.id)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.Loading -> binding.progressbar.visibility = View.VISIBLE

                    Status.Success -> {
                        binding.progressbar.visibility = View.GONE

                        // This assumes a Success result always carries a GetBasketModel; null
                        // data throws here.
                        val response = resource.data!!
                        // A reply can succeed at transport level yet carry a non-200 statusCode;
                        // that case shows the same error toast as a failure.
                        if (response.statusCode == 200) {
                            // The card is only ever made visible here and is never hidden again,
                            // even when a later delete empties the list.
                            if (response.songs.size > 0) {
                                binding.cardView4.visibility = View.VISIBLE
                            }
                            list = response.songs

                            basketSongAdapter = BasketSongAdapter(response.songs, this)
                            binding.songsRv.adapter = basketSongAdapter
                            binding.songsRv.layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            // The label is only set inside the loop, so an empty basket leaves the
                            // total text unchanged. The total is counted again from this list.
                            sum = 0
                            // Example: prices 12000 and 8000 give sum 20000, and after the last
                            // pass the label reads "20,000".
                            for (item in list) {
                                sum += item.price.toInt()
                                binding.txtSumOfBasket.text = splitDigits(sum)
                            }

                        } else {
                            Toast
                                .makeText(
                                    requireContext(),
                                    "خطا در برقراری ارتباط با سرور",
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                        }
                    }

                    Status.Failure -> {
                        Log.d("getAllBaskets", resource.toString())
                        binding.progressbar.visibility = View.GONE
                        Toast
                            .makeText(
                                requireContext(),
                                "خطا در برقراری ارتباط با سرور",
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }
                }
            }


    }


    /**
     * Groups digits in threes using the default locale's separator, e.g. 1234567 becomes
     * "1,234,567"; negative numbers keep their minus sign.
     */
    private fun splitDigits(number: Int): String {
        return DecimalFormat("###,###,###").format(number)
    }


    /**
     * Takes the sheet's total label and tick icon as parameters so the result is shown on the open
     * checkout sheet, not on the fragment's own views.
     */
    private fun checkDiscount(name: String, txtSumPrc: TextView, checkBox: ImageView) {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.checkDiscount(name).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.Loading -> binding.progressbar.visibility = View.VISIBLE

                Status.Success -> {
                    binding.progressbar.visibility = View.GONE

                    val response = resource.data as GetDiscountModel
                    if (response.statusCode == 200) {
                        val text = response.discount.end_date
                        // The end date is expected as year-month-day separated by hyphens; fewer
                        // than three parts throws an index error, and a non-numeric part throws
                        // when it is converted.
                        val list: List<String> = text.split(("-"))

                        var persianDate = PersianDate()
                        PersianDateFormat().format(persianDate)

                        // Overwrites today's date part by part with the code's end date, taking
                        // parts 0, 1 and 2 as year, month and day.
                        persianDate.shDay = list[2].toInt()
                        persianDate.shMonth = list[1].toInt()
                        persianDate.shYear = list[0].toInt()


                        // PersianDate's before() is !after(): true when the parsed end date is
                        // not earlier than today, i.e. the code is still valid.
                        val afterToday = persianDate.before(PersianDate.today())
                        val today = (persianDate == PersianDate.today())

                        // Either flag lets the code through; otherwise the code counts as expired.
                        if (afterToday == true || today == true) {


                            // The reduction is taken from the full basket total in sum, so
                            // checking a second code replaces the first rather than stacking on
                            // it.
                            var sumWithDisc = (sum - ((response.discount.percent / 100) * sum))
                            txtSumPrc.text = splitDigits(sumWithDisc.toInt())
                            checkBox.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.price_color
                                )
                            )
                            // discCheck is only changed by a server reply, or reset when the sheet
                            // opens or the code is edited. A failed request leaves the previous
                            // value.
                            discCheck = true
                        } else {
                            refuseDiscount("کد تخفیف منقضی شده است!", txtSumPrc, checkBox)
                        }

                    } else {
                        // A non-200 status is treated as an unknown code and resets the sheet
                        // through refuseDiscount.
                        refuseDiscount("کد تخفیف یافت نشد!", txtSumPrc, checkBox)
                    }
                }

                Status.Failure -> {
                    Log.d("checkDiscount", resource.toString())
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


    }


    /**
     * A refused code shows the full total again with the refused tick colour, and payment sends
     * no discount.
     */
    private fun refuseDiscount(message: String, txtSumPrc: TextView, checkBox: ImageView) {
        Toast.makeText(
            requireContext(), message,
            Toast.LENGTH_SHORT
        ).show()
        txtSumPrc.text = splitDigits(sum)
        checkBox.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.primaryColor
            )
        )
        discCheck = false
    }


    /**
     * Holds whichever sheet was inflated last; the checkout click handlers look up their views
     * through this field when they run, not when they were set up.
     */
    var bottomSheetView: View? = null
    var discCheck: Boolean = false
    /**
     * A single dialog whose content is replaced by setContentView each time a sheet opens.
     */
    var bottomSheetDialog: BottomSheetDialog? = null


    /**
     * Fills the song details sheet from the clicked basket row and shows it; the cancel button
     * only dismisses the dialog.
     */
    private fun setupSongDetailsDialog(
        image: String,
        singer: String,
        musicName: String,
        composer: String,
        songWriter: String,
        text: String
    ) {
        bottomSheetView = layoutInflater.inflate(
            R.layout.bottom_sheet_baskets_music,
            requireActivity().findViewById(R.id.btm_sheet_buy)
        )
        bottomSheetView!!.findViewById<MaterialButton>(R.id.btn_cancel_btm_sheet)
            .setOnClickListener {
                bottomSheetDialog!!.dismiss()
            }
        bottomSheetView!!.findViewById<TextView>(R.id.txt_music_name_btm_sheet).setText(musicName)
        bottomSheetView!!.findViewById<TextView>(R.id.txt_composer_btm_sheet).setText(composer)
        bottomSheetView!!.findViewById<TextView>(R.id.txt_song_writer_btm_sheet).setText(songWriter)
        bottomSheetView!!.findViewById<TextView>(R.id.txt_singer_btm_sheet).setText(singer)
        bottomSheetView!!.findViewById<TextView>(R.id.txt_music_txt_btm_sheet).setText(text)
        // Lets long lyrics scroll inside the text view rather than growing the sheet.
        bottomSheetView!!.findViewById<TextView>(R.id.txt_music_txt_btm_sheet)
            .movementMethod = ScrollingMovementMethod()

        // Picasso loads the image asynchronously, so the sheet may appear before the picture
        // arrives.
        Picasso.get().load(image).into(bottomSheetView!!.findViewById<ImageView>(R.id.circle_img_btm_sheet))

        bottomSheetDialog!!.setContentView(bottomSheetView!!)
        bottomSheetDialog!!.show()
    }

    /**
     * The price argument is display text and is only shown; any discount arithmetic uses sum
     * instead.
     */
    private fun setupCheckoutDialog(price: String) {
        // A sheet that opens shows the full total, so it starts with no accepted code.
        discCheck = false
        bottomSheetView =
            layoutInflater.inflate(
                R.layout.bottom_sheet_chekout,
                requireActivity().findViewById(R.id.btm_sheet_checkout)
            )
        bottomSheetView!!.findViewById<TextView>(R.id.txt_sum_of_chekout).text = price
        // An edited code is no longer the checked one, so payment asks no discount until it is
        // checked again.
        bottomSheetView!!.findViewById<EditText>(R.id.edt_discount_checkout)
            .doAfterTextChanged { discCheck = false }
        bottomSheetView!!.findViewById<ImageView>(R.id.img_check_discount).setOnClickListener {

            // A blank or whitespace-only code shows a field error and sends no request.
            if (bottomSheetView!!.findViewById<EditText>(R.id.edt_discount_checkout).text.trim().isEmpty()) {
                bottomSheetView!!.findViewById<EditText>(R.id.edt_discount_checkout).error =
                    "لطفا کد تخفیف را وارد کنید"
            } else {
                val editText = bottomSheetView!!.findViewById<EditText>(R.id.edt_discount_checkout)
                    .text.toString()
                val txtSum = bottomSheetView!!.findViewById<TextView>(R.id.txt_sum_of_chekout)
                val checkBox = bottomSheetView!!.findViewById<ImageView>(R.id.img_check_discount)
                // The untrimmed text is sent, so surrounding spaces reach the server as part of
                // the code.
                checkDiscount(editText, txtSum, checkBox)
            }
        }
        bottomSheetView!!.findViewById<MaterialButton>(R.id.btn_checkout_btm_sheet)
            .setOnClickListener {
                // The discount flag is "1" only after the server accepted the current code; the
                // code text is sent in both branches.
                if (discCheck) {
                    payment(
                        storageSharedPreferences.id, "1",
                        bottomSheetView!!.findViewById<EditText>(R.id.edt_discount_checkout).text.toString()
                    )

                } else
                    payment(
                        storageSharedPreferences.id, "0",
                        bottomSheetView!!.findViewById<EditText>(R.id.edt_discount_checkout).text.toString()
                    )

            }

        bottomSheetDialog!!.setContentView(bottomSheetView!!)
        bottomSheetDialog!!.show()
    }


    /**
     * Removes the song on the server first; local state changes only when the reply has statusCode
     * 200.
     */
    private fun deleteItem(id: String) {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.deleteSongFromBasket(id).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.Loading -> binding.progressbar.visibility = View.VISIBLE
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    val response = resource.data!!
                    if (response.statusCode == 200) {

                        // Rows are matched by their id as a string; only the first match is
                        // removed, and when nothing matches the list and total stay unchanged.
                        for (item in list) {
                            if (item.id.toString() == id) {
                                list.remove(item)

                                basketSongAdapter.filterList(list)

                                // Example: a total of 30000 minus a removed song priced 10000
                                // shows "20,000".
                                sum -= item.price.toInt()
                                binding.txtSumOfBasket.text = splitDigits(sum)
                                // The list was modified, so iteration must stop here
                                break
                            }
                        }

                    } else {
                        Toast
                            .makeText(
                                requireContext(),
                                "خطا در برقراری ارتباط با سرور",
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }
                }

                Status.Failure -> {
                    Log.d("deleteFromBasket", resource.toString())
                    binding.progressbar.visibility = View.GONE
                    Toast
                        .makeText(
                            requireContext(),
                            "خطا در برقراری ارتباط با سرور",
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }
            }
        }
    }


    /**
     * Builds the payment URL and hands it to any app that handles ACTION_VIEW; customer_id and
     * name are URI-encoded, and discount is passed as "1" or "0".
     */
    private fun payment(customer_id: String, discount: String, name: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("${base_url}public/api/payment/newpay/?customer_id=${Uri.encode(customer_id)}&discount=$discount&name=${Uri.encode(name)}")
        startActivity(intent)
    }

    /**
     * Called by the adapter when a row's delete control is tapped; the model id is turned into a
     * string for deleteItem.
     */
    override fun onDeleteClick(data: BasketSong) {
        deleteItem(data.id.toString())
    }

    /**
     * Called by the adapter on a row tap; it opens the details sheet with that song's fields.
     */
    override fun onSongClick(data: BasketSong) {
        setupSongDetailsDialog(
            data.image,
            data.singer_name,
            data.name,
            data.composer,
            data.songwriter,
            data.text
        )
    }


}
