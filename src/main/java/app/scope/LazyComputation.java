/*
 * Deferred computation in which kind picks what invoke builds from the receiver, and the receiver
 * must have the type that branch casts to. Kind 0 builds primitive-to-array type maps from
 * KotlinBuiltIns. Kind 1 builds an intersection scope over a type parameter's upper bounds. Kind 2
 * collects every function and variable of a member scope. Kind 3 returns the receiver as a List,
 * and any other kind groups entries by key. Each invoke recomputes its result, because this class
 * stores nothing beyond its two constructor arguments.
 */
package app.scope;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.collection.ObjectList;
import app.collection.OpenHashMap;
import app.compose.JoinedKey;
import app.compose.PagerSnapshot;
import app.compose.PrefetchPredicate;
import app.grouping.KeyedGroups;
import app.reflect.LazyMemberScope;
import app.reflect.TypeParameterEntry;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * 延迟计算，按 kind 选择要执行的计算
 */
public final class LazyComputation implements Function0
{
    /**
     * Picks the branch in invoke; every value outside 0 to 3 takes the grouping branch.
     */
    public final int kind;
    public final Object receiver;
    
    public LazyComputation(final Object receiver, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object receiver = this.receiver;
        switch (kind) {
            default: {
                // 按 key 对条目分组；同一 key 的多个条目合并为列表
                final ArrayList entries = ((PrefetchPredicate)receiver).entries;
                // Sized to the entry count, which is the largest number of distinct keys possible.
                final OpenHashMap map = new OpenHashMap(entries.size());
                final int size = entries.size();
                for (int i = 0; i < size; i++) {
                    final PagerSnapshot snapshot = (PagerSnapshot)entries.get(i);
                    Object value = snapshot;
                    final int key = snapshot.key;
                    final Object mapKey;
                    // With an objectKey present, the key is the pair (objectKey, key), so the same
                    // int key under different objectKeys forms separate groups. Otherwise the
                    // boxed int alone is the key.
                    if (snapshot.objectKey != null) {
                        mapKey = new JoinedKey(snapshot.objectKey, Integer.valueOf(key));
                    }
                    else {
                        mapKey = key;
                    }
                    // A non-negative result is the slot of an existing key. A negative result is
                    // the bitwise complement of the free slot for a new key.
                    final int index = map.findInsertIndex(mapKey);
                    final boolean absent = index < 0;
                    final Object existing = absent ? null : map.values[index];
                    // A key's first entry is stored as the bare snapshot, the second replaces it
                    // with a two-element ObjectList, and later entries append. For example,
                    // entries a, b and c under key 5 give a, then [a, b], then [a, b, c].
                    if (existing != null) {
                        if (existing instanceof ObjectList) {
                            final ObjectList list = (ObjectList)existing;
                            list.add(value);
                            value = list;
                        }
                        else {
                            final ObjectList list = new ObjectList(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }
                    if (absent) {
                        // The complement recovers the free slot, so an index of -4 gives slot 3.
                        final int slot = ~index;
                        map.keys[slot] = mapKey;
                        map.values[slot] = value;
                    }
                    else {
                        // The write-back matters when a single snapshot has just been replaced by
                        // a new list; for an existing list it stores the same reference again.
                        map.values[index] = value;
                    }
                }
                return new KeyedGroups(map);
            }
            case 3: {
                // Returns the receiver itself, only cast, with no new list built.
                return (List)receiver;
            }
            case 2: {
                final LazyMemberScope scope = (LazyMemberScope)receiver;
                // A set keeps one copy of equal descriptors even when several names return them.
                final HashSet hashSet = new HashSet();
                // memberNames is invoked as a function to get the names that are looked up below.
                for (final Name name : (Set<Name>)scope.declarations.memberNames.invoke()) {
                    final NoLookupLocation location = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                    hashSet.addAll(scope.getFunctions(name, location));
                    hashSet.addAll(scope.getVariables(name, location));
                }
                return hashSet;
            }
            case 1: {
                final TypeParameterEntry entry = (TypeParameterEntry)receiver;
                final StringBuilder s = new StringBuilder();
                s.append("Scope for type parameter ");
                s.append(entry.name.b());
                final String string = s.toString();
                final List upperBounds = entry.descriptor.getUpperBounds();
                // The string built above names the scope, which combines all of the parameter's
                // upper bounds.
                return TypeIntersectionScope.Companion.a(upperBounds, string);
            }
            case 0: {
                // 基本类型与对应数组类型之间的映射
                final KotlinBuiltIns kotlinBuiltIns = (KotlinBuiltIns)receiver;
                // enumMap maps each primitive to its array type, hashMap maps the primitive type
                // to the array type, and hashMap2 maps the array type back to the primitive type.
                final EnumMap enumMap = new EnumMap<PrimitiveType, SimpleType>(PrimitiveType.class);
                final HashMap hashMap = new HashMap();
                final HashMap hashMap2 = new HashMap();
                for (final PrimitiveType primitiveType : PrimitiveType.values()) {
                    final String typeName = primitiveType.d().b();
                    // On any null, KotlinBuiltIns.a is called with a code, and if it returns,
                    // throw null raises a NullPointerException.
                    if (typeName == null) {
                        KotlinBuiltIns.a(47);
                        throw null;
                    }
                    final SimpleType primitiveSimpleType = kotlinBuiltIns.j(typeName).p();
                    if (primitiveSimpleType == null) {
                        KotlinBuiltIns.a(48);
                        throw null;
                    }
                    final String arrayTypeName = primitiveType.b().b();
                    if (arrayTypeName == null) {
                        KotlinBuiltIns.a(47);
                        throw null;
                    }
                    final SimpleType arraySimpleType = kotlinBuiltIns.j(arrayTypeName).p();
                    // The three maps are filled only after both types resolve, so one primitive
                    // never lands in just one of them.
                    if (arraySimpleType != null) {
                        enumMap.put(primitiveType, arraySimpleType);
                        hashMap.put(primitiveSimpleType, arraySimpleType);
                        hashMap2.put(arraySimpleType, primitiveSimpleType);
                    }
                    else {
                        KotlinBuiltIns.a(48);
                        throw null;
                    }
                }
                return new PrimitiveTypeMaps(enumMap, hashMap, hashMap2);
            }
        }
    }
}
