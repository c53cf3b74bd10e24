/*
 * Lists the customer's support tickets and lets them search the list and send a new ticket from a
 * bottom sheet. onViewCreated loads tickets through the activity-scoped SettingViewModel and
 * prepares the fixed title choices; the floating button builds the sheet, whose upload button
 * validates the fields and calls newTicket. The search box filters the loaded ticketList by title,
 * and tapping a ticket either shows a toast or navigates to the reply screen. Attaching a file
 * runs through a permission check, a system picker and onActivityResult, which resolves the chosen
 * URI to a File.
 */
package com.zenvonix.bikalam.ui.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentTicketsBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.model.Ticket
import com.zenvonix.bikalam.ui.adapter.TicketAdapter
import com.zenvonix.bikalam.ui.dialog.DateBirthDialog
import com.zenvonix.bikalam.ui.viewModel.SettingViewModel
import com.zenvonix.bikalam.utils.OnTicketsClick

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.util.Locale

import javax.inject.Inject

/**
 * Gets its StorageSharedPreferences by Hilt injection and receives ticket taps as an
 * OnTicketsClick.
 */
@AndroidEntryPoint
class TicketsFragment :
    Hilt_TicketsFragment<FragmentTicketsBinding>(FragmentTicketsBinding::inflate), OnTicketsClick {
    /**
     * Scoped to the host activity, so other fragments of that activity share this SettingViewModel
     * instance.
     */
    private val viewModel by activityViewModels<SettingViewModel>()
    /**
     * Holds the full list from the last successful load; filter always searches this list, not
     * what the adapter currently shows.
     */
    var ticketList = arrayListOf<Ticket>()
    private lateinit var titleAdapter: ArrayAdapter<String>
    lateinit var ticketAdapter: TicketAdapter
    /**
     * Created once per view in onViewCreated and reused each time the sheet opens, with its
     * content replaced.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Inflated again on every setupTicketDialog call, so the click handlers always refer to the
     * sheet currently shown.
     */
    var bottomSheetView: View? = null
    var titleList = listOf<String>()
    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences

    /**
     * The permission request code (32) and the picker result code (33) differ, so each callback
     * reacts only to its own request.
     */
    private val GET_ATTACH_FILE_REQUEST_CODE = 32
    private val GET_ATTACH_FILE_INTENT_CODE = 33
    /**
     * Set from the picked file's path and cleared by the delete icon; its name is shown in the
     * attach label.
     */
    var attachFile: File? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first adapter wraps the still-empty list and is not attached to the RecyclerView;
        // getAllTickets attaches a new one when data arrives.
        ticketAdapter = TicketAdapter(requireContext(), ticketList, this)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        binding.floatingActionButton.setOnClickListener {
            setupTicketDialog()
        }

        // Only afterTextChanged acts, so the list is filtered again after each edit of the search
        // box.
        binding.edtSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }

        })

        // setupTitle runs here, before the user can open the sheet, so titleAdapter is ready when
        // the title picker needs it.
        getAllTickets()
        setupTitle()
    }
    /**
     * Does a case-insensitive substring match on the title; for example "Down" matches "download".
     * Empty text matches every ticket, so clearing the search shows the whole list again.
     */
    private fun filter(text: String) {
        val filteredList: ArrayList<Ticket> = ArrayList()
        for (item in ticketList) {
            if (item.title.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                filteredList.add(item)
            }
        }
        ticketAdapter.filterList(filteredList)
    }
    /**
     * The three titles are fixed strings, and the picker in setupTicketDialog reads titleList by
     * the index the user taps.
     */
    private fun setupTitle() {
        titleList = listOf("مشکل در دانلود فایل", "انتقادات و پیشنهادات", "سایر موارد")
        titleAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, titleList)
    }

    /**
     * The spinner is shown before observing, and every state except Loading hides it again.
     */
    private fun getAllTickets() {
        binding.progressbar.visibility = View.VISIBLE
        viewModel.getAllTickets(storageSharedPreferences.id)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.Loading -> {
                        binding.progressbar.visibility = View.VISIBLE
                    }

                    Status.Failure -> {
                        Log.d("getAllTickets", it.toString())
                        binding.progressbar.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "خطا در برقراری ارتباط با سرور",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    Status.Success -> {
                        binding.progressbar.visibility = View.GONE
                        // A Success status is not enough on its own: the list is shown only when
                        // the body's statusCode is 200, otherwise an error toast appears.
                        if (it.data!!.statusCode == 200) {
                            ticketList = it.data.ticket
                            // A new adapter and layout manager are set on every successful load,
                            // so later filter calls go to this adapter.
                            ticketAdapter = TicketAdapter(requireContext(), ticketList, this)
                            binding.ticketRv.adapter = ticketAdapter
                            binding.ticketRv.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "خطا در برقراری ارتباط با سرور",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
    }


    /**
     * Takes the sheet's own progress bar, so the spinner appears inside the sheet, not on the
     * fragment. Each call observes a new LiveData for the life of the view.
     */
    private fun newTicket(date: String, title: String, text: String, customer_id: String,progressbar: ProgressBar) {
        progressbar.visibility = View.VISIBLE
        viewModel.newTicket(date, title, text, customer_id)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.Loading -> {
                        progressbar.visibility = View.VISIBLE
                    }

                    Status.Failure -> {
                        Log.d("newticket", it.toString())
                        progressbar.visibility = View.GONE

                        Toast.makeText(
                            requireContext(),
                            "خطا در برقراری ارتباط با سرور",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    Status.Success -> {
                        progressbar.visibility = View.GONE
                        // Only a body statusCode of 200 counts as sent; then the sheet is
                        // dismissed. On any other code it stays open with its fields kept, so the
                        // user can retry.
                        if (it.data!!.statusCode == 200) {
                            Toast.makeText(
                                requireContext(),
                                "تیکت ارسال شد!",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            bottomSheetDialog!!.dismiss()

                        } else {
                            Toast.makeText(
                                requireContext(),
                                "خطا در برقراری ارتباط با سرور",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }
            }
    }

    /**
     * Left-pads a single character with a zero; "7" becomes "07", while "12" is returned
     * unchanged.
     */
    fun standardTime(time: String): String {
        var time = time
        if (time.length == 1) {
            time = "0$time"
        }
        return time
    }

    /**
     * Checks in the order text, title, date; only the first empty field gets a toast, and the
     * method returns false at once.
     */
    private fun checkValidate(date: String, title: String, text: String): Boolean {
        if (text.isEmpty()) {
            Toast.makeText(
                requireContext(),
                "متن را وارد کنید",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (title.isEmpty()) {
            Toast.makeText(
                requireContext(),
                "عنوان را وارد کنید",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (date.isEmpty()) {
            Toast.makeText(
                requireContext(),
                "تاریخ را وارد کنید",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    /**
     * Each call inflates a fresh sheet, so fields from a previous opening are not kept, although
     * attachFile keeps its value across openings.
     */
    private fun setupTicketDialog() {
        bottomSheetView =
            layoutInflater.inflate(
                R.layout.bottom_sheet_ticket,
                requireActivity().findViewById(R.id.root_btm_sheet_ticket)
            )
        //DateBirth
        bottomSheetView!!.findViewById<TextView>(R.id.txt_date).setOnClickListener {
            // Writes year-month-day with two-digit month and day; for example, month 3 and day 7
            // give the suffix -03-07.
            DateBirthDialog(requireContext())
                .show{day, month, year ->
                    bottomSheetView!!.findViewById<TextView>(R.id.txt_date).text =
                        "${year}-${standardTime(month.toString())}-${standardTime(day.toString())}"
                }
        }

        //Attach
        bottomSheetView!!.findViewById<ImageView>(R.id.img_attach_delete).setOnClickListener {
            // Clears both the file and its label, so the two stay in step.
            attachFile = null
            bottomSheetView!!.findViewById<TextView>(R.id.txt_attach_ticket).text = null
        }
        bottomSheetView!!.findViewById<TextView>(R.id.txt_attach_ticket).setOnClickListener {
            requestAttachPermission()
        }

        //Title
        bottomSheetView!!.findViewById<TextView>(R.id.txt_title).setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
                .setTitle("عنوان را انتخاب کنید")
            // The tapped row index i selects the same entry from titleList, because titleAdapter
            // was built from that list.
            builder.setAdapter(titleAdapter) { dialogInterface: DialogInterface, i: Int ->
                bottomSheetView!!.findViewById<TextView>(R.id.txt_title).text = titleList[i]
                dialogInterface.dismiss()
            }.create().show()
        }

        //Upload Ticket
        bottomSheetView!!.findViewById<MaterialButton>(R.id.btn_upload_ticket).setOnClickListener {
            // Fields are trimmed before validation, so text made only of spaces counts as empty.
            val text = bottomSheetView!!.findViewById<EditText>(R.id.edt_text).text.trim().toString()
            val title = bottomSheetView!!.findViewById<TextView>(R.id.txt_title).text.trim().toString()
            val date = bottomSheetView!!.findViewById<TextView>(R.id.txt_date).text.trim().toString()
            // The customer id comes from the injected preferences, as it does in getAllTickets.
            if (checkValidate(date, title, text)) {
                val customerId = storageSharedPreferences.id
                val progressbar = bottomSheetView!!.findViewById<ProgressBar>(R.id.progressbar_ticket)
                newTicket(date, title, text, customerId, progressbar)
            }
        }
        //Cancel
        bottomSheetView!!.findViewById<MaterialButton>(R.id.btn_cancel_btm_sheet_ticket)
            .setOnClickListener {
                bottomSheetDialog!!.dismiss()
            }
        // setContentView replaces whatever view the reused dialog held before it is shown again.
        bottomSheetDialog!!.setContentView(bottomSheetView!!)
        bottomSheetDialog!!.show()
    }

    /**
     * A reply value of 0 means there is no answer yet, so the user sees a toast and stays here;
     * any other value passes the Ticket to the reply screen through the navigation action.
     */
    override fun onTicket(data: Ticket) {
        if (data.reply == 0) {
            Toast.makeText(
                requireContext(),
                "به تیکت شما پاسخ داده نشده است", Toast.LENGTH_SHORT
            ).show()
        } else {
            val action = TicketsFragmentDirections.actionTicketsFragmentToReplyFragment(data)
            findNavController().navigate(action)
        }
    }

    /**
     * Reads the DATA column of the first row only. Returns null when the query yields no rows or no
     * DATA column.
     */
    private fun getPathFromURI(contentUri: Uri?): String? {
        // Queries only the DATA column of the given URI through the activity's ContentResolver.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor =
            requireActivity().contentResolver.query(contentUri!!, proj, null, null, null)
        var path: String? = null
        if (cursor!!.moveToFirst()) {
            val column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (column_index >= 0) path = cursor.getString(column_index)
        }
        cursor.close()
        return path
    }

    /**
     * Asks for both storage permissions only when neither one is held; if either is already
     * granted, the picker opens straight away.
     */
    private fun requestAttachPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), GET_ATTACH_FILE_REQUEST_CODE
            )

        } else {
            pickFile()
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == GET_ATTACH_FILE_REQUEST_CODE) {
            // Only the first result is checked. A denial leaves the picker closed.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFile()
            }
        }

    }

    /**
     * Handles only the picker's code with RESULT_OK; cancelled or other results leave attachFile
     * and the label as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == GET_ATTACH_FILE_INTENT_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            try {
                val selectedImageUri = data.data
                val selectedPath: String? = getPathFromURI(selectedImageUri)
                // When no path is found, attachFile is not changed, and the label then shows the
                // name of whatever file it already held.
                if (selectedPath != null) {
                    attachFile = File(selectedPath)
                }
                bottomSheetView!!.findViewById<TextView>(R.id.txt_attach_ticket).text =
                    attachFile?.name

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    fun pickFile() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setType("*/*")
        startActivityForResult(intent, GET_ATTACH_FILE_INTENT_CODE)
    }
}
