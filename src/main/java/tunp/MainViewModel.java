package tunp;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;

/**
 * HomeActivity's view model; MainPoster runs posted work in its lifecycle scope, which ends when
 * the home screen is finished for good (not on a configuration change).
 */
public class MainViewModel extends ViewModel implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public MainViewModel() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCleared() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
