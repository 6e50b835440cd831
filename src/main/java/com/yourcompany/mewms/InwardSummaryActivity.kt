/*
 * Shows the inward receipts loaded from the server and opens the details or putaway screen for a
 * chosen row. onCreate checks the session, builds the toolbar and attaches an empty adapter.
 * onResume then calls fetchInwardSummaries, which runs a blocking GET on the IO dispatcher and
 * switches to the main thread to parse the JSON and pass the rows to the adapter. Every failure
 * path hides the spinner and shows an error dialog.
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

class InwardSummaryActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var adapter: InwardSummaryAdapter
    private val okHttpClient = ApiClient.client

    private val API_LIST_INWARDS = "https://warehouse.example/api/list_inwards.php"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManager = SessionManager(this)
        // The check comes before setContentView; when it fails, finish() inside onCreate makes
        // Android skip onResume, so the fetch never runs against the uninitialized lateinit views.
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            return
        }

        setContentView(R.layout.activity_inward_summary)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val userDetails = sessionManager.getUserDetails()
        supportActionBar?.apply {
            // A missing "username" entry would print as the text null in the title, while a
            // missing warehouse name just leaves no subtitle.
            title = "Welcome, ${userDetails["username"]}"
            subtitle = userDetails["warehouseName"]
            setDisplayHomeAsUpEnabled(true)
        }
        // Sends the up arrow through the back dispatcher, so it behaves exactly like the back
        // button.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        recyclerView = findViewById(R.id.inward_summary_recycler_view)
        loadingIndicator = findViewById(R.id.loading_indicator)

        adapter = InwardSummaryAdapter(
            emptyList(),
            onItemClick = { inward ->
                // Opens the details page for the clicked row
                val intent = Intent(this, InwardDetailsActivity::class.java).apply {
                    // Both callbacks send the invoice number under the same INVOICE_NO key.
                    putExtra("INVOICE_NO", inward.invoice_no)
                }
                startActivity(intent)
            },
            onPutawayClick = { inward ->
                // Opens the putaway page
                val intent = Intent(this, PutawayActivity::class.java).apply {
                    putExtra("INVOICE_NO", inward.invoice_no)
                }
                startActivity(intent)
            }
        )
        recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the list reloads after the details or putaway
        // screen is closed.
        fetchInwardSummaries()
    }

    private fun fetchInwardSummaries() {
        setLoading(true)
        // lifecycleScope cancels this job when the activity is destroyed; execute() blocks, hence
        // the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            val request = Request.Builder()
                .url(API_LIST_INWARDS)
                .get()
                .build()
            try {
                val response = okHttpClient.newCall(request).execute()
                // The body is read to a string here, still off the main thread, since it can be
                // consumed only once.
                val responseBody = response.body?.string()
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    // A 500 reply, for example, shows "Server Error: 500".
                    if (response.isSuccessful && responseBody != null) {
                        handleInwardSummariesResponse(responseBody)
                    } else {
                        showErrorAlert("Server Error: ${response.code}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showErrorAlert("Network Error: ${e.message}")
                    Log.e("InwardSummary", "Network Exception", e)
                }
            }
        }
    }

    private fun handleInwardSummariesResponse(responseBody: String) {
        try {
            val jsonResponse = JSONObject(responseBody)
            // A missing or mistyped key makes the get calls throw into the catch below, so one bad
            // item drops the whole list and the adapter keeps its previous rows.
            if (jsonResponse.getBoolean("success")) {
                val dataArray = jsonResponse.getJSONArray("data")
                val inwardList = mutableListOf<InwardSummary>()
                for (i in 0 until dataArray.length()) {
                    val item = dataArray.getJSONObject(i)
                    inwardList.add(
                        InwardSummary(
                            invoice_no = item.getString("invoice_no"),
                            received_qty = item.getString("received_qty"),
                            open_qty = item.getString("open_qty"),
                            receiving_datetime = item.getString("receiving_datetime")
                        )
                    )
                }
                adapter.updateData(inwardList)
            } else {
                val message = jsonResponse.optString("message", "Could not load data.")
                showErrorAlert(message)
            }
        } catch (e: Exception) {
            showErrorAlert("Error parsing data.")
            Log.e("InwardSummary", "JSON Parsing Exception", e)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // The spinner and the list are never visible together.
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
            // Clearing the task removes this screen from the back stack, so going back from the
            // login screen cannot return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
