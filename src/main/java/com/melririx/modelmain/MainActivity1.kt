package com.melririx.modelmain

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melririx.modelmain.fragment.CenterFragment

/** The account module's own page (route /vip/MainActivity): the me page on its own. */
class MainActivity1 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, CenterFragment()).commit()
        }
    }
}
