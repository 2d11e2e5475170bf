/*
 * Receives the result of an activity launched from ImageListFragment. A result intent whose
 * boolean extra "exit" is true finishes the hosting activity. Any other result, including one with
 * no intent, replaces the view model's selection with the "checkImageList" media list read from
 * the intent.
 */
package app.album.ui.listener;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garsalix.album.bean.MediaItem;
import com.garsalix.album.ui.ImageListFragment;

import java.util.ArrayList;

public final class ImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ImageListFragment fragment;

    public ImageResultCallback(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ImageListFragment fragment = this.fragment;
        // Starts as false, so a result without data or without the extra falls through to the
        // selection branch.
        boolean isExit = false;

        Intent data = result.getData();
        if (data != null) {
            isExit = data.getBooleanExtra("exit", false);
        }

        if (isExit) {
            // Finishing skips the selection update entirely.
            fragment.requireBaseActivity().finish();
        } else {
            ArrayList<MediaItem> selected;
            Intent resultData = result.getData();
            if (resultData == null) {
                selected = null;
            } else {
                selected = resultData.getParcelableArrayListExtra("checkImageList");
            }

            // A null Intent or a missing extra gives an empty list, so replaceSelected still runs
            // and never receives null.
            if (selected == null) {
                selected = new ArrayList<>();
            }

            fragment.getViewModel().replaceSelected(selected);
        }
    }
}
