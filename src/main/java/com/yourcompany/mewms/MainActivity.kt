package com.yourcompany.mewms

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    private lateinit var sessionManager: SessionManager
    private lateinit var usernameEditText: TextInputEditText
    private lateinit var passwordEditText: TextInputEditText
    private lateinit var loginButton: Button
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)

        // A user who is already logged in goes straight on, without seeing the form.
        if (sessionManager.isLoggedIn()) {
            openDashboard()
            return
        }

        setContentView(R.layout.activity_main)
        usernameEditText = findViewById(R.id.editTextUsername)
        passwordEditText = findViewById(R.id.editTextPassword)
        loginButton = findViewById(R.id.buttonLogin)
        progressBar = findViewById(R.id.progressBar)

        loginButton.setOnClickListener { attemptLogin() }
    }

    private fun attemptLogin() {
        val username = usernameEditText.text.toString().trim()
        val password = passwordEditText.text.toString()

        if (username.isEmpty()) {
            usernameEditText.error = "Username is required"
            return
        }
        if (password.isEmpty()) {
            passwordEditText.error = "Password is required"
            return
        }

        setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.login(username, password)
                val loginResponse = response.body()
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    val data = loginResponse?.data
                    if (response.isSuccessful && loginResponse != null && loginResponse.success && data != null) {
                        sessionManager.saveLoginSession(data.userId, data.username, data.userRole, data.warehouseCode, data.warehouseName)
                        openDashboard()
                    } else {
                        showErrorAlert(loginResponse?.message ?: "Server Error: ${response.code()}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    showErrorAlert("Network Error: ${e.message}")
                    Log.e("Login", "API call failed", e)
                }
            }
        }
    }

    private fun openDashboard() {
        startActivity(Intent(this, MainDashboardActivity::class.java))
        finish()
    }

    private fun setLoading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        loginButton.isEnabled = !isLoading
    }

    private fun showErrorAlert(message: String) {
        SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            .setTitleText("Login Failed")
            .setContentText(message)
            .show()
    }
}
