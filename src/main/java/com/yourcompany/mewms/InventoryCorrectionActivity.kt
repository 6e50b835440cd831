/*
 * Lets a logged-in user enter or scan a storage location, loads the inventory items stored there
 * from the server, and lets them edit or delete each item. onCreate checks the session first, then
 * sets up views and listeners. Typed and scanned locations both go through fetchItemsForLocation,
 * which runs the HTTP call on the IO dispatcher and switches to the main thread to parse the JSON
 * and fill the adapter. Edits happen in a separate activity whose OK result triggers a reload.
 * Deletes are confirmed in a dialog, posted as JSON, and followed by a reload of the location
 * currently in the input field.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class InventoryCorrectionActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager
    private lateinit var okHttpClient: OkHttpClient

    private lateinit var locationInput: TextInputEditText
    private lateinit var locationInputLayout: TextInputLayout
    private lateinit var itemsRecyclerView: RecyclerView
    private lateinit var loadingIndicator: ProgressBar
    /**
     * Created with an empty list in initializeViews and refilled through updateData after each
     * load.
     */
    private lateinit var adapter: InventoryCorrectionAdapter




    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches the started state. The reload reads the input field at return time, not the
     * location that was shown when the edit began, and a blank field means no reload.
     */
    private val editResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Refresh the list after editing
            val location = locationInput.text.toString().trim()
            if (location.isNotEmpty()) {
                fetchItemsForLocation(location)
            }
        }
    }

    /**
     * A cancelled scan or a missing "scanned_barcode_result" extra leaves the field untouched.
     * Otherwise the scanned text replaces the input and is fetched as-is, without the trimming or
     * empty check used for typed input.
     */
    private val locationScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val scannedCode = result.data?.getStringExtra("scanned_barcode_result")
            scannedCode?.let {
                locationInput.setText(it)
                fetchItemsForLocation(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        // Returning before setContentView leaves every lateinit view uninitialised, so nothing
        // after this point may run for a logged-out user.
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            return
        }
        setContentView(R.layout.activity_inventory_correction)
        // Use the shared OkHttpClient from ApiClient
        okHttpClient = ApiClient.client

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        initializeViews()
        setupListeners()
    }

    private fun initializeViews() {
        locationInput = findViewById(R.id.location_input)
        locationInputLayout = findViewById(R.id.location_input_layout)
        itemsRecyclerView = findViewById(R.id.items_recycler_view)
        loadingIndicator = findViewById(R.id.loading_indicator)

        adapter = InventoryCorrectionAdapter(
            emptyList(),
            onEditClicked = { item ->
                val intent = Intent(this, EditInventoryActivity::class.java).apply {
                    putExtra("INVENTORY_ITEM", item)
                }
                editResultLauncher.launch(intent)
            },
            onDeleteClicked = { item ->
                showDeleteConfirmation(item)
            }
        )
        itemsRecyclerView.adapter = adapter
    }

    private fun setupListeners() {
        // Returns true for every editor action, so the action is consumed even when the trimmed
        // text is blank and no request is made.
        locationInput.setOnEditorActionListener { _, _, _ ->
            val location = locationInput.text.toString().trim()
            if (location.isNotEmpty()) {
                fetchItemsForLocation(location)
            }
            true
        }

        locationInputLayout.setEndIconOnClickListener {
            locationScanLauncher.launch(Intent(this, BarcodeScannerActivity::class.java))
        }
    }

    private fun fetchItemsForLocation(location: String) {
        setLoading(true)
        // Runs on the IO dispatcher because execute() blocks the calling thread until the response
        // arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url("https://inventory.example/api/get_items_by_location.php?location=${URLEncoder.encode(location, "UTF-8")}")
                    .get()
                    .build()

                val response = okHttpClient.newCall(request).execute()
                // The body is read here on the IO thread, since reading it can also block.
                val responseBody = response.body?.string()

                withContext(Dispatchers.Main) {
                    setLoading(false)
                    // A non-2xx status or a missing body shows the status code but keeps the
                    // previous list on screen. A false "success" flag, by contrast, clears the
                    // list.
                    if (response.isSuccessful && responseBody != null) {
                        val json = JSONObject(responseBody)
                        // getBoolean, getJSONArray and the field getters throw on missing keys.
                        // That exception leaves withContext, lands in the outer catch, and is
                        // reported as a network error with the whole load abandoned.
                        if (json.getBoolean("success")) {
                            val dataArray = json.getJSONArray("data")
                            val itemsList = mutableListOf<InventoryItem>()
                            for (i in 0 until dataArray.length()) {
                                val obj = dataArray.getJSONObject(i)
                                itemsList.add(
                                    InventoryItem(
                                        obj.getInt("inventory_id"),
                                        obj.getString("ean_no"),
                                        obj.getString("material_code"),
                                        obj.getString("description"),
                                        if (obj.isNull("mfg_date")) null else obj.getString("mfg_date"),
                                        if (obj.isNull("exp_date")) null else obj.getString("exp_date"),
                                        obj.getDouble("mrp"),
                                        obj.getString("batch"),
                                        obj.getString("location_code"),
                                        obj.getInt("quantity")
                                    )
                                )
                            }
                            adapter.updateData(itemsList)
                        } else {
                            showErrorAlert(json.getString("message"))
                            adapter.updateData(emptyList()) // Clear list on error
                        }
                    } else {
                        showErrorAlert("Server Error: ${response.code}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showErrorAlert("Network Error: ${e.message}")
                }
            }
        }
    }

    private fun showDeleteConfirmation(item: InventoryItem) {
        // Deletion only starts from the confirm button; cancelling just dismisses the dialog.
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("This item will be permanently deleted from inventory.")
            .setConfirmText("Yes, delete it!")
            .setConfirmClickListener { sDialog ->
                sDialog.dismissWithAnimation()
                deleteItem(item)
            }
            .setCancelButton("Cancel") { it.dismissWithAnimation() }
            .show()
    }

    private fun deleteItem(item: InventoryItem) {
        setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The body carries only the id, for example {"inventory_id":42} for item 42.
                val requestBody = JSONObject().apply {
                    put("inventory_id", item.inventory_id)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

                val request = Request.Builder()
                    .url("https://inventory.example/api/delete_inventory_item.php")
                    .post(requestBody)
                    .build()

                val response = okHttpClient.newCall(request).execute()
                val responseBody = response.body?.string()

                withContext(Dispatchers.Main) {
                    setLoading(false)
                    if (response.isSuccessful && responseBody != null) {
                        val json = JSONObject(responseBody)
                        if (json.getBoolean("success")) {
                            // The toast shows the server's own message rather than fixed text.
                            Toast.makeText(this@InventoryCorrectionActivity, json.getString("message"), Toast.LENGTH_SHORT).show()
                            // Reloads whatever trimmed text is in the input at this moment, which
                            // may differ from the location the deleted item was listed under.
                            fetchItemsForLocation(locationInput.text.toString().trim()) // Refresh the list
                        } else {
                            showErrorAlert(json.getString("message"))
                        }
                    } else {
                        showErrorAlert("Server Error: ${response.code}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showErrorAlert("Network Error: ${e.message}")
                }
            }
        }
    }

    /**
     * Only toggles visibility; the input and buttons stay usable while a request runs.
     */
    private fun setLoading(isLoading: Boolean) {
        loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Builds a dialog on this activity, so callers invoke it from the main thread, as the
     * withContext(Main) blocks above do.
     */
    private fun showErrorAlert(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText("Error").setContentText(message).show()
    }

    private fun redirectToLogin() {
        Toast.makeText(this, "Session expired.", Toast.LENGTH_LONG).show()
        // Clearing the task means pressing back from the login screen cannot return to this
        // activity. finish() also removes it in case the flags are not applied.
        val intent = Intent(this, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        startActivity(intent)
        finish()
    }
}
