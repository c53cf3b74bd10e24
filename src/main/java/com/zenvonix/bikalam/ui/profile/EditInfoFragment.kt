/*
 * Shows the signed-in user's profile for editing and sends the changes back to the server. When
 * the view is created, the profile is fetched through the shared AuthViewModel and copied into the
 * four edit fields. Tapping the profile image asks for storage permission if needed, then opens
 * the gallery. A chosen image is kept in profileImageFile. On accept, the fields are checked and a
 * multipart upload is built with the stored user id and token. That upload includes
 * profileImageFile, so an image must be picked and resolved before accept for it to be sent.
 */
package com.zenvonix.bikalam.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvonix.bikalam.R
import com.zenvonix.bikalam.api.apiState.Status
import com.zenvonix.bikalam.databinding.FragmentEditInfoBinding
import com.zenvonix.bikalam.di.StorageSharedPreferences
import com.zenvonix.bikalam.model.SimpleResponseModel
import com.zenvonix.bikalam.ui.viewModel.AuthViewModel
import com.zenvonix.bikalam.utils.base_url
import com.permissionx.guolindev.PermissionX
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class EditInfoFragment: Hilt_EditInfoFragment<FragmentEditInfoBinding>(FragmentEditInfoBinding::inflate) {

    /**
     * Supplies the user id used in the fetch and the upload URL, and the token for the
     * Authorization header.
     */
    @Inject
    lateinit var storageSharedPreferences: StorageSharedPreferences
    /**
     * activityViewModels scopes AuthViewModel to the host activity, so it is shared with other
     * fragments of that activity.
     */
    private val viewModel: AuthViewModel by activityViewModels()

    /**
     * Request code for the gallery pick; onActivityResult handles only results carrying this code.
     */
    private val GET_PROFILE_IMAGE = 1
    /**
     * Request code checked in onRequestPermissionsResult before the picker is opened.
     */
    private val PROFILE_PERMISSION_CODE = 2
    /**
     * Set to the picked content Uri in onActivityResult, the same value as img_url.
     */
    private var photo_path: Uri? = null
    /**
     * Null until an image path resolves; while null, the upload carries no file part.
     */
    private var profileImageFile: File? = null
    var img_url: Uri? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initializes the networking library each time the view is created, before any upload can
        // start.
        AndroidNetworking.initialize(requireContext())

        // Loads the profile for the stored id; the observer in getUserInfo fills the fields when
        // data arrives.
        getUserInfo(storageSharedPreferences.id)

        binding.imgProfile.setOnClickListener {
            // Permission is requested only when both read and write are ungranted; if either is
            // granted, the picker opens directly.
            if(ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                askRunTimePermission()
            else
                pickImage()
        }

        binding.btnAccept.setOnClickListener {
            // The upload starts only when all four fields are non-empty; otherwise validateInputs
            // marks the first empty field.
            if (validateInputs(binding.edtUsername.text.toString(), binding.edtName.text.toString(), binding.edtMobile.text.toString(), binding.edtEmail.text.toString()))
                updateUserInfoAndroidNetworking()
        }
    }

    private fun getUserInfo(user_id: String) {
        binding.progressbar.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // the UI is never touched afterwards.
        viewModel.getUserInfo(user_id).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Status.Failure -> {
                    Log.d("forgotPass", it.toString())
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    // Checks the statusCode inside the response body, separately from the Success
                    // state; data!! requires that Success always carries data.
                    if (it.data!!.statusCode == 200) {
                        // Only the first element of user is read, and image, name and email are
                        // applied only when present.
                        if (it.data.user[0].image != null)
                            // fit and centerInside scale the image to the view's bounds; ic_user
                            // is shown if loading fails.
                            Picasso.get().load(it.data.user[0].image).fit().centerInside().error(R.drawable.ic_user).into(binding.imgProfile)

                        if (it.data.user[0].name != null)
                            binding.edtName.setText(it.data.user[0].name)

                        if (it.data.user[0].email != null)
                            binding.edtEmail.setText(it.data.user[0].email)

                        // Username and mobile are set without a null check, unlike the other
                        // fields.
                        binding.edtUsername.setText(it.data.user[0].username)
                        binding.edtMobile.setText(it.data.user[0].mobile)
                    } else Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Turns a gallery content Uri into a file path through the DATA column, so that a File can be
     * built for the upload. Returns null when the query yields no row or no DATA column.
     */
    private fun getPathFromURI(contentUri: Uri): String? {
        var res: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // The projection asks for the DATA column only.
        val cursor: Cursor = requireActivity().contentResolver.query(contentUri, proj, null, null, null)!!
        // moveToFirst returns false on an empty cursor, so res stays null and no file is chosen.
        if (cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            // getColumnIndex returns -1 when the column is absent, which also leaves res null.
            if (column_index >= 0) res = cursor.getString(column_index)
        }
        cursor.close()
        return res
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PROFILE_PERMISSION_CODE) {
            // grantResults can be empty if the request was interrupted, hence the size check
            // before index 0.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                pickImage()
        }
    }

    private fun askRunTimePermission() {
        // Requests both storage permissions through PermissionX; the picker opens only when all
        // are granted, and a denial is silent.
        PermissionX
            .init(activity)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted)
                    pickImage()
            }
    }

    private fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        // The result comes back to onActivityResult tagged with GET_PROFILE_IMAGE.
        startActivityForResult(intent, GET_PROFILE_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only this request, a successful pick and non-null data; cancelled picks change
        // nothing.
        if (requestCode == GET_PROFILE_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // State is updated only when a path resolves; otherwise the previous pick, if any,
                // stays in effect.
                getPathFromURI(data.data!!)?.let {
                    profileImageFile = File(it)
                    photo_path = data.data
                    // The preview uses the content Uri directly, not the resolved file.
                    binding.imgProfile.setImageURI(data.data)
                    img_url = data.data
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The image part is added only when an image was picked.
     */
    private fun getUploadImageBodyParams(): RequestBody {
        // Builds a form with four text parts taken from the edit fields and, when profileImageFile
        // is set, an image part with media type "image" named after the file.
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("username", binding.edtUsername.text.toString())
            .addFormDataPart("email", binding.edtEmail.text.toString())
            .addFormDataPart("national_code", binding.edtName.text.toString())
            .addFormDataPart("mobile", binding.edtMobile.text.toString())
            .apply { profileImageFile?.let { addPart(MultipartBody.Part.createFormData("image", it.name, it.asRequestBody("image".toMediaTypeOrNull()))) } }
            .build()
    }

    private fun updateUserInfo(user_id: String, body: RequestBody) {
        binding.progressbar.visibility = View.VISIBLE
        // Uses the same Loading/Failure/Success handling as getUserInfo; a success toast appears
        // only when the body's statusCode is 200.
        viewModel.updateUserInfo(user_id, body).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.Loading -> {
                    binding.progressbar.visibility = View.VISIBLE
                }
                Status.Failure -> {
                    Log.d("forgotPass", it.toString())
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.Success -> {
                    binding.progressbar.visibility = View.GONE
                    if (it.data!!.statusCode == 200)
                        Toast.makeText(requireContext(), "عملیات موفق", Toast.LENGTH_LONG).show()
                    else Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun updateUserInfoAndroidNetworking() {
        binding.progressbar.visibility = View.VISIBLE
        // Disabling accept blocks duplicate submissions; onResponse and onError re-enable it.
        binding.btnAccept.isEnabled = false

        // Posts to the auth path for the stored id with a Bearer token; the request is sent only
        // once getAsObject is called.
        AndroidNetworking.upload("${base_url}public/api/auth/${storageSharedPreferences.id}")
            .addHeaders("Authorization", "Bearer ${storageSharedPreferences.token}")
            .apply { profileImageFile?.let { addMultipartFile("file", it) } }
            .addMultipartParameter("username", binding.edtUsername.text.toString())
            .addMultipartParameter("name", binding.edtName.text.toString())
            .addMultipartParameter("mobile", binding.edtMobile.text.toString())
            .addMultipartParameter("email", binding.edtEmail.text.toString())
            .setPriority(Priority.HIGH)
            .build()
            .setUploadProgressListener { bytesUploaded, totalBytes ->
                if (view == null) return@setUploadProgressListener
                // Keeps the progress bar visible and accept disabled while bytes are sent; the
                // view null check skips UI work after the view is gone.
                binding.progressbar.visibility = View.VISIBLE
                binding.btnAccept.isEnabled = false
            }
            .getAsObject(SimpleResponseModel::class.java, object : ParsedRequestListener<SimpleResponseModel> {
                override fun onResponse(response: SimpleResponseModel) {
                    // The callback can arrive after the view is destroyed, so it returns early
                    // instead of touching binding.
                    if (view == null) return
                    binding.progressbar.visibility = View.GONE
                    binding.btnAccept.isEnabled = true
                    // The body statusCode picks the message: 503 has its own toast, 200 shows
                    // success, and any other code shows the generic error.
                    when(response.statusCode){
                        503 -> {
                            Toast.makeText(requireContext(), "نام کاربری از قبل رزرو شده است!", Toast.LENGTH_SHORT).show()
                        }
                        200 -> {
                            Toast.makeText(requireContext(), "عملیات موفق", Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // Covers network and parsing failures; the button is restored so the user can
                // retry.
                override fun onError(error: ANError) {
                    if (view == null) return
                    binding.progressbar.visibility = View.GONE
                    binding.btnAccept.isEnabled = true
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun validateInputs(
        username: String,
        name: String,
        mobile: String,
        email: String
    ): Boolean {
        // Checks run in order and stop at the first empty field, so only one error shows at a
        // time. For example, username "a" and an empty name flag the name field; mobile and email
        // are not checked.
        if (username.isEmpty()) {
            binding.edtUsername.error = "نام کاربری الزامی است"
            return false
        }
        if (name.isEmpty()) {
            binding.edtName.error = "نام الزامی است"
            return false
        }
        if (mobile.isEmpty()) {
            binding.edtMobile.error = "شماره موبایل الزامی است"
            return false
        }
        if (email.isEmpty()) {
            binding.edtEmail.error = "ایمیل الزامی است"
            return false
        }
        return true
    }
}
