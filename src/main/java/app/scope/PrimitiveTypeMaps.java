/*
 * Holds the EnumMap from primitive to array type and the map from array type back to primitive, as
 * built by LazyComputation kind 0.
 */
package app.scope;

import java.util.EnumMap;
import java.util.HashMap;

public final class PrimitiveTypeMaps {
    public final EnumMap enumMap;
    /**
     * Maps an array SimpleType to its primitive SimpleType.
     */
    public final HashMap reverseMap;
    
    // 第二个映射参数不会被保存
    public PrimitiveTypeMaps(final EnumMap enumMap, final HashMap primitiveMap, final HashMap reverseMap) {
        this.enumMap = enumMap;
        this.reverseMap = reverseMap;
    }
}
