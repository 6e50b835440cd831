/*
 * Lets a logged-in user edit one inventory record passed in through the launching intent, then
 * posts the edited fields as JSON to a server endpoint. onCreate checks the session, unpacks the
 * item and fills the form. The submit button drives submitUpdate, which validates the quantity,
 * builds the payload on the main thread, sends it on an IO coroutine and returns to the main
 * thread to report the outcome. On success the screen finishes with RESULT_OK so the caller can
 * react; on failure the button is re-enabled and an error dialog is shown.
 */
package com.yourcompany.mewms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class EditInventoryActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager
    /**
     * Assigned only in onCreate; populateData and submitUpdate read it, and they are reached only
     * after that assignment succeeds.
     */
    private lateinit var itemToEdit: InventoryItem

    private lateinit var eanInput: TextInputEditText
    private lateinit var materialCodeInput: TextInputEditText
    private lateinit var descriptionInput: TextInputEditText
    private lateinit var mfgDateInput: TextInputEditText
    private lateinit var expDateInput: TextInputEditText
    private lateinit var mrpInput: TextInputEditText
    private lateinit var batchInput: TextInputEditText
    private lateinit var locationInput: TextInputEditText
    private lateinit var quantityInput: TextInputEditText
    private lateinit var submitButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManager = SessionManager(this)
        // The session check runs before the layout is inflated, so a logged-out user never sees
        // the form, and the early return skips view binding.
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            return
        }
        setContentView(R.layout.activity_edit_inventory)

        // Retrieve the serializable object from the intent
        @Suppress("DEPRECATION")
        itemToEdit = intent.getSerializableExtra("INVENTORY_ITEM") as? InventoryItem ?: run {
            // A missing extra, or one of another type, ends the screen here instead of leaving
            // itemToEdit uninitialised.
            Toast.makeText(this, "Error: Item data missing.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        initializeViews()
        populateData()
    }

    private fun initializeViews() {
        eanInput = findViewById(R.id.edit_ean_input)
        materialCodeInput = findViewById(R.id.edit_material_code_input)
        descriptionInput = findViewById(R.id.edit_description_input)
        mfgDateInput = findViewById(R.id.edit_mfg_date_input)
        expDateInput = findViewById(R.id.edit_exp_date_input)
        mrpInput = findViewById(R.id.edit_mrp_input)
        batchInput = findViewById(R.id.edit_batch_input)
        locationInput = findViewById(R.id.edit_location_input)
        quantityInput = findViewById(R.id.edit_quantity_input)
        submitButton = findViewById(R.id.submit_update_button)

        submitButton.setOnClickListener { submitUpdate() }
    }

    private fun populateData() {
        eanInput.setText(itemToEdit.ean_no)
        materialCodeInput.setText(itemToEdit.material_code)
        descriptionInput.setText(itemToEdit.description)
        // Null dates become empty text, and those empty strings are what submitUpdate sends back,
        // not null.
        mfgDateInput.setText(itemToEdit.mfg_date ?: "")
        expDateInput.setText(itemToEdit.exp_date ?: "")
        mrpInput.setText(itemToEdit.mrp.toString())
        batchInput.setText(itemToEdit.batch)
        locationInput.setText(itemToEdit.location_code)
        quantityInput.setText(itemToEdit.quantity.toString())
    }

    private fun submitUpdate() {
        // toIntOrNull gives null for blank, non-numeric or out-of-Int-range text; for example "12"
        // passes, while "1.5" fails here and "-3" fails on the sign test.
        val updatedQty = quantityInput.text.toString().toIntOrNull()
        if (updatedQty == null || updatedQty < 0) {
            showErrorAlert("Please enter a valid quantity.")
            return
        }

        // Disabled before the request so repeated taps cannot send duplicate updates; both result
        // paths below turn it back on.
        submitButton.isEnabled = false
        val jsonPayload = JSONObject().apply {
            put("inventory_id", itemToEdit.inventory_id)
            put("ean_no", eanInput.text.toString())
            put("material_code", materialCodeInput.text.toString())
            put("description", descriptionInput.text.toString())
            put("mfg_date", mfgDateInput.text.toString())
            put("exp_date", expDateInput.text.toString())
            // MRP text that does not parse is sent as 0.0; for example, an empty field gives 0.0.
            put("mrp", mrpInput.text.toString().toDoubleOrNull() ?: 0.0)
            put("batch", batchInput.text.toString())
            put("location_code", locationInput.text.toString())
            put("quantity", updatedQty)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val requestBody = jsonPayload.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                val request = Request.Builder()
                    .url("https://warehouse-app.example/api/update_inventory_item.php")
                    .post(requestBody)
                    .build()

                // execute() blocks the calling thread, which is why this coroutine runs on
                // Dispatchers.IO and switches to Main for UI work.
                val response = ApiClient.client.newCall(request).execute()
                val responseBody = response.body?.string()

                withContext(Dispatchers.Main) {
                    submitButton.isEnabled = true
                    if (response.isSuccessful && responseBody != null) {
                        // A body that is not JSON, or that lacks the success or message key,
                        // throws here, and the catch below shows it as a network error.
                        val json = JSONObject(responseBody)
                        if (json.getBoolean("success")) {
                            Toast.makeText(this@EditInventoryActivity, "Update successful!", Toast.LENGTH_SHORT).show()
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            showErrorAlert(json.getString("message"))
                        }
                    } else {
                        // Reached for a non-2xx status or a null body, reporting only the HTTP
                        // code.
                        showErrorAlert("Server Error: ${response.code}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    submitButton.isEnabled = true
                    showErrorAlert("Network Error: ${e.message}")
                }
            }
        }
    }

    private fun showErrorAlert(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            .setTitleText("Error")
            .setContentText(message)
            .show()
    }

    private fun redirectToLogin() {
        Toast.makeText(this, "Session expired.", Toast.LENGTH_LONG).show()
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task removes this and earlier screens, so Back cannot return to them from
        // the login screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
