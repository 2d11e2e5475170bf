/*
 * Routes each activity's injection request to a typed inject method supplied by the concrete
 * component. A Hilt_ activity base sees the component only through its callback interface and
 * calls that callback. The final override here forwards the call to the matching abstract
 * injectXxx, so which activity goes with which callback is fixed in this class. The two remaining
 * overrides give Hilt's managers the fragment builder and the view-model factory set.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.activity.FatherActivity;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.MotherActivity;
import com.obrodex.audiototext.ui.activity.SimulNewActivity;
import com.obrodex.audiototext.ui.activity.SonActivity;
import com.obrodex.audiototext.ui.activity.StarterActivity;
import com.obrodex.audiototext.ui.activity.VoiceTranslateNewActivity;

import java.util.Set;

import app.ui.listener.ActivityInitCallback;
import app.ui.listener.HomeActivityCallback;
import app.ui.listener.MotherActivityCallback;
import app.ui.listener.SimulNewCallback;
import app.ui.listener.SonActivityCallback;
import app.ui.listener.StarterCallback;
import app.ui.listener.VoiceTranslateListener;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import di.core.android.internal.lifecycle.ActivityFactoryEntry;

/**
 * Base of the activity component (AppComponent...FragmentSubcomponent): what the Hilt_ activity
 * bases and Hilt's managers ask of it. Each Hilt_ base calls its own callback (onStarterActivity,
 * onHomeActivity, ...), which injects through the component's inject method for that activity;
 * fragments get their component builder, the activity its default view-model factories.
 */
public abstract class FragmentScopeBase implements ActivityComponent, GeneratedComponent, ActivityFactoryEntry,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, StarterCallback, HomeActivityCallback,
        SonActivityCallback, ActivityInitCallback, MotherActivityCallback, VoiceTranslateListener, SimulNewCallback {

    /**
     * Each injectXxx is implemented by the concrete component and fills that activity's injected
     * fields. Within this class, each one is called from the single final callback that takes the
     * same activity type.
     */
    public abstract void injectStarterActivity(StarterActivity activity);

    public abstract void injectHomeActivity2(HomeActivity2 activity);

    public abstract void injectSonActivity(SonActivity activity);

    public abstract void injectFatherActivity(FatherActivity activity);

    public abstract void injectMotherActivity(MotherActivity activity);

    public abstract void injectVoiceTranslateNewActivity(VoiceTranslateNewActivity activity);

    public abstract void injectSimulNewActivity(SimulNewActivity activity);

    /** The fragment component builder (Hilt's fragmentComponentBuilder). */
    public abstract FragmentComponentBuilder activityBuilder();

    public abstract Set<ViewModelProvider.Factory> viewModelFactories();

    @Override
    public final void onStarterActivity(StarterActivity activity) {
        injectStarterActivity(activity);
    }

    @Override
    public final void onHomeActivity(HomeActivity2 activity) {
        injectHomeActivity2(activity);
    }

    @Override
    public final void onSonReady(SonActivity activity) {
        injectSonActivity(activity);
    }

    /**
     * FatherActivity arrives through the generically named ActivityInitCallback method, and
     * MotherActivity and VoiceTranslateNewActivity arrive through accept and inject below. The
     * parameter's activity type, not the method name, decides which injectXxx runs.
     */
    @Override
    public final void onActivityReady(FatherActivity activity) {
        injectFatherActivity(activity);
    }

    @Override
    public final void accept(MotherActivity activity) {
        injectMotherActivity(activity);
    }

    @Override
    public final void inject(VoiceTranslateNewActivity activity) {
        injectVoiceTranslateNewActivity(activity);
    }

    @Override
    public final void onSimulNewReady(SimulNewActivity activity) {
        injectSimulNewActivity(activity);
    }

    /**
     * Hilt's FragmentComponentManager asks for fragmentComponentBuilder and gets activityBuilder's
     * result. Fragments of this activity are therefore built from whatever builder the subclass
     * returns there.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return activityBuilder();
    }

    /**
     * Returns the subclass's set as given; nothing is added or filtered here.
     */
    @Override
    public final Set<ViewModelProvider.Factory> getActivityFactories() {
        return viewModelFactories();
    }
}
