/*
 * Runs a putaway form for one invoice: it looks up a scanned or typed EAN against the invoice,
 * fills in the item details, and posts the completed entry as JSON to the same endpoint. The
 * invoice number arrives as an Intent extra and stays fixed while the screen is open. Both network
 * calls run on the IO dispatcher and switch to the main thread for every UI change. While a call
 * runs, setLoading locks the submit button and the EAN and location inputs. Editing the EAN clears
 * the loaded details, so a submit only goes through after a fresh lookup has set a material code.
 */
package com.yourcompany.mewms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PutawayActivity : AppCompatActivity() {

    /**
     * Built in onCreate before anything else, because the login check needs it before the layout
     * is inflated.
     */
    private lateinit var sessionManager: SessionManager
    private lateinit var okHttpClient: OkHttpClient
    /**
     * Holds the INVOICE_NO extra, or an empty string if the extra is missing; it is the invoice
     * parameter of the GET lookup and reference_no in the POST body.
     */
    private lateinit var currentInvoice: String

    // UI Elements
    private lateinit var invoiceNoTextView: TextView
    private lateinit var eanEditText: TextInputEditText
    private lateinit var eanInputLayout: TextInputLayout
    private lateinit var materialCodeTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var openQtyTextView: TextView
    private lateinit var locationEditText: TextInputEditText
    private lateinit var locationInputLayout: TextInputLayout
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var putawayButton: Button

    // Date pickers and item inputs
    private lateinit var dayPicker: NumberPicker
    private lateinit var monthPicker: NumberPicker
    private lateinit var yearPicker: NumberPicker
    private lateinit var expInMonthsEditText: TextInputEditText
    private lateinit var shelfLifePercentageEditText: TextInputEditText
    private lateinit var quantityEditText: TextInputEditText
    private lateinit var mrpEditText: TextInputEditText
    private lateinit var batchEditText: TextInputEditText

    /**
     * setText runs before fetchItemDetails because the EAN text watcher clears item details on
     * every change; the lookup then fills them again when it succeeds.
     */
    private val eanScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("scanned_barcode_result")?.let {
                eanEditText.setText(it)
                fetchItemDetails(it, currentInvoice)
            }
        }
    }

    /**
     * A location scan only fills the field; no lookup follows.
     */
    private val locationScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("scanned_barcode_result")?.let {
                locationEditText.setText(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)

        // This returns before setContentView, so none of the lateinit views are ever assigned;
        // nothing after this point may run for a logged-out user.
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            return
        }

        setContentView(R.layout.activity_putaway_form)
        okHttpClient = ApiClient.client

        initializeViews()
        // The invoice is read after initializeViews because the text view it is shown in must
        // already be bound.
        currentInvoice = intent.getStringExtra("INVOICE_NO") ?: ""
        invoiceNoTextView.text = currentInvoice

        setupToolbar()
        setupListeners()
        // The date pickers are set up last, so their listener only fires once the expiry field and
        // the shelf-life field both exist.
        setupDatePickers()
    }

    private fun initializeViews() {
        invoiceNoTextView = findViewById(R.id.putaway_invoice_no)
        eanEditText = findViewById(R.id.putaway_ean_input)
        eanInputLayout = findViewById(R.id.ean_input_layout)
        materialCodeTextView = findViewById(R.id.putaway_material_code)
        descriptionTextView = findViewById(R.id.putaway_description)
        openQtyTextView = findViewById(R.id.putaway_open_qty)
        locationEditText = findViewById(R.id.putaway_location_code)
        locationInputLayout = findViewById(R.id.location_input_layout)
        loadingIndicator = findViewById(R.id.loading_indicator)
        putawayButton = findViewById(R.id.putaway_submit_button)

        // Date pickers and item inputs
        dayPicker = findViewById(R.id.day_picker)
        monthPicker = findViewById(R.id.month_picker)
        yearPicker = findViewById(R.id.year_picker)
        expInMonthsEditText = findViewById(R.id.putaway_exp_in_months)
        shelfLifePercentageEditText = findViewById(R.id.putaway_shelf_life_percentage)
        quantityEditText = findViewById(R.id.putaway_quantity)
        mrpEditText = findViewById(R.id.putaway_mrp)
        batchEditText = findViewById(R.id.putaway_batch)
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupListeners() {
        eanInputLayout.setEndIconOnClickListener {
            eanScanLauncher.launch(Intent(this, BarcodeScannerActivity::class.java))
        }

        locationInputLayout.setEndIconOnClickListener {
            locationScanLauncher.launch(Intent(this, BarcodeScannerActivity::class.java))
        }

        // Returning true consumes every editor action, whatever the action id, so the keyboard
        // action never falls through to default handling; a blank EAN is simply ignored.
        eanEditText.setOnEditorActionListener { _, _, _ ->
            val ean = eanEditText.text.toString().trim()
            if (ean.isNotEmpty()) {
                fetchItemDetails(ean, currentInvoice)
            }
            true
        }

        putawayButton.setOnClickListener {
            submitPutaway()
        }

        // Listener for the expiry input
        expInMonthsEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateShelfLifePercentage()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Typed batch text is upper-cased as it is entered.
        batchEditText.filters = arrayOf(InputFilter.AllCaps())

        // A changed EAN no longer matches the looked-up item, so its details go until the next lookup.
        eanEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                clearItemDetails()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The pickers start at today's day, month and year, and the year runs from 2020 to five years
     * past the current year.
     */
    private fun setupDatePickers() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)

        // Day Picker
        dayPicker.minValue = 1
        // Day allows the length of the picked month; the listener below keeps it so.
        dayPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayPicker.value = calendar.get(Calendar.DAY_OF_MONTH)

        // Month Picker
        val months = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        // The month picker uses Calendar's zero-based months (0 = Jan), so its value can go
        // straight into Calendar.set, while submitPutaway adds 1 before formatting.
        monthPicker.minValue = 0
        monthPicker.maxValue = months.size - 1
        monthPicker.displayedValues = months
        monthPicker.value = calendar.get(Calendar.MONTH)

        // Year Picker
        yearPicker.minValue = 2020
        yearPicker.maxValue = currentYear + 5
        yearPicker.value = currentYear

        // Listener to update shelf life when date changes
        val listener = NumberPicker.OnValueChangeListener { _, _, _ ->
            // Lowering the maximum also lowers a day past it, so Jan 31 turned to Feb gives Feb 28 or 29.
            dayPicker.maxValue = Calendar.getInstance().apply { set(yearPicker.value, monthPicker.value, 1) }
                .getActualMaximum(Calendar.DAY_OF_MONTH)
            updateShelfLifePercentage()
        }
        // The same listener is registered on all three pickers, so changing any part of the date
        // updates both the day range and the percentage.
        dayPicker.setOnValueChangedListener(listener)
        monthPicker.setOnValueChangedListener(listener)
        yearPicker.setOnValueChangedListener(listener)
    }

    /**
     * Shows the share of shelf life left today, measured between the picker date as manufacture
     * date and that date plus the entered months. With 12 months and a manufacture date 6 months
     * back, total is about 12 months, remaining about 6, and the field reads about 50.0%.
     */
    private fun updateShelfLifePercentage() {
        val day = dayPicker.value
        val month = monthPicker.value // 0-indexed
        val year = yearPicker.value
        val expInMonths = expInMonthsEditText.text.toString().toIntOrNull()

        // A missing, non-numeric, zero or negative month count blanks the field instead of
        // computing.
        if (expInMonths == null || expInMonths <= 0) {
            shelfLifePercentageEditText.setText("")
            return
        }

        try {
            // Calendar.getInstance keeps the current time of day, and this instance is made before
            // todayCalendar, so a manufacture date of today is never after today and reads close
            // to 100%.
            val mfgCalendar = Calendar.getInstance().apply {
                set(year, month, day)
            }
            val expiryCalendar = (mfgCalendar.clone() as Calendar).apply {
                add(Calendar.MONTH, expInMonths)
            }
            val todayCalendar = Calendar.getInstance()

            // A manufacture date later than today has no meaningful share of life used, so "N/A"
            // is shown.
            if (mfgCalendar.after(todayCalendar)) {
                shelfLifePercentageEditText.setText("N/A")
                return
            }

            val totalShelfLife = expiryCalendar.timeInMillis - mfgCalendar.timeInMillis
            val remainingShelfLife = expiryCalendar.timeInMillis - todayCalendar.timeInMillis

            // Once the expiry moment has passed, remaining is negative and the display shows 0.0%
            // rather than a negative value.
            if (totalShelfLife <= 0 || remainingShelfLife < 0) {
                shelfLifePercentageEditText.setText("0.0%")
                return
            }

            val percentage = (remainingShelfLife.toDouble() / totalShelfLife.toDouble()) * 100
            // Locale.US keeps the decimal point a dot whatever the device language is.
            val formattedPercentage = String.format(Locale.US, "%.1f%%", percentage)
            shelfLifePercentageEditText.setText(formattedPercentage)

        } catch (e: Exception) {
            shelfLifePercentageEditText.setText("")
            Log.e("ShelfLifeCalc", "Error calculating shelf life", e)
        }
    }

    /**
     * setLoading(true) runs on the calling main thread before the coroutine starts; every exit
     * path below turns it off again on the main thread.
     */
    private fun fetchItemDetails(ean: String, invoice: String) {
        setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            // addQueryParameter encodes the EAN and invoice, so spaces or symbols in a scanned
            // code cannot break the URL.
            val url = "https://warehouse.example/api/putaway.php".toHttpUrl().newBuilder()
                .addQueryParameter("ean", ean)
                .addQueryParameter("invoice", invoice)
                .build()
            val request = Request.Builder().url(url).get().build()
            try {
                // execute blocks, which is why this whole block runs on Dispatchers.IO.
                val response = okHttpClient.newCall(request).execute()
                val responseData = response.body?.string()
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    // JSON parsing happens inside the outer try, so a malformed body or a missing
                    // success, data or field key ends in the catch below and is shown as a
                    // "Network error" alert.
                    if (response.isSuccessful && responseData != null) {
                        val jsonResponse = JSONObject(responseData)
                        if (jsonResponse.getBoolean("success")) {
                            val dataObject = jsonResponse.getJSONObject("data")
                            materialCodeTextView.text = dataObject.getString("material_code")
                            descriptionTextView.text = dataObject.getString("description")
                            openQtyTextView.text = dataObject.getString("open_qty")
                            // The server's batch value replaces whatever the user had typed for
                            // batch.
                            batchEditText.setText(dataObject.getString("batch"))
                        } else {
                            // The server message is shown when one is given; otherwise the
                            // fallback text is used.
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

    /**
     * Values are read on the main thread before the coroutine starts, so the payload reflects the
     * form at the moment of the tap.
     */
    private fun submitPutaway() {
        // Get data from UI
        val ean = eanEditText.text.toString().trim()
        val materialCode = materialCodeTextView.text.toString().trim()
        val description = descriptionTextView.text.toString().trim()
        val batch = batchEditText.text.toString().trim()
        val locationCode = locationEditText.text.toString().trim()
        val quantity = quantityEditText.text.toString().trim().toIntOrNull()
        val expInMonths = expInMonthsEditText.text.toString().trim().toIntOrNull()
        val mrp = mrpEditText.text.toString().trim().toDoubleOrNull()

        // Format the date from the separate pickers
        val day = dayPicker.value
        val month = monthPicker.value + 1 // NumberPicker months are 0-indexed
        val year = yearPicker.value
        // For example, picker month 2 (Mar) with day 5 gives month 3, formatted as year-03-05 with
        // zero padding.
        val mfgDate = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)

        // This check comes first so that an unloaded item gets its own message. An empty material
        // code means no successful lookup has happened since the EAN last changed.
        if (materialCode.isEmpty()) {
            showErrorAlert("Please scan a valid EAN to load item details first.")
            return
        }

        // Quantity, months and MRP only need to parse as numbers; no range is checked here.
        if (ean.isEmpty() || batch.isEmpty() || locationCode.isEmpty() || quantity == null || expInMonths == null || mrp == null) {
            showErrorAlert("Please fill out all fields with valid values.")
            return
        }

        setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject().apply {
                put("reference_no", currentInvoice)
                put("ean_no", ean)
                put("material_code", materialCode)
                put("description", description)
                put("mfg_date", mfgDate)
                put("batch", batch)
                put("location_code", locationCode)
                // quantity, exp_in_months and mrp go into the JSON as numbers, not strings.
                put("quantity", quantity)
                put("exp_in_months", expInMonths)
                put("mrp", mrp)
            }

            val jsonPayload = json.toString()
            // The full payload, including location and batch, is written to the debug log.
            Log.d("JSON_PAYLOAD", "Sending JSON: $jsonPayload")

            val requestBody = jsonPayload.toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url("https://warehouse.example/api/putaway.php").post(requestBody).build()
            try {
                val response = okHttpClient.newCall(request).execute()
                val responseData = response.body?.string()
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    if (response.isSuccessful && responseData != null) {
                        val jsonResponse = JSONObject(responseData)
                        // getString("message") throws when the key is missing; that JSONException
                        // is caught below and reported as a network error.
                        if (jsonResponse.getBoolean("success")) {
                            showSuccessAlertAndResetForm(jsonResponse.getString("message"))
                        } else {
                            showErrorAlert(jsonResponse.getString("message"))
                        }
                    } else {
                        showErrorAlert("Error submitting form: ${response.code} ${response.message}")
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

    /**
     * Only the submit button and the EAN and location fields are locked; the date, quantity, MRP
     * and batch fields stay editable during a request.
     */
    private fun setLoading(isLoading: Boolean) {
        loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        putawayButton.isEnabled = !isLoading
        eanEditText.isEnabled = !isLoading
        locationEditText.isEnabled = !isLoading
    }

    /**
     * Batch is cleared along with the looked-up fields because the lookup fills it in.
     */
    private fun clearItemDetails() {
        materialCodeTextView.text = ""
        descriptionTextView.text = ""
        openQtyTextView.text = ""
        batchEditText.setText("")
    }

    /**
     * The form is reset only when the user confirms the dialog; dismissing it another way leaves
     * the entered values in place.
     */
    private fun showSuccessAlertAndResetForm(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("Success!")
            .setContentText(message)
            .setConfirmClickListener { dialog ->
                dialog.dismissWithAnimation()
                resetFormForNextItem()
            }
            .show()
    }

    /**
     * Resets the input fields for the next entry.
     */
    private fun resetFormForNextItem() {
        // Clear input fields
        eanEditText.text?.clear()
        materialCodeTextView.text = ""
        descriptionTextView.text = ""
        openQtyTextView.text = ""
        // Clearing the months field triggers its watcher, which blanks the shelf-life field as
        // well; the explicit clear below gives the same result.
        expInMonthsEditText.text?.clear()
        shelfLifePercentageEditText.setText("")
        quantityEditText.text?.clear()
        mrpEditText.text?.clear()
        batchEditText.text?.clear()
        locationEditText.text?.clear()

        // Move focus to the first input for the next scan
        eanEditText.requestFocus()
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
            // Clearing the task removes this screen and any others in the stack, so Back cannot
            // return to the form without logging in again.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
