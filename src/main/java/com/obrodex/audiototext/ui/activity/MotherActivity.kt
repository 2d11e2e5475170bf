package com.obrodex.audiototext.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of a fragment route opened with dialog=true: the /app/service pretreatment
 * (PretreatmentServiceImpl) sends it here, with the fragment's path in KEY_FRAGMENT_NAME and the
 * dialog transition; its translucent theme (manifest) lets the screen below show through.
 */
@AndroidEntryPoint
@Route(path = "/app/commonDialog")
class MotherActivity : Hilt_MotherActivity()
