package ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * A hand-written view binding: holds the views of one inflated layout; getRoot() is its top view.
 */
public interface PageBinding extends ViewBinding {
}
