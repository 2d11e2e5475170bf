/*
 * Shows device pictures in a four-column grid and returns the user's selection. initView reads the
 * options, builds the done bar and grid in code, then queries MediaStore once; items holds the
 * query result in grid order and picked holds the selection in tap order. The adapter and the done
 * label both read these two lists, and each pick or unpick refreshes the label, its enabled state
 * and the grid tint.
 */
package com.hd.trans.files.aty;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.trans.db.bean.MediaItem;
import com.hd.trans.files.bean.MediaOptions;
import com.hd.trans.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's album: the pictures of MediaStore that match the MediaOptions passed as
 * "TAG_MEDIA_OPTIONS" (MIME types, largest size), newest first. Taps pick up to max pictures; with
 * max 1 the tap finishes at once, otherwise "完成" does once min are picked. The picks go back as
 * the MediaItem list "TAG_RESULT" with RESULT_OK.
 */
public class MediaAlbumActivity extends BaseActivity {
    private MediaOptions options;
    private final List<MediaItem> items = new ArrayList<>();
    /**
     * An ArrayList because putParcelableArrayListExtra takes one; it keeps tap order, which is the
     * order returned.
     */
    private final ArrayList<MediaItem> picked = new ArrayList<>();
    private TextView doneButton;
    private BaseAdapter adapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        options = getIntent().getParcelableExtra("TAG_MEDIA_OPTIONS");
        if (options == null) {
            options = MediaOptions.build(100);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        doneButton = new TextView(this);
        doneButton.setGravity(Gravity.CENTER);
        doneButton.setPadding(0, 24, 0, 24);
        doneButton.setOnClickListener(v -> finishWithPicks());
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        adapter = new ThumbAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onPick(items.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // Order matters: loadPictures notifies the adapter and updateDone writes doneButton, so
        // both run only after those views exist.
        loadPictures();
        updateDone();
    }

    private void loadPictures() {
        List<String> mimes = options.mimeTypeNames();
        StringBuilder where = new StringBuilder(MediaStore.Images.Media.SIZE + " <= ?");
        List<String> args = new ArrayList<>();
        // The limit is in megabytes and the column in bytes; the long multiply avoids int
        // overflow, e.g. 10 MB gives 10485760.
        args.add(String.valueOf(options.maxSizeMb * 1024L * 1024L));
        if (!mimes.isEmpty()) {
            where.append(" AND ").append(MediaStore.Images.Media.MIME_TYPE).append(" IN (");
            // One placeholder per type; with two types the selection reads "SIZE <= ? AND
            // MIME_TYPE IN (?,?)" and args hold the byte limit followed by both types.
            for (int i = 0; i < mimes.size(); i++) {
                where.append(i == 0 ? "?" : ",?");
                args.add(mimes.get(i));
            }
            where.append(')');
        }
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
        // DATE_ADDED DESC puts the newest pictures first; try-with-resources closes the cursor,
        // and a null cursor from the resolver just leaves the list empty.
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                where.toString(), args.toArray(new String[0]), MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                items.add(new MediaItem(c.getString(0), c.getString(1), c.getString(2), c.getLong(3)));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onPick(MediaItem item) {
        // A tap on a picked item unpicks it, even when the limit is reached; remove matches with
        // equals.
        if (picked.remove(item)) {
            updateDone();
            return;
        }
        // A full selection ignores taps on new items, e.g. with max 3 and three picked a fourth
        // tap does nothing until one is unpicked.
        if (picked.size() >= options.max) {
            return;
        }
        picked.add(item);
        // With max 1 the first pick is returned at once; finishWithPicks still applies the min
        // check.
        if (options.max == 1) {
            finishWithPicks();
        } else {
            updateDone();
        }
    }

    private void updateDone() {
        doneButton.setText("完成(" + picked.size() + "/" + options.max + ")");
        doneButton.setEnabled(picked.size() >= options.min);
        adapter.notifyDataSetChanged();
    }

    private void finishWithPicks() {
        // Guards both callers, the done button and the max-1 tap, so nothing is returned below
        // min.
        if (picked.size() < options.min) {
            return;
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("TAG_RESULT", picked);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private class ThumbAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(MediaAlbumActivity.this);
            // A quarter of the grid width matches its four columns; before the grid is laid out
            // its width is 0, so 240 is used.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : 240;
            view.setLayoutParams(new android.widget.AbsListView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            MediaItem item = items.get(position);
            view.setImageBitmap(thumbnail(item.getPath(), size));
            // Picked items get a translucent blue tint; TRANSPARENT clears a tint left on a
            // recycled view.
            view.setColorFilter(picked.contains(item) ? Color.argb(96, 0, 120, 255) : Color.TRANSPARENT);
            return view;
        }
    }

    /**
     * Decodes the file twice: first only its bounds, to pick a power-of-two sample size that keeps
     * the short side at least size, then the pixels at that sample. For a 4000x3000 picture and
     * size 270 the sample doubles to 8, since 3000/16 is 187, below 270, giving about 500x375.
     */
    private static Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (Math.min(o.outWidth, o.outHeight) / (sample * 2) >= size) {
            sample *= 2;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, o);
    }
}
