/*
 * Takes an activity and a list of picked paths, and closes that activity. If the list is not
 * empty, it opens DurbanLocationActivity to crop the first path, launched for a result from the
 * held edit activity. Every crop setting travels as an intent extra under an AlbumCrop key, and
 * the request code is stored in the intent and read back when launching.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.obrodex.audiototext.ui.activity.DurbanLocationActivity;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;
import com.yanzhenjie.durban.Controller;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function2;

public final class AvatarCropHandler implements Function2 {
    public final RectificationEditDataActivity activity;

    public AvatarCropHandler(RectificationEditDataActivity rectificationEditDataActivity) {
        this.activity = rectificationEditDataActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Activity activity2 = this.activity;
        Activity activity3 = (Activity) obj;
        ArrayList arrayList = (ArrayList) obj2;
        // The incoming activity is finished before the empty check, so it closes even when nothing
        // was picked.
        activity3.finish();
        if (!arrayList.isEmpty()) {
            Intent intent = new Intent(activity2, DurbanLocationActivity.class);
            intent.putExtra("AlbumCrop.KEY_INPUT_TITLE", "编辑头像");
            intent.putExtra("AlbumCrop.KEY_INPUT_STATUS_COLOR", Color.parseColor("#393939"));
            intent.putExtra("AlbumCrop.KEY_INPUT_TOOLBAR_COLOR", Color.parseColor("#393939"));
            // Only element 0 is cast to String and forwarded; any further paths in the list are
            // dropped.
            String[] strArr = {(String) arrayList.get(0)};
            ArrayList arrayList2 = new ArrayList();
            Collections.addAll(arrayList2, strArr);
            intent.putStringArrayListExtra("AlbumCrop.KEY_INPUT_PATH_ARRAY", arrayList2);
            intent.putExtra("AlbumCrop.KEY_INPUT_DIRECTORY", activity2.getExternalCacheDir().getAbsolutePath());
            // The size limit and the aspect ratio are both square: 200 by 200, and 1.0 to 1.0.
            intent.putExtra("AlbumCrop.KEY_INPUT_MAX_WIDTH_HEIGHT", new int[]{200, 200});
            intent.putExtra("AlbumCrop.KEY_INPUT_ASPECT_RATIO", new float[]{1.0f, 1.0f});
            intent.putExtra("AlbumCrop.KEY_INPUT_COMPRESS_FORMAT", 0);
            intent.putExtra("AlbumCrop.KEY_INPUT_COMPRESS_QUALITY", 90);
            intent.putExtra("AlbumCrop.KEY_INPUT_GESTURE", 1);
            Controller.Builder builder = Controller.newBuilder();
            builder.BaqcOf = false;
            builder.ZUJf = true;
            builder.zKp = true;
            intent.putExtra("AlbumCrop.KEY_INPUT_CONTROLLER", builder.build());
            intent.putExtra("requestCode", 1001);
            try {
                Method method = activity2.getClass().getMethod("startActivityForResult", new Class[]{Intent.class, Integer.TYPE});
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // The request code is read back from the extra set above, so it is 1001; the
                // fallback 1 applies only if that extra is absent. A failure in the lookup or the
                // call is caught and printed, and no screen opens.
                method.invoke(activity2, new Object[]{intent, Integer.valueOf(intent.getIntExtra("requestCode", 1))});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
