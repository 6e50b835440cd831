/*
 * Shows a warehouse dashboard to a logged-in user and sends them on to task screens or logs them
 * out. onCreate checks the session first and leaves for the login screen before any layout is set.
 * Otherwise it fills three labels from the stored user details and wires each card to start its
 * activity. Logout goes through a confirmation dialog, then a background POST to the server, then
 * clears the local session and restarts the login screen on the main thread.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class MainDashboardActivity : AppCompatActivity() {

    /**
     * Assigned at the top of onCreate before any other use; performLogout later reads it from its
     * coroutine.
     */
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManager = SessionManager(this)

        // Returning here skips setContentView, so none of the findViewById calls below run against
        // an activity with no layout.
        if (!sessionManager.isLoggedIn()) {
            // No toast, because the user did not choose to log out; there was simply no session.
            redirectToLogin(showToast = false)
            return
        }

        setContentView(R.layout.activity_dashboard)

        val userDetails = sessionManager.getUserDetails()
        val welcomeTextView = findViewById<TextView>(R.id.welcome_text_view)
        val warehouseTextView = findViewById<TextView>(R.id.warehouse_text_view)
        val roleTextView = findViewById<TextView>(R.id.role_text_view)

        welcomeTextView.text = "Welcome, ${userDetails["username"]}"
        warehouseTextView.text = "Warehouse: ${userDetails["warehouseName"]}"
        roleTextView.text = "Role: ${userDetails["userRole"]}"

        val orderSummaryCard = findViewById<MaterialCardView>(R.id.order_summary_card)
        val receivingCard = findViewById<MaterialCardView>(R.id.receiving_card)
        val pickingCard = findViewById<MaterialCardView>(R.id.picking_card)
        val binTransferCard = findViewById<MaterialCardView>(R.id.bin_transfer_card)
        val inventoryCorrectionCard = findViewById<MaterialCardView>(R.id.inventory_correction_card)
        val logoutCard = findViewById<MaterialCardView>(R.id.logout_card)
        
        orderSummaryCard.setOnClickListener { startActivity(Intent(this, OrderSummaryActivity::class.java)) }
        receivingCard.setOnClickListener { startActivity(Intent(this, InwardSummaryActivity::class.java)) }
        pickingCard.setOnClickListener { startActivity(Intent(this, PicklistSummaryActivity::class.java)) } 
        binTransferCard.setOnClickListener { startActivity(Intent(this, BinTransferActivity::class.java)) }
        inventoryCorrectionCard.setOnClickListener { startActivity(Intent(this, InventoryCorrectionActivity::class.java)) }
        logoutCard.setOnClickListener { showLogoutConfirmation() }
    }

    private fun showLogoutConfirmation() {
        SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("You will be logged out of your account.")
            .setConfirmText("Logout")
            .setConfirmClickListener { sDialog -> 
                // Explicitly define the listener as a lambda
                sDialog.dismissWithAnimation()
                // The dialog closes first and performLogout only launches a coroutine, so the
                // dialog never waits on the network.
                performLogout()
            }
            .setCancelButton("Cancel") { sDialog ->
                // Set cancel button with a simple lambda
                sDialog.dismissWithAnimation()
            }
            .show()
    }

    private fun performLogout() {
        // Runs on Dispatchers.IO because execute() below blocks the calling thread until the
        // server answers or fails.
        lifecycleScope.launch(Dispatchers.IO) {
            val logoutUrl = "https://wms-backend.example/api/logout.php"
            val request = Request.Builder()
                .url(logoutUrl)
                .post("".toRequestBody(null)) 
                .build()

            try {
                // The response status is never read, so any reply that arrives counts the same.
                // close() releases the response.
                ApiClient.client.newCall(request).execute().close()
            } catch (e: Exception) {
                // Network and other call failures are only logged; the finally block still runs.
                Log.e("Logout", "API call failed but logging out locally", e)
            } finally {
                // The local session is cleared whether or not the server call succeeded
                withContext(Dispatchers.Main) {
                    // Switched to the main thread because redirectToLogin shows a Toast and starts
                    // an activity.
                    sessionManager.clearSession()
                    redirectToLogin(showToast = true)
                }
            }
        }
    }

    fun redirectToLogin(showToast: Boolean) {
        if (showToast) {
            Toast.makeText(this, "You have been logged out.", Toast.LENGTH_LONG).show()
        }
        // Used both for an absent session at startup and after logout; the showToast flag is the
        // only difference.
        val intent = Intent(this, MainActivity::class.java).apply {
            // Start the login screen in a fresh task so the dashboard can't be returned to
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        // Closes this dashboard right after the login screen is started.
        finish()
    }
}
