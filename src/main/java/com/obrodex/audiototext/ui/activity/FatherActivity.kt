package com.obrodex.audiototext.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of a fragment route opened without the dialog or son flag: the /app/service pretreatment
 * (PretreatmentServiceImpl) sends it here with the fragment's path in KEY_FRAGMENT_NAME, which the
 * base shows.
 */
@AndroidEntryPoint
@Route(path = "/app/common")
class FatherActivity : Hilt_FatherActivity()
