/*
 * Function1 callback that opens the photo selector through RouterUtils for a
 * RectificationEditDataActivity and passes a new AvatarCropHandler, built for the same activity,
 * as the handler for the selection.
 */
package app.ui.listener;

import com.obrodex.audiototext.router.RouterUtils;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickCallback implements Function1<Object, Object> {
    public final RectificationEditDataActivity activity;

    public PhotoPickCallback(RectificationEditDataActivity rectificationEditDataActivity) {
        this.activity = rectificationEditDataActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RectificationEditDataActivity rectificationEditDataActivity = this.activity;
        // The argument is cast to Boolean, so a value of any other type throws ClassCastException
        // here, while null passes the cast.
        Boolean result = (Boolean) obj;
        Objects.requireNonNull(rectificationEditDataActivity);
        RouterUtils routerUtils = RouterUtils.INSTANCE;
        AvatarCropHandler avatarCropHandler = new AvatarCropHandler(rectificationEditDataActivity);
        Intrinsics.checkNotNullParameter(rectificationEditDataActivity, "activity");
        Intrinsics.checkNotNullParameter(avatarCropHandler, "func");
        // The options left at their defaults: no preselection, at least one, no camera, any
        // image type, originals offered.
        routerUtils.toSelectPhoto(rectificationEditDataActivity, 1, new ArrayList<>(), 1, false, null, null, true, avatarCropHandler);
        // Always returns null; callers receive no value from this function.
        return null;
    }
}
