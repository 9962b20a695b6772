// Stand-in for an obfuscated member of protobuf's ByteString (h(), whether the string is balanced): a rope
// (i_2) is taken apart, any other string counts as balanced.
package app.bridge2

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.i_2

internal fun ByteString.h(): Boolean = this !is i_2
