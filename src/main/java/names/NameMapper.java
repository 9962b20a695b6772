/*
 * Maps one argument to a result chosen by kind. Kind 0 turns a String into a Kotlin Name
 * identifier, and any other kind runs the Function0 stored as a LazyHolder's initializer.
 */
package names;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;

import lazyinit.LazyHolder;

public final class NameMapper implements Function1 {

  public final int kind;

  public NameMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object name) {
    switch (kind) {
      case 0:
        return Name.identifier((String) name);

      default:
        // The argument must be a LazyHolder whose initializer is a Function0, and that initializer
        // runs again on every call because nothing here keeps its result.
        return ((Function0) ((LazyHolder) name).initializer).invoke();
    }
  }
}
