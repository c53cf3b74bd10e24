/*
 * Collects a mobile number, username and password for sign-up and checks them locally. If they
 * pass, it sends all three as Bundle arguments to the OTP verification destination, and no request
 * is made here. A text link leads back to login.
 */
package com.zenvonix.bikalam.ui.auth

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.databinding.FragmentRegisterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment<FragmentRegisterBinding>(FragmentRegisterBinding::inflate){

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtLogin.setOnClickListener {
            findNavController().navigate(R.id.action_registerFragment_to_loginFragment)
        }

        binding.btnRegister.setOnClickListener {
            if(validateInputs(binding.edtMobile.text.toString(),binding.edtPassword.text.toString(), binding.edtUsername.text.toString())){

                // These three string keys are how the verify-OTP destination gets the values, so
                // it must read the same keys.
                val bundle =Bundle()
                bundle.putString("mobile",binding.edtMobile.text.toString())
                bundle.putString("username",binding.edtUsername.text.toString())
                bundle.putString("password",binding.edtPassword.text.toString())

                findNavController().navigate(R.id.action_registerFragment_to_verifyOtpFragment,bundle)
            }
        }

    }

    private fun validateInputs(mobileNumber:String, password:String, username:String):Boolean{
        if (username.isEmpty()) {
            binding.edtUsername.error = "لطفا نام کاربری را وارد کنید"
            return false
        }
        // The length must be exactly 11 before the pattern is tried. For example, 09123456789 has
        // 11 characters and passes, while +989123456789 has 13 and 9123456789 has 10, so both fail
        // here.
        if(mobileNumber.length!=11){
            binding.edtMobile.error = "شماره موبایل معتبر نیست"
            return false
        }else if(!Regex("(\\+98|0)?9\\d{9}").matches(mobileNumber)){
            binding.edtMobile.error = "شماره موبایل معتبر نیست"
            return false
        }else if(password.isEmpty()){
            binding.edtPassword.error = "لطفا پسورد را وارد کنید"
            return false
        }

        return true
    }

}
