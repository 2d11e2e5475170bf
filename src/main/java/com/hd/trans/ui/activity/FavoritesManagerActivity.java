/*
 * Lists the collected translation records and lets the user uncollect them one tap at a time.
 * load() refills records and the adapter together from the database, so a row's position always
 * indexes its record. Each tap saves the change and reloads the whole list.
 */
package com.hd.trans.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;

import java.util.ArrayList;
import java.util.List;

/**
 * The translation favorites manager: the collected translations (origin and translation, newest
 * first) under the given title; tapping one takes it out of the favorites.
 */
public class FavoritesManagerActivity extends AppCompatActivity {
    private final List<TranslateRecord> records = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * Without an Activity context there is no task to join, so the new-task flag is needed to
     * start the screen.
     */
    public static void open(Context context, Limit4UseListenner listener, String title) {
        Intent intent = new Intent(context, FavoritesManagerActivity.class).putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // The record stays in the database with its collected flag cleared; reloading then drops
        // it from the list.
        list.setOnItemClickListener((parent, view, position, id) -> {
            TranslateRecord record = records.get(position);
            record.setIsCollected(false);
            DataBaseMgr.getInstance().updateTranslateRecord(record);
            load();
        });
        setContentView(list);
        load();
    }

    private void load() {
        // Both lists are cleared first so a reload never duplicates rows.
        records.clear();
        records.addAll(DataBaseMgr.getInstance().getCollectedRecords());
        adapter.clear();
        for (TranslateRecord r : records) {
            adapter.add(r.getContentOrig() + "\n" + r.getContentTranslate());
        }
    }
}
