/*
 * Hands back one prebuilt view model for any requested class its type can be assigned to, and
 * throws IllegalArgumentException for any other class.
 */
package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory<V> implements ViewModelProvider.Factory {

    private V value;

    public ViewModelFactory(V value) {
        this.value = value;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The same instance is returned on every call.
        if (modelClass.isAssignableFrom(value.getClass())) {
            return (T) value;
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
