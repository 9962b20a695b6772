/*
 * Creates view models by passing the requested class to ModelClassInstantiator; the creation
 * extras are not used.
 */
package lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import reflection.ModelClassInstantiator
import kotlin.reflect.KClass

/**
 * [t1_2] that instantiates the requested model class reflectively.
 */
object ViewModelFactory : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds as long as the instantiator returns an instance of the class it was
     * given.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return ModelClassInstantiator.newInstance(
            modelClass.java
        ) as T
    }
}
