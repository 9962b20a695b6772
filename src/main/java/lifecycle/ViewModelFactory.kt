package lifecycle

import androidx.lifecycle.q1_2
import androidx.lifecycle.t1_2
import extras.ModelExtras
import reflection.ModelClassInstantiator
import kotlin.reflect.KClass

/**
 * [t1_2] that instantiates the requested model class reflectively.
 */
object ViewModelFactory : t1_2 {
    /**
     * The instance is built from modelClass itself, so the cast to T holds; extras are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : q1_2> create(modelClass: KClass<T>, extras: ModelExtras): T {
        return ModelClassInstantiator.newInstance(
            modelClass.java
        ) as T
    }
}
