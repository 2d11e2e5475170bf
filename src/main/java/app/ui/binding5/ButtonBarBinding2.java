/*
 * Base binding for a bar of up to ten buttons that share one click listener. A concrete subclass
 * supplies the buttons in constructor order and implements setClick to store and apply the
 * listener. Each button field may be null, so code that reaches for one must check it first.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding2 extends ViewDataBinding {

    @Nullable
    public final Button firstButton;
    @Nullable
    public final Button secondButton;
    @Nullable
    public final Button thirdButton;
    @Nullable
    public final Button fourthButton;
    @Nullable
    public final Button fifthButton;
    @Nullable
    public final Button sixthButton;
    @Nullable
    public final Button seventhButton;
    @Nullable
    public final Button eighthButton;
    @Nullable
    public final Button ninthButton;
    @Nullable
    public final Button tenthButton;

    /**
     * This class never assigns it, so a subclass's setClick is where it gets its value.
     */
    public View.OnClickListener clickListener;

    /**
     * Arguments map by name, first to tenth. All ten share the Button type, so a subclass that
     * swaps two positions still compiles but wires the wrong buttons.
     */
    public ButtonBarBinding2(Object bindingComponent, View root, int localFieldCount,
                             Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
                             Button fifthButton, Button sixthButton, Button seventhButton, Button eighthButton,
                             Button ninthButton, Button tenthButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
    }

    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
