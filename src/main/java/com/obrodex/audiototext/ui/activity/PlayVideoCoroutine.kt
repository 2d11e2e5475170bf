/*
 * Runs StarterActivity's startup setup: SDKs are initialised first in either branch, then initSo
 * runs either straight away or only once an asynchronous domain test calls back. The direct path
 * is taken only when isFirstApp is false and the launching intent carries start=true. Every other
 * case configures DomainManager with five targets, HTTPS and a product id, then starts the test.
 * The test is passed its start time and the onDomainReady lambda.
 */
package com.obrodex.audiototext.ui.activity

import app.analytics.DomainInitializer
import android.util.Log
import com.hd.trans.utils.DomainManager
import com.obrodex.audiototext.RecognizeApp

fun StarterActivity.playVideoCoroutine(isFirstApp: Boolean) {
        Log.e("hfy","beforeSO isFirstApp:"+isFirstApp)
        // A missing start extra reads as false, so isFirstApp=true, or isFirstApp=false with no
        // extra, both lead to the domain-test branch.
        val boolean = !isFirstApp && intent.getBooleanExtra("start", false)
        Log.e("hfy", "boolean:" + boolean + ",start:" + intent.getBooleanExtra("start", false))
        if (boolean){
            RecognizeApp.getInstance().initSdks()
            initSo()
        }else {
            RecognizeApp.getInstance().initSdks()
            // runs once the domain test has finished
            val onDomainReady = {
                initSo()
            }
            val manager = DomainManager
            manager.setDomainTargets(
                DomainManager.Domain.app_xunjiepdf_com,
                DomainManager.Domain.api_shoujihuifu_com,
                DomainManager.Domain.tj_huduntech_com,
                DomainManager.Domain.kuaishouapi_yiyongcad_com,
                DomainManager.Domain.xiaomaai_nnxieli_com
            )
            manager.setHttps(true)
            manager.setProductId("423")
            val domainLoadTime = System.currentTimeMillis()
            manager.startDomainTestAsyn(
                DomainInitializer(
                    domainLoadTime,null,  onDomainReady
                )
            )

        }

    }
