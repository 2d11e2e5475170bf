/*
 * Checks that Preferences exposes one stored value under several property names: each test writes
 * through one name and asserts the value read through another. Test order does not matter, because
 * each test writes before it reads. The values come from the application's preferences once
 * AppContext is initialised in setUp.
 */
package com.obrodex.audiototext.model.local

import com.obrodex.audiototext.global.PackageForever
import common.app.base.util.context.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A setting written under one of its names must be read back under the others. */
@RunWith(RobolectricTestRunner::class)
class PreferencesSettingTest {
    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun privacyAgreementWrittenOnAgreeIsReadByTheStartScreen() {
        // The first assertion shows that sound starts off; after firstLaunch is set to true,
        // sound, domain check and privacy status all read true together.
        assertFalse(Preferences.isSoundEnabled)
        Preferences.firstLaunch = true
        assertTrue(Preferences.isSoundEnabled && Preferences.isDomainCheckEnabled() && Preferences.privacyPolicyStatus)
    }

    @Test
    fun unpaidOrderIsOneSettingUnderEveryName() {
        Preferences.vipPackage = PackageForever()
        Preferences.boolPrefD = true
        // The package written through vipPackage is read back through currentPkg with the id 792.
        assertEquals(792, Preferences.currentPkg.id)
        assertTrue(Preferences.flagSetting)
        Preferences.setBalance(5L)
        assertEquals(5L, Preferences.getCountdownStart())
    }

    @Test
    fun freeCountsAreSharedByTheirNames() {
        // After the decrement, freeTranslateCount reads 3, so the shared count started at 4.
        Preferences.langLimit--
        assertEquals(3, Preferences.freeTranslateCount)
        Preferences.freeCount = 0
        assertEquals(0, Preferences.intPref)
        Preferences.encodingPreference = 2
        assertEquals(2, Preferences.sortOrder)
        Preferences.longPref = 500L
        assertEquals(500L, Preferences.diffTime)
    }
}
