package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * An observable value.
 */
public class StateHolder<T> extends MutableLiveData<T> {
}
