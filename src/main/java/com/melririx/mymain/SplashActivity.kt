package com.melririx.mymain

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The launcher: it opens the main screen and leaves the back stack. */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
