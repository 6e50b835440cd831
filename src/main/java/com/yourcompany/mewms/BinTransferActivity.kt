package com.yourcompany.mewms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.yourcompany.mewms.databinding.ActivityBinTransferBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BinTransferActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager
    private lateinit var binding: ActivityBinTransferBinding

    private val API_BIN_TRANSFER = "https://warehouse.example/api/bin_transfer.php"

    /**
     * Each scan icon's launcher puts the scanned text into its own field. Registered at
     * construction, because registration has to happen before the activity is started.
     */
    private fun scanInto(field: () -> TextInputEditText) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra("scanned_barcode_result")?.let { field().setText(it) }
            }
        }

    private val sourceBinScanLauncher = scanInto { binding.sourceBinInput }
    private val eanScanLauncher = scanInto { binding.eanInput }
    private val destinationBinScanLauncher = scanInto { binding.destinationBinInput }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            return
        }
        binding = ActivityBinTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val scanner = Intent(this, BarcodeScannerActivity::class.java)
        binding.sourceBinInputLayout.setEndIconOnClickListener { sourceBinScanLauncher.launch(scanner) }
        binding.eanInputLayout.setEndIconOnClickListener { eanScanLauncher.launch(scanner) }
        binding.destinationBinInputLayout.setEndIconOnClickListener { destinationBinScanLauncher.launch(scanner) }

        binding.eanInput.setOnEditorActionListener { _, _, _ ->
            val sourceBin = binding.sourceBinInput.text.toString().trim()
            val ean = binding.eanInput.text.toString().trim()
            if (sourceBin.isEmpty() || ean.isEmpty()) {
                showErrorAlert("Please enter the source bin and the EAN.")
            } else {
                fetchItemDetails(sourceBin, ean)
            }
            true
        }
        binding.submitTransferButton.setOnClickListener { submitTransfer() }
    }

    private fun fetchItemDetails(sourceBin: String, ean: String) {
        setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val url = API_BIN_TRANSFER.toHttpUrl().newBuilder()
                .addQueryParameter("source_bin", sourceBin)
                .addQueryParameter("ean", ean)
                .build()
            try {
                val response = ApiClient.client.newCall(Request.Builder().url(url).get().build()).execute()
                val responseData = response.body?.string()
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    if (response.isSuccessful && responseData != null) {
                        val jsonResponse = JSONObject(responseData)
                        if (jsonResponse.getBoolean("success")) {
                            val data = jsonResponse.getJSONObject("data")
                            binding.itemMaterialCodeTextView.text = data.getString("material_code")
                            binding.itemDescriptionTextView.text = data.getString("description")
                            binding.itemAvailableQtyTextView.text = data.getString("available_qty")
                            binding.batchInput.setText(data.getString("batch"))
                        } else {
                            showErrorAlert(jsonResponse.optString("message", "Item not found."))
                            clearItemDetails()
                        }
                    } else {
                        showErrorAlert("Error fetching item details: ${response.code}")
                        clearItemDetails()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showErrorAlert("Network error: ${e.message}")
                    clearItemDetails()
                }
            }
        }
    }

    private fun submitTransfer() {
        val sourceBin = binding.sourceBinInput.text.toString().trim()
        val ean = binding.eanInput.text.toString().trim()
        val batch = binding.batchInput.text.toString().trim()
        val quantity = binding.transferQtyInput.text.toString().trim().toIntOrNull()
        val destinationBin = binding.destinationBinInput.text.toString().trim()

        // The material code is only filled by a successful lookup.
        if (binding.itemMaterialCodeTextView.text.isNullOrEmpty()) {
            showErrorAlert("Please look up an item by source bin and EAN first.")
            return
        }
        if (sourceBin.isEmpty() || ean.isEmpty() || batch.isEmpty() || quantity == null || destinationBin.isEmpty()) {
            showErrorAlert("Please fill out all fields with valid values.")
            return
        }

        setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject().apply {
                put("source_bin", sourceBin)
                put("ean_no", ean)
                put("batch", batch)
                put("quantity", quantity)
                put("destination_bin", destinationBin)
            }
            val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url(API_BIN_TRANSFER).post(requestBody).build()
            try {
                val response = ApiClient.client.newCall(request).execute()
                val responseData = response.body?.string()
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    if (response.isSuccessful && responseData != null) {
                        val jsonResponse = JSONObject(responseData)
                        if (jsonResponse.getBoolean("success")) {
                            showSuccessAlertAndResetForm(jsonResponse.getString("message"))
                        } else {
                            showErrorAlert(jsonResponse.getString("message"))
                        }
                    } else {
                        showErrorAlert("Error submitting transfer: ${response.code} ${response.message}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showErrorAlert("Network error: ${e.message}")
                }
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.submitTransferButton.isEnabled = !isLoading
    }

    private fun clearItemDetails() {
        binding.itemMaterialCodeTextView.text = ""
        binding.itemDescriptionTextView.text = ""
        binding.itemAvailableQtyTextView.text = ""
        binding.batchInput.setText("")
    }

    private fun showSuccessAlertAndResetForm(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("Success!")
            .setContentText(message)
            .setConfirmClickListener { dialog ->
                dialog.dismissWithAnimation()
                clearItemDetails()
                binding.eanInput.text?.clear()
                binding.transferQtyInput.text?.clear()
                binding.destinationBinInput.text?.clear()
                binding.eanInput.requestFocus()
            }
            .show()
    }

    private fun showErrorAlert(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            .setTitleText("Error")
            .setContentText(message)
            .show()
    }

    private fun redirectToLogin() {
        Toast.makeText(this, "Session expired. Please log in again.", Toast.LENGTH_LONG).show()
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
