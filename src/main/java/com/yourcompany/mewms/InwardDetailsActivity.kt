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
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.json.JSONObject

class InwardDetailsActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var adapter: InwardDetailsAdapter
    private lateinit var invoiceNo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            return
        }
        setContentView(R.layout.activity_inward_details)

        invoiceNo = intent.getStringExtra("INVOICE_NO") ?: run {
            Toast.makeText(this, "Error: Invoice number missing.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = "Inward Details"
            subtitle = invoiceNo
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        recyclerView = findViewById(R.id.inward_details_recycler_view)
        loadingIndicator = findViewById(R.id.loading_indicator)
        adapter = InwardDetailsAdapter(emptyList())
        recyclerView.adapter = adapter
        fetchInwardDetails()
    }

    private fun fetchInwardDetails() {
        setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val url = "https://warehouse.example/api/inward_details.php".toHttpUrl().newBuilder()
                .addQueryParameter("invoice_no", invoiceNo)
                .build()
            val request = Request.Builder().url(url).get().build()
            try {
                val response = ApiClient.client.newCall(request).execute()
                val responseBody = response.body?.string()
                withContext(Dispatchers.Main) {
                    setLoading(false)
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
            if (json.getBoolean("success")) {
                val dataArray = json.getJSONArray("data")
                val itemList = mutableListOf<InwardDetailItem>()
                for (i in 0 until dataArray.length()) {
                    val item = dataArray.getJSONObject(i)
                    itemList.add(
                        InwardDetailItem(
                            material_code = item.getString("material_code"),
                            description = item.getString("description"),
                            ean_no = item.getString("ean_no"),
                            batch = item.getString("batch"),
                            quantity = item.getString("quantity")
                        )
                    )
                }
                adapter.updateData(itemList)
            } else {
                showErrorAlert(json.optString("message", "Could not load details."))
            }
        } catch (e: Exception) {
            showErrorAlert("Error parsing data.")
            Log.e("InwardDetails", "JSON Parsing Exception", e)
        }
    }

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
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
