/*
 * Keeps the logged-in user's id, name, role and warehouse in a private SharedPreferences file.
 * saveLoginSession writes them all and sets the login flag. isLoggedIn reads that flag and reports
 * false when it was never set. clearSession wipes the file, which logs the user out.
 */
package com.yourcompany.mewms

import android.content.Context
import android.content.SharedPreferences

class SessionManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("user_session", Context.MODE_PRIVATE)

    companion object {
        const val IS_LOGGED_IN = "isLoggedIn"
        const val USER_ID = "userId"
        const val USERNAME = "username"
        const val USER_ROLE = "userRole"
        const val WAREHOUSE_CODE = "warehouseCode"
        const val WAREHOUSE_NAME = "warehouseName"
    }

    fun saveLoginSession(userId: Int, username: String, userRole: String, warehouseCode: String, warehouseName: String) {
        val editor = prefs.edit()
        editor.putInt(USER_ID, userId)
        editor.putString(USERNAME, username)
        editor.putString(USER_ROLE, userRole)
        editor.putString(WAREHOUSE_CODE, warehouseCode)
        editor.putString(WAREHOUSE_NAME, warehouseName)
        editor.putBoolean(IS_LOGGED_IN, true)
        // apply writes to disk in the background, but reads through these prefs see the new values
        // at once.
        editor.apply()
    }

    fun isLoggedIn(): Boolean {
        return prefs.getBoolean(IS_LOGGED_IN, false)
    }

    /**
     * Only name, warehouse name and role are returned; any key not yet saved maps to null.
     */
    fun getUserDetails(): HashMap<String, String?> {
        val user = HashMap<String, String?>()
        user[USERNAME] = prefs.getString(USERNAME, null)
        user[WAREHOUSE_NAME] = prefs.getString(WAREHOUSE_NAME, null)
        user[USER_ROLE] = prefs.getString(USER_ROLE, null)
        return user
    }


    fun clearSession() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply() // Use apply() for asynchronous saving
    }
}
