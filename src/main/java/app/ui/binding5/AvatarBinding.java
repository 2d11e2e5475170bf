/*
 * Holds typed references to the avatar image, badge image and name label of a menu row, and builds
 * itself from the item_menu_avatar layout through DataBindingUtil.inflate. The class is abstract,
 * so a subclass supplies the views through the constructor.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final TextView nameText;

    /**
     * The LinearLayoutCompat argument is accepted but not stored; the other three views go to the
     * fields that match their types.
     */
    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = shapeableImageView;
        this.badgeImage = appCompatImageView;
        this.nameText = textView;
    }

    /** A menu row (item_menu_avatar) inflated into root. */
    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to AvatarBinding, so the binding registered for
        // item_menu_avatar must be of this type; when attachToRoot is false, root only supplies
        // layout params and the caller adds the row itself.
        return DataBindingUtil.inflate(inflater, com.obrodex.audiototext.R.layout.item_menu_avatar, root, attachToRoot);
    }
}
