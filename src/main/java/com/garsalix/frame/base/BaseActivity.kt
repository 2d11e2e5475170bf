package com.garsalix.frame.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Root of the app's activities (AppCompat, so fragments, view models and data binding work);
 * Hilt's generated Hilt_* bases extend it.
 */
open class BaseActivity : AppCompatActivity()
