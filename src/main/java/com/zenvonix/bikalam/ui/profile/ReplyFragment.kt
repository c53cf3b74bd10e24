/*
 * Shows a ticket received through navigation arguments beside the server's reply to it. setupViews
 * fills the ticket half from the arguments, and getReply observes a request from the
 * activity-scoped SettingViewModel to fill the reply half. getReply keeps the reply's attachment
 * URL in file for its click listener. Both attachment images pass their URL to openPic, which
 * hands it to an ACTION_VIEW intent.
 */
package com.zenvonix.bikalam.ui.profile

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentReplyBinding
import com.zenvonix.bikalam.ui.viewModel.SettingViewModel
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent

@AndroidEntryPoint
class ReplyFragment : Hilt_ReplyFragment<FragmentReplyBinding>(FragmentReplyBinding::inflate)  {
    /**
     * Scoped to the host activity, so this view model is shared with other fragments there and
     * outlives this one.
     */
    private val viewModel by activityViewModels<SettingViewModel>()
    private val args: ReplyFragmentArgs by navArgs()
    /**
     * Stays empty until a reply with a non-empty attachment arrives, so clicks on the reply image
     * do nothing before then.
     */
    var file = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        getReply()

        binding.imgAttachReply.setOnClickListener {
         if (file !=""){
             openPic(file)
         }

        }
        binding.imgAttachTicket.setOnClickListener {
            // setupViews hides this image when the ticket file is null or empty, so clicks only
            // reach here when there is a URL.
            openPic(args.ticket.file!!)
        }
    }

    private fun getReply() {
        binding.progressbar.visibility = View.VISIBLE
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // binding is never touched afterwards.
        viewModel.getReply(args.ticket.id).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // A Success status can still carry a non-200 statusCode, which shows a long
                    // error toast instead of the reply.
                    if (it.data!!.statusCode==200){
                        binding.textTextReply.text = it.data.reply.text
                        binding.txtDateReply.text = it.data.reply.date
                        binding.textTitleReply.text = args.ticket.title
                        val response = it.data.reply.file
                        // Both null and "" count as no attachment and hide the image.
                        if (response != null && response != "") {
                            file = response
                            Picasso.get().load(response).into(binding.imgAttachReply)
                        } else {
                            binding.imgAttachReply.visibility = View.GONE
                        }
                    }else{
                        Toast.makeText(requireContext(),"خطا در برقراری ارتباط با سرور",Toast.LENGTH_LONG).show()
                    }
                }
                Status.Failure -> {
                    Log.d("getReply", it.toString())

                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(requireContext(),"خطا در برقراری ارتباط با سرور",Toast.LENGTH_SHORT).show()
                }
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE

                }
            }
        }
    }

    private fun openPic(file: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The URL string becomes the intent's data, so the system picks an app that can view it.
        intent.data = Uri.parse(file)
        startActivity(intent)
    }

    private fun setupViews() {
        binding.txtDate.text = args.ticket.date
        binding.textText.text = args.ticket.text
        binding.textTitle.text = args.ticket.title
        if (args.ticket.file != null && args.ticket.file != "") {
            Picasso.get().load(args.ticket.file).into(binding.imgAttachTicket)
        } else {
            binding.imgAttachTicket.visibility = View.GONE
        }

    }
}
