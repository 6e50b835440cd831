/*
 * Shows the item lines of one picklist, identified by the ID and OBD number passed in the
 * launching Intent. onCreate checks the session and extras, builds the views and adapter, then
 * calls fetchPickingDetails. That method downloads the lines on the IO dispatcher and hands the
 * body to handleApiResponse on the main thread, which parses it into PickingDetailItem objects for
 * the adapter. Tapping a row opens PickingActivity with that item, and a RESULT_OK return triggers
 * a fresh fetch so the list stays current.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

class PickingDetailsActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var adapter: PickingDetailsAdapter

    /**
     * -1 means no ID was passed; onCreate finishes the activity if it is still -1 after reading
     * the extras.
     */
    private var picklistId: Int = -1
    private var obdNo: String? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val pickingResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            fetchPickingDetails() // This makes the list refresh
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        // Runs before setContentView and returns at once, so none of the lateinit views are
        // touched for a logged-out user.
        if (!sessionManager.isLoggedIn()) { redirectToLogin(); return }
        setContentView(R.layout.activity_picking_details)

        picklistId = intent.getIntExtra("PICKLIST_ID", -1)
        obdNo = intent.getStringExtra("OBD_NO")

        // Both extras are required: the ID builds the request URL, and obdNo becomes the toolbar
        // subtitle.
        if (picklistId == -1 || obdNo == null) {
            Toast.makeText(this, "Error: Picklist ID missing.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        setupToolbar()
        recyclerView = findViewById(R.id.picking_details_recycler_view)
        loadingIndicator = findViewById(R.id.loading_indicator)
        // Create adapter with lambda to handle item clicks
        adapter = PickingDetailsAdapter(emptyList()) { item ->
            // When an item is clicked, create an Intent
            val intent = Intent(this, PickingActivity::class.java)
            // Pass the entire item object
            intent.putExtra("PICKING_ITEM", item)
            // Going through the launcher rather than startActivity is what lets a RESULT_OK return
            // refresh the list.
            pickingResultLauncher.launch(intent)
        }
        recyclerView.adapter = adapter
        // Must come after the views and adapter are assigned, because setLoading and
        // handleApiResponse use them.
        fetchPickingDetails()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = "Items for Picklist"
            subtitle = obdNo
            setDisplayHomeAsUpEnabled(true)
        }
        // The back arrow goes through the dispatcher, so it behaves the same as the system back
        // action.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun fetchPickingDetails() {
        // Hides the list and shows the spinner on the main thread before the background work
        // starts.
        setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val request = Request.Builder().url("https://warehouse.example/api/picklist_details.php?id=$picklistId").get().build()
            try {
                val response = ApiClient.client.newCall(request).execute()
                // The body is read on the IO thread because reading it can block; the string is
                // then passed to the main thread.
                val responseBody = response.body?.string()
                // View updates and dialogs must run on the main thread, so both outcomes switch
                // back to it before hiding the spinner.
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    // A non-2xx status or a missing body shows the status code, for example a 500
                    // reply gives "Server Error: 500".
                    if (response.isSuccessful && responseBody != null) handleApiResponse(responseBody)
                    else showErrorAlert("Server Error: ${response.code}")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showErrorAlert("Network Error: ${e.message}")
                }
            }
        }
    }

    private fun handleApiResponse(responseBody: String) {
        try {
            val json = JSONObject(responseBody)
            // A missing or non-boolean "success" field throws and ends up in the catch below as a
            // parse error.
            if (json.getBoolean("success")) {
                val dataArray = json.getJSONArray("data")
                val itemList = mutableListOf<PickingDetailItem>()
                // An empty array gives an empty list, which clears any rows shown before.
                for (i in 0 until dataArray.length()) {
                    // A single missing field in any element throws, so no partial list is shown.
                    val itemJson = dataArray.getJSONObject(i)
                    // Parse every field from the JSON object into our data class
                    itemList.add(
                        PickingDetailItem(
                            item_id = itemJson.getInt("item_id"),
                            location = itemJson.getString("location"),
                            material_code = itemJson.getString("material_code"),
                            ean_no = itemJson.getString("ean_no"),
                            material_description = itemJson.getString("material_description"),
                            open_qty = itemJson.getString("open_qty"),
                            batch = itemJson.getString("batch")
                        )
                    )
                }
                // Replaces the adapter's whole list with the freshly parsed one.
                adapter.updateData(itemList)
            } else {
                // Falls back to a generic text when the server omits "message".
                val message = json.optString("message", "Could not load details.")
                showErrorAlert(message)
            }
        } catch (e: Exception) {
            showErrorAlert("Error parsing data.")
            Log.e("PickingDetails", "JSON Parsing Exception", e)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // The spinner and the list are never visible at the same time.
        loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Shows a modal error dialog; the activity stays open, so the user can go back or retry.
     */
    private fun showErrorAlert(message: String) { SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText("Error").setContentText(message).show() }
    /**
     * The clear-task and new-task flags start the login screen in a fresh task, so back cannot
     * return to this screen.
     */
    private fun redirectToLogin() { Toast.makeText(this, "Session expired. Please log in again.", Toast.LENGTH_LONG).show(); val intent = Intent(this, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }; startActivity(intent); finish() }
}
