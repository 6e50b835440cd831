/*
 * Shows the detail rows for one remark. It first checks the stored login session, then reads the
 * remark name and the full item list from the launching Intent. It keeps only items whose
 * so_remark equals that name and hands them to RemarkDetailsAdapter. With no session, it returns
 * to MainActivity before any layout is set.
 */
package com.yourcompany.mewms

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class RemarkDetailsActivity : AppCompatActivity() {
    private lateinit var sessionManager: SessionManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)

        // Now that sessionManager is created, we can use it
        if (!sessionManager.isLoggedIn()) {
            redirectToLogin()
            // Returning here stops onCreate, so no views are looked up on an activity that never
            // got a layout.
            return
        }

        setContentView(R.layout.activity_remark_details)

        val remarkName = intent.getStringExtra("REMARK_NAME")

        // Get the full list of items passed from the previous screen
        val allItems = intent.getSerializableExtra("ALL_ITEMS") as? ArrayList<RemarkDetailItem>

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = remarkName
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Filter the list to show only items for the selected remark
        allItems?.let {
            // If the list extra is missing or not an ArrayList, no adapter is attached and the
            // screen stays empty. A null remarkName matches nothing, since so_remark is non-null.
            val filteredList = it.filter { item -> item.so_remark == remarkName }
            val recyclerView = findViewById<RecyclerView>(R.id.remark_details_recycler_view)
            recyclerView.adapter = RemarkDetailsAdapter(filteredList)
        }
    }

    private fun redirectToLogin() {
        Toast.makeText(this, "Session expired. Please log in again.", Toast.LENGTH_LONG).show()
        val intent = Intent(this, MainActivity::class.java).apply {
            // Clearing the task drops this screen and any earlier ones, so Back cannot return to
            // them from login.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

}
