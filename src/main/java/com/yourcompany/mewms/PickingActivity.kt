/*
 * Confirms a single pick against one item that arrives in the launching intent. The screen shows
 * the expected location, batch and quantity. The user types or scans a location and an EAN, and a
 * scanner activity fills those fields through the result launchers. validateAndSubmitPick checks
 * the entries against the item and then posts them as a form on the IO dispatcher. The reply is
 * shown as a dialog, and a success sets RESULT_OK and closes the screen. onCreate must bind the
 * item and the views before anything else, because every other method reads these lateinit fields.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject

class PickingActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager
    /**
     * Assigned only in onCreate after the null check, so every method that reads it runs after a
     * valid item was received.
     */
    private lateinit var itemToPick: PickingDetailItem

    // UI Views
    private lateinit var expectedLocation: TextView
    private lateinit var expectedDescription: TextView
    private lateinit var expectedBatch: TextView
    private lateinit var expectedQty: TextView
    private lateinit var scannedLocationInput: TextInputEditText
    private lateinit var scannedEanInput: TextInputEditText
    private lateinit var pickedQtyInput: TextInputEditText
    private lateinit var confirmButton: Button
    private lateinit var locationInputLayout: TextInputLayout
    private lateinit var eanInputLayout: TextInputLayout
    private lateinit var loadingIndicator: ProgressBar

    /**
     * Registered during construction, as the result API requires before the activity starts. A
     * cancelled scan, or one without the "scanned_barcode_result" extra, leaves the location field
     * unchanged.
     */
    private val locationScanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("scanned_barcode_result")?.let { barcode ->
                scannedLocationInput.setText(barcode)
            }
        }
    }

    /**
     * Same contract as the location launcher, but the barcode goes into the EAN field.
     */
    private val eanScanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("scanned_barcode_result")?.let { barcode ->
                scannedEanInput.setText(barcode)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)

        // Returning before setContentView leaves all views uninitialised, so no other method may
        // run on this path.
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            return
        }

        setContentView(R.layout.activity_picking)

        // Use serializable to pass the whole object
        val item = intent.getSerializableExtra("PICKING_ITEM") as? PickingDetailItem
        if (item == null) {
            Toast.makeText(this, "Error: Picking item data is missing.", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        itemToPick = item

        // Order matters: the views must be found before they are populated or given listeners, or
        // the lateinit fields would throw.
        setupToolbar()
        initializeViews()
        populateExpectedData()
        setupListeners()
    }

    private fun initializeViews() {
        expectedLocation = findViewById(R.id.expected_location_text_view)
        expectedDescription = findViewById(R.id.expected_description_text_view)
        expectedBatch = findViewById(R.id.expected_batch_text_view)
        expectedQty = findViewById(R.id.expected_qty_text_view)
        scannedLocationInput = findViewById(R.id.scan_location_input)
        scannedEanInput = findViewById(R.id.scan_ean_input)
        pickedQtyInput = findViewById(R.id.picked_qty_input)
        confirmButton = findViewById(R.id.confirm_pick_button)
        locationInputLayout = findViewById(R.id.location_input_layout)
        eanInputLayout = findViewById(R.id.ean_input_layout)
        loadingIndicator = findViewById(R.id.loading_indicator)
    }

    private fun populateExpectedData() {
        expectedLocation.text = "Location: ${itemToPick.location}"
        expectedDescription.text = itemToPick.material_description
        expectedBatch.text = "Batch: ${itemToPick.batch}"
        expectedQty.text = "To Pick: ${itemToPick.open_qty}"
        // Prefills the picked quantity with the open quantity, so a full pick needs no typing.
        pickedQtyInput.setText(itemToPick.open_qty) // Default pick quantity
    }

    private fun setupListeners() {
        confirmButton.setOnClickListener { validateAndSubmitPick() }

        locationInputLayout.setEndIconOnClickListener {
            locationScanLauncher.launch(Intent(this, BarcodeScannerActivity::class.java))
        }

        eanInputLayout.setEndIconOnClickListener {
            eanScanLauncher.launch(Intent(this, BarcodeScannerActivity::class.java))
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun validateAndSubmitPick() {
        val scannedLocation = scannedLocationInput.text.toString().trim()
        val scannedEan = scannedEanInput.text.toString().trim()
        // The text is not trimmed, so input with spaces such as " 5" fails to parse. Empty or
        // non-numeric input becomes 0, and the check below rejects it.
        val pickedQty = pickedQtyInput.text.toString().toIntOrNull() ?: 0

        // The comparisons are exact and case-sensitive after trimming, so "a-01" does not match an
        // expected "A-01". Only the first failing check is reported.
        if (scannedLocation != itemToPick.location) {
            showError("Location mismatch. Scanned $scannedLocation, but expected ${itemToPick.location}")
            return
        }
        if (scannedEan != itemToPick.ean_no) {
            showError("EAN mismatch. Please scan the correct item.")
            return
        }
        if (pickedQty <= 0) {
            showError("Invalid quantity.")
            return
        }

        // All checks passed, submit to API
        submitPick(pickedQty, scannedLocation, scannedEan)
    }

    private fun submitPick(qty: Int, location: String, ean: String) {
        setLoading(true)
        // lifecycleScope cancels the request if the activity is destroyed. All view changes are
        // moved back to Main with withContext.
        lifecycleScope.launch(Dispatchers.IO) {
            val formBody = FormBody.Builder()
                .add("picklist_item_id", itemToPick.item_id.toString())
                .add("picked_qty", qty.toString())
                .add("scanned_location", location)
                .add("scanned_ean", ean)
                .build()

            val request = Request.Builder().url("https://warehouse.example/api/submit_pick.php").post(formBody).build()
            try {
                // execute() blocks this IO thread until the response arrives, or until an
                // exception goes to the catch below.
                val response = ApiClient.client.newCall(request).execute()
                val responseBody = response.body?.string()

                withContext(Dispatchers.Main) {
                    setLoading(false)
                    // A non-2xx status or a missing body is reported with the HTTP code only. Any
                    // message in the body is ignored.
                    if (response.isSuccessful && responseBody != null) {
                        // A malformed body, or a missing "success" or "message" key, throws
                        // JSONException inside the try. The catch then shows it as "Network
                        // Error".
                        val json = JSONObject(responseBody)
                        if (json.getBoolean("success")) {
                            showSuccessAndFinish(json.getString("message"))
                        } else {
                            showError(json.getString("message"))
                        }
                    } else {
                        showError("Server Error: ${response.code}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showError("Network Error: ${e.message}")
                }
            }
        }
    }

    /**
     * Disabling the confirm button blocks a second submission while a request is running. Every
     * outcome path calls setLoading(false) before it shows a dialog.
     */
    private fun setLoading(isLoading: Boolean) {
        loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        confirmButton.isEnabled = !isLoading
        scannedLocationInput.isEnabled = !isLoading
        scannedEanInput.isEnabled = !isLoading
    }

    /**
     * The caller receives RESULT_OK only after the user taps confirm. Dismissing the dialog any
     * other way leaves the screen open.
     */
    private fun showSuccessAndFinish(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("Success!")
            .setContentText(message)
            .setConfirmClickListener {
                // Report success to the caller
                setResult(RESULT_OK)
                finish() // Close this screen
            }
            .show()
    }

    private fun showError(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText("Error").setContentText(message).show()
    }

    private fun redirectToLogin() {
        Toast.makeText(this, "Session expired. Please log in again.", Toast.LENGTH_LONG).show()
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task removes this screen from the back stack, so Back after login cannot
        // return to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
