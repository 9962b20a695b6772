/*
 * Wraps a Kotlin reflection type parameter descriptor so that it reports being captured from an
 * outer declaration and belongs to a different classifier. Almost every query goes straight to the
 * wrapped descriptor. Only the containing declaration, the captured flag, the index and toString
 * differ, and the index is shifted by a fixed offset given at construction.
 */
package app.reflect;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeParameterInnerCopy implements TypeParameterDescriptor {
  public final TypeParameterDescriptor delegate;
  public final ClassifierDescriptorWithTypeParameters containingDeclaration;
  /**
   * Added to the wrapped parameter's index; for example, a delegate index of 1 with an offset of 2
   * reports 3.
   */
  public final int indexOffset;

  public TypeParameterInnerCopy(
      TypeParameterDescriptor delegate,
      ClassifierDescriptorWithTypeParameters containingDeclaration,
      int indexOffset) {
      this.delegate = delegate;
      this.containingDeclaration = containingDeclaration;
      this.indexOffset = indexOffset;
  }

  @Override
  public boolean isCapturedFromOuterDeclaration() {
      // Fixed to true for every instance, whatever the wrapped descriptor reports.
      return true;
  }

  @Override
  public <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data) {
      // The visitor is handed the wrapped descriptor, not this copy, so visitor logic sees the
      // original container and the unshifted index.
      return delegate.accept(visitor, data);
  }

  @Override
  public StorageManager getStorageManager() {
      return delegate.getStorageManager();
  }

  @Override
  public DeclarationDescriptor getContainingDeclaration() {
      // Reports the classifier passed at construction rather than the delegate's own container.
      return containingDeclaration;
  }

  @Override
  public Variance getVariance() {
      return delegate.getVariance();
  }

  @Override
  public Annotations getAnnotations() {
      return delegate.getAnnotations();
  }

  @Override
  public int getIndex() {
      return delegate.getIndex() + indexOffset;
  }

  @Override
  public Name getName() {
      return delegate.getName();
  }

  @Override
  public SourceElement getSource() {
      return delegate.getSource();
  }

  @Override
  public List getUpperBounds() {
      return delegate.getUpperBounds();
  }

  @Override
  public TypeConstructor getTypeConstructor() {
      return delegate.getTypeConstructor();
  }

  @Override
  public SimpleType getDefaultType() {
      return delegate.getDefaultType();
  }

  @Override
  public boolean isReified() {
      return delegate.isReified();
  }

  @Override
  public TypeParameterDescriptor getOriginal() {
      // Returns the wrapped descriptor's original rather than this copy, so code that compares
      // originals treats the copy and its source as the same parameter.
      return delegate.getOriginal();
  }

  @Override
  public String toString() {
      // Tags the copy in debug output; for example, a delegate printing as T yields T[inner-copy].
      return delegate + "[inner-copy]";
  }
}
