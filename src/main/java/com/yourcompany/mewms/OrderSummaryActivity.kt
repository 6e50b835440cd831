/*
 * Shows a read-only summary of order counts from the server: the total, GT and MT order counts,
 * plus a count per remark for each of GT and MT. onCreate checks the session first, and only if
 * the user is logged in does it inflate the layout and bind the views. Every onResume then
 * refetches the summary on an IO coroutine, switches to the main thread to fill the text views,
 * and rebuilds both remark containers with one row per remark through addRemarkView. The loading
 * indicator appears before each request and is hidden on every outcome, and each failure ends in
 * an error dialog.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

class OrderSummaryActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager
    /**
     * These views are bound in onCreate only after the login check passes, so they stay
     * uninitialised when the activity redirects to login instead.
     */
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var totalOrderValueTextView: TextView
    private lateinit var offlineGtValueTextView: TextView
    private lateinit var offlineMtValueTextView: TextView
    private lateinit var gtRemarksContainer: LinearLayout
    private lateinit var mtRemarksContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)

        // Without a session the layout is never set. redirectToLogin calls finish(), and an
        // activity finished inside onCreate does not reach onResume, so the unbound views are
        // never touched.
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            return
        }

        setContentView(R.layout.activity_order_summary)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon goes through the back dispatcher, so it acts the same as the system
        // back action.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Initialize UI elements
        loadingIndicator = findViewById(R.id.loading_indicator)
        totalOrderValueTextView = findViewById(R.id.total_order_value)
        offlineGtValueTextView = findViewById(R.id.offline_gt_value)
        offlineMtValueTextView = findViewById(R.id.offline_mt_value)
        gtRemarksContainer = findViewById(R.id.gt_remarks_container)
        mtRemarksContainer = findViewById(R.id.mt_remarks_container)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate refreshes the counts each time the screen returns
        // to the foreground.
        fetchOrderSummaryData()
    }

    private fun fetchOrderSummaryData() {
        setLoading(true)
        // The blocking execute() call runs on the IO dispatcher. Every view update is moved back
        // to the main thread with withContext.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url("https://warehouse.example/api/get_sheet_summary.php")
                    .get()
                    .build()

                val response = ApiClient.client.newCall(request).execute()
                // The body is read into a string while still on the IO thread, because string()
                // reads the network stream.
                val responseBody = response.body?.string()

                withContext(Dispatchers.Main) {
                    setLoading(false)
                    // A non-success code or a missing body skips parsing and shows the HTTP code,
                    // for example "Server Error: 500".
                    if (response.isSuccessful && responseBody != null) {
                        val jsonResponse = JSONObject(responseBody)
                        // getBoolean, getJSONObject, getInt and getJSONArray throw JSONException
                        // on a missing or mistyped key. That exception leaves withContext and
                        // lands in the outer catch, so it is reported with the "Network Error"
                        // prefix.
                        if (jsonResponse.getBoolean("success")) {
                            val data = jsonResponse.getJSONObject("data")

                            // Populate order totals
                            totalOrderValueTextView.text = data.getInt("totalOrders").toString()
                            offlineGtValueTextView.text = data.getInt("totalGtOrders").toString()
                            offlineMtValueTextView.text = data.getInt("totalMtOrders").toString()

                            // Clear previous remarks
                            gtRemarksContainer.removeAllViews()
                            // Old rows are removed first because this runs on every resume.
                            // Without it, each refresh would append another copy of the remarks.
                            mtRemarksContainer.removeAllViews()

                            // Populate GT Remarks
                            val gtRemarks = data.getJSONArray("gtRemarks")
                            for (i in 0 until gtRemarks.length()) {
                                val remark = gtRemarks.getJSONObject(i)
                                // Each array element must be an object with a string "remark" and
                                // an int "count". An empty array leaves the container empty.
                                addRemarkView(gtRemarksContainer, remark.getString("remark"), remark.getInt("count"))
                            }

                            // Populate MT Remarks
                            val mtRemarks = data.getJSONArray("mtRemarks")
                            for (i in 0 until mtRemarks.length()) {
                                val remark = mtRemarks.getJSONObject(i)
                                addRemarkView(mtRemarksContainer, remark.getString("remark"), remark.getInt("count"))
                            }

                        } else {
                            // When success is false, the server's "message" is shown, and the
                            // counts and remarks from the previous load stay on screen.
                            showErrorAlert(jsonResponse.getString("message"))
                        }
                    } else {
                        showErrorAlert("Server Error: ${response.code}")
                    }
                }
            } catch (e: Exception) {
                // This catches network failures from execute() as well as parse errors. The loader
                // is hidden here too, so it never stays visible after a failure.
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showErrorAlert("Network Error: ${e.message}")
                    Log.e("OrderSummary", "API call failed", e)
                }
            }
        }
    }

    /**
     * Builds one horizontal row per remark, with the text on the left and the bold count on the
     * right, and appends it to the given container. Existing children are kept, so callers clear
     * the container first.
     */
    private fun addRemarkView(container: LinearLayout, remark: String, count: Int) {
        val remarkLayout = LinearLayout(this)
        remarkLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        remarkLayout.orientation = LinearLayout.HORIZONTAL
        remarkLayout.gravity = Gravity.CENTER_VERTICAL
        // These padding values are raw pixels, not dp, so the vertical spacing changes with screen
        // density.
        remarkLayout.setPadding(0, 8, 0, 8)

        val remarkTextView = TextView(this)
        // Width 0 with weight 1 lets this label take all the space the count does not need. That
        // pushes the count to the right edge and wraps long remarks instead of squeezing the
        // number.
        remarkTextView.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1.0f // Take up remaining space
        )
        remarkTextView.text = remark
        remarkTextView.setTextColor(ContextCompat.getColor(this, R.color.form_text_secondary))
        remarkTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        val countTextView = TextView(this)
        countTextView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        countTextView.text = count.toString()
        countTextView.setTextColor(ContextCompat.getColor(this, R.color.form_text_primary))
        countTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        countTextView.setTypeface(null, Typeface.BOLD)

        remarkLayout.addView(remarkTextView)
        remarkLayout.addView(countTextView)

        container.addView(remarkLayout)
    }


    private fun setLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE also frees the indicator's layout space once loading ends.
        loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showErrorAlert(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            .setTitleText("Error")
            .setContentText(message)
            .show()
    }

    private fun redirectToLogin() {
        Toast.makeText(this, "Session expired. Please log in again.", Toast.LENGTH_LONG).show()
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK drops the existing back stack, so pressing back on the
        // login screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
