/*
 * Each test inits DataBaseMgr on the Robolectric application, seeds the default languages and
 * closes it afterwards, so every test opens the singleton afresh. One test drives free-trial
 * counters through Limit4Use rules and getLimit2Code, subLimitCount and subLimitTime. The other
 * saves a translation record, updates it, tries a duplicate, and reads back a file record by its
 * create time.
 */
package com.hd.trans.db;

import static org.junit.Assert.*;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.limit4Use.Limit4Use;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseMgrTest {
    private DataBaseMgr db;

    @Before
    public void open() {
        DataBaseMgr.init(RuntimeEnvironment.getApplication());
        db = DataBaseMgr.getInstance();
        db.addLanguages(DataBaseMgr.getDefaultLanguages());
    }

    @After
    public void close() {
        DataBaseMgr.close();
    }

    @Test
    public void freeTrialIsCountedPerCode() {
        Limit4Use.getInstance().setLimitRule(1025, 0, 3);
        // Code 1027 gets a time rule: 60,000 and 2 give getTime() 120,000 below (60,000 × 2).
        Limit4Use.getInstance().setLimitRule(1027, 60_000L, 2);
        // Code 1046 has no rule, so there is no row for it.
        assertNull(db.getLimit2Code(1046));
        // Four subtractions from three uses still leave 0, as asserted, not −1.
        for (int i = 0; i < 4; i++) db.subLimitCount(db.getLimit2Code(1025));
        assertEquals(0, db.getLimit2Code(1025).getCount());
        Limit4UseBean voice = db.getLimit2Code(1027);
        assertEquals(120_000L, voice.getTime());
        // 120,000 − 45,000 leaves 75,000.
        db.subLimitTime(voice, 45_000L);
        assertEquals(75_000L, db.getLimit2Code(1027).getTime());
        // Setting the same rule again brings the spent count back to 3.
        Limit4Use.getInstance().setLimitRule(1025, 0, 3);
        assertEquals(3, db.getLimit2Code(1025).getCount());
    }

    @Test
    public void recordsAreSavedAndReadBack() {
        TranslateRecord r = new TranslateRecord();
        r.setLanguageFrom(db.getLanguageByName("英语"));
        r.setLanguageTo(db.getLanguageByName("中文"));
        r.setContentOrig("hello");
        r.setContentTranslate("你好");
        r.setTriggerTime(1L);
        db.addTranslateRecord(r);
        // The update after the add stores the collected flag on the saved row.
        r.setIsCollected(true);
        db.updateTranslateRecord(r);
        TranslateRecord again = new TranslateRecord();
        again.setLanguageFrom(r.getLanguageFrom());
        again.setLanguageTo(r.getLanguageTo());
        again.setContentOrig("hello");
        again.setContentTranslate("你好");
        again.setTriggerTime(2L);
        // isContain matches on the same languages and texts even though the trigger time differs
        // (1 vs 2), and adding it still leaves one record.
        assertTrue(db.isContain(again));
        db.addTranslateRecord(again);
        TranslateRecord read = db.getAllRecords(false, false).get(0);
        assertEquals(1, db.getAllRecords(false, false).size());
        // The language looked up as "中文" reads back with the name 中文（简体）.
        assertEquals("中文（简体）", read.getLanguageTo().getName());
        assertTrue(read.getIsCollected());
        assertEquals(1, db.getCollectedRecords().size());

        FileTranslateRecord f = new FileTranslateRecord();
        f.setCreateTime(42L);
        f.setFileLanguageFrom(db.getLanguageByName("英语"));
        db.addFileTranslateRecord(f);
        // The file record is found again by its create time, 42, with its source language intact.
        assertEquals("en", db.getFileTranslateRecordByTime(42L).getFileLanguageFrom().getTranslateCode());
    }
}
