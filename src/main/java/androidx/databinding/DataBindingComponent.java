package androidx.databinding;

/**
 * The interface that the data binding annotation processor generates in an app module (this build
 * runs no annotation processor).
 */
public interface DataBindingComponent {
}
