/*
 * Shows the pending picklists for the logged-in user's warehouse and opens the picking details of
 * the one tapped. Creation checks the session first, then builds the toolbar, the views and an
 * adapter that starts empty. Each resume fetches the list on an IO coroutine, parses the JSON on
 * the main thread and hands the rows to the adapter; any failure hides the spinner and shows an
 * error dialog.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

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

class PicklistSummaryActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    lateinit var adapter: PicklistSummaryAdapter
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManager = SessionManager(this)
        // The session is checked before any view is set up; finishing inside onCreate makes
        // Android skip onResume, so fetchPicklists never touches the uninitialised views.
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            return
        }

        setContentView(R.layout.activity_picklist_summary)
        setupToolbar()

        // Initialize views.
        recyclerView = findViewById(R.id.picklist_summary_recycler_view)
        loadingIndicator = findViewById(R.id.loading_indicator)

        // Rows arrive only from fetchPicklists; a tap opens the details screen with that
        // picklist's id and OBD number as extras.
        adapter = PicklistSummaryAdapter(emptyList()) { summary ->
            val intent = Intent(this, PickingDetailsActivity::class.java).apply {
                putExtra("PICKLIST_ID", summary.picklist_id)
                putExtra("OBD_NO", summary.obd_no)
            }
            startActivity(intent)
        }
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Fetching here reloads the list each time the screen comes back to the front, for example
        // after returning from the details screen.
        fetchPicklists()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = "Pending Picklists"
            // A missing warehouseName entry gives a null subtitle, so none is shown.
            subtitle = sessionManager.getUserDetails()["warehouseName"]
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun fetchPicklists() {
        setLoading(true)
        // The blocking execute call and the body read are both network I/O, so they run here, off
        // the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val request = Request.Builder().url("https://warehouse-api.example/api/list_picklists.php").get().build()
                val response = ApiClient.client.newCall(request).execute()
                val responseBody = response.body?.string()

                // Views may only be touched on the main thread, so hiding the spinner, parsing and
                // updating the adapter all happen after switching back.
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    if (response.isSuccessful && responseBody != null) {
                        val json = JSONObject(responseBody)
                        // The body must be a JSON object with a success flag and a data array of
                        // one object per picklist; a missing key throws, reaches the catch below
                        // and is shown as a network error.
                        if (json.getBoolean("success")) {
                            val dataArray = json.getJSONArray("data")
                            val summaries = mutableListOf<PicklistSummary>()
                            for (i in 0 until dataArray.length()) {
                                val item = dataArray.getJSONObject(i)
                                summaries.add(PicklistSummary(
                                    picklist_id = item.getInt("picklist_id"),
                                    obd_no = item.getString("obd_no"),
                                    total_qty = item.getString("total_qty"),
                                    open_qty = item.getString("open_qty"),
                                    created_datetime = item.getString("created_datetime")
                                ))
                            }
                            adapter.updateData(summaries)
                        } else {
                            // A false success flag shows the server's own message, or the default
                            // text if it sent none.
                            showErrorAlert(json.optString("message", "Failed to load picklists."))
                        }
                    } else {
                        // A failing status or a missing body shows only the status code, for
                        // example Server Error: 500.
                        showErrorAlert("Server Error: ${response.code}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showErrorAlert("Network Error: ${e.message}")
                    Log.e("PicklistSummary", "Network Exception", e)
                }
            }
        }
    }

    /**
     * The spinner and the list are never visible at the same time.
     */
    private fun setLoading(isLoading: Boolean) {
        loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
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
            // Clearing the task removes this screen and every screen under it, so Back cannot
            // return to the list without logging in again.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
