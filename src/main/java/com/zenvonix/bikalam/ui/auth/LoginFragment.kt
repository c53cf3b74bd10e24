/*
 * Runs the sign-in screen. It reads the username and password, checks that neither is empty, then
 * calls Login on the AuthViewModel shared with the activity and updates the UI for each status
 * that call emits. A 200 reply with a user id saves the id, and the message as the token, through
 * the injected preferences, opens MainActivity and finishes the host activity. Other status codes
 * each show a toast. Two text links lead to the register and forgot-password destinations.
 */
package com.zenvonix.bikalam.ui.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentLoginBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.model.AuthResponseModel
import com.zenvonix.bikalam.ui.MainActivity
import com.zenvonix.bikalam.ui.viewModel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment:Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate){

    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences
    /**
     * activityViewModels scopes this to the host activity, so other fragments in that activity
     * share the same AuthViewModel instance.
     */
    private val viewModel : AuthViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtRegister.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
        }

        binding.btnLogin.setOnClickListener {
            // validateInputs takes the password first and the username second, the reverse of
            // login's order, and each call here passes its arguments in that signature's order.
            if(validateInputs(binding.edtPassword.text.toString(), binding.edtUsername.text.toString())){
                login(binding.edtUsername.text.toString(),binding.edtPassword.text.toString())
            }
        }

        binding.txtForgotPass.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_fragForgotPass)
        }



    }


    /**
     * Checks the username first and returns at the first empty field, so a tap marks at most one
     * field. Input made only of spaces counts as filled.
     */
    private fun validateInputs(password:String, username:String):Boolean{
        if (username.isEmpty()) {
            binding.edtUsername.error = "لطفا نام کاربری را وارد کنید"
            return false
        }
        if(password.isEmpty()){
            binding.edtPassword.error = "لطفا پسورد را وارد کنید"
            return false
        }
        return true
    }

    private fun login(username:String,password:String){
        // Disabling the button before observing stops further clicks while a request is pending.
        // Only the Failure and Success branches turn it back on.
        binding.progressbar.visibility= View.VISIBLE
        binding.btnLogin.isEnabled =false
        viewModel.Login(username,password).observe(viewLifecycleOwner){

            when(it.status){
                Status.Loading ->{
                    binding.progressbar.visibility= View.VISIBLE
                    binding.btnLogin.isEnabled =false
                }

                Status.Failure ->{
                    Log.d("Loginnnn", it.toString())
                    binding.progressbar.visibility= View.GONE
                    binding.btnLogin.isEnabled =true
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }

                Status.Success ->{
                    binding.progressbar.visibility= View.GONE
                    binding.btnLogin.isEnabled =true
                    // A Success result is expected to carry a response, and the !! throws if it
                    // has none.
                    val data: AuthResponseModel =it.data!!
                    // Login succeeds only on 200 with a user_id. For example, statusCode 200 with
                    // a null user_id matches none of 400, 502 or 503, so it reaches the final else
                    // and shows the generic server message.
                    if(data.statusCode==200 && data.user_id !=null){
                        storageSharedPreferences.saveId(data.user_id)
                        // The response's message field is what gets stored as the token.
                        storageSharedPreferences.saveToken(data.message)
                        startActivity(Intent(requireActivity(), MainActivity::class.java))
                        // Finishing the host activity takes it off the back stack, so Back from
                        // MainActivity does not return here.
                        requireActivity().finish()
                    }else if (data.statusCode == 400) {
                        Toast.makeText(requireContext(), "نام کاربری نامعتبر است", Toast.LENGTH_SHORT)
                            .show()
                    }else if (data.statusCode==502){
                        Toast.makeText(requireContext(), "نام کابری با رمز عبور مطابقت ندارد", Toast.LENGTH_SHORT)
                            .show()
                    }else if(data.statusCode == 503){
                        Toast.makeText(requireContext(), "شما مسدود شده اید!\n به پشتیبانی سایت مراجعه کنید", Toast.LENGTH_SHORT)
                            .show()
                    }else{
                        // Any status code other than 200, 400, 502 or 503 shows the same text as
                        // the Failure branch.
                        Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }
    }

}
